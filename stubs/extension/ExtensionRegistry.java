package extension;

import java.util.ServiceLoader;

/** Stand-in for the tracing library's registry: loadAll() loads the installed extensions. */
public final class ExtensionRegistry {
    private ExtensionRegistry() {
    }

    public static Iterable<Extension> loadAll() {
        return ServiceLoader.load(Extension.class);
    }
}

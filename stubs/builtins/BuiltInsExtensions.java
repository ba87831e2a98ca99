/*
 * Registers BuiltInsProtoBuf extensions on the wrapped registry.
 */
package builtins;

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf;

import proto.ExtensionRegistry;

/**
 * Stand-in for kotlin-reflect's BuiltInsProtoBuf.registerAllExtensions.
 */
public final class BuiltInsExtensions {
    private BuiltInsExtensions() {
    }

    public static void registerAll(ExtensionRegistry registry) {
        BuiltInsProtoBuf.registerAllExtensions(registry.registry);
    }
}

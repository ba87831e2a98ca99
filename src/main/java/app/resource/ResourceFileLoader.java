package app.resource;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import metadata.ResourceStreamSource;

/**
 * Loads a resource file, that is by definition a file packaged with the jar and included on the
 * class path.
 */
public final class ResourceFileLoader implements ResourceStreamSource {
    public static final Logger LOG = Logger.getLogger(ResourceFileLoader.class.getName());

    /**
     * Opens a stream to the resource.
     *
     * @param resourceUrl Path of the resource.
     * @return The stream object, or null if the resource is not found.
     */
    @Override
    public final InputStream openResourceStream(String resourceUrl) {
        // A name without a leading slash is resolved relative to this class's package; a leading
        // slash makes it absolute on the class path.
        final InputStream stream = ResourceFileLoader.class.getResourceAsStream(resourceUrl);
        // A missing resource is only logged; callers must handle the null return.
        if (stream == null) {
            LOG.log(Level.WARNING, "File " + resourceUrl + " not found");
        }
        return stream;
    }
}

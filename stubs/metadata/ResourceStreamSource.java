package metadata;

import java.io.InputStream;

/**
 * Stand-in for libphonenumber's MetadataLoader: opens a metadata resource by name, null when absent.
 */
public interface ResourceStreamSource {
    InputStream openResourceStream(String resourceUrl);
}

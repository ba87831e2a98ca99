package app.resource;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import metadata.MetadataEntry;

/**
 * Lit et désérialise le fichier metadata (format binaire Java).
 */
public final class MetadataReader {
    public static final Logger LOG = Logger.getLogger(MetadataReader.class.getName());

    /**
     * @param stream The stream to read from.
     * @return the metadata entries, or an empty list when the stream is null.
     * @throws IllegalStateException when the metadata could not be inflated or is empty.
     */
    public static List<MetadataEntry> readMetadata(
            final InputStream stream) {
        // A null stream gives an empty list, whereas a readable stream with no entries throws.
        if (stream == null) {
            final List<MetadataEntry> emptyList = Collections.emptyList();

            return emptyList;
        }

        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(stream);

            final List<MetadataEntry> metadata = new ArrayList<>();

            // The entry count comes first, then each entry. A count of zero or less reads nothing
            // and ends in the empty-metadata exception.
            final int size = ois.readInt();

            for (int i = 0; i < size; i++) {
                final MetadataEntry entry = new MetadataEntry();

                entry.readExternal(ois);
                metadata.add(entry);
            }

            if (metadata.isEmpty()) {
                throw new IllegalStateException("Empty metadata");
            }

            return metadata;
        } catch (final IOException e) {
            // Read errors surface as an unchecked exception, with the cause kept.
            throw new IllegalStateException("Unable to parse metadata file", e);
        } finally {
            // The stream passed in is always closed. If the ObjectInputStream could not be built,
            // the raw stream is closed directly.
            if (ois != null) {
                try {
                    ois.close();
                } catch (final IOException e) {
                    LOG.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            } else {
                try {
                    stream.close();
                } catch (final IOException e) {
                    LOG.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
        }
    }
}

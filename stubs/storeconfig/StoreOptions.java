package storeconfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Stand-in for the cache options of a sentry cache client: the file it stores in, opened for reading or writing. */
public class StoreOptions {
    public final File file;

    public StoreOptions(File file) {
        this.file = file;
    }

    public StoreOptions getStore() {
        return this;
    }

    public InputStream openSource() {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    public OutputStream openSink() {
        try {
            return new FileOutputStream(file, true);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}

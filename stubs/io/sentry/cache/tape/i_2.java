// Stands in for sentry's QueueFile under its obfuscated name: S opens (and first lays out) the file,
// the constructor reads it as a queue of at most maxElements entries.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class i_2 {
    public final QueueFile queue;

    public i_2(File file, RandomAccessFile raf, int maxElements) throws IOException {
        this.queue = new QueueFile(file, raf, false, maxElements, false);
    }

    public static RandomAccessFile S(File file) throws IOException {
        return QueueFile.initializeFromFile(file, false);
    }
}

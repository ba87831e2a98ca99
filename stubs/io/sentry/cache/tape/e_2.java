// Stands in for sentry's FileObjectQueue under its obfuscated name: the file queue read and written
// through a converter.
package io.sentry.cache.tape;

public final class e_2 extends f {
    public e_2(i_2 file, Object converter) {
        super(ObjectQueue.create(file.queue, (ObjectQueue.Converter) converter));
    }
}

// Stands in for Glide's DataFetcher.DataCallback under its obfuscated name: c reports a failed
// load, d the loaded data (TaggedPayload).
package com.bumptech.glide.load.data;

public interface c {
    void c(Exception exception);

    void d(Object data);
}

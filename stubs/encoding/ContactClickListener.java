package encoding;

import java.io.File;

/**
 * Stand-in for Glide's ResourceEncoder: the preferred encode strategy and the encode call.
 */
public interface ContactClickListener {
    int getPreferredFormat(EncodeOptions options);

    boolean encode(Object data, File file, EncodeOptions options);
}

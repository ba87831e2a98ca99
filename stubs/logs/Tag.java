package logs;

import okhttp3.MediaType;

import text.Marker;

/**
 * Stand-in for okhttp's MediaType: the content type an upload body carries.
 */
public final class Tag {
    public static final Marker MARKER = new Marker();

    public final MediaType mediaType;

    public Tag(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}

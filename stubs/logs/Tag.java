package logs;

import okhttp3.MediaType;

/**
 * Stand-in for okhttp's MediaType: the content type an upload body carries.
 */
public final class Tag {
    public final MediaType mediaType;

    public Tag(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}

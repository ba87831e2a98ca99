package logs;

import okhttp3.MediaType;

/**
 * Stand-in for okhttp's MediaType.get: throws IllegalArgumentException for text that is not a
 * type/subtype media type.
 */
public final class Tags {
    private Tags() {
    }

    public static Tag create(String mediaType) {
        return new Tag(MediaType.get(mediaType));
    }
}

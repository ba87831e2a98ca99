package web;

/**
 * Stand-in for okhttp's MediaType: the media type string and its parameters as alternating
 * name and value entries.
 */
public final class ContentType {
    public final String mediaType;
    public final String[] parameters;

    public ContentType(String mediaType, String[] parameters) {
        this.mediaType = mediaType;
        this.parameters = parameters;
    }
}

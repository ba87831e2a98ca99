package classdata;

/** Stand-in for kotlin-reflect's DeserializationComponents as the class finder reads it: its configuration. */
public class DeserializationComponents {
    public Object configuration = new Object();
}

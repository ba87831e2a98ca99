package deserializer;

/** Stand-in for kotlin-reflect's ProtoContainer: where a member's proto lives, with its name table. */
public class ProtoContainer {
    public Object nameResolver;
}

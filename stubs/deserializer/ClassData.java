package deserializer;

/** Stand-in for kotlin-reflect's ClassData (name table, class proto, metadata version, source). */
public class ClassData {
}

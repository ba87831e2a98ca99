package descriptors;

/** Stand-in for kotlin-reflect's ClassifierDescriptor: a class or a type parameter. */
public interface ClassifierSymbol {
}

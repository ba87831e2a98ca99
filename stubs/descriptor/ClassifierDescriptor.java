package descriptor;

/** Stand-in for kotlin-reflect's ClassifierDescriptor, a class or a type parameter (the same thing as descriptors.ClassifierSymbol). */
public interface ClassifierDescriptor extends descriptors.ClassifierSymbol {
}

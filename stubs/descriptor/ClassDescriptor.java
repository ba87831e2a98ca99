package descriptor;

/** Stand-in for kotlin-reflect's ClassDescriptor. */
public interface ClassDescriptor extends ClassifierDescriptor {
}

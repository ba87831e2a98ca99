package descriptor;

/** Stand-in for kotlin-reflect's ModuleDescriptor (the same thing as descriptors.ModuleSymbol). */
public interface ModuleDescriptor extends descriptors.ModuleSymbol {
}

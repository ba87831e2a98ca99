package descriptors.packages;

/** Stand-in for kotlin-reflect's ValueParameterDescriptor: a named, typed parameter. */
public interface ValueParameterSymbol extends VariableSymbol, NamedSymbol {
}

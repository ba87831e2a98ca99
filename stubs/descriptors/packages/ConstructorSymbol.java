package descriptors.packages;

/** Stand-in for kotlin-reflect's ClassConstructorDescriptor. */
public interface ConstructorSymbol extends FunctionSymbolImpl {
}

package descriptors.packages;

import names.SymbolName;

/** Stand-in for kotlin-reflect's Named: a declaration's name. */
public interface NamedSymbol {
    SymbolName getName();
}

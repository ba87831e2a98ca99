package constants;

import descriptors.ModuleSymbol;
import types.TypeNode;

/** Stand-in for kotlin-reflect's ConstantValue: a compile-time constant and its type in a module. */
public abstract class ConstantValue {
    public final Object value;

    protected ConstantValue(Object value) {
        this.value = value;
    }

    public abstract TypeNode typeIn(ModuleSymbol module);

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && java.util.Objects.equals(((ConstantValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

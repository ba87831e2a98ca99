package deserialization;

import metadata.ValueType;

/** Stand-in for the compiler's switch map over ValueType: ordinal to case 1..13 in declaration order. */
public final class ValueTypeSwitch {
    public static final int[] $SwitchMap$metadata$ValueType = new int[ValueType.values().length];

    static {
        for (ValueType type : ValueType.values()) {
            $SwitchMap$metadata$ValueType[type.ordinal()] = type.ordinal() + 1;
        }
    }

    private ValueTypeSwitch() {
    }
}

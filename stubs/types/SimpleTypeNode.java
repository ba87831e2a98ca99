package types;

import java.util.List;

import types.model.ArgumentListModel;
import types.model.SimpleTypeModel;

/** Stand-in for kotlin-reflect's SimpleType: a constructor applied to arguments, nullable or not. */
public class SimpleTypeNode extends UnwrappedTypeNode implements SimpleTypeModel, ArgumentListModel {
    public final TypeConstructorNode constructor;
    public final List<TypeProjectionNode> arguments;
    public final boolean nullable;

    public SimpleTypeNode(TypeConstructorNode constructor, List<TypeProjectionNode> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public TypeConstructorNode constructor() {
        return constructor;
    }

    @Override
    public List<TypeProjectionNode> arguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public SimpleTypeNode withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new SimpleTypeNode(constructor, arguments, nullable);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        SimpleTypeNode type = (SimpleTypeNode) other;
        return type.constructor.equals(constructor) && type.arguments.equals(arguments) && type.nullable == nullable;
    }

    @Override
    public int hashCode() {
        return (constructor.hashCode() * 31 + arguments.hashCode()) * 31 + (nullable ? 1 : 0);
    }

    @Override
    public String toString() {
        // Arguments print in square brackets, as List.toString gives them, where kotlin-reflect's
        // SimpleType prints them in angle brackets.
        return constructor + (arguments.isEmpty() ? "" : arguments.toString()) + (nullable ? "?" : "");
    }
}

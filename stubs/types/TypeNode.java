package types;

import java.util.List;

import types.model.TypeModel;

/** Stand-in for kotlin-reflect's KotlinType: its constructor, arguments and nullability. */
public abstract class TypeNode implements TypeModel {
    public abstract TypeConstructorNode constructor();

    public abstract List<TypeProjectionNode> arguments();

    public abstract boolean isMarkedNullable();
}

package descriptors;

import java.util.Collection;

import types.SimpleTypeNode;

/** Stand-in for kotlin-reflect's ClassDescriptor: its kind, name, constructors and type. */
public interface ClassSymbol extends ClassifierSymbol {
    Collection getConstructors();

    SimpleTypeNode defaultType();

    ClassKind getKind();

    /** e.g. "kotlin.reflect.KClass". */
    String fqName();
}

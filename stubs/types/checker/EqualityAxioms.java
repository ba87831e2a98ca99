package types.checker;

import types.TypeConstructorNode;

/** Stand-in for kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality: extra constructor equalities. */
public interface EqualityAxioms {
    boolean equal(TypeConstructorNode first, TypeConstructorNode second);
}

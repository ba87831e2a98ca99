package types.checker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import descriptors.ClassifierSymbol;
import descriptors.TypeParameterSymbol;
import types.SimpleTypeNode;
import types.TypeConstructorNode;
import types.TypeNode;

/**
 * Stand-in for kotlin-reflect's TypeIntersector: the intersection of simple types. Equal types
 * count once; one type left is the result itself; the intersection is nullable only when every
 * member is.
 */
public final class Intersector {
    public static final Intersector INSTANCE = new Intersector();

    private Intersector() {
    }

    /**
     * Only equal duplicates are removed, and a single type is accepted; kotlin-reflect's
     * TypeIntersector also drops members that are supertypes of other members and handles error
     * types, so {Int, Number} stays a two-member intersection here.
     */
    public SimpleTypeNode intersect(List types) {
        LinkedHashSet<SimpleTypeNode> distinct = new LinkedHashSet<>((Collection<SimpleTypeNode>) types);
        if (distinct.isEmpty()) {
            throw new IllegalStateException("Expected some types");
        }
        if (distinct.size() == 1) {
            return distinct.iterator().next();
        }
        boolean nullable = true;
        for (SimpleTypeNode type : distinct) {
            nullable &= type.isMarkedNullable();
        }
        ArrayList<TypeNode> members = new ArrayList<>();
        for (SimpleTypeNode type : distinct) {
            members.add(type.withNullability(false));
        }
        return new SimpleTypeNode(new IntersectionConstructor(members), Collections.emptyList(), nullable);
    }

    /** Stand-in for kotlin-reflect's IntersectionTypeConstructor: its members are its supertypes. */
    public static final class IntersectionConstructor implements TypeConstructorNode {
        public final List<TypeNode> types;

        IntersectionConstructor(List<TypeNode> types) {
            this.types = types;
        }

        @Override
        public ClassifierSymbol declaration() {
            return null;
        }

        @Override
        public List<TypeParameterSymbol> parameters() {
            return Collections.emptyList();
        }

        @Override
        public Collection<TypeNode> supertypes() {
            return types;
        }

        @Override
        public boolean isDenotable() {
            return false;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IntersectionConstructor
                    && new LinkedHashSet<>(((IntersectionConstructor) other).types).equals(new LinkedHashSet<>(types));
        }

        @Override
        public int hashCode() {
            return new LinkedHashSet<>(types).hashCode();
        }

        @Override
        public String toString() {
            return "{" + types + "}";
        }
    }
}

package builtins;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import descriptors.ClassKind;
import descriptors.ClassSymbol;
import descriptors.ClassifierSymbol;
import descriptors.TypeParameterSymbol;
import types.SimpleTypeNode;
import types.TypeConstructorNode;
import types.TypeNode;

/**
 * Stand-in for kotlin-reflect's KotlinBuiltIns: the built-in classes by name (made on first use,
 * one per name) and their types.
 */
public class BuiltInTypes {
    private static final String[][] PRIMITIVE_ARRAYS = {
        {"kotlin.BooleanArray", "kotlin.Boolean"}, {"kotlin.CharArray", "kotlin.Char"},
        {"kotlin.ByteArray", "kotlin.Byte"}, {"kotlin.ShortArray", "kotlin.Short"},
        {"kotlin.IntArray", "kotlin.Int"}, {"kotlin.FloatArray", "kotlin.Float"},
        {"kotlin.LongArray", "kotlin.Long"}, {"kotlin.DoubleArray", "kotlin.Double"},
    };

    private final HashMap<String, BuiltInClass> classes = new HashMap<>();

    public static boolean isClassNamed(ClassSymbol classSymbol, String fqName) {
        return fqName.equals(classSymbol.fqName());
    }

    /**
     * Any name gets a class made on demand, even one that is not a built-in, while
     * kotlin-reflect's KotlinBuiltIns resolves only real built-ins and fails on other names.
     */
    public synchronized SimpleTypeNode typeNamed(String fqName) {
        BuiltInClass builtIn = classes.get(fqName);
        if (builtIn == null) {
            builtIn = new BuiltInClass(fqName);
            classes.put(fqName, builtIn);
        }
        return builtIn.defaultType();
    }

    public SimpleTypeNode anyType() {
        return typeNamed("kotlin.Any");
    }

    /** The element type of Array<T> or of a primitive array; null for any other type. */
    public TypeNode arrayElementType(TypeNode arrayType) {
        ClassifierSymbol declaration = arrayType.constructor().declaration();
        if (!(declaration instanceof ClassSymbol)) {
            return null;
        }
        String fqName = ((ClassSymbol) declaration).fqName();
        if (fqName.equals("kotlin.Array")) {
            return arrayType.arguments().isEmpty() ? null : arrayType.arguments().get(0).type;
        }
        for (String[] pair : PRIMITIVE_ARRAYS) {
            if (pair[0].equals(fqName)) {
                return typeNamed(pair[1]);
            }
        }
        // Returns null for a type that is not an array, where KotlinBuiltIns.getArrayElementType
        // throws IllegalStateException.
        return null;
    }

    /** A built-in class: a plain class with no constructors known here and no type parameters. */
    static final class BuiltInClass implements ClassSymbol, TypeConstructorNode {
        private final String fqName;
        private final SimpleTypeNode type;

        BuiltInClass(String fqName) {
            this.fqName = fqName;
            this.type = new SimpleTypeNode(this, Collections.emptyList(), false);
        }

        @Override
        public Collection getConstructors() {
            return Collections.emptyList();
        }

        @Override
        public SimpleTypeNode defaultType() {
            return type;
        }

        @Override
        public ClassKind getKind() {
            return ClassKind.CLASS;
        }

        @Override
        public String fqName() {
            return fqName;
        }

        @Override
        public ClassifierSymbol declaration() {
            return this;
        }

        @Override
        public List<TypeParameterSymbol> parameters() {
            return Collections.emptyList();
        }

        @Override
        public Collection<TypeNode> supertypes() {
            // Every class here has no supertypes, unlike real built-ins such as kotlin.Int, whose
            // supertypes include Number and Comparable.
            return Collections.emptyList();
        }

        @Override
        public boolean isDenotable() {
            return true;
        }

        @Override
        public String toString() {
            return fqName;
        }
    }
}

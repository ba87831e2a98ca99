package types.error;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import descriptors.ClassKind;
import descriptors.ClassSymbol;
import descriptors.ClassifierSymbol;
import descriptors.TypeParameterSymbol;
import types.SimpleTypeNode;
import types.TypeConstructorNode;
import types.TypeNode;

/** Stand-in for kotlin-reflect's ErrorUtils: error types and error classes. */
public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static SimpleTypeNode createErrorType(ErrorKind kind, String... arguments) {
        return new SimpleTypeNode(new ErrorConstructor(String.format(kind.debugMessage, (Object[]) arguments)),
                Collections.emptyList(), false);
    }

    public static boolean isError(ClassSymbol classSymbol) {
        return classSymbol instanceof ErrorClass;
    }

    /** The constructor of every error type; its message says what went wrong. */
    public static final class ErrorConstructor implements TypeConstructorNode {
        public final String debugMessage;

        public ErrorConstructor(String debugMessage) {
            this.debugMessage = debugMessage;
        }

        @Override
        public ClassifierSymbol declaration() {
            // Gives null in this stub, unlike kotlin-reflect, whose error type constructor gives
            // its shared error class as the declaration.
            return null;
        }

        @Override
        public List<TypeParameterSymbol> parameters() {
            return Collections.emptyList();
        }

        @Override
        public Collection<TypeNode> supertypes() {
            return Collections.emptyList();
        }

        @Override
        public boolean isDenotable() {
            return false;
        }

        @Override
        public String toString() {
            return "[Error type: " + debugMessage + "]";
        }
    }

    /** A class that could not be found: no constructors, an error type as its type. */
    public static final class ErrorClass implements ClassSymbol {
        public final String fqName;

        public ErrorClass(String fqName) {
            this.fqName = fqName;
        }

        @Override
        public Collection getConstructors() {
            return Collections.emptyList();
        }

        @Override
        public SimpleTypeNode defaultType() {
            return createErrorType(ErrorKind.NOT_FOUND_CLASS, fqName);
        }

        @Override
        public ClassKind getKind() {
            return ClassKind.CLASS;
        }

        @Override
        public String fqName() {
            return fqName;
        }
    }
}

/*
 * Null and state checks that throw with fixed messages: expression checks append "must not be
 * null", parameter checks put "Parameter specified as non-null is null: " before the name, and the
 * lateinit check throws IllegalStateException. Most methods only forward to checkExpression,
 * checkParameter or throwUninitialized, so changing one of those messages changes every alias that
 * uses it.
 */
package checks;

/**
 * The null and state checks that Kotlin-compiled code calls (the same contract as
 * kotlin.jvm.internal.Intrinsics), under the names the files use.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Two nulls are equal and null never equals a non-null value; otherwise the first argument's
     * equals decides, so an asymmetric equals makes the result depend on argument order.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** A value returned by a call that must not be null ("expression"). */
    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * This and the next three methods only forward to checkExpression, so each fails with the same
     * "must not be null" message.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkExpression(value, expression);
    }

    /**
     * Throws a NullPointerException with no message, unlike the expression checks above.
     */
    public static void checkNotNullValue(Object value) {
        checkNotNull(value);
    }

    /** A parameter that must not be null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Reports no parameter name in the message.
     */
    public static void checkNotNullParameter(Object value) {
        checkParameter(value, "");
    }

    /**
     * This and the four methods after it forward to checkParameter unchanged, so all throw the
     * same parameter message.
     */
    public static void checkNotNullParameter(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkArgumentNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    /**
     * Always throws, naming the property; the two methods below only forward here, so none of them
     * returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throwUninitialized(propertyName);
    }
}

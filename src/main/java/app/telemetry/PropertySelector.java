/*
 * Implements seven small Kotlin Function1 mappers in one class. The selector field picks the
 * branch taken in invoke, and each static instance fixes one selector from 0 to 6. Each branch
 * null-checks its argument, then returns a copied list, the same object, the wrapped value, or a
 * FieldHolder replaced according to its field type.
 */
package app.telemetry;

import kotlin.collections.CollectionsKt;
import app.entries.ValueEntry;
import kotlin.jvm.functions.Function1;
import checks.Checks;
import kotlin.jvm.internal.Lambda;
import app.schema.FieldHolder;
import app.schema.FieldResult;
import app.schema.FieldType;
import app.schema.FieldTypes;
import app.schema.NullValues;
import app.schema.ValueHolder;
import app.schema.Wrapper;

public final class PropertySelector extends Lambda implements Function1 {
    public static final PropertySelector bodySelector;
    public static final PropertySelector textSelector;
    public static final PropertySelector identity;
    public static final PropertySelector identityCopy;
    public static final PropertySelector holderSelector;
    public static final PropertySelector valueSelector;
    public static final PropertySelector stateSelector;
    /**
     * Fixed at construction; the static instances use 0 through 6.
     */
    public final int selector;

    static {
        bodySelector = new PropertySelector(1, 0);
        textSelector = new PropertySelector(1, 1);
        identity = new PropertySelector(1, 2);
        identityCopy = new PropertySelector(1, 3);
        holderSelector = new PropertySelector(1, 4);
        valueSelector = new PropertySelector(1, 5);
        stateSelector = new PropertySelector(1, 6);
    }

    public PropertySelector(int i, int i2) {
        // The first argument is the Lambda arity; every static instance passes 1.
        super(i);
        this.selector = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                Checks.checkParameterIsNotNull((ValueEntry)obj, "it");
                // CollectionsKt.toList returns a new List, so callers get a separate list rather
                // than the body collection itself.
                return CollectionsKt.toList(((ValueEntry)obj).body);
            case 1:
                Checks.checkParameterIsNotNull((ValueEntry)obj, "it");
                return CollectionsKt.toList(((ValueEntry)obj).text);
            case 2:
                Checks.checkParameterIsNotNull((FieldHolder)obj, "it");
                return (FieldHolder)obj;
            case 3:
                Checks.checkParameterIsNotNull((ValueHolder)obj, "it");
                return (ValueHolder)obj;
            case 4:
                Checks.checkParameterIsNotNull((FieldHolder)obj, "fieldHolder");
                // Only a STRING-typed holder is replaced, by a holder of NULL_VALUE; any other
                // holder passes through unchanged.
                return Checks.areEqual(((FieldHolder)obj).field, FieldTypes.STRING.type) ? new FieldHolder(NullValues.NULL_VALUE) : (FieldHolder)obj;
            case 5:
                Checks.checkParameterIsNotNull((Wrapper)obj, "it");
                return ((Wrapper)obj).value;
            default:
                // Default branch, reached for selector 6 and any value not listed: a NULL.ref
                // field becomes NULL_FIELD, a STRING field becomes REQUIRED_FIELD, and any other
                // holder is returned as is.
                FieldHolder holder = (FieldHolder)obj;
                Checks.checkParameterIsNotNull(holder, "fieldHolder");
                FieldType field = holder.field;
                if (Checks.areEqual(field, FieldTypes.NULL.ref)) {
                    holder = new FieldHolder(FieldResult.NULL_FIELD);
                } else if (Checks.areEqual(field, FieldTypes.STRING.type)) {
                    holder = new FieldHolder(FieldResult.REQUIRED_FIELD);
                }
                return holder;
        }
    }
}

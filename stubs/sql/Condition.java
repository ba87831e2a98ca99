/**
 * Stands in for the contacts query library's where-clause (contacts.core Where, not served):
 * "column op ?" with its value(s) as the bound arguments ("column IN (?, ...)" for a collection),
 * two grouped conditions joined by AND or OR, or the negation of either.
 */
package sql;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Condition {
    public final ColumnReference lhs;
    public final ComparisonOperator operator;
    public final LiteralValue rhs;
    public final GroupedCondition left;
    public final LogicalOperator combine;
    public final GroupedCondition right;
    public final boolean negated;

    public Condition(ColumnReference lhs, ComparisonOperator operator, LiteralValue rhs, boolean negated) {
        this(lhs, operator, rhs, null, null, null, negated);
    }

    public Condition(GroupedCondition left, LogicalOperator combine, GroupedCondition right, boolean negated) {
        this(null, null, null, left, combine, right, negated);
    }

    private Condition(ColumnReference lhs, ComparisonOperator operator, LiteralValue rhs,
                      GroupedCondition left, LogicalOperator combine, GroupedCondition right, boolean negated) {
        this.lhs = lhs;
        this.operator = operator;
        this.rhs = rhs;
        this.left = left;
        this.combine = combine;
        this.right = right;
        this.negated = negated;
    }

    public Condition negate() {
        return new Condition(lhs, operator, rhs, left, combine, right, !negated);
    }

    public String selection() {
        String clause;
        if (left != null) {
            clause = "(" + left.condition.selection() + ") " + combine.sql + " (" + right.condition.selection() + ")";
        } else if (rhs.value instanceof Collection) {
            clause = lhs.column.name + " " + operator.sql + " (" + String.join(", ", Collections.nCopies(((Collection<?>) rhs.value).size(), "?")) + ")";
        } else {
            clause = lhs.column.name + " " + operator.sql + " ?";
        }
        return negated ? "NOT (" + clause + ")" : clause;
    }

    public String[] selectionArgs() {
        List<String> args = new ArrayList<>();
        if (left != null) {
            Collections.addAll(args, left.condition.selectionArgs());
            Collections.addAll(args, right.condition.selectionArgs());
        } else if (rhs.value instanceof Collection) {
            for (Object value : (Collection<?>) rhs.value) {
                args.add(String.valueOf(value));
            }
        } else {
            args.add(String.valueOf(rhs.value));
        }
        return args.toArray(new String[0]);
    }
}

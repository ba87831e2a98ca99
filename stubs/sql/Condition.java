/**
 * Stands in for the contacts query library's where-clause (contacts.core Where, not served):
 * "column op ?" with its value as the bound argument, or its negation.
 */
package sql;

public final class Condition {
    public final ColumnReference lhs;
    public final ComparisonOperator operator;
    public final LiteralValue rhs;
    public final boolean negated;

    public Condition(ColumnReference lhs, ComparisonOperator operator, LiteralValue rhs, boolean negated) {
        this.lhs = lhs;
        this.operator = operator;
        this.rhs = rhs;
        this.negated = negated;
    }

    public Condition negate() {
        return new Condition(lhs, operator, rhs, !negated);
    }

    public String selection() {
        String clause = lhs.column.name + " " + operator.sql + " ?";
        return negated ? "NOT (" + clause + ")" : clause;
    }

    public String[] selectionArgs() {
        return new String[]{String.valueOf(rhs.value)};
    }
}

// Stands in for the contacts query library's parenthesised condition (contacts.core WhereHolder):
// a condition kept whole as one side of an AND or OR.
package sql;

public final class GroupedCondition {
    public final Condition condition;

    public GroupedCondition(Condition condition) {
        this.condition = condition;
    }
}

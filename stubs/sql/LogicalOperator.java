// Stands in for the contacts query library's combining operators (contacts.core Operator.Combine):
// their SQL text.
package sql;

public enum LogicalOperator {
    AND("AND"), OR("OR");

    public final String sql;

    LogicalOperator(String sql) {
        this.sql = sql;
    }
}

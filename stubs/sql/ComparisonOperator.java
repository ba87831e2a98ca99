/** Stands in for the contacts query library's comparison operators: their SQL text. */
package sql;

public enum ComparisonOperator {
    EQUAL("="), IN("IN");

    public final String sql;

    ComparisonOperator(String sql) {
        this.sql = sql;
    }
}

/** Stands in for the contacts query library's literal operand; redacted hides it from logs. */
package sql;

public final class LiteralValue {
    public final Object value;
    public final boolean redacted;

    public LiteralValue(Object value, boolean redacted) {
        this.value = value;
        this.redacted = redacted;
    }
}

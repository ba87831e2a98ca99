// Stands in for contacts-core's EventDate under a decompiler's name: year (null when unknown),
// month from 0 and day of month.
package sqlvalues;

public final class SimpleDate {
    public final Integer year;
    public final int month;
    public final int day;

    public SimpleDate(Integer year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}

package timeformat;

/** Stand-in for joda-time's package-private org.joda.time.format.InternalPrinter (a printing element). */
public interface InternalPrinter {
}

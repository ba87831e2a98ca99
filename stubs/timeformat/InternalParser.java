package timeformat;

/** Stand-in for joda-time's package-private org.joda.time.format.InternalParser (a parsing element). */
public interface InternalParser {
}

package timeformat;

/** Stand-in for joda-time's DateTimeParserInternalParser / InternalParserDateTimeParser: wraps one parser as the other. */
public class ParserAdapter implements DateParser {
    public final InternalParser underlying;

    public ParserAdapter(InternalParser underlying) {
        this.underlying = underlying;
    }
}

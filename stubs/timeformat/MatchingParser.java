package timeformat;

/** Stand-in for joda-time's DateTimeFormatterBuilder.MatchingParser: tries each of several parsers. */
public class MatchingParser implements InternalParser {
    public final InternalParser[] parsers;

    public MatchingParser(InternalParser[] parsers) {
        this.parsers = parsers;
    }
}

package timeformat;

/** Stand-in for joda-time's DateTimeParser, with InternalParserDateTimeParser.of as of(). */
public interface DateParser extends InternalParser {
    static DateParser of(InternalParser parser) {
        if (parser instanceof DateParser) {
            return (DateParser) parser;
        }
        return parser == null ? null : new ParserAdapter(parser);
    }
}

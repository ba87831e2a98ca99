package timeformat;

/** Stand-in for joda-time's DateTimeFormatter as a printer/parser pair. */
public class FormatterPair {
    public final InternalPrinter printer;
    public final InternalParser parser;

    public FormatterPair(InternalPrinter printer, InternalParser parser) {
        this.printer = printer;
        this.parser = parser;
    }
}

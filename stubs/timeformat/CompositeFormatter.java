package timeformat;

import java.util.List;

/**
 * Stand-in for joda-time's DateTimeFormatterBuilder.Composite: the list holds printer, parser
 * pairs; printers or parsers is null when any element of that side is missing.
 */
public class CompositeFormatter implements InternalPrinter, InternalParser {
    public final InternalPrinter[] printers;
    public final InternalParser[] parsers;

    /**
     * Nested composites are kept whole here rather than flattened into their parts as joda-time
     * does, and an empty list gives empty arrays, not null.
     */
    public CompositeFormatter(List<Object> elementPairs) {
        int size = elementPairs.size() / 2;
        InternalPrinter[] printerList = new InternalPrinter[size];
        InternalParser[] parserList = new InternalParser[size];
        boolean allPrinters = true;
        boolean allParsers = true;
        for (int i = 0; i < size; i++) {
            Object printer = elementPairs.get(2 * i);
            Object parser = elementPairs.get(2 * i + 1);
            if (printer instanceof InternalPrinter) {
                printerList[i] = (InternalPrinter) printer;
            } else {
                allPrinters = false;
            }
            if (parser instanceof InternalParser) {
                parserList[i] = (InternalParser) parser;
            } else {
                allParsers = false;
            }
        }
        printers = allPrinters ? printerList : null;
        parsers = allParsers ? parserList : null;
    }
}

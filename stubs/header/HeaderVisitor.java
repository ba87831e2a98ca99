// Stands in for kotlin-reflect's header argument visitors under a decompiler's name: mode 0 reads
// kotlin.Metadata (k, mv, d1, d2, xs, xi), mode 1 the serialized IR (b), mode 2 an old per-kind
// annotation (version, data, filePartClassNames, strings); each argument lands in the reader.
package header;

public final class HeaderVisitor {
    public final HeaderReader reader;
    public final int mode;

    public HeaderVisitor(HeaderReader reader, int mode) {
        this.reader = reader;
        this.mode = mode;
    }

    public void visit(String name, Object value) {
        if (mode == 0) {
            switch (name) {
                case "k":
                    reader.kind = HeaderKind.byId((Integer) value);
                    break;
                case "mv":
                    reader.metadataVersion = (int[]) value;
                    break;
                case "d1":
                    reader.data = (String[]) value;
                    break;
                case "d2":
                    reader.strings = (String[]) value;
                    break;
                case "xs":
                    reader.extraString = ((String) value).isEmpty() ? null : (String) value;
                    break;
                case "xi":
                    reader.extraInt = (Integer) value;
                    break;
                default:
                    break;
            }
        } else if (mode == 1) {
            if ("b".equals(name)) {
                reader.extraData = (String[]) value;
            }
        } else {
            switch (name) {
                case "version":
                    reader.metadataVersion = (int[]) value;
                    break;
                case "data":
                case "filePartClassNames":
                    reader.data = (String[]) value;
                    break;
                case "strings":
                    reader.strings = (String[]) value;
                    break;
                default:
                    break;
            }
        }
    }
}

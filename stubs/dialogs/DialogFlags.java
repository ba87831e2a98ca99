// Stands in for an obfuscated enum of dialog flags, each a bit in value; the first commit only
// filters values() by a mask, and names no constant.
package dialogs;

public enum DialogFlags {
    ;

    public final int value;

    DialogFlags(int value) {
        this.value = value;
    }
}

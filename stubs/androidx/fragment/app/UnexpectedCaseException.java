// Stands in for the exhaustive-when failure R8 left under an obfuscated name in this package
// (SuspendTaskContinuation variant 3: a GATT event of a kind the when does not list).
package androidx.fragment.app;

public final class UnexpectedCaseException extends kotlin.NoWhenBranchMatchedException {
    public final int site;

    public UnexpectedCaseException(int site) {
        this.site = site;
    }
}

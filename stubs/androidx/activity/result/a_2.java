// Stands in for androidx.activity's ActivityResult under its obfuscated name: h is the result code.
package androidx.activity.result;

public final class a_2 {
    public final int h;

    public a_2(int resultCode) {
        this.h = resultCode;
    }
}

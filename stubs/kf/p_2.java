// Stands in for kotlin-reflect's MemberSignature under its obfuscated name: the signature text.
package kf;

public final class p_2 {
    public final String a;

    public p_2(String signature) {
        this.a = signature;
    }
}

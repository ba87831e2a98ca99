package com.google.android.gms.internal.play_billing;

/** Stand-in for play billing's obfuscated protobuf builder of o2_2: i = instance, d() = copyOnWrite, a() = build. */
public class e0_2 {
    public Object i = new o2_2();
    private boolean built;

    public void d() {
        if (built) {
            o2_2 copy = new o2_2();
            o2_2 old = (o2_2) i;
            copy.clientInfo = old.clientInfo;
            copy.acknowledgement = old.acknowledgement;
            copy.settings = old.settings;
            i = copy;
            built = false;
        }
    }

    public Object a() {
        built = true;
        return i;
    }
}

package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for play billing's obfuscated log-event message: p() gives a builder, m/n/o set the
 * client info, the acknowledgement event and the settings event.
 */
public class o2_2 {
    public k2_2 clientInfo;
    public a2_2 acknowledgement;
    public d2_2 settings;

    public static e0_2 p() {
        return new e0_2();
    }

    public static void m(o2_2 message, k2_2 clientInfo) {
        message.clientInfo = clientInfo;
    }

    public static void n(o2_2 message, a2_2 event) {
        message.acknowledgement = event;
    }

    public static void o(o2_2 message, d2_2 event) {
        message.settings = event;
    }
}

package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

import com.norlenor.sherif.ui.main.MainActivity;

/**
 * Stands in for the obfuscated file-level helper class the decompile placed under Glide's package
 * (not a Glide class). Only the member the callers use: y(context) opens MainActivity on top of a
 * cleared task, after the caller has finished its own screen.
 */
public final class d_2 {
    private d_2() {
    }

    public static void y(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

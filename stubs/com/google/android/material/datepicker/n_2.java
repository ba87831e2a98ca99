package com.google.android.material.datepicker;

/**
 * Stand-in for an obfuscated material datepicker class whose click role app.home.ViewClickListener
 * (kind 2) runs: b0 never returns normally (the caller throws right after it).
 */
public interface n_2 {
    void b0();
}

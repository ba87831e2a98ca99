package com.google.android.material.appbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat

/**
 * Stands in for material's AppBarLayout as io.sentry.b2 reads it in its insets listener (the real
 * class keeps these private): n the last insets, D the status-bar foreground, topInset the top
 * system-window inset.
 */
open class AppBarInsetState(context: Context) : LinearLayout(context) {
    @JvmField
    var n: WindowInsetsCompat? = null

    @JvmField
    var D: Drawable? = null

    val topInset: Int
        get() = n?.systemWindowInsetTop ?: 0
}

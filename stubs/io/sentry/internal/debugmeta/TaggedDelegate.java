package io.sentry.internal.debugmeta;

import callbacks.CallbackAdapter;

/**
 * Stand-in for an obfuscated library delegate (an invented name in io.sentry) wrapping the callback
 * that app.ui.StateHolder kind 10 hands it.
 */
public final class TaggedDelegate {
    public final CallbackAdapter callback;

    public TaggedDelegate(CallbackAdapter callback) {
        this.callback = callback;
    }
}

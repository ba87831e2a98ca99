/*
 * Supplies the host activity in a form chosen by kind. Kind 0 casts source.get() to Activity, so
 * source must yield the activity itself, as a HostProvider of kind 1 does. Kind 1 wraps that same
 * value in a WeakReference. Any other kind wraps source.holder.fragment in a TaggedPayload.
 */
package app.di2;

import android.app.Activity;

import app.bridge.TaggedPayload;

import javax.inject.Provider;

import java.lang.ref.WeakReference;

/**
 * Provides the host activity, a weak reference to it, or an image loader bound to it.
 */
public final class ActivityProvider implements Provider {
    public final HostProvider source;
    public final int kind;

    public ActivityProvider(FragmentHolder owner, HostProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return (Activity) source.get();
            }
            case 1: {
                return new WeakReference<>((Activity) source.get());
            }
            default: {
                return new TaggedPayload(source.holder.fragment);
            }
        }
    }
}

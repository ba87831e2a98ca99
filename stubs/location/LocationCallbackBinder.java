package location;

import android.os.Binder;

import tasks.CompletionSource;

/** Stand-in for play-services' location status callback binder, completing its task source. */
public class LocationCallbackBinder extends Binder {
    public final int kind;
    public final CompletionSource completion;

    public LocationCallbackBinder(int kind, CompletionSource completion) {
        this.kind = kind;
        this.completion = completion;
    }
}

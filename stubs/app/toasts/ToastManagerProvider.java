// Stands in for the accessor of ToastManager's shared instance under an invented name
// (app.audio.TwilioCallListener, RecordingInfoListener).
package app.toasts;

import app.message.ToastManager;

public final class ToastManagerProvider {
    private ToastManagerProvider() {
    }

    public static ToastManager getToastManager() {
        return ToastManager.instance;
    }
}

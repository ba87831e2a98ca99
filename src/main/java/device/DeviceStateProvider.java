package device;

import android.app.Application;

/** The device-state dependency the Application is injected with; it keeps the application. */
public final class DeviceStateProvider {
    public final Application application;

    public DeviceStateProvider(Application application) {
        this.application = application;
    }
}

// Stands in for an RxAndroidBle LocationServicesStatus under its obfuscated name that needs neither
// location permission nor location services for scanning, so both answers are yes. It is the
// platform source io.sentry.internal.debugmeta.c kind 16 takes from TaggedDispatcher's provider.
package ub;

public final class a_2 implements g, source.PlatformSource {
    @Override
    public boolean a() {
        return true;
    }

    @Override
    public boolean b() {
        return true;
    }
}

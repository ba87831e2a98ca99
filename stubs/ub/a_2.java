// Stands in for RxAndroidBle's LocationServicesStatusApi18 under its obfuscated name: before API 23
// no location permission or service is needed, so both answers are yes.
package ub;

public final class a_2 implements g {
    @Override
    public boolean a() {
        return true;
    }

    @Override
    public boolean b() {
        return true;
    }
}

// Stands in for RxAndroidBle's LocationServicesStatus under its obfuscated name: a whether
// location permission is missing for scanning, b whether location services are on.
package ub;

public interface g {
    boolean a();

    boolean b();
}

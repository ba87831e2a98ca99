// Stands in for datatransport's SynchronizationGuard.CriticalSection under its obfuscated name: c
// runs the guarded work.
package l4;

public interface b_2 {
    Object c();
}

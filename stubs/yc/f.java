// Stands in for RxJava's ObservableEmitter under its obfuscated name: b emits a value, e ties a
// disposable (the teardown) to the subscription.
package yc;

public interface f {
    void b(Object value);

    void e(qc.a_2 disposable);
}

// Stands in for RxJava's ObservableOnSubscribe under its obfuscated name: j starts emitting into
// the emitter.
package app.util2;

public interface g {
    void j(yc.f emitter);
}

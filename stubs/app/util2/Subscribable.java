package app.util2;

import emitter.Emitter;

/** Stand-in for RxJava's ObservableOnSubscribe-like hook of the BLE library: subscribe(emitter). */
public interface Subscribable {
    void subscribe(Emitter emitter);
}

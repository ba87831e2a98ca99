package emitter;

/** Stand-in for RxJava's Emitter as the BLE queue uses it: onError. */
public interface Emitter {
    void onError(Throwable error);
}

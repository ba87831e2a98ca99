package common;

/** Stand-in for kotlin's Unit as the billing awaiters receive it: the work is done. */
public enum Outcome {
    DONE
}

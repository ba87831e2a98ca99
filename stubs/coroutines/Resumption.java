package coroutines;

/** Stand-in for the resume-if-active helper the billing callbacks share. */
public final class Resumption {
    private Resumption() {
    }

    /** Resumes the awaiter with value unless it has already been resumed or cancelled; source is the caller. */
    public static void resume(Awaiter awaiter, Object source, Object value) {
        if (awaiter.isActive()) {
            awaiter.resume(value);
        }
    }
}

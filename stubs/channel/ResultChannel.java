package channel;

/** Stand-in for the coroutine channel the subscription query answers on: holds the last answer. */
public class ResultChannel {
    public Object last;
}

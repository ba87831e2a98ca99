package scheduler;

import fetch.FetchRequest;

import fetcher.Fetcher;

/**
 * Stand-in for a fetch queued on a scheduler: the request and its fetcher.
 */
public final class ScheduledTask {
    public final FetchRequest request;
    public final Fetcher fetcher;

    public ScheduledTask(FetchRequest request, Fetcher fetcher) {
        this.request = request;
        this.fetcher = fetcher;
    }
}

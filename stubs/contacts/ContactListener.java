package contacts;

import fetcher.Fetcher;

/**
 * Stand-in for a fetch dispatcher interface: enqueue a fetcher.
 */
public interface ContactListener {
    void enqueue(Fetcher fetcher);
}

package tasks;

import executor.ExecutorWrapper;

import location.CompletionRelay;

/**
 * Stand-in for play-services' completion listener entry: the executor and the listener.
 */
public final class CompletionListenerEntry {
    public final ExecutorWrapper executor;
    public final CompletionRelay relay;

    public CompletionListenerEntry(ExecutorWrapper executor, CompletionRelay relay) {
        this.executor = executor;
        this.relay = relay;
    }
}

package logsink;

/** Stand-in for the log sink a buffered logger writes to. */
public interface LogSink {
}

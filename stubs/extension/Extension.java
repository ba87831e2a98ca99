package extension;

/** Stand-in for a tracing library's extension service interface. */
public interface Extension {
}

package fetch;

/**
 * Stand-in for a queued image fetch request.
 */
public class FetchRequest {
}

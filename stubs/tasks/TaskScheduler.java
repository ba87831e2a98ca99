package tasks;

/**
 * Stand-in for okhttp's internal concurrent TaskRunner, handed to the HTTP/2 connection builder
 * (app.ui.StateHolder kind 3).
 */
public class TaskScheduler {
}

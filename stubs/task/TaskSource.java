package task;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for play-services' TaskCompletionSource under an obfuscated name. */
public class TaskSource extends TaskCompletionSource<Object> {
}

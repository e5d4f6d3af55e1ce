package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holds the completion source of one task, which the holder settles with a result or an error.
 */
public class TaskResultSource<T> {
    public final TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();
}

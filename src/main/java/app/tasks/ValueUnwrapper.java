package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

/**
 * Waits for a completion source's task and returns its result.
 */
public final class ValueUnwrapper {
    private ValueUnwrapper() {
    }

    /**
     * A task that is already complete gives its result at once, so this also works on the main
     * thread, where Tasks.await refuses to wait. A failed task throws ExecutionException.
     */
    public static <T> T unwrap(TaskCompletionSource<T> source) throws ExecutionException, InterruptedException {
        Task<T> task = source.getTask();
        if (!task.isComplete()) {
            return Tasks.await(task);
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }
}

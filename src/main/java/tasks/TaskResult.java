package tasks;

import com.google.android.gms.tasks.Task;

/** A finished play-services Task, as completion listeners here receive it. */
public final class TaskResult {
    public final Task<?> task;

    public TaskResult(Task<?> task) {
        this.task = task;
    }
}

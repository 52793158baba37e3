package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** A play-services OnCompleteListener that receives the finished task as a TaskResult. */
public interface CompletionListener extends OnCompleteListener {
    void onComplete(TaskResult task);

    @Override
    default void onComplete(Task task) {
        onComplete(new TaskResult(task));
    }
}

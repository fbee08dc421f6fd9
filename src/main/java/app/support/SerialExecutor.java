/*
 * Wraps each task so that, when it finishes, the next queued task is handed to the delegate. As a
 * result, at most one task from this executor runs at a time, and tasks run in the order they were
 * submitted.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the queued tasks one after another on the delegate executor.
 */
public class SerialExecutor implements Executor {

    public final ArrayDeque<Runnable> taskQueue = new ArrayDeque<>();
    public final Executor delegateExecutor;
    public Runnable activeTask;

    public SerialExecutor(Executor delegateExecutor) {
        this.delegateExecutor = delegateExecutor;
    }

    public synchronized void scheduleNext() {
        // activeTask becomes null once the queue is empty, which lets the next execute start the
        // chain again.
        if ((activeTask = taskQueue.poll()) != null) {
            delegateExecutor.execute(activeTask);
        }
    }

    @Override
    public synchronized void execute(final Runnable task) {
        taskQueue.offer(new Runnable() {
            public void run() {
                try {
                    task.run();
                } finally {
                    // finally keeps the chain moving even when a task throws. Without it,
                    // activeTask would stay set and the queue would stall.
                    scheduleNext();
                }
            }
        });
        // Starts the chain only when idle. For example, submitting A and then B runs A at once,
        // and B waits until A's wrapper calls scheduleNext.
        if (activeTask == null) {
            scheduleNext();
        }
    }
}

/*
 * Adapts a Kotlin no-argument function to a Callable; call simply invokes the job and returns
 * whatever it produces.
 */
package preview;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/** Runs an observeAsync job (on the io scheduler) and emits its result. */
public final class JobCallable implements Callable<Object> {
    public final Function0<?> job;

    public JobCallable(Function0<?> job) {
        this.job = job;
    }

    @Override
    public Object call() {
        return job.invoke();
    }
}

/*
 * Adapts a no-argument Kotlin function to a Callable: call() runs it once and returns Unit, which
 * lets TurnOffWallpaperAction feed it to ObservableFromCallable.
 */
package app.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class JobCallable implements Callable {
    public final Function0 job;

    public JobCallable(Function0 job) {
        this.job = job;
    }

    @Override
    public final Object call() {
        Function0 job = this.job;
        Intrinsics.checkNotNullParameter(job, "$job");
        job.invoke();
        return Unit.INSTANCE;
    }
}

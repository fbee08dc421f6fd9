/*
 * Base for operators holding one upstream Flowable; the constructor throws on null, so subclasses
 * never see a null source.
 */
package operators;

import java.util.Objects;

import io.reactivex.rxjava3.core.Flowable;

public abstract class UpstreamOperator<T, R> extends Flowable<R> {

    protected final Flowable<T> source;

    public UpstreamOperator(Flowable<T> source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}

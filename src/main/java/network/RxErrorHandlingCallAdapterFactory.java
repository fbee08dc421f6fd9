/*
 * Retrofit call-adapter factory that delegates to RxJava3CallAdapterFactory and wraps each adapter
 * it returns. The wrapper adapts the call as usual, then swaps any HttpException error for the
 * result of ErrorConverter.toApiException.
 */
package network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import errors.ErrorConverter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Rx call adapter factory of the API: RxJava3CallAdapterFactory, with every HTTP error
 * (non-2xx response) of the Single and Observable calls turned into a network.ApiException carrying the body's message. Network
 * failures (no host, time-out, ...) pass through unchanged.
 */
public final class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava3CallAdapterFactory original = RxJava3CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        // A null from the delegate means the return type is not an Rx type, and returning null
        // lets Retrofit try its next registered factory.
        return adapter == null ? null : new ErrorMappingCallAdapter<>(adapter);
    }

    private static Throwable convert(Throwable error) {
        return error instanceof HttpException ? ErrorConverter.toApiException(error) : error;
    }

    private static final class ErrorMappingCallAdapter<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;

        ErrorMappingCallAdapter(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            // Delegating keeps the body type unchanged, so Retrofit picks the same response
            // converter as it would without the wrapper.
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object result = wrapped.adapt(call);
            if (result instanceof Single) {
                return ((Single<?>) result).onErrorResumeNext(e -> Single.error(convert(e)));
            }
            if (result instanceof Observable) {
                return ((Observable<?>) result).onErrorResumeNext(e -> Observable.error(convert(e)));
            }
            // Only Single and Observable are mapped; Completable, Maybe and Flowable results keep
            // the raw HttpException.
            return result;
        }
    }
}

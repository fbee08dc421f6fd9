/*
 * One class plays five single-method callback roles, each reading the two stored objects as
 * different types. An instance only works in the role whose casts match its pair; used in any
 * other role, it throws ClassCastException. It forwards a result to a sink, ends a session and
 * tears down an ad container on a state change, hands a request and its parameters to a receiver,
 * pairs a byte array with another stream, and registers a context and a string with an ad service.
 */
package app.support;

import android.content.Context;
import android.os.RemoteException;

import ads.Action;
import ads.AdContainer;
import ads.AdLog;
import ads.AdService;
import ads.AdServiceTask;
import ads.ByteArraySource;
import ads.CombinedStream;
import ads.Controller;
import ads.DataStream;
import ads.Receiver;
import ads.Request;
import ads.RequestParams;
import ads.ResultSink;
import ads.Session;
import ads.StateListener;
import ads.StreamSource;
import ads.Streams;

import dynamic.Wrapper;

import java.util.Collections;
import java.util.IdentityHashMap;

import results.Result;
import tasks.ResultListener;

public class DelegatingAdapter implements
        ResultListener,
        StateListener,
        StreamSource,
        AdServiceTask,
        Action {

    /**
     * Kept untyped, so each interface method casts them to the types its role needs.
     */
    public final Object first;
    public final Object second;

    public DelegatingAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public DelegatingAdapter(Database database) {
        // The identity-based set compares its members with == rather than equals, and the Database
        // is stored as the second value.
        this.first = Collections.newSetFromMap(new IdentityHashMap<>());
        this.second = database;
    }

    @Override
    public void onResult(Result a) {
        try {
            ((ResultSink) this.first).deliver(a.getValue());
        } catch (RemoteException e) {
            // A RemoteException from the sink is logged with an empty message and is not rethrown,
            // so the caller goes on as normal.
            AdLog.error("", e);
        }
    }

    @Override
    public void onStateChanged(boolean z) {
        Session session = (Session) this.first;
        AdContainer container = (AdContainer) this.second;
        // The session is ended first, and then the container is destroyed. Only after that is the
        // controller taken from the container and reset.
        session.end();
        container.destroy();
        ((Controller) container.getController()).reset();
    }

    @Override
    public void run(Object o) {
        Request request = (Request) this.first;
        RequestParams params = (RequestParams) this.second;
        ((Receiver) o).receive(request, params);
    }

    @Override
    public DataStream createStream() {
        StreamSource source = (StreamSource) this.first;
        byte[] bytes = (byte[]) this.second;
        int i = Streams.flag;
        DataStream stream = source.createStream();
        // The byte array is wrapped in a ByteArraySource together with its length, and combined
        // with the stream created by the wrapped source.
        return new CombinedStream(new ByteArraySource(bytes), bytes.length, stream);
    }

    @Override
    public void bindService(AdService service) throws RemoteException {
        Context context = (Context) this.first;
        String str = (String) this.second;
        // The context is wrapped before it is passed to the service, and its package name is sent
        // along with the string.
        service.register(new Wrapper<>(context), str, context.getPackageName());
    }
}

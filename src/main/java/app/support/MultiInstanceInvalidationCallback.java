/*
 * Defines a one-method Binder interface that pushes invalidated table names to a client, with a
 * Stub that receives calls and a Proxy2 that sends them. Both sides use the descriptor
 * "androidx.room.IMultiInstanceInvalidationCallback" and the code FIRST_CALL_TRANSACTION carrying
 * one string array, so any change to this format must be made on both sides together. asInterface
 * returns the local object when the binder has one registered, and otherwise returns a Proxy2.
 */
package app.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A callback interface for each client to get notified on changes in tables by other instances of
 * the same database.
 */
public interface MultiInstanceInvalidationCallback extends IInterface
{
    /**
     * Receives the names sent in one call; in a Stub it is called from onTransact after the
     * interface token has been checked.
     */
    void onInvalidated(String[] invalidation) throws RemoteException;

    /** Local-side IPC implementation stub class. */
    public abstract class Stub extends Binder implements MultiInstanceInvalidationCallback
    {
        public static final int transactionCode;

        static {
            transactionCode = 0;
        }

        public Stub() {
            // Registers this object under the descriptor, so that queryLocalInterface on this
            // binder returns it.
            this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }
        public static MultiInstanceInvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local match skips marshalling. For example, a Stub looked up through its own
            // binder comes back as itself rather than wrapped in a proxy.
            final android.os.IInterface iin = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (iin instanceof MultiInstanceInvalidationCallback) {
                return (MultiInstanceInvalidationCallback) iin;
            }
            return new MultiInstanceInvalidationCallback.Stub.Proxy2(binder);
        }
        @Override
        public IBinder asBinder() {
            return this;
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                    return true;
                }
                case IBinder.FIRST_CALL_TRANSACTION: {
                    // enforceInterface throws SecurityException when the parcel's token does not
                    // match the descriptor.
                    data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    final String[] invalidation = data.createStringArray();
                    // No reply is written, which fits the one-way call from Proxy2, where the
                    // reply parcel is null.
                    this.onInvalidated(invalidation);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        public static class Proxy2 implements MultiInstanceInvalidationCallback
        {
            public IBinder remote;
            public Proxy2(IBinder remote) {
                this.remote = remote;
            }
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
            @Override
            public void onInvalidated(String[] invalidation) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(invalidation);
                    // FLAG_ONEWAY returns without waiting for the receiver, so no reply parcel is
                    // passed and exceptions on the receiving side are not reported back.
                    final boolean _status = this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status) {
                        int code = Stub.transactionCode;
                    }
                } finally {
                    // Recycling in finally returns the pooled parcel even if writing to it or
                    // transact throws.
                    data.recycle();
                }
            }
        }
    }
}

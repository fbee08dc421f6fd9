/*
 * Unpacks incoming Binder transactions for the invalidation service and hands them to the
 * MultiInstanceInvalidationService$b that it casts itself to. Code 1 passes a callback and a name
 * to e0 and replies with e0's int result. Code 2 unregisters a callback from p and removes a
 * client id from g. Code 3 forwards a client id and table names to F without writing a reply. Each
 * call must carry the descriptor token, which enforceInterface checks before any data is read.
 */
package app.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

/**
 * Binder stub that receives the calls of the multi-instance invalidation service.
 */
public abstract class MultiInstanceInvalidationServiceStub extends Binder implements IInterface
{
    /**
     * Registers this binder under the descriptor, so same-process lookups return this object.
     */
    public MultiInstanceInvalidationServiceStub() {
        this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }
    @Override
    public IBinder asBinder() {
        return this;
    }
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            }
            case 1: {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                // The incoming binder is turned into a local callback or a proxy through the
                // callback Stub's asInterface.
                final MultiInstanceInvalidationCallback cb = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                final String name = data.readString();
                // Casting this assumes the instance is a MultiInstanceInvalidationService$b; any
                // other subclass throws ClassCastException here.
                final int reState = ((MultiInstanceInvalidationService$b) this).e0(cb, name);
                // The no-exception header has to come before the result, because the caller reads
                // the status before reading the int.
                reply.writeNoException();
                reply.writeInt(reState);
                return true;
            }
            case 2: {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                final MultiInstanceInvalidationCallback callback = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                final int clientId = data.readInt();
                final MultiInstanceInvalidationService$b serviceBinder = (MultiInstanceInvalidationService$b) this;
                // Both removals happen under the lock on p, so other code that synchronizes on p
                // never sees the callback unregistered while its id is still in g.
                synchronized (serviceBinder.this$0.p) {
                    serviceBinder.this$0.p.unregister(callback);
                    serviceBinder.this$0.g.remove(Integer.valueOf(clientId));
                }
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                final int clientId2 = data.readInt();
                final String[] input = data.createStringArray();
                ((MultiInstanceInvalidationService$b) this).F(clientId2, input);
                return true;
            }
            default: {
                // Any other code goes to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}

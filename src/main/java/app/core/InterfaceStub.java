package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder that registers itself as its own local interface and passes calls that pass the
 * descriptor check on to handleTransaction.
 */
public abstract class InterfaceStub extends Binder implements IInterface {

    public final int transactMode;

    public InterfaceStub(String descriptor) {
        // The mode is always 1 here, so onTransact takes the first branch.
        transactMode = 1;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Handles an incoming call transaction.
     *
     * @param code Transaction code
     * @param data Data parcel
     * @param reply Reply parcel
     * @return Whether the call was handled
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {

        if (transactMode == 1) {
            // Codes above 0x00ffffff are system transactions that Binder may handle itself
            if (code > 0x00ffffff) {
                if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
            } else {
                // The caller must have written this descriptor first; a mismatch throws before
                // handleTransaction runs.
                data.enforceInterface(getInterfaceDescriptor());
            }
            // System codes that Binder did not handle also land here.
            return handleTransaction(code, data, reply);
        } else {
            return super.onTransact(code, data, reply, flags);
        }
    }
}

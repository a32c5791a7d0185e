/*
 * Parcelable callback holder that, when written to a parcel, lazily wraps itself in a
 * CallbackBinder and writes that binder, so the receiver gets a binder reference rather than a
 * copy; onNotify does nothing here.
 */
package app.binder;

import aa.k_2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackParcel implements Parcelable {
    public BinderBase binder;
    public static final Parcelable.Creator<CallbackParcel> CREATOR = new k_2(6);

    public void onNotify(int i, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Locking on this makes concurrent writes share one binder instead of each creating its
        // own.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new CallbackBinder(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}

/*
 * IInterface wrapper that keeps an IBinder and a descriptor string; asBinder returns the stored
 * binder, and this class never reads the descriptor.
 */
package app.telemetry.client;

import android.os.IBinder;
import android.os.IInterface;

public final class TelemetryServiceBinder implements IInterface {

    public final IBinder binder;

    public final String descriptor;

    public TelemetryServiceBinder(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}

/*
 * Client built on a Google Play services base class that supplies what the base asks for: the
 * IClientTelemetryService descriptor, the telemetry START action, a feature array from ka.c_2.b,
 * an empty extras Bundle and a fixed int from j(). The constructor forwards context, looper,
 * settings and both listeners to the base along with 270. o turns a raw IBinder into an IInterface
 * and reuses a local TelemetryServiceBinder when one exists.
 */
package app.telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ca.j_2;

import da.i;

import app.movies.h0_2;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a_2 {

    public final i options;

    public TelemetryServiceClient(Context context, Looper looper, h0_2 settings, i options, j_2 connectionListener, j_2 connectionListener2) {
        super(context, looper, 270, settings, connectionListener, connectionListener2);
        this.options = options;
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final IInterface o(IBinder iBinder) {
        // A null binder yields null rather than a wrapper.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // queryLocalInterface returns non-null only for a binder in the same process; in every
        // other case the raw binder is wrapped with the same descriptor.
        if (localInterface instanceof TelemetryServiceBinder) {
            return (TelemetryServiceBinder) localInterface;
        }
        return new TelemetryServiceBinder(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final aa.c_2[] p() {
        return ka.c_2.b;
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final Bundle q() {
        // options is only null-checked through getClass; none of its contents reach the returned
        // Bundle.
        this.options.getClass();
        return new Bundle();
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final boolean t() {
        return true;
    }

    @Override // com.google.android.gms.common.internal.a_2
    public final int j() {
        return 203400000;
    }
}

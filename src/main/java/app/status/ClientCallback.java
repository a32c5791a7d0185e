/*
 * Contract for a client with a connection lifecycle: state queries, connect, disconnect and
 * reconnect calls, scopes and permission requests, plus an account name, token, version and
 * feature list.
 */
package app.status;

import app.imageloader.g0_2;

import ca.l_2;

import java.util.Set;

public interface ClientCallback {
    Set getScopes();

    void setAccountName(String accountName);

    boolean isConnected();

    void disconnect();

    void onConnected(l_2 callback);

    void reconnect();

    boolean isConnecting();

    void setResultHandler(g0_2 connectionManager);

    void requestPermissions(da.d_2 request, Set scopes);

    int getVersion();

    aa.c_2[] getFeatures();

    String getToken();

    boolean isEnabled();
}

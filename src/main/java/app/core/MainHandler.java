/*
 * Android Handler bound to the given Looper, optionally with a Handler.Callback; the int
 * constructor hands looper to super before its switch, whatever kind is.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    public MainHandler(Looper looper, int kind) {
        super(looper);
        switch (kind) {
            case 1:
            default:
                Looper.getMainLooper();
                break;
        }
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public MainHandler(Looper looper) {
        super(looper);
    }
}

/*
 * Checked exception with the usual Throwable constructors, plus one that builds its message from a
 * Status.
 */
package app.status;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public StatusException(Status status) {
        // The message is status.n, then ": ", then status.o, or empty text when o is null.
        super(status.n + ": " + (status.o == null ? "" : status.o));
    }

    public StatusException() {
        super();
    }

    public StatusException(String message) {
        super(message);
    }

    public StatusException(String message, Throwable cause) {
        super(message, cause);
    }

    public StatusException(Throwable cause) {
        super(cause);
    }
}

/*
 * Listener given integer progress values and a separate completion call.
 */
package app.status;

public interface ProgressCallback {
    void onProgress(int value);

    void onComplete();
}

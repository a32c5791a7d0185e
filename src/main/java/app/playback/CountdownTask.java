/*
 * Posted to a CountdownHolder's handler to deliver a value once no work is pending. Kind 0 first
 * decrements the holder's pending count and delivers only when the count reaches zero. Any other
 * kind only checks the count.
 */
package app.playback;

public final class CountdownTask
implements Runnable {
    public final int kind;
    public final CountdownHolder owner;
    public final Object value;

    public CountdownTask(CountdownHolder countdownHolder, Object object, int n) {
        this.kind = n;
        this.owner = countdownHolder;
        this.value = object;
    }

    @Override
    public final void run() {
        CountdownHolder countdownHolder;
        switch (this.kind) {
            case 0: {
                countdownHolder = this.owner;
                // Example: with pending at 2, the first kind-0 task leaves 1 and delivers nothing;
                // the second reaches 0 and delivers its own value.
                if (--countdownHolder.pending == 0) {
                    countdownHolder.deliver(this.value);
                    break;
                }
                break;
            }
            default: {
                countdownHolder = this.owner;
                if (countdownHolder.pending == 0) {
                    countdownHolder.deliver(this.value);
                    break;
                }
                break;
            }
        }
    }
}

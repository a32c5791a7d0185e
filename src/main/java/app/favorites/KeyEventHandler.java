/*
 * Maps a key event to a Boolean result. When c2.c_2.c of the event is 2 and its key code matches
 * c2.a_2.f, it calls focusRequester.a() and returns true; otherwise it returns false. Both
 * branches of the mode switch run the same steps.
 */
package app.favorites;

import android.view.KeyEvent;

import p1.x_2;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler implements xd.k_2 {
    public final int mode;
    /**
     * Holds the x_2 given at construction; ItemsContent passes its footerAction here.
     */
    public final x_2 focusRequester;

    public KeyEventHandler(x_2 focusRequester, int mode) {
        this.mode = mode;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object a(Object event) {
        int mode = this.mode;
        x_2 focusRequester = this.focusRequester;
        boolean handled = false;
        switch (mode) {
            case 0:
                {
                    KeyEvent keyEvent = ((c2.b_2) event).a;
                    Intrinsics.checkNotNullParameter(keyEvent, "e");
                    // On key down of the matched key, move focus to the target and consume the event
                    if (c2.c_2.c(keyEvent) == 2 && c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.f)) {
                        try {
                            x_2 companion = x_2.b;
                            focusRequester.a();
                        } catch (Exception e) {}
                        handled = true;
                    }
                    // A key that does not match leaves handled false, so the event is returned
                    // unconsumed.
                    return handled;
                }
            default:
                {
                    KeyEvent keyEvent = ((c2.b_2) event).a;
                    Intrinsics.checkNotNullParameter(keyEvent, "e");
                    if (c2.c_2.c(keyEvent) == 2 && c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.f)) {
                        try {
                            x_2 companion = x_2.b;
                            focusRequester.a();
                        } catch (Exception e) {}
                        handled = true;
                    }
                    return handled;
                }
        }
    }
}

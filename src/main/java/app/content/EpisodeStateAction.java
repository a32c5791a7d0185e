/*
 * Holds an int and a target and passes the int on when d() runs. With action index 0 the int goes
 * into the volumeState of a ContentRepository target; with any other index it is boxed and given
 * to the target's a method as an xd.k_2.
 */
package app.content;

import ug.a1_2;
import kotlin.Unit;

public final class EpisodeStateAction implements xd.a_2 {
    public final int value;
    public final int actionIndex;
    public final Object target;

    public EpisodeStateAction(int i, int i2, Object obj) {
        this.actionIndex = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final Object d() {
        switch (this.actionIndex) {
            case 0:
                a1_2 volumeState = ((ContentRepository) this.target).volumeState;
                Integer num = this.value;
                volumeState.getClass();
                volumeState.m(null, num);
                return Unit.INSTANCE;
            default:
                ((xd.k_2) this.target).a(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}

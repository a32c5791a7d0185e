/*
 * On each activity creation, hands the activity to p0_2.b.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class t_2 extends i {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int i = s0.o;
        p0_2.b(activity);
    }
}

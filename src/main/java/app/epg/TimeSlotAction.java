/*
 * Click action: when d() runs it calls DbUtil.loadTimeSlot with the stored time, density, scope,
 * reference time and list state, plus one TimeSlot picked by kind.
 */
package app.epg;

import app.epg.grid.DbUtil;

import app.series.sync.t1_2;
import kotlin.Unit;

public final class TimeSlotAction implements xd.a_2 {
    public final int kind;
    public final long time;
    public final h3.c_2 density;
    public final rg.y_2 scope;
    public final long referenceTime;
    public final t1_2 listState;

    /**
     * Argument order differs from the call: referenceTime comes third here but fourth in
     * loadTimeSlot, after density and scope.
     */
    public TimeSlotAction(int kind, long time, long referenceTime, h3.c_2 density, rg.y_2 scope, t1_2 listState) {
        this.kind = kind;
        this.time = time;
        this.density = density;
        this.scope = scope;
        this.referenceTime = referenceTime;
        this.listState = listState;
    }

    @Override
    public final Object d() {
        int kind = this.kind;
        t1_2 listState = this.listState;
        // Kinds 0, 1 and 2 pick NOW, EVENING and TOMORROW; any other value, negatives included,
        // picks WEEK.
        switch (kind) {
            case 0:
                {
                    TimeSlot timeSlot = TimeSlot.NOW;
                    // Every branch passes the same 6 and differs only in the TimeSlot.
                    DbUtil.loadTimeSlot(this.time, this.density, this.scope, this.referenceTime, 6, listState, timeSlot);
                    break;
                }
            case 1:
                {
                    TimeSlot timeSlot = TimeSlot.EVENING;
                    DbUtil.loadTimeSlot(this.time, this.density, this.scope, this.referenceTime, 6, listState, timeSlot);
                    break;
                }
            case 2:
                {
                    TimeSlot timeSlot = TimeSlot.TOMORROW;
                    DbUtil.loadTimeSlot(this.time, this.density, this.scope, this.referenceTime, 6, listState, timeSlot);
                    break;
                }
            default:
                {
                    TimeSlot timeSlot = TimeSlot.WEEK;
                    DbUtil.loadTimeSlot(this.time, this.density, this.scope, this.referenceTime, 6, listState, timeSlot);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

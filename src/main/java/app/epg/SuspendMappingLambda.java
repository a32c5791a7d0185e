/*
 * Acts as a four-argument suspend lambda with two modes, each of which bundles its inputs into a
 * three-value kd.p_2. l builds a fresh instance, fills its hours, item and startMillis fields from
 * the arguments and runs it at once, so the instance l is called on only works as a factory. Mode
 * 0 takes a start, a list and an hour count and converts the hours to milliseconds. Mode 1 takes a
 * channel entity, a start and a long, and passes all three on unchanged.
 */
package app.epg;

import com.dalridor.data.local.entity.ChannelEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SuspendMappingLambda extends qd.i implements xd.p_2 {
    public long hours;
    public Object item;
    public long startMillis;
    public final int variant;

    public SuspendMappingLambda(int arity, od.c_2 continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object l(Object first, Object second, Object third, Object fourth) {
        switch (this.variant) {
            case 0: {
                long startValue = ((Number) first).longValue();
                List list = (List) second;
                long longValue = ((Number) third).longValue();
                od.c_2 continuation = (od.c_2) fourth;
                SuspendMappingLambda suspendMappingLambda = new SuspendMappingLambda(4, continuation, 0);
                suspendMappingLambda.startMillis = startValue;
                suspendMappingLambda.item = list;
                suspendMappingLambda.hours = longValue;
                // invokeSuspend is called directly with Unit, so no suspension happens and the
                // result is returned at once.
                return suspendMappingLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ChannelEntity entity = (ChannelEntity) first;
                long startValue = ((Number) second).longValue();
                long longValue = ((Number) third).longValue();
                od.c_2 continuation = (od.c_2) fourth;
                SuspendMappingLambda suspendMappingLambda = new SuspendMappingLambda(4, continuation, 1);
                suspendMappingLambda.item = entity;
                suspendMappingLambda.startMillis = startValue;
                suspendMappingLambda.hours = longValue;
                return suspendMappingLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // A failed incoming result is rethrown before anything is built.
                ResultKt.throwOnFailure(result);
                // The window length is given in hours and handed on in milliseconds.
                return new kd.p_2(new Long(this.startMillis), (List) this.item, new Long(this.hours * 3600000L));
            default:
                ResultKt.throwOnFailure(result);
                // The third value is passed on without the hour conversion used in mode 0.
                return new kd.p_2((ChannelEntity) this.item, new Long(this.startMillis), new Long(this.hours));
        }
    }
}

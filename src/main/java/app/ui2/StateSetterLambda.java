/*
 * Routes a single-argument callback by kind. Most kinds write the argument, TRUE, FALSE or a value
 * derived from it into the shared state holder. Kinds 7, 10 and the default instead read a
 * function out of the holder and call it. Kinds 9, 16 and 23 read a list from the holder: kind 9
 * feeds it into a scope, and kinds 16 and 23 return an id from it. Only kinds 16, 23 and the
 * default return a value other than Unit.
 */
package app.ui2;

import app.navigation.ActionRouter;
import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;
import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.SeriesEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import playback.BandRect;

import java.util.List;

// Several small lambdas sharing one state holder; the kind picks which one runs.
public final class StateSetterLambda implements Function1 {

    public final int kind;

    public final w0.u0_2 state;

    /**
     * Kinds that read the holder cast its value, to a Function1 for 7, 10 and the default and to a
     * List for 9, 16 and 23. The holder passed in for those kinds must already contain that type.
     */
    public StateSetterLambda(w0.u0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                value = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(value));
                break;
            case 1:
                ((Boolean) obj).booleanValue();
                value = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(value));
                break;
            case 2:
                ((Boolean) obj).booleanValue();
                value = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(value));
                break;
            case 3:
                u8.d_2 result = (u8.d_2) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // The result is only null-checked, so any non-null result stores TRUE.
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                break;
            case 5:
                v2.g_2 picked;
                q0.h_2 pair = (q0.h_2) obj;
                if (pair.c) {
                    picked = pair.b;
                } else {
                    picked = pair.a;
                }
                this.state.setValue(picked);
                break;
            case 6:
                List list = (List) obj;
                w0.u0_2 target = this.state;
                // Unlike the other kinds, this one tolerates a null holder, and the list is then
                // dropped.
                if (target != null) {
                    target.setValue(list);
                }
                break;
            case 7:
                q1.b_2 event = (q1.b_2) obj;
                ((Function1) this.state.getValue()).invoke(event);
                break;
            case 8:
                u8.d_2 result2 = (u8.d_2) obj;
                Intrinsics.checkNotNullParameter(result2, "it");
                this.state.setValue(Boolean.TRUE);
                break;
            case 9:
                b0.i scope = (b0.i) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                List items = (List) this.state.getValue();
                // The item count, key function, type function and content all take the same list,
                // read once from the holder.
                ActionRouter router = new ActionRouter(17);
                int size = items.size();
                KeyEventHandler2 keys = new KeyEventHandler2(router, 7, items);
                IndexedListLambda types = new IndexedListLambda(8, items);
                MovieMatchContinuation content = new MovieMatchContinuation(1, items);
                scope.q(size, keys, types, new e1.e_2(802480018, true, content));
                break;
            case 10:
                i2.w coords = (i2.w) obj;
                Intrinsics.checkNotNullParameter(coords, "coords");
                // The high and low 32 bits of the packed position are read as float bit patterns,
                // each passed through ae.a_2.p0. coords.r() is split the same way but read as
                // ints, so (1920L << 32) | 1080 gives width 1920 and height 1080.
                long position = coords.e(0L);
                ((Function1) this.state.getValue()).invoke(new BandRect(ae.a_2.p0(Float.intBitsToFloat((int) (position >> 32))), ae.a_2.p0(Float.intBitsToFloat((int) (position & 4294967295L))), (int) (coords.r() >> 32), (int) (4294967295L & coords.r())));
                break;
            case 11:
                this.state.setValue((EpgProgramEntity) obj);
                break;
            case 12:
                u8.d_2 result3 = (u8.d_2) obj;
                Intrinsics.checkNotNullParameter(result3, "it");
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                ChannelEntity channelEntity = (ChannelEntity) obj;
                Intrinsics.checkNotNullParameter(channelEntity, "channel");
                this.state.setValue(channelEntity);
                break;
            case 14:
                this.state.setValue((i2.w) obj);
                break;
            case 15:
                this.state.setValue((i2.w) obj);
                break;
            case 16:
                int movieIndex = (Integer) obj;
                List movies = (List) this.state.getValue();
                // Throws when the holder is empty, and movies.get throws for an index outside the
                // list. Otherwise the rowId of that entry is returned.
                Intrinsics.checkNotNull(movies);
                return ((MovieEntity) movies.get(movieIndex)).rowId;
            case 17:
                this.state.setValue((i2.w) obj);
                break;
            case 18:
                p1.b0_2 focusState = (p1.b0_2) obj;
                Intrinsics.checkNotNullParameter(focusState, "state");
                // Only a true focusState.a() writes FALSE; a false result leaves the holder
                // unchanged.
                if (focusState.a()) {
                    this.state.setValue(Boolean.FALSE);
                }
                break;
            case 19:
                ((Number) obj).intValue();
                this.state.setValue((Integer) obj);
                break;
            case 20:
                ((Number) obj).intValue();
                this.state.setValue((Integer) obj);
                break;
            case 21:
                ((Number) obj).intValue();
                this.state.setValue((Integer) obj);
                break;
            case 22:
                ((Number) obj).intValue();
                this.state.setValue((Integer) obj);
                break;
            case 23:
                int seriesIndex = (Integer) obj;
                List series = (List) this.state.getValue();
                Intrinsics.checkNotNull(series);
                return ((SeriesEntity) series.get(seriesIndex)).id;
            default:
                // The holder's function receives the Float, and its Number result is returned as a
                // float. A null argument fails at getClass before that call.
                Float fraction = (Float) obj;
                fraction.getClass();
                return ((Number) ((Function1) this.state.getValue()).invoke(fraction)).floatValue();
        }
        return Unit.INSTANCE;
    }
}

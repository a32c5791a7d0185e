/*
 * Replays a composable EpgProgram call for one program entry, using the Composer received by
 * invoke. The arguments are its time state, a current-time value, a progress state and fraction, a
 * selection flag and three callbacks.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.common.DbUtil;
import com.dalridor.data.local.entity.EpgProgramEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EpgProgramBlock implements Function2 {
    public final EpgProgramEntity program;
    public final ProgramTimeState channelRow;
    /**
     * Passed as is to EpgProgram along with progressFraction. Nothing here derives one value from
     * the other.
     */
    public final long nowMillis;
    public final k1.r_2 progressState;
    public final float progressFraction;
    public final boolean selected;
    public final Function0 onClick;
    public final Function1 onLongPress;
    public final Function0 onFocus;

    public EpgProgramBlock(EpgProgramEntity program, ProgramTimeState channelRow, long nowMillis, k1.r_2 progressState, float progressFraction, boolean selected, Function0 onClick, Function1 onLongPress, Function0 onFocus, int flags) {
        this.program = program;
        this.channelRow = channelRow;
        this.nowMillis = nowMillis;
        this.progressState = progressState;
        this.progressFraction = progressFraction;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.onFocus = onFocus;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed flags come from updateChangedFlags(1). The changed argument of invoke is
        // unboxed above but not used.
        DbUtil.EpgProgram(this.program, this.channelRow, this.nowMillis, this.progressState, this.progressFraction, this.selected, this.onClick, this.onLongPress, this.onFocus, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Replays one of two admin-message composables with a captured AdminMessage, callback and content.
 * caseIndex 0 and 1 call showImportantMessage, and every other value calls showBanMessage. In
 * every branch the changed flags get their low bit set and pass through updateChangedFlags, and
 * the Composer comes from invoke's first argument.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.epg2.AdminMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeBlock implements Function2 {
    public final AdminMessage stateHolder;
    public final Function0 onAction;
    public final k1.r_2 content;
    public final int changedFlags;
    /**
     * Only separates the ban case from the rest; 0 and 1 lead to identical calls.
     */
    public final int caseIndex;

    public RecomposeBlock(AdminMessage stateHolder, Function0 onAction, k1.r_2 content, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (caseIndex) {
            case 0: {
                AdminMessage adminMessage = this.stateHolder;
                Function0 action = this.onAction;
                k1.r_2 content = this.content;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AdminMessageKt.showImportantMessage(adminMessage, action, content, composer, updatedFlags);
                break;
            }
            case 1: {
                AdminMessage adminMessage = this.stateHolder;
                Function0 action = this.onAction;
                k1.r_2 content = this.content;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AdminMessageKt.showImportantMessage(adminMessage, action, content, composer, updatedFlags);
                break;
            }
            default: {
                AdminMessage adminMessage = this.stateHolder;
                Function0 action = this.onAction;
                k1.r_2 content = this.content;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Uses the same argument order as the other branches, so a caller can switch
                // between the two messages by caseIndex alone.
                AdminMessageKt.showBanMessage(adminMessage, action, content, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

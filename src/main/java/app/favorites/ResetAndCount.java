/*
 * Clears a selection state and then adds one to a counter state, with the branch chosen by
 * variant. Variants 3, 5, 9 and 10 clear the selection by passing false to a boolean helper from
 * MovieUiKt or AppHelpers; the other variants write null into it directly. In each branch the
 * counter is read, either through getValue cast to Number or through a helper, and the sum is
 * written back with setValue. The read and the write are separate calls, so the increment is not
 * atomic.
 */
package app.favorites;

import app.library.paging.MovieUiKt;
import app.util.compat.AppHelpers;
import w0.u0_2;
import kotlin.Unit;

public final class ResetAndCount implements xd.a_2 {
    public final int variant;
    public final u0_2 selection;
    public final u0_2 counter;

    public ResetAndCount(u0_2 selection, u0_2 counter, int variant) {
        this.variant = variant;
        this.selection = selection;
        this.counter = counter;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0: {
                // The selection is always cleared before the counter changes, in this branch and
                // in every other.
                this.selection.setValue(null);
                u0_2 counter = this.counter;
                // The cast requires a numeric value: a null counter value throws
                // NullPointerException at intValue, and a non-number throws ClassCastException.
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 1: {
                this.selection.setValue(null);
                u0_2 counter = this.counter;
                // Example: a counter at 4 becomes 5; at Integer.MAX_VALUE the int addition wraps
                // to Integer.MIN_VALUE.
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 2: {
                this.selection.setValue(null);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Here the selection is cleared by passing false to MovieUiKt.setBooleanState
                // rather than by writing null, and the count is read through
                // MovieUiKt.readIntState.
                MovieUiKt.setBooleanState(this.selection, false);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(MovieUiKt.readIntState(counter) + 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Variant 4 mixes the two styles: it writes null directly yet reads the count
                // through MovieUiKt.readIntState.
                this.selection.setValue(null);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(MovieUiKt.readIntState(counter) + 1));
                return Unit.INSTANCE;
            }
            case 5: {
                MovieUiKt.setBooleanState(this.selection, false);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(MovieUiKt.readIntState(counter) + 1));
                return Unit.INSTANCE;
            }
            case 6: {
                this.selection.setValue(null);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 7: {
                this.selection.setValue(null);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 8: {
                this.selection.setValue(null);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 9: {
                // Variants 9 and 10 use the AppHelpers pair in place of the MovieUiKt pair used by
                // 3 and 5.
                AppHelpers.setBoolValue(this.selection, false);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(AppHelpers.getIntValue(counter) + 1));
                return Unit.INSTANCE;
            }
            case 10: {
                AppHelpers.setBoolValue(this.selection, false);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(AppHelpers.getIntValue(counter) + 1));
                return Unit.INSTANCE;
            }
            case 11: {
                // Variant 11, and any value outside 0 to 11 through the default branch, writes
                // null as variant 0 does but reads the count through AppHelpers.getIntValue.
                this.selection.setValue(null);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(AppHelpers.getIntValue(counter) + 1));
                return Unit.INSTANCE;
            }
            default: {
                this.selection.setValue(null);
                u0_2 counter = this.counter;
                counter.setValue(Integer.valueOf(AppHelpers.getIntValue(counter) + 1));
                return Unit.INSTANCE;
            }
        }
    }
}

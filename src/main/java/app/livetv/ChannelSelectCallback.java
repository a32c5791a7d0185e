/*
 * A zero-argument callback that passes the stored category's name to onSelect and returns Unit.
 */
package app.livetv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelSelectCallback implements Function0 {
    public final int kind;

    public final Function1 onSelect;

    public final CategoryInfo category;

    public ChannelSelectCallback(Function1 onSelect, CategoryInfo category, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind make the same call, so kind does not change what runs.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.category.name);
                break;
            default:
                this.onSelect.invoke(this.category.name);
                break;
        }
        return Unit.INSTANCE;
    }
}

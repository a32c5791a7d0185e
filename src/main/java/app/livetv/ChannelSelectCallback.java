package app.livetv;

import kotlin.Unit;

/**
 * Passes the category's name, not the category itself, to onSelect. Both values of kind take the
 * same path.
 */
public final class ChannelSelectCallback implements xd.a_2 {
    public final int kind;

    public final xd.k_2 onSelect;

    public final CategoryInfo category;

    public ChannelSelectCallback(xd.k_2 onSelect, CategoryInfo category, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.category = category;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.onSelect.a(this.category.name);
                break;
            default:
                this.onSelect.a(this.category.name);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * A zero-argument action that hands its captured programme to onSelect and returns Unit.
 */
package app.epg;

import com.dalridor.data.local.entity.EpgProgramEntity;
import kotlin.Unit;

public final class ProgramClickAction implements xd.a_2 {
    public final int variant;
    public final xd.k_2 onSelect;
    public final EpgProgramEntity program;

    public ProgramClickAction(xd.k_2 onSelect, EpgProgramEntity program, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.program = program;
    }

    @Override
    public final Object d() {
        // Both branches make the same call, so the variant does not change behaviour; onSelect
        // always receives the object captured at construction.
        switch (this.variant) {
            case 0:
                this.onSelect.a(this.program);
                break;
            default:
                this.onSelect.a(this.program);
                break;
        }
        return Unit.INSTANCE;
    }
}

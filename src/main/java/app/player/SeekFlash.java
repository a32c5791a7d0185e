/*
 * Immutable description of one seek flash: label text, an id and a Compose Alignment, with label
 * and alignment rejected when null. equals and hashCode both include all three fields.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class SeekFlash {
    public final String label;
    /**
     * Because equality includes id, two flashes with the same label and alignment compare unequal
     * when their ids differ, for example ids 1 and 2 for the same label.
     */
    public final int id;
    public final androidx.compose.ui.Alignment alignment;

    public SeekFlash(String label, int id, androidx.compose.ui.Alignment alignment) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.label = label;
        this.id = id;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SeekFlash)) return false;
        SeekFlash flash = (SeekFlash) obj;
        if (!Intrinsics.areEqual(this.label, flash.label)) return false;
        if (this.id != flash.id) return false;
        return Intrinsics.areEqual(this.alignment, flash.alignment);
    }

    @Override
    public int hashCode() {
        int result = this.label.hashCode();
        result = fg.a_2.c(this.id, result * 31, 31);
        return this.alignment.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = a3.q_2.n("SeekFlash(label=", this.label, ", id=", this.id, ", alignment=");
        builder.append(this.alignment);
        builder.append(")");
        return builder.toString();
    }
}

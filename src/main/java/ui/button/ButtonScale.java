/*
 * Value type for a button's scale in which only the focused scale can vary; the other four scales
 * are fixed at 1.0 in toString and hashCode.
 */
package ui.button;

public final class ButtonScale {
    public final float focusedScale;

    public ButtonScale(float f) {
        this.focusedScale = f;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0F) + ((Float.hashCode(1.0F) + ((Float.hashCode(1.0F) + ((Float.hashCode(focusedScale) + (Float.hashCode(1.0F) * 31))) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "ButtonScale(scale=1.0, focusedScale=" + focusedScale + ", pressedScale=1.0, disabledScale=1.0, focusedDisabledScale=1.0)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on focusedScale alone, compared with !=, because the other scales have no
        // fields.
        if (obj == null || ButtonScale.class != obj.getClass() || focusedScale != ((ButtonScale) obj).focusedScale) {
            return false;
        }
        return true;
    }

}

/*
 * Immutable value holding the five shapes a button uses for its normal, focused, pressed, disabled
 * and focused-disabled states, with equality, hashing and a readable form built over all five.
 */
package ui.button;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonShapes {
    public final Shape shape;
    public final Shape focusedShape;
    public final Shape pressedShape;
    public final Shape disabledShape;
    public final Shape focusedDisabledShape;

    /**
     * Arguments are stored in the order given, and no field is checked for null.
     */
    public ButtonShapes(Shape shape, Shape focusedShape, Shape pressedShape, Shape disabledShape, Shape focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }

    @Override
    public final int hashCode() {
        // Uses standard chaining with multiplier 31, with shape as the most significant term. It
        // calls each field's hashCode directly, so all five shapes must be non-null here.
        return this.focusedDisabledShape.hashCode() + ((this.disabledShape.hashCode() + ((this.pressedShape.hashCode() + ((this.focusedShape.hashCode() + (this.shape.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ButtonShape(shape=" + this.shape + ", focusedShape=" + this.focusedShape + ", pressedShape=" + this.pressedShape + ", disabledShape=" + this.disabledShape + ", focusedDisabledShape=" + this.focusedDisabledShape + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ButtonShapes.class != obj.getClass()) {
            return false;
        }
        ButtonShapes buttonShapes = (ButtonShapes) obj;
        // Intrinsics.areEqual accepts null fields, and the first shape that differs returns false
        // without the rest being checked.
        if (!Intrinsics.areEqual(this.shape, buttonShapes.shape) || !Intrinsics.areEqual(this.focusedShape, buttonShapes.focusedShape) || !Intrinsics.areEqual(this.pressedShape, buttonShapes.pressedShape) || !Intrinsics.areEqual(this.disabledShape, buttonShapes.disabledShape) || !Intrinsics.areEqual(this.focusedDisabledShape, buttonShapes.focusedDisabledShape)) {
            return false;
        }
        return true;
    }

}

/*
 * Draws one subtitle cue onto a Canvas, either as laid-out text or as a bitmap. The constructor
 * fixes the paints, the line spacing read from the theme, and a stroke and shadow size in pixels
 * derived from the screen density. The text layouts, colors, positions and edge style are public
 * fields and are never assigned in this class, so they must be set before draw is called. A text
 * draw paints the optional window background, then the chosen edge effect, then the text, and then
 * clears the shadow from the shared TextPaint.
 */
package player.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

public final class SubtitlePainter {

	/**
	 * Outline stroke width in pixels; the shadow radius and offset reuse this value.
	 */
	public final float strokeWidth;
	public final TextPaint textPaint;
	public final Paint bgPaint;
	public final Paint bitmapPaint;
	public final float shadowRadius;
	public final float shadowOffset;
	public final float lineSpacingMultiplier;
	public final float lineSpacingExtra;


	/**
	 * The fields below are only read by draw and are never assigned here.
	 */
	public CharSequence text;
	public StaticLayout textLayout;
	public int backgroundColor;
	public float verticalOffset;
	public int verticalType;
	public float marginRight;
	public Bitmap bitmap;
	public float marginTop;
	public Layout.Alignment alignment;
	public float paddingRight;
	public float paddingTop;
	public int edgeType;
	public int windowColor;
	public float paddingLeft;
	public float bottomPadding;
	public Rect bitmapRect;
	public int textLeft;
	public int textTop;
	public int textPaddingY;
	public int backgroundPaddingX;
	public int edgeColor;
	public int fontColor;
	public int shadowColor;
	public StaticLayout outlineTextLayout;
	public int outlineColor;
	public int windowPadding;
	public int textAlign;
	public int textSize;


	/**
	 * Creates a SubtitlePainter instance.
	 *
	 * @param context used to resolve line spacing attributes and the display density
	 */
	public SubtitlePainter(Context context) {
		final Resources resources = context.getResources();
		final DisplayMetrics displayMetrics = resources.getDisplayMetrics();

		final int[] viewAttributes = {
				android.R.attr.lineSpacingExtra,
				android.R.attr.lineSpacingMultiplier
		};

		final TypedArray styledAttributes = context.obtainStyledAttributes(null, viewAttributes, 0, 0);
		// When the theme does not set the attributes, extra spacing is 0 and the multiplier is 1.
		lineSpacingExtra = styledAttributes.getDimensionPixelSize(0, 0);
		lineSpacingMultiplier = styledAttributes.getFloat(1, 1);
		styledAttributes.recycle();

		// The stroke is 2 px per 160 dpi: a 480 dpi screen gives 6 px and a 160 dpi screen gives 2
		// px.
		strokeWidth = Math.round(displayMetrics.densityDpi * 2.0F / 160.0F); // px, so that it scales up with larger displays
		shadowRadius = strokeWidth;
		shadowOffset = shadowRadius;

		textPaint = new TextPaint();
		textPaint.setAntiAlias(true); // should make text appear less jagged
		textPaint.setSubpixelText(true);

		bgPaint = new Paint();
		bgPaint.setAntiAlias(true);
		bgPaint.setStyle(Paint.Style.FILL);

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setFilterBitmap(true);
	}

	// Draw methods
	public final void draw(Canvas canvas, boolean isTextCue) {
		if (isTextCue) {
			// Both layouts are required even for edge types that never draw the outline layout.
			if (textLayout == null || outlineTextLayout == null) {
				// Nothing to draw.
				return;
			}

			final int saveCount = canvas.save();
			// Moves the origin to the text's position so that both layouts draw from (0, 0); the
			// save count lets the restore below undo this.
			canvas.translate(textLeft, textTop);

			// Draw the background.
			if (Color.alpha(windowColor) > 0) {
				bgPaint.setColor(windowColor);
				// The background extends backgroundPaddingX past the text on both sides and spans
				// the full layout height.
				canvas.drawRect(-backgroundPaddingX, 0, textLayout.getWidth()
								+ backgroundPaddingX, textLayout.getHeight(),
						bgPaint);
			}

			if (edgeType == 1) {
				// Outline: stroke the outline layout first.
				textPaint.setStrokeJoin(Paint.Join.ROUND);
				textPaint.setStrokeWidth(strokeWidth);
				textPaint.setColor(edgeColor);
				textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
				outlineTextLayout.draw(canvas);
			} else if (edgeType == 2) {
				// Drop shadow.
				textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, edgeColor);
			} else if (edgeType == 3 || edgeType == 4) {
				// Raised (3) or depressed (4): two opposite shadows.
				boolean raised = edgeType == 3;
				// Raised puts a white highlight up and to the left with the edge color below and
				// to the right; depressed swaps the two colors.
				int colorUp = raised ? Color.WHITE : edgeColor;
				int colorDown = raised ? edgeColor : Color.WHITE;
				// Each shadow is offset by half the radius, for example 3 px for a radius of 6.
				float offset = shadowRadius / 2f;
				textPaint.setColor(fontColor);
				textPaint.setStyle(Paint.Style.FILL);
				textPaint.setShadowLayer(shadowRadius, -offset, -offset, colorUp);
				outlineTextLayout.draw(canvas);
				// This second shadow is still on the paint when the main text is drawn below, so
				// it appears on the final text.
				textPaint.setShadowLayer(shadowRadius, offset, offset, colorDown);
			}

			textPaint.setColor(fontColor);
			textPaint.setStyle(Paint.Style.FILL);
			textLayout.draw(canvas);
			// The TextPaint is shared between calls, so the shadow is cleared to keep it out of
			// the next draw.
			textPaint.setShadowLayer(0, 0, 0, 0);
			canvas.restoreToCount(saveCount);

		} else {
			// The getClass calls throw a NullPointerException if the rectangle or bitmap is
			// missing, before any drawing happens.
			bitmapRect.getClass();
			bitmap.getClass();

			// A null source rectangle draws the whole bitmap scaled into bitmapRect, with
			// filtering from bitmapPaint.
			canvas.drawBitmap(bitmap, null, bitmapRect, bitmapPaint);
		}
	}
}

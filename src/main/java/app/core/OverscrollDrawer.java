/*
 * Draw node that paints overscroll edge effects over its content. draw reports the canvas size to
 * the controller, draws the content and reads the controller's redraw signal. It then draws each
 * active edge on the native canvas through drawEdgeEffect, reaching each edge by rotating and
 * translating the canvas. If any effect reports it still needs drawing, the controller is
 * invalidated. An empty canvas size draws only the content.
 */
package app.core;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollDrawer extends DelegatingModifierNode implements DrawingNode {

    public final EdgeEffectSet edgeEffects;
    public final OverscrollEffectState controller;
    public final PaddingInsets insets;

    public OverscrollDrawer(ChildNode childNode, OverscrollEffectState controller, EdgeEffectSet edgeEffects, PaddingInsets insets) {
        super();
        this.controller = controller;
        this.edgeEffects = edgeEffects;
        this.insets = insets;
        delegate(childNode);
    }

    /**
     * Draws the effect on a canvas rotated by the given degrees and translated by the
     * packed (x, y) offset; returns whether the effect still needs to be drawn.
     */
    public static boolean drawEdgeEffect(float f, long v, EdgeEffect edgeEffect, Canvas canvas) {
        // save and restoreToCount bracket the rotation and translation, so each edge starts from
        // the canvas state that draw left, not from the previous edge's transform.
        int scale = canvas.save();
        canvas.rotate(f);
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
        canvas.translate(Float.intBitsToFloat((int) (v >> 32)), Float.intBitsToFloat((int) (v & 0xFFFFFFFFL)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(scale);
        return draw;
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        CanvasScope canvasScope = drawScope.canvasScope;
        OverscrollEffectState controller = this.controller;
        // The size is reported before the empty check, so the controller also sees an empty size.
        controller.updateSize(canvasScope.getSize());
        if (!SizeUtils.isEmpty(canvasScope.getSize())) {
            drawScope.drawContent();
            // The value is not used; only the read happens.
            controller.redrawSignal.getValue();

            DrawCanvas drawCanvas = canvasScope.drawContext.getCanvas();
            Canvas emptyCanvas = CanvasHolder.EMPTY_CANVAS;
            Canvas canvas = ((CanvasWrapper) drawCanvas).nativeCanvas;

            EdgeEffectSet effects = this.edgeEffects;
            PaddingInsets padding = this.insets;
            boolean didDraw = false;

            // Left
            if (EdgeEffectSet.isActive(effects.left)) {
                EdgeEffect leftEffect = effects.leftEffect();
                // The low 32 bits of the size are the height as float bits. Under the 270 degree
                // turn, x is minus the height and y is the left padding for the current layout
                // direction.
                float offsetX = -Float.intBitsToFloat(((int) (canvasScope.getSize() & (long) 4294967295L)));
                float offsetY = drawScope.toPx(padding.leftPadding(drawScope.getLayoutDirection()));
                long offset = ((long) Float.floatToRawIntBits(offsetX)) << 32 | (Float.floatToRawIntBits(offsetY) & 0xFFFFFFFFL);
                didDraw = (drawEdgeEffect(270.0F, offset, leftEffect, canvas));
            }

            // Top
            if (EdgeEffectSet.isActive(effects.top)) {
                EdgeEffect topEffect = effects.topEffect();
                // x stays 0 because the high bits are zero, and y is the top padding in pixels:
                // 8px gives offset (0, 8).
                long offset = Float.floatToRawIntBits(drawScope.toPx(padding.top)) & 0xFFFFFFFFL;
                // The draw call comes before ||, so every active edge is drawn even when an
                // earlier one already returned true; swapping the operands would skip it.
                didDraw = drawEdgeEffect(0.0F, offset, topEffect, canvas) || didDraw;
            }

            // Right
            if (EdgeEffectSet.isActive(effects.right)) {
                EdgeEffect right = effects.rightEffect();
                int width = NotificationHelper.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)));
                // With a 90 degree turn, x is 0 and y is the right padding minus the width rounded
                // to an int: width 200 with padding 8 gives -192.
                long offset = Float.floatToRawIntBits(drawScope.toPx(padding.rightPadding(drawScope.getLayoutDirection())) + (-((float) width))) & 0xFFFFFFFFL;
                didDraw = drawEdgeEffect(90.0F, offset, right, canvas) || didDraw;
            }

            // Bottom
            if (EdgeEffectSet.isActive(effects.bottom)) {
                EdgeEffect bottom = effects.bottomEffect();
                float bottomPadding = drawScope.toPx(padding.bottom);
                float offsetY = -Float.intBitsToFloat(((int) (canvasScope.getSize() & (long) 4294967295L)));
                // Under the 180 degree turn the offset is (-width, -height + bottom padding): a
                // 200 by 400 canvas with padding 8 gives (-200, -392).
                long offset = ((long) Float.floatToRawIntBits(-Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)))) << 32 | Float.floatToRawIntBits(offsetY + bottomPadding) & 4294967295L;
                boolean draw = drawEdgeEffect(180.0F, offset, bottom, canvas);
                // |= also always runs the draw, keeping the same rule as the other edges.
                didDraw |= draw;
            }

            // Asks for another draw while any effect still reports it needs drawing.
            if (didDraw) {
                controller.invalidate();
            }
        } else {
            drawScope.drawContent();
        }

    }
}

/*
 * Draws a rounded outline with a triangular caret on one chosen side around a centred TextView.
 * The constructor reads sizes and colours from resources, adds the text view, then applies the
 * default LEFT position, which pads the text on the caret side. onDraw moves that side's edge
 * inward by the caret height, traces corners, edges and caret as one path and strokes it with
 * borderPaint, so the caret tip reaches back out toward where the edge started.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

@Deprecated
public class CaretLayout extends android.widget.FrameLayout {

    public enum CaretPosition {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public float caretHeight;
    public int caretPadding;
    public float caretWidth;
    public float borderRadius;

    public Paint borderPaint;
    public CaretPosition caretPosition = CaretPosition.LEFT;
    public TextView textView;
    public int textPadding;

    @Deprecated
    public CaretLayout(final Context context) {
        super(context);

        // FrameLayout starts out as a view that skips onDraw; clearing the flag lets the outline
        // be drawn.
        setWillNotDraw(false);

        caretHeight = getResources().getDimension(lo.com_facebook_likeboxcountview_caret_height);
        caretWidth = getResources().getDimension(lo.com_facebook_likeboxcountview_caret_width);
        borderRadius = getResources().getDimension(lo.com_facebook_likeboxcountview_border_radius);

        borderPaint = new Paint();
        borderPaint.setColor(getResources().getColor(ko.com_facebook_likeboxcountview_border_color));
        borderPaint.setStrokeWidth(getResources().getDimension(lo.com_facebook_likeboxcountview_border_width));
        borderPaint.setStyle(Paint.Style.STROKE);

        textView = new TextView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(lo.com_facebook_likeboxcountview_text_size));
        textView.setTextColor(getResources().getColor(ko.com_facebook_likeboxcountview_text_color));
        textPadding = getResources().getDimensionPixelSize(lo.com_facebook_likeboxcountview_text_padding);

        // Same caret height resource as caretHeight, but rounded to whole pixels for use as
        // padding.
        caretPadding = getResources().getDimensionPixelSize(lo.com_facebook_likeboxcountview_caret_height);

        addView(textView);

        // Must run after textView exists, since it sets that view's padding; with the default LEFT
        // the text gets caretPadding extra on the left.
        setCaretPosition(caretPosition);
    }

    public final void applyPadding(int left, int top, int right, int bottom) {
        // Replaces all four paddings, so padding from an earlier caret side is dropped; e.g.
        // textPadding 6 and caretPadding 8 on LEFT give 14, 6, 6, 6.
        textView.setPadding(left + textPadding, top + textPadding, right + textPadding, bottom + textPadding);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // the edges are whole pixels, shrunk on the caret's side
        int topEdge = getPaddingTop();
        int leftEdge = getPaddingLeft();
        int rightEdge = getWidth() - getPaddingRight();
        int bottomEdge = getHeight() - getPaddingBottom();
        // Only the caret's side moves inward, by caretHeight truncated to int; e.g. bottom edge
        // 100 and caretHeight 7.5 give 92 for BOTTOM.
        switch (caretPosition) {
            case TOP:
                topEdge = (int) (topEdge + caretHeight);
                break;
            case RIGHT:
                rightEdge = (int) (rightEdge - caretHeight);
                break;
            case BOTTOM:
                bottomEdge = (int) (bottomEdge - caretHeight);
                break;
            case LEFT:
                leftEdge = (int) (leftEdge + caretHeight);
                break;
        }
        float left = leftEdge;
        float top = topEdge;
        float right = rightEdge;
        float bottom = bottomEdge;

        // draw the border path
        Path path = new Path();
        // Angles are degrees, clockwise on screen: the top-left corner runs from its left side at
        // -180 to its top; each later arc starts where the preceding line ends, so the pieces meet
        // as one outline.
        path.addArc(new RectF(left, top, left + 2 * borderRadius, top + 2 * borderRadius), -180, 90);

        // draw caret if position is TOP
        if (caretPosition == CaretPosition.TOP) {
            // Caret base is caretWidth wide, centred on the edge, tip caretHeight outside; e.g.
            // left 0, right 100, width 10, height 8 gives (45, top), (50, top - 8), (55, top).
            path.lineTo(left + ((right - left) - caretWidth) / 2.0f, top);
            path.lineTo(left + (right - left) / 2.0f, top - caretHeight);
            path.lineTo(left + ((right - left) + caretWidth) / 2.0f, top);
        }

        path.lineTo(right - borderRadius, top);
        path.addArc(new RectF(right - 2 * borderRadius, top, right, top + 2 * borderRadius), -90, 90);

        // draw caret if position is RIGHT
        if (caretPosition == CaretPosition.RIGHT) {
            path.lineTo(right, (((bottom - top) - caretWidth) / 2.0f) + top);
            path.lineTo(right + caretHeight, (bottom - top) / 2.0f + top);
            path.lineTo(right, (((bottom - top) + caretWidth) / 2.0f) + top);
        }

        path.lineTo(right, bottom - borderRadius);
        path.addArc(new RectF(right - 2 * borderRadius, bottom - 2 * borderRadius, right, bottom), 0, 90);

        // draw caret if position is BOTTOM
        if (caretPosition == CaretPosition.BOTTOM) {
            // Traced right to left, as the outline runs clockwise along the bottom.
            path.lineTo(left + ((right - left) + caretWidth) / 2.0f, bottom);
            path.lineTo(left + (right - left) / 2.0f, bottom + caretHeight);
            path.lineTo(left + ((right - left) - caretWidth) / 2.0f, bottom);
        }

        path.lineTo(left + borderRadius, bottom);
        path.addArc(new RectF(left, bottom - 2 * borderRadius, left + 2 * borderRadius, bottom), 90, 90);

        // draw caret if position is LEFT
        if (caretPosition == CaretPosition.LEFT) {
            // Traced bottom to top, keeping the same clockwise order.
            path.lineTo(left, (((bottom - top) + caretWidth) / 2.0f) + top);
            path.lineTo(left - caretHeight, (bottom - top) / 2.0f + top);
            path.lineTo(left, (((bottom - top) - caretWidth) / 2.0f) + top);
        }

        // Ends at the first arc's start point instead of calling close.
        path.lineTo(left, top + borderRadius);

        // borderPaint uses STROKE style, so only the outline is drawn and the inside stays
        // unfilled.
        canvas.drawPath(path, borderPaint);
    }

    /**
     * Sets the position of the caret. The text gets extra padding of the caret height
     * on the side of the caret, e.g. LEFT adds it to the left padding.
     */
    @Deprecated
    public void setCaretPosition(CaretPosition caretPosition) {
        // onDraw reads this field to decide which edge shrinks and where the caret goes.
        this.caretPosition = caretPosition;

        switch (caretPosition) {
            case LEFT:
                applyPadding(caretPadding, 0, 0, 0);
                break;
            case RIGHT:
                applyPadding(0, 0, caretPadding, 0);
                break;
            case BOTTOM:
                applyPadding(0, 0, 0, caretPadding);
                break;
            case TOP:
                applyPadding(0, caretPadding, 0, 0);
                break;
        }
    }

    @Deprecated
    public void setText(String text) {
        this.textView.setText(text);
    }
}

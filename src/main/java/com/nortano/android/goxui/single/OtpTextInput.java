/*
 * An edit text that draws its own one-time-code slots. initPaints removes the default background,
 * builds the paints, and converts spacing and bottom margin from dp to pixels. onDraw splits the
 * content width into digitCount slots and draws a circle in emptyPaint's colour in each one. Every
 * slot that already holds a character gets a circle in filledPaint's colour on top, with that
 * character centred in white.
 */
package com.nortano.android.goxui.single;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.nortano.android.R;

import unnamed.DimensionUtils;

public final class OtpTextInput extends AppCompatEditText {
  public OtpTextInput(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    initPaints(context);
  }

  /**
   * State information for rendering this view.
   */
  public static final class OtpTextInputState {

    public float spacing;

    public float digitCount;

    public float bottomMargin;

    public OtpTextInputState() {
      this.spacing = 24.0F;
      this.digitCount = 6.0F;
      this.bottomMargin = 8.0F;
    }

  }

  public final OtpTextInputState dimens = new OtpTextInputState();
  /**
   * Sized once from digitCount, which is 6, when the instance is built; dimens must be declared
   * above it for this field to read that value.
   */
  public final float[] charWidths = new float[(int) dimens.digitCount];
  public TextPaint emptyPaint;
  public TextPaint filledPaint;

  public final void initPaints(Context context) {
    setBackgroundResource(0);
    Resources resources = context.getResources();
    float density = resources.getDisplayMetrics().density;
    TextPaint paint = new TextPaint(1);
    paint.setStyle(Paint.Style.FILL);
    paint.setTextSize(paint.getTextSize());
    paint.setStrokeWidth(4.0F);
    paint.setColor(ContextCompat.getColor(context, R.color.goxPrimary400));
    this.emptyPaint = paint;
    paint = new TextPaint(1);
    paint.density = density;
    paint.setStyle(Paint.Style.FILL);
    paint.setTextSize(paint.getTextSize());
    paint.setColor(ContextCompat.getColor(context, R.color.goxBlack500));
    this.filledPaint = paint;
    // Each call scales these values again, so it runs once per instance from the constructors; at
    // density 2, a spacing of 24 becomes 48 px.
    this.dimens.spacing *= density;
    this.dimens.bottomMargin *= density;
  }

  @Override
  public void onDraw(Canvas canvas) {
    int width = this.getWidth() - this.getPaddingRight() - this.getPaddingLeft();
    float available;
    float slots;
    if (dimens.spacing < 0) {
      // negative spacing: gaps are as wide as the digit cells
      available = width;
      slots = dimens.digitCount * 2 - 1;
    } else {
      slots = dimens.digitCount;
      available = width - (slots - 1) * dimens.spacing;
    }

    // With positive spacing, a 600 px content width, six digits and 48 px spacing give 600 - 5 ×
    // 48 = 360, so each cell is 60 px; with negative spacing the same width gives 600 / 11 ≈ 54.5.
    float defaultSize = available / slots;
    int x = this.getPaddingLeft();
    int y = this.getHeight() - this.getPaddingBottom();
    this.getPaint().getTextWidths(this.getText(), 0, String.valueOf(this.getText()).length(), charWidths);
    TextPaint textPaint = this.getPaint();
    textPaint.setColor(DimensionUtils.getColor(R.color.goxWhite));

    for (int index = 0; index < dimens.digitCount; ++index) {
      float circleX = defaultSize / 2 + x;
      // With a height of 100, no padding and a bottomMargin of 16, the circles centre at y 42 and
      // the text sits on a baseline at 58.
      float circleY = (y - dimens.bottomMargin) / 2;
      float radius = defaultSize / 4;
      canvas.drawCircle(circleX, circleY, radius, this.emptyPaint);
      if (String.valueOf(this.getText()).length() > index) {
        float filledY = (y - dimens.bottomMargin) / 2;
        canvas.drawCircle(circleX, filledY, radius, this.filledPaint);
        canvas.drawText(String.valueOf(this.getText()), index, index + 1, circleX - this.charWidths[index] / 2, y - (y - dimens.bottomMargin) / 2, this.getPaint());
      }

      float spacing = dimens.spacing;
      // The advance is cell plus gap, truncated to int: 60 + 48 gives 108. With negative spacing
      // the cell is truncated before doubling, so 54 × 2 = 108.
      x += spacing < 0 ? (int) defaultSize * 2 : (int) (spacing + defaultSize);
    }

  }

  public OtpTextInput(Context context, AttributeSet attrs, int i) {
    super(context, attrs, i);

    initPaints(context);
  }
}

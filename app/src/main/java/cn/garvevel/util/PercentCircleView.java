/*
 * Draws a ring gauge: a grey full circle, a coloured arc whose sweep follows percentage, and the
 * whole-number value with a half-size "%" centred inside. calculateLayout runs lazily whenever
 * paint is null, which setPercentage forces. Each onDraw adds 10 to progress and calls
 * super.invalidate until progress reaches 360, so the arc grows over 36 frames. The overridden
 * invalidate resets progress, so any outside call restarts the animation.
 */
package cn.garvevel.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class PercentCircleView extends View {


    float percentage;

    Paint paint;

    String text;

    RectF arcRect = new RectF();

    Rect textBounds = new Rect(), symbolBounds = new Rect();

    int textSize, progress;

    int textY;


    public PercentCircleView(Context context) {
        super(context);
    }

    public PercentCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PercentCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    void calculateLayout() {

        paint = new Paint();
        paint.setAntiAlias(true);
        // Stroke is one thirty-second of the width plus one, e.g. width 320 gives 11 px; the arc
        // box is inset by it on every side.
        int lineWidth = getWidth() / 32 + 1;
        paint.setStrokeWidth(lineWidth);
        // The cast truncates, so 72.9 shows as "72".
        text = String.format(Locale.CHINA, "%d", (int) percentage);


        textSize = getHeight() / 3;
        paint.setTextSize(textSize / 2);
        paint.getTextBounds("%", 0, 1, symbolBounds);
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), textBounds);

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centres the font's box vertically and converts that to a baseline: height 300, top -30
        // and bottom 8 give (300 - 38) / 2 + 30 = 161.
        textY = (getHeight() - fm.bottom + fm.top) / 2 - fm.top;
        arcRect.top = lineWidth;
        arcRect.left = lineWidth;
        arcRect.right = getWidth() - lineWidth;
        arcRect.bottom = getHeight() - lineWidth;

    }


    @Override
    public void invalidate() {
        super.invalidate();
        progress = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
            calculateLayout();
        }

        int width = getWidth();
        int color = 0xFFFF0000;
        // Red up to and including 70 percent, green above it.
        if (percentage > 70) {
            color = 0xFF00FF00;
        }
        int lineWidth = getWidth() / 32 + 1;
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFD0D0D0);
        canvas.drawArc(arcRect, -90, 360, false, paint);

        paint.setColor(color);
        progress = progress + 10;
        // At progress 360 the sweep is percentage * 3.6 degrees, so 50 ends at 180 degrees and 100
        // at a full ring.
        canvas.drawArc(arcRect, -90, percentage * progress / 100.0F, false, paint);

        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Left edge that centres the number and the "%" together as one run of text.
        int finalOffset = (width - textBounds.width() - symbolBounds.width()) / 2;
        paint.setTextSize(textSize);
        canvas.drawText(text, finalOffset, textY, paint);
        finalOffset += textBounds.width() + symbolBounds.width() / 2;
        paint.setTextSize(textSize / 2);
        canvas.drawText("%", finalOffset, textY, paint);

        // Keep animating without resetting progress until the sweep is complete
        if (progress < 360)
        {
            super.invalidate();
        } else {
            progress = 0;
        }

    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        paint = null;
        invalidate();
    }
}

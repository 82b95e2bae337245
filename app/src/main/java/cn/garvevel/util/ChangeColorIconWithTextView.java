/*
 * Draws a tab as a square icon centred above centred text, both tinted with one colour. The colour
 * is blended from grey toward the tab colour by alpha. setIconAlpha sets a partial value during a
 * swipe, and setChecked sets 0 or 1. Each change triggers a redraw, and onDraw recomputes the
 * layout from the current size.
 */
package cn.garvevel.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import cn.garvevel.quickcalculation.R;

/**
 * A main-menu tab: an icon over its text, grey at alpha 0 and in the highlight colour at alpha 1,
 * blended in between while the pages swipe.
 */
public class ChangeColorIconWithTextView extends View {
    private static final int NORMAL_COLOR = 0xFF757575;

    private final Drawable icon;
    private final String text;
    private final int color;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect iconRect = new Rect();
    private float alpha;

    public ChangeColorIconWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChangeColorIconWithTextView);
        icon = a.getDrawable(R.styleable.ChangeColorIconWithTextView_tab_icon);
        text = a.getString(R.styleable.ChangeColorIconWithTextView_tab_text);
        // Without the tab_color attribute, the highlight falls back to this opaque default.
        color = a.getColor(R.styleable.ChangeColorIconWithTextView_tab_color, 0xFF2196F3);
        a.recycle();
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    public void setIconAlpha(float alpha) {
        this.alpha = alpha;
        invalidate();
    }

    /**
     * Marks the tab of the page shown, lit or dimmed in full.
     */
    public void setChecked(boolean checked) {
        setSelected(checked);
        setIconAlpha(checked ? 1.0f : 0.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int textHeight = (int) (textPaint.descent() - textPaint.ascent());
        // The icon side is two thirds of the smaller of the width and the height left over after
        // the text. For example, 120x100 with text 16 high gives min(120, 84) * 2 / 3 = 56. The
        // size is clamped to 0 when the text is taller than the view.
        int size = Math.max(0, Math.min(getWidth(), getHeight() - textHeight) * 2 / 3);
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - textHeight - size) / 2;
        iconRect.set(left, top, left + size, top + size);
        int blended = blend(NORMAL_COLOR, color, alpha);
        if (icon != null) {
            icon.setBounds(iconRect);
            // SRC_IN keeps the icon's shape and replaces its colours with the blend.
            icon.setColorFilter(blended, PorterDuff.Mode.SRC_IN);
            icon.draw(canvas);
        }
        if (text != null) {
            textPaint.setColor(blended);
            // The baseline sits one ascent below the icon's bottom, so the top of the text meets
            // the icon.
            canvas.drawText(text, getWidth() / 2f, iconRect.bottom - textPaint.ascent(), textPaint);
        }
    }

    private static int blend(int from, int to, float ratio) {
        // Each channel is interpolated linearly: 100 and 200 at ratio 0.25 give 75 + 50 = 125. The
        // inputs' alpha is ignored and the result is always opaque.
        int r = (int) (((from >> 16) & 0xFF) * (1 - ratio) + ((to >> 16) & 0xFF) * ratio);
        int g = (int) (((from >> 8) & 0xFF) * (1 - ratio) + ((to >> 8) & 0xFF) * ratio);
        int b = (int) ((from & 0xFF) * (1 - ratio) + (to & 0xFF) * ratio);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}

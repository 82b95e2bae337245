/*
 * Handwriting board: touches become smoothed paths painted into an off-screen bitmap, and onDraw
 * only copies that bitmap to the screen. onLayout rebuilds the bitmap and its canvas at the view's
 * size, filled with the board colour, whenever the size is non-zero; drawing, clearing and onDraw
 * all need this to have happened first. One lazily built paint is shared by the touch code and by
 * the pen and eraser modes, which change it through applyPaint. Touches draw only after
 * setAnswerViewEnable(true).
 */
package cn.garvevel.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handwriting board that draws touch strokes into an off-screen bitmap.
 */

public class ScrawlView extends View {

    /**
     * Created on the first applyPaint and reused afterwards; every mode change alters this one
     * object.
     */
    private Paint paint = null;

    // Off screen bitmap
    private Bitmap bitmap = null;

    // Off Screen canvas
    private Canvas canvas;

    // Width and height of canvas where we can draw
    private int width, height;

    // start and end points of touch gestures
    private float startX = 0, startY = 0, prevX = 0, prevY = 0, midX, midY;

    // Holds last draw color
    private int paintColor = Color.WHITE;

    private float strokeWidth = 6;

    /**
     * While false, touches go to the default View handling and nothing is drawn.
     */
    private boolean answerViewEnable = false;

    private boolean drawn = false;

    /**
     * Board colour that fills new and cleared bitmaps and that the eraser paints with.
     */
    private int backgroundColor = Color.parseColor("#42000000");

    private int penColor = Color.WHITE;

    private Path path = new Path();

    public ScrawlView(Context context) {
        super(context);

    }

    public ScrawlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrawlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initBitmap() {
        applyPaint();
        path.setFillType(Path.FillType.WINDING);
        try {
            Bitmap map = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap = Bitmap.createBitmap(map);

            canvas = new Canvas(bitmap);
            canvas.drawColor(backgroundColor);
            map.recycle();
            System.gc();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        setDrawingCacheEnabled(true);
    }


    public void setPenMode() {
        strokeWidth = 6;
        paintColor = penColor;
        applyPaint();
        paint.setXfermode(null);
    }

    public void setEraserMode() {
        strokeWidth = 10;
        paintColor = backgroundColor;
        applyPaint();
        // Puts the board's colour back in place of what is there, instead of blending over it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }


    public void clearCanvas() {
        bitmap.eraseColor(backgroundColor);
        applyPaint();

        drawn = true;
        invalidate();
    }


    public void applyPaint() {

        if (paint == null) {
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            // Turn on anti-alias
            paint.setAntiAlias(true);
        }
        paint.setColor(paintColor);
        paint.setStrokeWidth(strokeWidth);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int newW = getWidth();
        int newH = getHeight();

        if (newH != 0 && newW != 0) {
            width = getWidth();
            height = getHeight();
            // Every non-zero layout pass builds a new bitmap, so anything drawn before it is
            // replaced by a blank board.
            initBitmap();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean returnStatus = true;

        if (!answerViewEnable) {
            returnStatus = super.onTouchEvent(event);
        } else {
            // Keeps a parent, such as a scrolling container, from taking over the gesture partway
            // through a stroke.
            getParent().requestDisallowInterceptTouchEvent(true);
            float eventX = event.getX();
            float eventY = event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                prevX = eventX;
                prevY = eventY;
                midX = eventX;
                midY = eventY;
                drawn = true;
                // Reset the path so it doesn't get drawn again.
                path.reset();
                path.moveTo(eventX, eventY);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.moveTo(midX, midY);
                // Each move adds a curve from the last midpoint, bent toward the previous touch
                // point, to the midpoint of the previous and current points; previous (0,0) and
                // current (10,20) end it at (5,10).
                path.quadTo(prevX, prevY, (prevX + eventX) / 2, (prevY + eventY) / 2);
                midX = (prevX + eventX) / 2;
                midY = (prevY + eventY) / 2;
                prevX = eventX;
                prevY = eventY;
            }
            // The whole path of the current stroke is painted onto the bitmap on every event, the
            // up event included.
            canvas.drawPath(path, paint);
            invalidate();
        }
        // Returning true while enabled keeps the rest of the gesture's events coming to this view.
        return returnStatus;
    }


    public void setAnswerViewEnable(boolean answerViewEnable) {
        this.answerViewEnable = answerViewEnable;
    }

    /**
     * The new width applies only from the next applyPaint call.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}

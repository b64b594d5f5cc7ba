/*
 * Setters change the text paint or the stored lines and then invalidate. reCenter stores the box
 * and moves the rotation pivot to its centre, and onDraw stacks the lines around that centre with
 * a gray stroked border. Until reCenter is called the box is all zeros, so the text centres on the
 * view's top-left corner. Dragging changes only the translation, so the box and pivot stay in the
 * view's own coordinates.
 */
package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The name drawn over the cake in NameOnCakeSecondActivity. It fills its parent, draws its text
 * centred in the box given by reCenter and is moved by dragging.
 */
public class NameOnCakeStickerTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint();
    private String text = "";
    /**
     * Never empty: "".split("\n") gives one empty line, and trailing newlines add no lines, so
     * "Happy\nBirthday\n" gives two.
     */
    private String[] lines = {""};
    private float startX, endX, startY, endY;
    /**
     * The last raw pointer position, updated after every event, so each move adds only the
     * distance since the previous event.
     */
    private float lastX, lastY;
    private boolean controlItemsHidden;

    public NameOnCakeStickerTextView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.GRAY);
    }

    public void setText(String text) {
        this.text = text;
        setTextLines();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    /** Size in pixels. */
    public void setTextSize(int size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setColor(String color) {
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setShadowLayer(float radius, float dx, float dy, String color) {
        paint.setShadowLayer(radius, dx, dy, Color.parseColor(color));
        invalidate();
    }

    /** The box, in pixels of the parent, whose centre the text is drawn around; rotation turns about it. */
    public void reCenter(float startX, float endX, float startY, float endY) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        setPivotX((startX + endX) / 2);
        setPivotY((startY + endY) / 2);
        invalidate();
    }

    /** Splits the text into the lines that are drawn. */
    public void setTextLines() {
        lines = text.split("\n");
        invalidate();
    }

    /** Hides or shows the border around the text. */
    public void setControlItemsHidden(boolean hidden) {
        controlItemsHidden = hidden;
        invalidate();
    }

    public void removeTextView() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Example: ascent -30 and descent 8 give a line height of 38. With two lines and a box
        // centre y of 200, top is 162 and the baselines fall at 192 and 230.
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;
        float centerX = (startX + endX) / 2;
        float top = (startY + endY) / 2 - lineHeight * lines.length / 2;
        float width = 0;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], centerX, top + i * lineHeight - fontMetrics.ascent, paint);
            // The widest line sets the width of the border.
            width = Math.max(width, paint.measureText(lines[i]));
        }
        if (!controlItemsHidden) {
            canvas.drawRect(centerX - width / 2, top, centerX + width / 2, top + lineHeight * lines.length, border);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view's own coordinates move with its
                // translation.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Consuming every event, ACTION_DOWN included, is what makes the following move events
        // reach this view.
        return true;
    }
}

/*
 * A vertical picker drawn on a Canvas. Dragging changes offset, and whenever offset passes half a
 * row, selected steps by one and offset moves back by a row, which fires selecting. Release snaps
 * offset to 0 and fires endSelect. setData replaces the items and setDefault moves the selection
 * without callbacks.
 */
package com.pelvilio.shop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 滚轮选择器：上下拖动选择一行，选中行居中并高亮，松手后回调 endSelect。
 */
public class WheelView extends View {
    /**
     * The preferred height is five rows.
     */
    private static final int VISIBLE_ROWS = 5;

    private ArrayList<String> data = new ArrayList<>();
    /**
     * Stays 0 for an empty list, so readers must check for empty data before indexing.
     */
    private int selected;
    /** 拖动中内容偏离选中位置的像素，松手归零 */
    private float offset;
    private float lastY;
    private final float rowHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private OnSelectListener onSelectListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 40 dp per row; the drag thresholds below are half of this.
        rowHeight = dp(40);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(15));
        textPaint.setColor(Color.GRAY);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(sp(18));
        selectedPaint.setColor(Color.parseColor("#1abf85"));
        linePaint.setColor(Color.LTGRAY);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setData(ArrayList<String> data) {
        // A copy is kept, so later changes to the caller's list do not affect the wheel; the
        // selection goes back to the first item.
        this.data = new ArrayList<>(data);
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setDefault(int index) {
        // An index outside the data is ignored and the selection stays as it was.
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public String getSelectedText() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's spec; the height asks for five rows, and resolveSize caps
        // it under an AT_MOST spec or replaces it under an EXACTLY spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Two lines one row apart mark the selected band around the vertical centre.
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, linePaint);
        for (int i = 0; i < data.size(); i++) {
            // Row i is drawn (i - selected) rows from the centre plus the drag offset; with an 80
            // px row, selected 2 and offset 10, row 3 is 90 px below the centre.
            float y = centerY + (i - selected) * rowHeight + offset;
            // Rows more than one row outside the view are skipped.
            if (y < -rowHeight || y > getHeight() + rowHeight) {
                continue;
            }
            Paint paint = i == selected ? selectedPaint : textPaint;
            // ascent is negative, so shifting down by half of (ascent + descent) centres the text
            // vertically on y.
            canvas.drawText(data.get(i), centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over vertical drags.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down makes offset positive, which brings earlier items toward
                // the centre.
                offset += event.getY() - lastY;
                lastY = event.getY();
                int before = selected;
                // The loops handle fast moves across several rows: with an 80 px row, offset 130
                // steps back once to 50, which is still over 40, then again to -30.
                while (offset > rowHeight / 2 && selected > 0) {
                    selected--;
                    offset -= rowHeight;
                }
                while (offset < -rowHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += rowHeight;
                }
                // At the first or last item the loops stop early, so this clamp holds the content
                // within half a row of centre.
                offset = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, offset));
                // Fires only when the index changed during this move.
                if (selected != before && onSelectListener != null) {
                    onSelectListener.selecting(selected, getSelectedText());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps straight to the centre with no animation; endSelect fires on every
                // release or cancel, even if nothing changed.
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, getSelectedText());
                }
                break;
        }
        // Consuming every event, DOWN included, ensures the later MOVE and UP events reach this
        // view.
        return true;
    }

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}

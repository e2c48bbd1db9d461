/*
 * A small rounded TextView badge drawn over the top-right corner of a target view. The constructor
 * takes the target out of its parent and puts a FrameLayout holding the target and the badge in
 * its slot, so the surrounding layout keeps its place. The badge starts hidden; show and hide
 * switch its visibility, and its colour and margin can be changed later.
 */
package com.pelvilio.shop.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 覆盖在目标视图右上角的角标：目标在原父布局中的位置换成一个 FrameLayout，目标和角标都放进去。
 */
public class BadgeView extends TextView {
    /**
     * One drawable is kept so that colour changes update the installed background in place.
     */
    private final GradientDrawable background = new GradientDrawable();

    public BadgeView(Context context, View target) {
        super(context);
        // 3 dp in pixels; at density 2 this gives 6 px, so 12 px side padding and an 18 px corner
        // radius.
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        setPadding(padding * 2, 0, padding * 2, 0);
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(Color.WHITE);
        background.setCornerRadius(padding * 3);
        setBadgeBackgroundColor(Color.RED);
        setBackgroundDrawable(background);
        setVisibility(View.GONE);

        // The target must already be in a ViewGroup and have layout params, because both are read
        // here without a check.
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        int index = parent.indexOfChild(target);
        // A view can have only one parent, so the target is removed before it is added to the
        // container.
        parent.removeView(target);
        FrameLayout container = new FrameLayout(context);
        // The container takes the target's old index and params, margins included.
        parent.addView(container, index, targetParams);
        // Inside the container the target keeps only its width and height.
        container.addView(target, new FrameLayout.LayoutParams(targetParams.width, targetParams.height));
        // Added last, so the badge draws above the target, anchored top-right.
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    /** 与目标右上角的距离（像素） */
    public void setBadgeMargin(int margin) {
        // The cast holds because the constructor placed the badge in a FrameLayout; one value sets
        // both the top and right margins, moving the badge inward from the corner.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.topMargin = margin;
        params.rightMargin = margin;
        setLayoutParams(params);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}

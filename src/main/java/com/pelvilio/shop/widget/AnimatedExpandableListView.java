/*
 * An ExpandableListView that animates row heights when a group opens or closes. To expand, it
 * marks the group as expanding for DURATION ms and calls expandGroup; while the list builds that
 * group's rows, the adapter's final getChildView passes each row to onChildView, which starts a
 * grow animation once per child position. To collapse, it finds the group's rows now on screen,
 * shrinks each one, and collapses the group when the last animation ends. expandingGroup and
 * startedChildren are shared between the expand call and the adapter callback, and the adapter
 * must be given to this list's setAdapter to receive its back-reference.
 */
package com.pelvilio.shop.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 可以带动画展开、收起分组的 ExpandableListView：分组下各行的高度在展开时由 0 长到原高，收起时缩到 0。
 */
public class AnimatedExpandableListView extends ExpandableListView {
    /**
     * Animation length in ms; it is also the window after expandGroupWithAnimation during which
     * newly built child rows animate.
     */
    private static final long DURATION = 200;

    /** 正在展开的分组（-1 为无）及其已开始动画的子行 */
    private int expandingGroup = -1;
    /**
     * The list may build the same child position more than once during layout; add() returning
     * false for a repeat keeps each row to one animation per expansion.
     */
    private final Set<Integer> startedChildren = new HashSet<>();

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Only adapters of the nested type get the back-reference; any other adapter still works,
        // but rows open without animation.
        if (adapter instanceof AnimatedExpandableListAdapter) {
            ((AnimatedExpandableListAdapter) adapter).listView = this;
        }
    }

    public boolean expandGroupWithAnimation(int groupPos) {
        if (isGroupExpanded(groupPos)) {
            return false;
        }
        expandingGroup = groupPos;
        // Cleared on each expansion so that reopening a group animates its rows again.
        startedChildren.clear();
        // After DURATION the mark is dropped, so rows built later, for example while scrolling,
        // appear at full height at once.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                expandingGroup = -1;
            }
        }, DURATION);
        return expandGroup(groupPos);
    }

    /** 已收起的分组不做任何事 */
    public boolean collapseGroupWithAnimation(final int groupPos) {
        if (!isGroupExpanded(groupPos)) {
            return false;
        }
        // Only views on screen are examined: child view i is at flat position
        // getFirstVisiblePosition() + i, which is converted to a packed group/child position.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            long packed = getExpandableListPosition(getFirstVisiblePosition() + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(packed) == groupPos) {
                rows.add(getChildAt(i));
            }
        }
        // With no visible rows, for example when the group is scrolled off screen, the group
        // collapses at once with no animation.
        if (rows.isEmpty()) {
            return collapseGroup(groupPos);
        }
        for (int i = 0; i < rows.size(); i++) {
            // Every row runs for the same DURATION, but only the last row's callback collapses the
            // group, so collapseGroup runs once.
            final boolean last = i == rows.size() - 1;
            animateHeight(rows.get(i), false, new Runnable() {
                @Override
                public void run() {
                    if (last) {
                        collapseGroup(groupPos);
                    }
                }
            });
        }
        // Returns true at once, but the group stays expanded until the animations end, and
        // isGroupExpanded stays true until then.
        return true;
    }

    private void onChildView(int groupPosition, int childPosition, View view) {
        if (groupPosition == expandingGroup && startedChildren.add(childPosition)) {
            animateHeight(view, true, null);
        }
    }

    private void animateHeight(final View view, boolean expand, final Runnable end) {
        // A row that is not yet attached may have no params; it is given list params that match
        // the parent's width and wrap its content.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
        }
        final ViewGroup.LayoutParams lp = params;
        final int originalHeight = lp.height;
        int fullHeight = originalHeight;
        // WRAP_CONTENT and MATCH_PARENT are negative, so any height that is not a fixed positive
        // size is measured instead: the list's width exactly, with unbounded height, gives the
        // natural height.
        if (fullHeight <= 0) {
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            fullHeight = view.getMeasuredHeight();
        }
        // Heights run between 1 and the full height and never reach 0; expanding a 120 px row goes
        // 1 → 120.
        ValueAnimator animator = expand ? ValueAnimator.ofInt(1, fullHeight) : ValueAnimator.ofInt(fullHeight, 1);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The original height, often WRAP_CONTENT, is restored before the end callback
                // collapses the group, so a recycled row is not left at 1 px.
                lp.height = originalHeight;
                if (end != null) {
                    end.run();
                }
                view.requestLayout();
            }
        });
        // The start height is set before start(), so the first layout does not show an expanding
        // row at full height.
        lp.height = expand ? 1 : fullHeight;
        animator.start();
    }

    /**
     * 子类实现 getRealChildView / getRealChildrenCount；展开动画由列表在取子行时加上。
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
        /**
         * Set only by the owning list's setAdapter; it stays null when the adapter is attached
         * elsewhere.
         */
        private AnimatedExpandableListView listView;

        /**
         * Subclasses supply rows here instead of in getChildView, which is final so every row
         * passes through the list's animation hook.
         */
        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // With no owning list, rows are returned unchanged.
            if (listView != null) {
                listView.onChildView(groupPosition, childPosition, view);
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}

/*
 * Feeds a two-level category list: each entry of the parent array becomes a group row with a
 * position-based icon, an up or down arrow for its expanded state and the category name. The row
 * of the child array at the same index supplies that group's child rows. Rows are inflated once
 * and then reused through view holders kept in each view's tag. The public clickedParent and
 * clickedChild pair marks the one child drawn as selected, and it is read afresh each time a child
 * row is bound.
 */
package com.pelvilio.shop.modules.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvilio.common.entity.MeicaiCatlog;
import com.pelvilio.shop.R;
import com.pelvilio.shop.widget.AnimatedExpandableListView;

/**
 * Description : 分类列表适配器
 */
public class CategoryAdapter extends
        AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Kept only to look up the selected and default text colours of child rows.
     */
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Both arrays are kept by reference as passed in, and child[i] must exist for every group
     * index i, because child counts and rows are read as child[groupPosition].
     */
    MeicaiCatlog[] parent;
    MeicaiCatlog[][] child;
    /**
     * Both start at 0, so the first child of the first group is drawn selected until they change,
     * and changing them shows nothing until the child rows are bound again.
     */
    public int clickedChild = 0;
    public int clickedParent = 0;

    public CategoryAdapter(Context context, MeicaiCatlog[] parent,
            MeicaiCatlog[][] child) {
        this.mContext = context;
        this.parent = parent;
        this.child = child;
        // Fetched once here and reused for every group and child row.
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        // Throws if parent is null, and an empty array gives a list with no groups.
        return parent.length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parent[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return child[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        AllCategoryViewHolder allCategoryViewHolder;
        // With no recycled row, the layout is inflated and its three views are cached in a holder;
        // otherwise the holder comes back from the tag without searching the views again.
        if (convertView == null) {
            // With no root passed, layout_ attributes on the layout's top view are not applied.
            convertView = layoutInflater.inflate(R.layout.adapter_allcategory,
                    null);
            allCategoryViewHolder = new AllCategoryViewHolder();
            allCategoryViewHolder.allCategGoryTextView = (TextView) convertView
                    .findViewById(R.id.tv_adapter_allcategory);
            allCategoryViewHolder.arrow = (ImageView) convertView
                    .findViewById(R.id.iv_adapter_allcategory_arrow);
            allCategoryViewHolder.type = (ImageView) convertView
                    .findViewById(R.id.iv_adapter_allcategory);
            convertView.setTag(allCategoryViewHolder);
        } else {
            allCategoryViewHolder = (AllCategoryViewHolder) convertView
                    .getTag();
        }
        // Groups 1 to 5 get fixed icons by position, so reordering parent changes which
        // category shows which icon. Other positions show the image of the layout. The icon is
        // set on every bind because a recycled row may still show another group's icon.
        switch (groupPosition) {
            case 1:
                allCategoryViewHolder.type
                        .setImageResource(R.drawable.flout_icon);
                break;
            case 2:
                allCategoryViewHolder.type
                        .setImageResource(R.drawable.condiment_icon);
                break;
            case 3:
                allCategoryViewHolder.type
                        .setImageResource(R.drawable.egg_icon);
                break;
            case 4:
                allCategoryViewHolder.type
                        .setImageResource(R.drawable.fish_icon);
                break;
            case 5:
                allCategoryViewHolder.type
                        .setImageResource(R.drawable.drink_icon);
                break;
            default:
                allCategoryViewHolder.type
                        .setImageResource(R.drawable.vegetable_icon);
                break;
        }
        // The arrow is set in both branches so a reused row never keeps the state of the group it
        // showed before.
        if (isExpanded) {
            allCategoryViewHolder.arrow.setImageResource(R.drawable.arrow_up);
        } else {
            allCategoryViewHolder.arrow.setImageResource(R.drawable.arrow_down);
        }
        // this.parent is needed here because the ViewGroup parameter named parent hides the field.
        allCategoryViewHolder.allCategGoryTextView.setText(this.parent[groupPosition]
                .getCatlogName());
        return convertView;
    }

    @Override
    public View getRealChildView(int groupPosition, final int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        final SingleCateGoryViewHolder singleCateGoryViewHolder;
        if (convertView == null) {
            singleCateGoryViewHolder = new SingleCateGoryViewHolder();
            // Inflating against the list with attachToRoot false keeps the layout's attributes but
            // leaves adding the view to the list.
            convertView = layoutInflater.inflate(R.layout.adapter_single_type,
                    parent, false);
            singleCateGoryViewHolder.singleCateGoryTextView = (TextView) convertView
                    .findViewById(R.id.tv_single_type);
            singleCateGoryViewHolder.leftLine = (ImageView) convertView
                    .findViewById(R.id.iv_adapter_single_type_left_line);
            singleCateGoryViewHolder.rightLine = (ImageView) convertView
                    .findViewById(R.id.iv_adapter_single_type_right_line);
            convertView.setTag(singleCateGoryViewHolder);
        } else {
            singleCateGoryViewHolder = (SingleCateGoryViewHolder) convertView
                    .getTag();
        }
        // The name is set on every bind because a reused view may still carry another child's
        // text.
        singleCateGoryViewHolder.singleCateGoryTextView.setText(child[groupPosition][childPosition].getCatlogName());
        // Both indexes must match: clickedParent 1 and clickedChild 0 highlight only the first
        // child of the second group, not the first child of every group.
        if (clickedChild == childPosition && clickedParent == groupPosition) {
            // 点击后显示分类选中色
            singleCateGoryViewHolder.leftLine.setVisibility(View.VISIBLE);
            singleCateGoryViewHolder.rightLine.setVisibility(View.VISIBLE);
            singleCateGoryViewHolder.singleCateGoryTextView
                    .setTextColor(mContext.getResources().getColor(
                            R.color.orange));
        } else {
            // 取消点击后显示默认色
            singleCateGoryViewHolder.leftLine.setVisibility(View.GONE);
            singleCateGoryViewHolder.rightLine.setVisibility(View.GONE);
            singleCateGoryViewHolder.singleCateGoryTextView
                    .setTextColor(mContext.getResources().getColor(R.color.black));
        }
        return convertView;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Throws if child has fewer rows than parent has entries or if that row is null, and a
        // zero-length row gives a group with no children.
        return child[groupPosition].length;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 所有的ViewHolder均放置于Adapter内部
     */
    public final class AllCategoryViewHolder {
        /**
         * Filled once per inflated group row and stored as that view's tag: type holds the
         * category icon and arrow holds the expand indicator.
         */
        public TextView allCategGoryTextView;
        public ImageView type;
        public ImageView arrow;
    }

    /**
     * 所有的ViewHolder均放置于Adapter内部
     */
    public final class SingleCateGoryViewHolder {
        /**
         * leftLine and rightLine are the two markers shown only on the selected child.
         */
        public TextView singleCateGoryTextView;
        public ImageView rightLine;
        public ImageView leftLine;
    }
}

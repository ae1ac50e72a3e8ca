/*
 * Open tab row. setItem shows the tab title and template name, gives the template label a gradient
 * from the tab's colours or the layout's own background, and marks the selected tab with the
 * pressed background.
 */
package com.veltenex.search.app.custom.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltenex.search.R;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.mvp.model.entity.TabEntity;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * tab页ViewHolder
 */
public class TabViewHolder extends BaseViewHolder {

    private LinearLayout layoutTabItem;
    private TextView textViewModel;
    private TextView textViewTitle;
    private Drawable itemBackground;
    private Drawable modelBackground;

    public TabViewHolder(View view) {
        super(view);
        initView();
    }

    private void initView() {
        layoutTabItem = itemView.findViewById(R.id.cz);
        textViewModel = itemView.findViewById(R.id.g_);
        textViewTitle = itemView.findViewById(R.id.fx);
        // The layout's backgrounds, put back when a recycled holder shows a tab without them.
        itemBackground = layoutTabItem.getBackground();
        modelBackground = textViewModel.getBackground();
    }

    /**
     * selected marks the tab at the adapter's selected position.
     */
    public void setItem(TabEntity tab, boolean selected) {

        // An empty title, or one equal to AppGlobals.homeUrl, shows string ai, so the home page
        // gets a fixed label; any other title is shown as it is.
        textViewTitle.setText(TextUtils.isEmpty(tab.getTitle()) ? itemView.getResources().getString(R.string.ai) : tab.getTitle().equals(AppGlobals.homeUrl) ? itemView.getResources().getString(R.string.ai) : tab.getTitle());
        // When the tab has no template name, string br is shown.
        textViewModel.setText(TextUtils.isEmpty(tab.getModelName()) ? itemView.getResources().getString(R.string.br) : tab.getModelName());

        // 设置模板UI
        if (!TextUtils.isEmpty(tab.getStartColor()) && !TextUtils.isEmpty(tab.getEndColor())) {
            // Reached only when both colours are non-empty. A value that is not a colour still
            // makes parseColor throw IllegalArgumentException.
            int[] colors = {Color.parseColor(tab.getStartColor()), Color.parseColor(tab.getEndColor())};
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gradient.setCornerRadius(50);
            gradient.setGradientCenter(0, 180);
            textViewModel.setBackground(gradient);
        } else {
            textViewModel.setBackground(modelBackground);
        }

        // The pressed background marks the selected tab; every other tab gets the layout's own.
        if(selected){
            setPressed();
        } else {
            layoutTabItem.setBackground(itemBackground);
        }
    }

    /**
     * Replaces the row background with the pressed drawable. The else branch in setItem puts the
     * saved background back when this holder later shows a tab that is not selected.
     */
    private void setPressed() {
        layoutTabItem.setBackgroundResource(R.drawable.bg_tab_item_pressed);
    }

}

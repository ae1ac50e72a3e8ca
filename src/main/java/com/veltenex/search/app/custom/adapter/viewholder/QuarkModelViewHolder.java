/*
 * Template row that shows either the add entry or a template, chosen in setItem by item type.
 * getBackground returns the row layout's current background as a gradient.
 */
package com.veltenex.search.app.custom.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltenex.search.R;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 模板ViewHolder
 */
public class QuarkModelViewHolder extends BaseViewHolder {

    private LinearLayout linearLayoutModel;
    private ImageView imageViewModel;
    private TextView textViewModel;
    private Drawable drawable;

    public QuarkModelViewHolder(View view) {
        super(view);
        initView();
    }

    private void initView() {
        textViewModel = itemView.findViewById(R.id.g_);
        imageViewModel = itemView.findViewById(R.id.ci);
        linearLayoutModel = itemView.findViewById(R.id.cv);
        // Loaded once per holder and reused every time this holder shows the add entry.
        drawable = itemView.getResources().getDrawable(R.drawable.bg_gradual_model);
    }

    public GradientDrawable getBackground() {
        // The cast holds only while the background is a GradientDrawable, as after a template
        // bind; otherwise it throws ClassCastException.
        return (GradientDrawable) linearLayoutModel.getBackground();
    }

    public void setItem(Model model) {

        // Item type 1 is the add entry: the image is shown, the name is hidden and the background
        // is fixed. Any other type is drawn as a template.
        if (model.getItemType() == 1) {
            // 添加视图
            imageViewModel.setVisibility(View.VISIBLE);
            textViewModel.setVisibility(View.GONE);
            linearLayoutModel.setBackground(drawable);
        } else {
            // 模板视图
            if (TextUtils.isEmpty(model.getIconUrl())) {
                // The icon URL is the image source. When it is empty the image is hidden.
                imageViewModel.setVisibility(View.GONE);
            } else {
                imageViewModel.setVisibility(View.VISIBLE);
                // Glide loads the icon from the URL into the image view.
                Glide.with(itemView).load(model.getIconUrl()).into(imageViewModel);
            }
            // startColor and endColor must be colour strings such as "#RRGGBB". There is no fallback here, so
            // an empty or invalid value throws IllegalArgumentException.
            int[] colors = {Color.parseColor(model.getStartColor()), Color.parseColor(model.getEndColor())};
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gradient.setCornerRadius(100);
            gradient.setGradientCenter(0, 180);
            // The name is made visible again because the add-entry branch hides it, and a recycled
            // holder may have shown the add entry last.
            textViewModel.setVisibility(View.VISIBLE);
            textViewModel.setText(model.getName());
            linearLayoutModel.setBackground(gradient);
        }
    }
}

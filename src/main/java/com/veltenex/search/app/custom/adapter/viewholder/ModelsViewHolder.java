package com.veltenex.search.app.custom.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltenex.search.R;
import com.veltenex.search.app.util.UiUtils;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Cell for a Model: a gradient icon background and the title. Clicks on R.id.cf and R.id.cd reach
 * the adapter.
 */
public class ModelsViewHolder extends BaseViewHolder {

    private TextView textViewName;
    private ImageView imageViewIcon;

    public ModelsViewHolder(View view) {
        super(view);
        initView();
        initEvent();
    }

    private void initEvent() {
        addOnClickListener(R.id.cf);
        addOnClickListener(R.id.cd);
    }

    private void initView() {
        textViewName = itemView.findViewById(R.id.gc);
        imageViewIcon = itemView.findViewById(R.id.cg);
    }

    public void setItem(Model model) {

        // startColor gives the top colour and endColor the bottom colour, both as colour strings. An empty
        // value is replaced by UiUtils.randomColor() on each bind. A non-empty value that is not a
        // colour makes parseColor throw.
        int[] colors = {Color.parseColor(TextUtils.isEmpty(model.getStartColor()) ? UiUtils.randomColor() : model.getStartColor()), Color.parseColor(TextUtils.isEmpty(model.getEndColor()) ? UiUtils.randomColor() : model.getEndColor())};
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradient.setCornerRadius(50);
        gradient.setGradientCenter(0, 180);
        imageViewIcon.setBackground(gradient);
        textViewName.setText(model.getName());
    }

}

/*
 * Fills a ModelList row. Views are looked up once in the constructor and two child clicks are
 * registered for the adapter; setItem then writes the name and URL and loads the icon.
 */
package com.veltenex.search.app.custom.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltenex.search.R;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row for a ModelList: an icon, the name as main text and the URL as secondary text. Clicks
 * on R.id.cf and R.id.cd reach the adapter.
 */
public class ModelListViewHolder extends BaseViewHolder {

    private ImageView imageViewIcon;
    private TextView textViewModelListText;
    private TextView textViewModelListSubText;

    public ModelListViewHolder(View view) {
        super(view);
        initView();
        initEvent();
    }

    /**
     * Registration happens once per holder, so the adapter's child click listener gets clicks on
     * cf and cd for whichever item the holder shows.
     */
    private void initEvent() {
        addOnClickListener(R.id.cf);
        addOnClickListener(R.id.cd);
    }

    private void initView() {
        imageViewIcon = itemView.findViewById(R.id.cg);
        textViewModelListText = itemView.findViewById(R.id.gb);
        textViewModelListSubText = itemView.findViewById(R.id.ga);
    }

    public void setItem(ModelList model) {
        textViewModelListText.setText(model.getName());
        textViewModelListSubText.setText(model.getUrl());
        // An empty icon value loads the bundled earth drawable instead. Both branches load into
        // the same view, so the image is replaced on every bind, including when a row is recycled.
        if(!TextUtils.isEmpty(model.getIcon())){
            Glide.with(itemView).load(model.getIcon()).into(imageViewIcon);
        }else{
            Glide.with(itemView).load(R.drawable.ic_earth).into(imageViewIcon);
        }
    }
}

/*
 * Shows the shared category list as a wrapping chip grid inside a popup and passes taps on to a
 * Listener. The adapter is built over AppGlobals.categories, and each show or refresh call makes
 * it re-read that list. The constructor builds the view, then the recycler, then the click
 * handling. Taps are split by position between the history callback and the tag callback.
 */
package com.veltenex.search.app.custom.popup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.veltenex.search.R;
import com.veltenex.search.app.custom.adapter.QuarkModelRecyclerViewAdapter;
import com.veltenex.search.app.custom.adapter.decoration.SpacingItemDecoration;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.app.util.UiUtils;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Chip list over AppGlobals.categories. Row 0 is the history item (no category) and the remaining rows are tags.
 */
public class TagsPopup extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private QuarkModelRecyclerViewAdapter adapter;
    private Listener tagListener;

    public void setTagListener(Listener listener) {
        this.tagListener = listener;
    }

    public interface Listener {
        void onTagSelected(Model model, int index);

        void onHistorySelected();
    }

    public TagsPopup(Context context) {
        // Order matters here. setupRecycler uses the recyclerView and content view set by
        // initView, and bindClicks needs the adapter that setupRecycler creates.
        initView(context);
        setupRecycler(context);
        bindClicks();
    }

    private void bindClicks() {
        adapter.setOnItemClickListener(this);
    }

    private void setupRecycler(Context context) {
        recyclerView.addItemDecoration(new SpacingItemDecoration(UiUtils.dpToPx(context, 5f)));
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this.getContentView().getContext())
                .build();
        recyclerView.setLayoutManager(chipsLayoutManager);

        adapter = new QuarkModelRecyclerViewAdapter(R.layout.b7, AppGlobals.categories);
        recyclerView.setAdapter(adapter);
    }

    private void initView(Context context) {
        View contentView = View.inflate(context, R.layout.ci, (ViewGroup) getContentView());
        recyclerView = contentView.findViewById(R.id.e6);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(500);
        setFocusable(true);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (this.isShowing()) {
            return;
        }
        // Refreshes rows on every show, so changes to AppGlobals.categories since the last show
        // appear.
        adapter.notifyDataSetChanged();
        // The height is fixed at 500 px, so the offset moves the popup up by its own height. With
        // a yoff of 0 it is placed 500 px above where a plain drop-down would sit.
        super.showAsDropDown(anchor, xoff, yoff - this.getHeight());
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (tagListener != null) {
            if (position == 0) {
                tagListener.onHistorySelected();
            } else {
                // The index passed on leaves out the history row, so the chip at position 3 is
                // reported as tag index 2. The Model itself is still read at the raw position.
                tagListener.onTagSelected((Model) adapter.getData().get(position), position - 1);
            }
        }
    }
}

/*
 * A dialog fragment listing the tabs in AppGlobals.tabs with the current row marked, plus buttons
 * for a new tab and for closing all tabs. Every tap becomes one OnTabListener call by row position
 * or button, and the dialog itself never changes the tabs or closes. showDialog guards against
 * showing the dialog twice. currentIndex takes effect only if it is set before the view is bound.
 */
package com.veltenex.search.app.custom.dialog;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import me.a.a.a_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltenex.search.R;
import com.veltenex.search.app.custom.adapter.TabRecyclerViewAdapter;
import com.veltenex.search.app.custom.adapter.decoration.BottomGapItemDecoration;
import com.veltenex.search.app.util.AppGlobals;

/**
 * 标签页列表：列出打开的Tab（AppGlobals.tabs），可切换、关闭、新建和全部关闭。
 * The dialog only reports the taps; the listener changes the tabs and dismisses it.
 */
public class TabDialog extends a_2 implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private OnTabListener listener;

    /**
     * The row marked as the current tab.
     */
    private int currentIndex;

    public void setOnTabListener(OnTabListener listener) {
        this.listener = listener;
    }

    /**
     * Returns this so it can be chained before showDialog. It affects only the next a(View),
     * because the adapter is built there.
     */
    public TabDialog setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /**
     * Ignored while the dialog is showing or being removed.
     */
    public void showDialog(FragmentManager manager) {
        // In any of these states the fragment is already on its way in or out, so the request is
        // dropped rather than adding the same fragment a second time.
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        a(manager);
    }

    @Override
    public int a() {
        return R.layout.dialog_tab;
    }

    @Override
    public void a(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.tab_dialog_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Checked so that a reused RecyclerView does not stack a second gap decoration; a freshly
        // inflated list starts with none.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new BottomGapItemDecoration());
        }
        // A new adapter each time, since the adapter takes the current tab only when it is built.
        TabRecyclerViewAdapter adapter = new TabRecyclerViewAdapter(R.layout.item_tab, AppGlobals.tabs, currentIndex);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.tab_dialog_new).setOnClickListener(this);
        view.findViewById(R.id.tab_dialog_close_all).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // Only the two buttons registered in a(View) reach this switch; the default case covers
        // any other view.
        switch (v.getId()) {
            case R.id.tab_dialog_new:
                listener.newTab();
                break;
            case R.id.tab_dialog_close_all:
                listener.closeAllTab();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.itemClick(position);
        }
    }

    /**
     * The only child with a click listener is the row's close button (R.id.cb).
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.closeTab(position);
        }
    }

    public interface OnTabListener {
        void newTab();

        void closeAllTab();

        void closeTab(int position);

        void itemClick(int position);
    }
}

/*
 * Shows the browsing history and lets the user reopen, delete or clear entries. initViews loads
 * the entries from the presenter into a list shared with the adapter, and shows the clear-all
 * button when there are any. A tap sends that entry's URL back to the host activity and closes it.
 * A long press records the position and opens a confirmation dialog whose callback deletes the
 * entry. The clear-all button wipes every entry. The button's visibility follows whether entries
 * remain: it is hidden whenever the list becomes empty.
 */
package com.veltenex.search.mvp.view.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.adapter.HistoryRecyclerViewAdapter;
import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.di.fragment.HistoryFragmentInjectorImpl;
import com.veltenex.search.di.mvp.HistoryModule;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.presenter2.FavoritePresenter;
import com.veltenex.search.mvp.view.contract.ResourceProvider;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 项目描述：展示浏览历史列表的片段。
 */
public class HistoryFragment extends BaseFragment<FavoritePresenter>
        implements View.OnClickListener, TextDialog.TextDialogListener, ResourceProvider,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.e5)
    RecyclerView recyclerViewHistory;

    @BindView(R.id.ct)
    LinearLayout layoutCleanAll;

    dagger.Lazy<TextDialog> textDialogHolder;

    private List<History> histories;

    private HistoryRecyclerViewAdapter adapter;

    /**
     * Set by a long press and read by onDeleteConfirmed. It starts at 0 until the first long
     * press.
     */
    private int selectedPosition = 0;

    @Override
    protected void initInjector() {
        // Fills presenter and textDialogHolder; both must be present before initViews and
        // initListeners run.
        HistoryFragmentInjectorImpl
                .builder()
                .historyModule(new HistoryModule(this))
                .build()
                .inject(this);
    }

    /**
     * 初始化Fragment中的视图。例如，可以在这里查找视图，初始化列表等。
     */
    @Override
    protected void initViews() {
        histories = presenter.getHistory();
        // The button is only ever made visible here. When there is no history, it keeps whatever
        // visibility the layout gives it.
        if (histories.size() > 0)
            layoutCleanAll.setVisibility(View.VISIBLE);
        adapter = new HistoryRecyclerViewAdapter(R.layout.b5, histories);
        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.cd, (ViewGroup) getView(), false);
        adapter.setEmptyView(emptyView);
        recyclerViewHistory.setAdapter(adapter);
    }

    /**
     * 设置事件监听器。
     */
    @Override
    protected void initListeners() {
        layoutCleanAll.setOnClickListener(this);
        // The first get() creates the confirmation dialog here.
        textDialogHolder.get().setListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when the fragment has no activity or the list has not been loaded.
        if (getActivity() == null || histories == null || histories.size() < position) return;
        // Returns the entry's URL with result code 1284, under an extra key made from that same
        // number, then closes the host activity.
        getActivity().setResult(1284, new Intent().putExtra(
                String.valueOf(1284),
                histories.get(position).getUrl()));
        getActivity().finish();
    }

    /**
     * 获取由开发者提供的XML资源。
     *
     * @return Resources对象。
     */
    @Override
    public Resources getProvidedResources() {
        return getResources();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored so that onDeleteConfirmed removes this row once the user confirms.
        selectedPosition = position;
        textDialogHolder.get().show(getChildFragmentManager());
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only layoutCleanAll is registered with this listener, so every click clears all entries.
        // The local list is emptied, presenter.clearHistory is called, the button is hidden and the list
        // is redrawn.
        histories.clear();
        presenter.clearHistory();
        layoutCleanAll.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取判断此片段是否加载数据的标识位。
     *
     * @return 如果我们想要延迟加载视图数据则返回true，否则返回false。
     */
    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * 片段的布局ID。
     *
     * @return 布局id。
     */
    @Override
    protected int getLayoutId() {
        return R.layout.ax;
    }

    @Override
    public void onDeleteConfirmed() {
        textDialogHolder.get().dismiss();
        // The id is read before adapter.remove shifts indexes. The size check afterwards sees the
        // shrunken shared list: with one entry left, removal makes the size 0 and the button is
        // hidden.
        presenter.removeHistory(histories.get(selectedPosition).getHistoryId());
        adapter.remove(selectedPosition);
        if (histories.size() == 0)
            layoutCleanAll.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteCancelled() {
        textDialogHolder.get().dismiss();
    }

    @Override
    public void initExtras(Bundle extras) {

    }

    /**
     * 当权限被拒绝且不再询问时调用。
     *
     * @param permission 被拒绝的权限
     */
    @Override
    public void permissionDeniedWithNeverAsk(String permission) {

    }

    /**
     * 当权限被授予时调用。
     *
     * @param permission 授予的权限名。
     */
    @Override
    public void permissionGranted(String permission) {

    }

    /**
     * 当权限被拒绝时调用。
     *
     * @param permission 被拒绝的权限
     */
    @Override
    public void permissionDenied(String permission) {

    }
}

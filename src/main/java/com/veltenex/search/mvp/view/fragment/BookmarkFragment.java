/*
 * Shows the saved bookmarks in a RecyclerView and routes user actions through dialogs.
 * initInjector builds the injection graph and creates the list dialog. initViews fills that dialog
 * from a string array and loads the bookmarks from the presenter into a list that also backs the
 * adapter. initListeners wires the dialogs, the adapter and the add button to this fragment. A tap
 * records selectedPosition and opens the list dialog, whose choice either edits that bookmark or
 * returns its URL. A long press records the position and opens the delete confirmation. The dialog
 * callbacks then update the presenter, the local list and the adapter together.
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
import com.veltenex.search.app.custom.adapter.BookMarkRecyclerViewAdapter;
import com.veltenex.search.app.custom.dialog.BookmarkDialog;
import com.veltenex.search.app.custom.dialog.ListChoiceDialog;
import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.di.fragment.BookmarkFragmentInjectorImpl;
import com.veltenex.search.di.mvp.MainModule;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.presenter2.HistoryPresenter;
import com.veltenex.search.mvp.view.contract.ResourcesView;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 项目描述：展示所有书签的片段。
 */
public class BookmarkFragment extends BaseFragment<HistoryPresenter>
        implements View.OnClickListener, BookmarkDialog.BookmarkListener, TextDialog.TextDialogListener,
        ListChoiceDialog.ListChoiceDialogListener, ResourcesView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.cs)
    LinearLayout layoutAdd;

    @BindView(R.id.e3)
    RecyclerView recyclerViewBookmark;

    /**
     * Filled by the injector; each get() returns the single dialog instance, creating it on first
     * use.
     */
    dagger.Lazy<BookmarkDialog> bookmarkDialogHolder;

    dagger.Lazy<TextDialog> textDialogHolder;

    /**
     * The same list object is handed to the adapter, so add and set here followed by
     * notifyDataSetChanged change what is shown. onDeleteConfirmed relies on adapter.remove to
     * drop the entry from it.
     */
    private List<Bookmark> bookmarks;

    private ListChoiceDialog listDialog;

    private BookMarkRecyclerViewAdapter adapter;

    /**
     * Index of the row most recently tapped or long-pressed. The later dialog callbacks read it to
     * know which bookmark they act on.
     */
    private int selectedPosition;

    @Override
    protected void initInjector() {
        BookmarkFragmentInjectorImpl
                .builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
        // Built here rather than injected, and it must exist before initViews configures it and
        // initListeners registers on it.
        listDialog = new ListChoiceDialog(getContext(), false);
    }

    /**
     * 初始化Fragment中的视图。例如，可以在这里查找视图，初始化列表等。
     */
    @Override
    protected void initViews() {
        String[] selections = getResources().getStringArray(R.array.a);
        listDialog.setItemCount(selections.length - 1);
        listDialog.setTitle(getString(R.string.b_));
        listDialog.setItems(new ArrayList<>(Arrays.asList(selections)));
        // Requires initInjector to have supplied the presenter already.
        bookmarks = presenter.getBookmarks();
        adapter = new BookMarkRecyclerViewAdapter(R.layout.b4, bookmarks);
        recyclerViewBookmark.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated against the fragment's root without attaching it; the adapter shows it in place
        // of rows when the list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.cd, (ViewGroup) getView(), false);
        adapter.setEmptyView(emptyView);
        recyclerViewBookmark.setAdapter(adapter);
    }

    /**
     * 设置事件监听器。
     */
    @Override
    protected void initListeners() {
        // The first get() on each holder creates the dialog here.
        bookmarkDialogHolder.get().setListener(this);
        listDialog.setListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        textDialogHolder.get().setListener(this);
        layoutAdd.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored so that the option picked in the list dialog applies to this row.
        selectedPosition = position;
        listDialog.show();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        textDialogHolder.get().show(getChildFragmentManager());
        // Consumed, so releasing the press does not also run onItemClick.
        return true;
    }

    /**
     * 当一个视图已被点击，这个方法会被调用。
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cs:
                // The add button opens the bookmark dialog; a saved result comes back through
                // onBookmarkAdded or onBookmarkUpdated.
                bookmarkDialogHolder.get().show(getChildFragmentManager());
                break;
            default:
        }
    }


    /**
     * 获取由开发者提供的XML资源。
     *
     * @return Resources对象。
     */
    @Override
    public Resources getViewResources() {
        return getResources();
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
        return R.layout.aw;
    }

    @Override
    public void onDeleteConfirmed() {
        textDialogHolder.get().dismiss();
        // The id is read from the list before adapter.remove, because removal shifts every later
        // index down by one.
        presenter.removeBookmark(bookmarks.get(selectedPosition).getBookmarkId());
        adapter.remove(selectedPosition);
    }

    @Override
    public void onDeleteCancelled() {
        textDialogHolder.get().dismiss();

    }

    /**
     * 接收所选项的ID。
     *
     * @param which 列表项的Id。
     */
    @Override
    public void onListItemSelected(int which) {
        listDialog.dismiss();
        switch (which) {
            case 0:
                // Case 0 edits the entry at selectedPosition, taken from a new
                // presenter.getBookmarks() call rather than from bookmarks.
                bookmarkDialogHolder.get().setBookmark(presenter.getBookmarks().get(selectedPosition));
                bookmarkDialogHolder.get().show(getChildFragmentManager());
                break;
            case 1:
                // Returns early when the fragment has no activity or the list has not been loaded.
                if (getActivity() == null || bookmarks == null || bookmarks.size() < selectedPosition) return;
                // Uses the same result code and key ("1284") as HistoryFragment, so the caller can
                // read a bookmark URL or a history URL the same way.
                getActivity().setResult(1284, new Intent().putExtra(
                        String.valueOf(1284),
                        bookmarks.get(selectedPosition).getUrl()));
                getActivity().finish();
                break;
            default:
        }
    }

    @Override
    public void onListDismissed(int position) {
    }

    /**
     * 书签对话框被取消时调用。
     */
    @Override
    public void onCancel() {
        bookmarkDialogHolder.get().dismiss();
    }

    @Override
    public void onBookmarkAdded(Bookmark bookmark) {
        // The presenter stores the bookmark first. The same object is then appended at the end of
        // the shared list and the whole list is redrawn.
        presenter.addBookmark(bookmark);
        bookmarks.add(bookmark);
        bookmarkDialogHolder.get().dismiss();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBookmarkUpdated(Bookmark bookmark) {
        presenter.updateBookmark(bookmark);
        // Overwrites the row at selectedPosition, so it relies on that field still pointing at the
        // row whose edit was started in onListItemSelected.
        bookmarks.set(selectedPosition, bookmark);
        bookmarkDialogHolder.get().dismiss();
        adapter.notifyDataSetChanged();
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

/*
 * Shows the items stored for one model id in a reorderable list, posts the tapped item on the
 * default EventBus, and deletes an item after the user confirms in a text dialog. The list from
 * modelListHolder is the one object handed to the adapter in initViews, so every reload clears and
 * refills it in place and then notifies the adapter. reloadModels may run before the views exist;
 * it then only stores the id and title, and initViews later loads that id. Drag order and
 * deletions are written back through the presenter.
 */
package com.veltenex.search.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.adapter.ModelListRecyclerViewAdapter;
import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.di.fragment.ModelListFragmentInjectorImpl;
import com.veltenex.search.di.mvp.ModelListFragmentModule;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.presenter2.FolderPresenter;
import com.veltenex.search.mvp.view.contract.ContextView;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;

public class ModelListFragment extends BaseFragment<FolderPresenter>
        implements TextDialog.TextDialogListener, ContextView,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, OnItemDragListener {

    @Inject
    dagger.Lazy<TextDialog> textDialogHolder;

    /**
     * Dagger's Lazy yields the same list on every get, so the adapter, the reloads and onConfirm
     * all work on one shared list.
     */
    @Inject
    dagger.Lazy<List<ModelList>> modelListHolder;

    @BindView(R.id.e7)
    RecyclerView recyclerViewModelList;
    /**
     * Row index saved when the delete icon is tapped and read by onConfirm once the dialog is
     * confirmed.
     */
    private int clickedPosition;
    private ModelListRecyclerViewAdapter adapter;
    /**
     * Stays null until reloadModels sets it; initViews passes whatever value it holds to the
     * presenter.
     */
    private Long modelId;
    private String title;
    /**
     * Only attached in initListeners, so it must be set before that runs to take effect.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    protected void initViews() {
        // Loads the items for the id stored by an earlier reloadModels call into the shared list
        // before the adapter wraps it.
        modelListHolder.get().addAll(presenter.getItems(this.modelId));
        this.adapter = new ModelListRecyclerViewAdapter(R.layout.b8, modelListHolder.get());
        recyclerViewModelList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // adapter places the empty view itself when the list has no rows.
        final View empty = LayoutInflater.from(getContext()).inflate(R.layout.cd, (ViewGroup) getView(), false);
        adapter.setEmptyView(empty);
        recyclerViewModelList.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemDragListener(this);
        adapter.setOnItemChildClickListener(this);
        textDialogHolder.get().setListener(this);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerViewModelList);
        // Drags start from the child view with id cj, and the true flag lets a long press on that
        // handle begin the drag.
        adapter.enableDragItem(itemTouchHelper, R.id.cj, true);
        if (scrollListener != null) {
            recyclerViewModelList.addOnScrollListener(scrollListener);
        }
    }

    public void reloadModels(Long modelId, String title) {
        this.modelId = modelId;
        this.title = title;
        // views are not created yet; initViews will load the list
        if (!isReady()) {
            return;
        }
        // Refilling in place, rather than assigning a new list, keeps the adapter pointing at the
        // data it shows.
        modelListHolder.get().clear();
        modelListHolder.get().addAll(presenter.getItems(modelId));
        this.adapter.notifyDataSetChanged();
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The view id tells which icon in the row was tapped: cf opens the item like a row tap, cd
        // asks to delete it.
        switch (view.getId()) {
            case R.id.cf: {
                EventBus.getDefault().post(modelListHolder.get().get(position));
                break;
            }
            case R.id.cd: {
                clickedPosition = position;
                // Re-applies the AutoSize global density to the activity before the dialog is laid
                // out.
                AutoSize.autoConvertDensityOfGlobal(getActivity());
                textDialogHolder.get().display(getChildFragmentManager());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post(modelListHolder.get().get(position));
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    /**
     * Each item gets its index as its sort value (a drag down also moves the items above the drop
     * position), then the whole list is saved.
     */
    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        // Example: dragging C above A in A, B, C gives the order C, A, B, so C gets 0, A gets 1
        // and B gets 2.
        for (int i = 0; i < adapter.getData().size(); ++i) {
            ((ModelList) adapter.getData().get(i)).setSort(i);
        }
        presenter.saveItems(adapter.getData());
    }

    public Long getModelId() {
        return modelId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Reloads the current model id's items into the shared list; the adapter is notified only once
     * initViews has created it.
     */
    public void refresh() {
        modelListHolder.get().clear();
        modelListHolder.get().addAll(presenter.getItems(this.modelId));
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfirm() {
        // The id is read before the row is removed; swapping these lines would delete the
        // record of the item that moves into this index.
        presenter.deleteItem(modelListHolder.get().get(clickedPosition).getId());
        modelListHolder.get().remove(clickedPosition);
        // Redraws all rows, since every row after the removed one shifts up by one index.
        adapter.notifyDataSetChanged();
        dismissTextDialog();
    }

    @Override
    public void dismissTextDialog() {
        textDialogHolder.get().dismiss();
    }

    @Override
    public void onPreInit(final Bundle savedInstanceState) {
    }

    @Override
    public void onPostInit(final Bundle savedInstanceState) {
    }

    @Override
    public void permissionDenied(final String perm) {
    }

    @Override
    public void permissionGranted(final String perm) {
    }

    @Override
    public void permissionDeniedWithNeverAsk(final String perm) {
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Only posts events (to ModelActivity); EventBus refuses to register a class with no
        // @Subscribe method.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.az;
    }

    @Override
    protected void injectDependencies() {
        // Fills the injected fields that initViews and initListeners read, using a module built
        // around this fragment.
        ModelListFragmentInjectorImpl.builder().modelListModule(new ModelListFragmentModule(this)).build().inject(this);
    }
}

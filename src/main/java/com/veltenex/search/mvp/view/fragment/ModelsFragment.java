/*
 * Lists every model in a reorderable list whose data arrives asynchronously: initViews asks the
 * presenter to load, and the presenter answers through showModels. Models are created or edited in
 * a model dialog, deleted after a text dialog confirms, and reordered by dragging; each change is
 * written through the presenter and the resulting list is passed to AppGlobals.resetCategories. A
 * row tap posts that Model on the default EventBus. The models field and the adapter's data must
 * stay the same list, since row positions from the adapter index into the field.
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
import com.veltenex.search.app.custom.adapter.ModelsRecyclerViewAdapter;
import com.veltenex.search.app.custom.dialog.ModelDialog;
import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.di.fragment.ModelsFragmentInjectorImpl;
import com.veltenex.search.di.mvp.ModelsFragmentModule;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.presenter2.SuggestPresenter;
import com.veltenex.search.mvp.view.contract.ModelListView;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;

public class ModelsFragment extends BaseFragment<SuggestPresenter>
        implements ModelDialog.ModelListener, TextDialog.TextDialogListener, ModelListView,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        OnItemDragListener, CommonTitleBar.OnTitleBarListener {

    @Inject
    dagger.Lazy<TextDialog> textDialogHolder;

    @Inject
    dagger.Lazy<ModelDialog> modelDialogHolder;

    @Inject
    List<Model> models;

    @BindView(R.id.e8)
    RecyclerView recyclerViewModels;
    /**
     * Row index saved when the delete icon is tapped, read later by onConfirm.
     */
    private int clickedPosition;
    private ModelsRecyclerViewAdapter adapter;
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    protected void initViews() {
        // Starts the load; showModels runs once the models arrive, after the adapter below exists.
        loadModels();
        this.adapter = new ModelsRecyclerViewAdapter(R.layout.b9, models);
        // Animates rows as they first appear.
        adapter.openLoadAnimation();
        // The text dialog is wired here, while initListeners wires the model dialog.
        textDialogHolder.get().setListener(this);
        recyclerViewModels.setLayoutManager(new LinearLayoutManager(getContext()));
        final View empty = LayoutInflater.from(getContext()).inflate(R.layout.cd, (ViewGroup) getView(), false);
        adapter.setEmptyView(empty);
        recyclerViewModels.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemDragListener(this);
        adapter.setOnItemChildClickListener(this);
        modelDialogHolder.get().setListener(this);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerViewModels);
        // Drags start from the child view with id cj, and the true flag lets a long press on it
        // begin one.
        adapter.enableDragItem(itemTouchHelper, R.id.cj, true);
        if (scrollListener != null) {
            recyclerViewModels.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // cf edits the row's model in the model dialog, cd asks to delete it.
        switch (view.getId()) {
            case R.id.cf: {
                // Hands over the row's position and model; onModelUpdated writes its result back
                // at the position it receives.
                modelDialogHolder.get().display(getChildFragmentManager(), position, models.get(position));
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
        EventBus.getDefault().post(models.get(position));
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        // Gives each item its index as sort order (a drag down also moves the items above the drop
        // position), then refreshes history and suggestions from the adapter's list.
        for (int i = 0; i < adapter.getData().size(); ++i) {
            ((Model) adapter.getData().get(i)).setSortOrder(i);
        }
        AppGlobals.resetCategories(this.adapter.getData());
        presenter.updateModels(adapter.getData());
    }

    @Override
    public Context getListContext() {
        return getContext();
    }

    public void loadModels() {
        // Passes this fragment as the view, so the loaded list comes back through showModels.
        presenter.loadModels(this);
    }

    public void showModelDialog() {
        // Opens the model dialog through show, with no position or model passed, unlike the edit
        // path in onItemChildClick.
        modelDialogHolder.get().show(getChildFragmentManager());
    }

    @Override
    public void showModels(List<Model> models) {
        // Keeping the field and the adapter on the same list makes later index lookups match the
        // rows on screen.
        this.models = models;
        adapter.setNewData(models);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    @Override
    public void onClicked(View v, int position, String text) {
    }

    @Override
    public void onConfirm() {
        // The model id is read before removal, and the categories reset below uses the shortened
        // list.
        presenter.removeModel(models.get(clickedPosition).getModelId());
        models.remove(clickedPosition);
        // Every row below the removed index shifts up by one, hence the full redraw.
        adapter.notifyDataSetChanged();
        AppGlobals.resetCategories(models);
        dismissTextDialog();
    }

    @Override
    public void dismissTextDialog() {
        textDialogHolder.get().dismiss();
    }

    @Override
    public void onModelCreated(final Model model) {
        modelDialogHolder.get().dismiss();
        // New models go to the top, at index 0, stored with a smaller sort order than the top one.
        model.setSortOrder(models.isEmpty() ? 0 : models.get(0).getSortOrder() - 1);
        // Example: if the top model's sort order is 5 the new one gets 4; from 0 it gets -1, so
        // sort orders can go negative.
        models.add(0, model);
        adapter.notifyDataSetChanged();
        // The model is stored only after it is already shown at the top.
        presenter.addModel(model);
        AppGlobals.resetCategories(models);
    }

    @Override
    public void onModelUpdated(final int position, final Model model) {
        modelDialogHolder.get().dismiss();
        // Replaces the row at the position the dialog returned, then stores the change and
        // rebuilds the categories from the updated list.
        models.set(position, model);
        adapter.notifyDataSetChanged();
        presenter.updateModel(model);
        AppGlobals.resetCategories(models);
    }

    @Override
    public void onCancel() {
        // Cancelling closes the dialog and leaves the list unchanged.
        modelDialogHolder.get().dismiss();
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
        return R.layout.b0;
    }

    @Override
    protected void injectDependencies() {
        // Fills the injected fields, including the list and the two lazy dialogs, using a module
        // built around this fragment.
        ModelsFragmentInjectorImpl.builder().modelsModule(new ModelsFragmentModule(this)).build().inject(this);
    }
}

/*
 * Holds one ResourcesView and builds the objects that depend on it: a BookmarkModel as the
 * SearchStore, a HistoryPresenter joining a view and a model, a BookmarkDialog, and a TextDialog
 * whose text comes from the view's resources. Every provider method returns a new object.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.dialog.BookmarkDialog;
import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.mvp.presenter2.HistoryPresenter;
import com.veltenex.search.mvp.model.BookmarkModel;
import com.veltenex.search.mvp.model.contract.SearchStore;
import com.veltenex.search.mvp.view.contract.ResourcesView;

public class MainModule {

    private ResourcesView view;

    public MainModule(ResourcesView view) {
        this.view = view;
    }

    ResourcesView getView() { return view; }



    SearchStore provideModel() {
        return new BookmarkModel();
    }

    /**
     * Uses its parameter rather than the field, so the presenter is bound to whichever view the
     * caller passes.
     */
    HistoryPresenter providePresenter(ResourcesView view, SearchStore model) {
        return new HistoryPresenter(view,model);
    }

    TextDialog provideTextDialog() {
        TextDialog dialog = new TextDialog();
        // Both strings are looked up through the held view at call time, so the view must be able
        // to supply its resources whenever the dialog is requested.
        dialog.setText(view.getViewResources().getString(R.string.da),view.getViewResources().getString(R.string.b4));
        return dialog;
    }

    BookmarkDialog provideBookmarkDialog() {
        return new BookmarkDialog();
    }
}

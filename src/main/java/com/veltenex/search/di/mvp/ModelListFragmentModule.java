/*
 * Holds the ContextView of the model list screen and supplies what is built around it: the view, a
 * new ModelEditFragmentModel as WebStore, a FolderPresenter, an empty ModelList list and a
 * TextDialog. Apart from the view, each method creates a new object per call.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.mvp.model.ModelEditFragmentModel;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.contract.WebStore;
import com.veltenex.search.mvp.presenter2.FolderPresenter;
import com.veltenex.search.mvp.view.contract.ContextView;

import java.util.ArrayList;
import java.util.List;

public class ModelListFragmentModule {

	private ContextView view;

	public ModelListFragmentModule(ContextView view) {
		this.view = view;
	}

	ContextView provideContextView() {
		return view;
	}

	WebStore provideWebStore() {
		return new ModelEditFragmentModel();
	}

	/**
	 * The view parameter shadows the field, so the presenter gets the caller's argument.
	 */
	FolderPresenter provideFolderPresenter(ContextView view, WebStore model) {
		return new FolderPresenter(view, model);
	}

	List<ModelList> provideModelLists() {
		// Starts empty and mutable, and each call returns its own list.
		return new ArrayList<>();
	}

	TextDialog provideTextDialog() {
		TextDialog textDialog = new TextDialog();
		// Calls getViewContext() twice, so the view must be non-null and have a usable context when
		// this runs.
		textDialog.setContent(view.getViewContext().getString(R.string.da), view.getViewContext().getString(R.string.b4));
		return textDialog;
	}
}

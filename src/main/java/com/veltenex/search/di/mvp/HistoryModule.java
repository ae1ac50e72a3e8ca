/*
 * Holds the ResourceProvider for the history screen and supplies what is built around it: the view
 * itself, a new HistoryModel as store, a FavoritePresenter, and a TextDialog filled with two
 * strings from the view's resources.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.mvp.model.HistoryModel;
import com.veltenex.search.mvp.model.contract.HistoryStore;
import com.veltenex.search.mvp.presenter2.FavoritePresenter;
import com.veltenex.search.mvp.view.contract.ResourceProvider;

public class HistoryModule {

	private ResourceProvider view;

	public HistoryModule(ResourceProvider view) {
		this.view = view;
	}

	ResourceProvider provideResourceProvider() {
		return view;
	}

	HistoryStore provideHistoryStore() {
		return new HistoryModel();
	}

	/**
	 * The parameter view shadows the field, so the presenter gets the argument passed in, not
	 * necessarily the stored view.
	 */
	FavoritePresenter provideFavoritePresenter(ResourceProvider view, HistoryStore model) {
		return new FavoritePresenter(view, model);
	}

	TextDialog provideTextDialog() {
		TextDialog textDialog = new TextDialog();
		// Reads through the stored field, so that view must be non-null and its
		// getProvidedResources() must work here.
		textDialog.setContent(view.getProvidedResources().getString(R.string.da), view.getProvidedResources().getString(R.string.b4));
		return textDialog;
	}
}

/*
 * Keeps the PermissionAwareView passed at construction and supplies it. It also supplies a new
 * ModelEditModel as the CacheStore and a BookmarkPresenter built from the view and store it is
 * given.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.ModelEditModel;
import com.veltenex.search.mvp.model.contract.CacheStore;
import com.veltenex.search.mvp.presenter2.BookmarkPresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareView;

public class ModelEditModule {

	private PermissionAwareView view;

	public ModelEditModule(PermissionAwareView view) {
		this.view = view;
	}

	PermissionAwareView providePermissionAwareView() {
		return view;
	}

	CacheStore provideCacheStore() {
		return new ModelEditModel();
	}

	/**
	 * Uses its parameters, which shadow the field, not the stored view.
	 */
	BookmarkPresenter provideBookmarkPresenter(PermissionAwareView view, CacheStore model) {
		return new BookmarkPresenter(view, model);
	}

}

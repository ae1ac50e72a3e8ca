/*
 * Supplies a FolderPresenter wired to a ContextView and a WebStore, both fetched from providers at
 * call time and handed to ModelListFragmentModule.provideFolderPresenter. The factory keeps no
 * instance of its own, so a new presenter is built each time get() or createFolderPresenter()
 * runs.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.WebStore;
import com.veltenex.search.mvp.presenter2.FolderPresenter;
import com.veltenex.search.mvp.view.contract.ContextView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FolderPresenterFactory implements Factory {
	private final ModelListFragmentModule module;
	private final Provider<ContextView> view;
	private final Provider<WebStore> model;

	public FolderPresenterFactory(ModelListFragmentModule module,
								   Provider<ContextView> view,
								   Provider<WebStore> model) {
		this.module = module;
		this.view = view;
		this.model = model;
	}

	@Override
	public Object get() {
		return createFolderPresenter();
	}

	public FolderPresenter createFolderPresenter() {
		// view.get() runs before model.get(). A null from the module raises NullPointerException
		// with the shown message.
		return Preconditions.checkNotNull(module.provideFolderPresenter(view.get(), model.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static FolderPresenterFactory create(ModelListFragmentModule module,
											 Provider<ContextView> view,
											 Provider<WebStore> model) {
		return new FolderPresenterFactory(module, view, model);
	}
}

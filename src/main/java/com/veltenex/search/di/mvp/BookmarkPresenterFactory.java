/*
 * Builds a BookmarkPresenter on demand from a ModelEditModule and two providers, one for its view
 * and one for its cache store. Each get() resolves both providers at call time and passes the
 * results to the module, so the presenter receives whatever those providers yield at that moment.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.CacheStore;
import com.veltenex.search.mvp.presenter2.BookmarkPresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookmarkPresenterFactory implements Factory {
	private final ModelEditModule module;
	private final Provider<PermissionAwareView> view;
	private final Provider<CacheStore> model;

	public BookmarkPresenterFactory(ModelEditModule module,
								   Provider<PermissionAwareView> view,
								   Provider<CacheStore> model) {
		this.module = module;
		this.view = view;
		this.model = model;
	}

	@Override
	public Object get() {
		return createBookmarkPresenter();
	}

	public BookmarkPresenter createBookmarkPresenter() {
		// Java evaluates view.get() before model.get(). If the module returns null, this throws
		// NullPointerException with the message shown instead of returning null.
		return Preconditions.checkNotNull(module.provideBookmarkPresenter(view.get(), model.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static BookmarkPresenterFactory create(ModelEditModule module,
											 Provider<PermissionAwareView> view,
											 Provider<CacheStore> model) {
		return new BookmarkPresenterFactory(module, view, model);
	}
}

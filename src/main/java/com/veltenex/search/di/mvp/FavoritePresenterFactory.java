/*
 * Creates a FavoritePresenter through HistoryModule, pulling a ResourceProvider and a HistoryStore
 * from the injected providers on every call. The module constructs the presenter with new, so each
 * get() returns a fresh presenter. Which HistoryStore it gets depends on what the supplied
 * provider returns.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.HistoryStore;
import com.veltenex.search.mvp.presenter2.FavoritePresenter;
import com.veltenex.search.mvp.view.contract.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoritePresenterFactory implements Factory {
	private final HistoryModule module;
	private final Provider<ResourceProvider> view;
	private final Provider<HistoryStore> model;

	public FavoritePresenterFactory(HistoryModule module,
								   Provider<ResourceProvider> view,
								   Provider<HistoryStore> model) {
		this.module = module;
		this.view = view;
		this.model = model;
	}

	@Override
	public Object get() {
		return createFavoritePresenter();
	}

	public FavoritePresenter createFavoritePresenter() {
		// The providers are read left to right, view first. A null presenter surfaces as
		// NullPointerException carrying the shown message.
		return Preconditions.checkNotNull(module.provideFavoritePresenter(view.get(), model.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static FavoritePresenterFactory create(HistoryModule module,
											 Provider<ResourceProvider> view,
											 Provider<HistoryStore> model) {
		return new FavoritePresenterFactory(module, view, model);
	}
}

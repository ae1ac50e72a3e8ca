/*
 * Produces a HistoryPresenter by passing a ResourcesView and a SearchStore to
 * MainModule.providePresenter, each resolved from its provider at call time. The factory stores
 * only the module and the two providers and builds nothing itself, so whether instances repeat
 * depends on those collaborators.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.SearchStore;
import com.veltenex.search.mvp.presenter2.HistoryPresenter;
import com.veltenex.search.mvp.view.contract.ResourcesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryPresenterFactory implements Factory {
	private final MainModule module;
	private final Provider<ResourcesView> view;
	private final Provider<SearchStore> model;

	public HistoryPresenterFactory(MainModule module,
								   Provider<ResourcesView> view,
								   Provider<SearchStore> model) {
		this.module = module;
		this.view = view;
		this.model = model;
	}

	@Override
	public Object get() {
		return createHistoryPresenter();
	}

	public HistoryPresenter createHistoryPresenter() {
		// view is resolved before model. A null presenter throws NullPointerException carrying the
		// shown message.
		return Preconditions.checkNotNull(module.providePresenter(view.get(), model.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static HistoryPresenterFactory create(MainModule module,
												 Provider<ResourcesView> view,
												 Provider<SearchStore> model) {
		return new HistoryPresenterFactory(module, view, model);
	}
}

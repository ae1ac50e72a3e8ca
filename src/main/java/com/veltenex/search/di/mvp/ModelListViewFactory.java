/*
 * Returns the ModelListView that ModelsFragmentModule was constructed with. Every call yields that
 * one stored view, and nothing new is made.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.view.contract.ModelListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelListViewFactory implements Factory {
	private final ModelsFragmentModule module;

	public ModelListViewFactory( ModelsFragmentModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createModelListView();
	}

	public ModelListView createModelListView() {
		// Throws NullPointerException here if the module holds a null view.
		return Preconditions.checkNotNull(module.provideModelListView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ModelListViewFactory create(ModelsFragmentModule module) {
		return new ModelListViewFactory(module);
	}
}

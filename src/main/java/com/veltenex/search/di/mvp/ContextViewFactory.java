/*
 * Exposes the ContextView that a ModelListFragmentModule was built with; get() and
 * createContextView() both return that same stored view rather than a new one.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.view.contract.ContextView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextViewFactory implements Factory {
	private final ModelListFragmentModule module;

	public ContextViewFactory( ModelListFragmentModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createContextView();
	}

	public ContextView createContextView() {
		// If the module was built with a null view, this throws NullPointerException here.
		return Preconditions.checkNotNull(module.provideContextView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ContextViewFactory create(ModelListFragmentModule module) {
		return new ContextViewFactory(module);
	}
}

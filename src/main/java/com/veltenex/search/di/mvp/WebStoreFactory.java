/*
 * Provides a WebStore from ModelListFragmentModule.provideWebStore, which constructs a new
 * ModelEditFragmentModel per call, so each get() returns a distinct store.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.WebStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebStoreFactory implements Factory {
	private final ModelListFragmentModule module;

	public WebStoreFactory( ModelListFragmentModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createWebStore();
	}

	public WebStore createWebStore() {
		// A null store from the module is rejected with NullPointerException.
		return Preconditions.checkNotNull(module.provideWebStore(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static WebStoreFactory create(ModelListFragmentModule module) {
		return new WebStoreFactory(module);
	}
}

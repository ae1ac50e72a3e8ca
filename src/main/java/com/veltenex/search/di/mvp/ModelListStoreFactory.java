/*
 * Provides a ModelListStore by calling ModelsFragmentModule.provideModelListStore, which builds a
 * new ModelsModel each time, so every get() returns a separate store.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.ModelListStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelListStoreFactory implements Factory {
	private final ModelsFragmentModule module;

	public ModelListStoreFactory( ModelsFragmentModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createModelListStore();
	}

	public ModelListStore createModelListStore() {
		// Guards against a null module result by throwing NullPointerException with the shown
		// message.
		return Preconditions.checkNotNull(module.provideModelListStore(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ModelListStoreFactory create(ModelsFragmentModule module) {
		return new ModelListStoreFactory(module);
	}
}

/*
 * Supplies a List of ModelList from ModelListFragmentModule.provideModelLists, which returns a new
 * empty ArrayList on each call, so separate get() calls do not share a list.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.db.entity.ModelList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ModelListsFactory implements Factory {
	private final ModelListFragmentModule module;

	public ModelListsFactory( ModelListFragmentModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createModelLists();
	}

	public List<ModelList> createModelLists() {
		// The check only rejects null; an empty list passes through unchanged.
		return Preconditions.checkNotNull(module.provideModelLists(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ModelListsFactory create(ModelListFragmentModule module) {
		return new ModelListsFactory(module);
	}
}

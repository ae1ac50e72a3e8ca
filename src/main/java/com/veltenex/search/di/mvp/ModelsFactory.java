/*
 * Supplies a List of Model from ModelsFragmentModule.provideModels, which returns a new empty
 * ArrayList each call, so each consumer starts with its own list.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.db.entity.Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ModelsFactory implements Factory {
	private final ModelsFragmentModule module;

	public ModelsFactory( ModelsFragmentModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createModels();
	}

	public List<Model> createModels() {
		// Empty lists pass; only null throws NullPointerException.
		return Preconditions.checkNotNull(module.provideModels(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ModelsFactory create(ModelsFragmentModule module) {
		return new ModelsFactory(module);
	}
}

/*
 * Hands out the CacheStore from ModelEditModule.provideCacheStore, which builds a new
 * ModelEditModel on each call, so every get() yields a distinct instance.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreFactory implements Factory {
	private final ModelEditModule module;

	public CacheStoreFactory( ModelEditModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createCacheStore();
	}

	public CacheStore createCacheStore() {
		// A null module result is rejected with NullPointerException rather than returned.
		return Preconditions.checkNotNull(module.provideCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static CacheStoreFactory create(ModelEditModule module) {
		return new CacheStoreFactory(module);
	}
}

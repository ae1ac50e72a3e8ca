/*
 * Returns the HistoryStore from HistoryModule.provideHistoryStore, which constructs a new
 * HistoryModel per call, so each get() gives a separate store.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.contract.HistoryStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryStoreFactory implements Factory {
	private final HistoryModule module;

	public HistoryStoreFactory( HistoryModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createHistoryStore();
	}

	public HistoryStore createHistoryStore() {
		// A null result is turned into a NullPointerException rather than returned.
		return Preconditions.checkNotNull(module.provideHistoryStore(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static HistoryStoreFactory create(HistoryModule module) {
		return new HistoryStoreFactory(module);
	}
}

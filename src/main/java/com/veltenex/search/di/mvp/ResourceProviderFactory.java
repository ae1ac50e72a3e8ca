/*
 * Returns the ResourceProvider stored in HistoryModule. Each get() gives the same view instance
 * the module was constructed with.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.view.contract.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceProviderFactory implements Factory {
	private final HistoryModule module;

	public ResourceProviderFactory(HistoryModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createResourceProvider();
	}

	public ResourceProvider createResourceProvider() {
		// Throws NullPointerException when the module holds a null view, instead of returning
		// null.
		return Preconditions.checkNotNull(module.provideResourceProvider(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ResourceProviderFactory create(HistoryModule module) {
		return new ResourceProviderFactory(module);
	}
}

/*
 * Supplies a ResourcesView by calling MainModule.getView on each get(). The factory keeps only the
 * module and caches nothing.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.view.contract.ResourcesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesViewFactory implements Factory {
	private final MainModule module;

	public ResourcesViewFactory(MainModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createResourcesView();
	}

	public ResourcesView createResourcesView() {
		// This calls getView rather than a provide method. A null result still throws
		// NullPointerException.
		return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ResourcesViewFactory create(MainModule module) {
		return new ResourcesViewFactory(module);
	}
}

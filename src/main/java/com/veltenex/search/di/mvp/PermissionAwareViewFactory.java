/*
 * Exposes the PermissionAwareView held by ModelEditModule, returning that same stored view on
 * every get() rather than building one.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.view.contract.PermissionAwareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionAwareViewFactory implements Factory {
	private final ModelEditModule module;

	public PermissionAwareViewFactory(ModelEditModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createPermissionAwareView();
	}

	public PermissionAwareView createPermissionAwareView() {
		// If the module was built with a null view, this throws NullPointerException with the
		// shown message.
		return Preconditions.checkNotNull(module.providePermissionAwareView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static PermissionAwareViewFactory create(ModelEditModule module) {
		return new PermissionAwareViewFactory(module);
	}
}

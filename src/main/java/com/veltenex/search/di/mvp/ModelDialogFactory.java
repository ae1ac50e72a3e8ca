/*
 * Supplies a ModelDialog from ModelsFragmentModule.provideModelDialog, which creates a new
 * ModelDialog on every call, so no two get() results are the same object.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.app.custom.dialog.ModelDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelDialogFactory implements Factory {
	private final ModelsFragmentModule module;

	public ModelDialogFactory( ModelsFragmentModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createModelDialog();
	}

	public ModelDialog createModelDialog() {
		// A null result from the module throws NullPointerException instead of propagating.
		return Preconditions.checkNotNull(module.provideModelDialog(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ModelDialogFactory create(ModelsFragmentModule module) {
		return new ModelDialogFactory(module);
	}
}

/*
 * Supplies the TextDialog assembled by ModelListFragmentModule.provideTextDialog: a new dialog per
 * call, with its two strings read through the module's ContextView.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.app.custom.dialog.TextDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelListTextDialogFactory implements Factory {
	private final ModelListFragmentModule module;

	public ModelListTextDialogFactory( ModelListFragmentModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createTextDialog();
	}

	public TextDialog createTextDialog() {
		// Any failure reading the strings comes from inside this module call. A null dialog gives
		// NullPointerException.
		return Preconditions.checkNotNull(module.provideTextDialog(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ModelListTextDialogFactory create(ModelListFragmentModule module) {
		return new ModelListTextDialogFactory(module);
	}
}

/*
 * Wraps MainModule.provideTextDialog so the dependency graph can request a TextDialog. Each get()
 * calls the module again and keeps nothing.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.app.custom.dialog.TextDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTextDialogFactory implements Factory {
	private final MainModule module;

	public MainTextDialogFactory( MainModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createTextDialog();
	}

	public TextDialog createTextDialog() {
		// A null dialog from the module causes NullPointerException with this message.
		return Preconditions.checkNotNull(module.provideTextDialog(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static MainTextDialogFactory create(MainModule module) {
		return new MainTextDialogFactory(module);
	}
}

/*
 * Supplies the TextDialog built by HistoryModule.provideTextDialog: a new dialog per call, with
 * its content read from the module's ResourceProvider.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.app.custom.dialog.TextDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryTextDialogFactory implements Factory {
	private final HistoryModule module;

	public HistoryTextDialogFactory( HistoryModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return createTextDialog();
	}

	public TextDialog createTextDialog() {
		// The resource lookup happens inside this module call, so the module's view must be in
		// place. A null dialog yields NullPointerException.
		return Preconditions.checkNotNull(module.provideTextDialog(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static HistoryTextDialogFactory create(HistoryModule module) {
		return new HistoryTextDialogFactory(module);
	}
}

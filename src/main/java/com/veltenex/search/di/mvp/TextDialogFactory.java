/*
 * Supplies a TextDialog from ModelsFragmentModule.provideTextDialog, which takes no arguments. The
 * factory keeps only the module, calls it again on each get(), and throws NullPointerException on
 * a null dialog.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.app.custom.dialog.TextDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextDialogFactory implements Factory<TextDialog> {
  private final ModelsFragmentModule module;

  public TextDialogFactory(ModelsFragmentModule module) {
    this.module = module;
  }

  @Override
  public TextDialog get() {
    return Preconditions.checkNotNull(module.provideTextDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TextDialogFactory create(ModelsFragmentModule module) {
    return new TextDialogFactory(module);
  }
}

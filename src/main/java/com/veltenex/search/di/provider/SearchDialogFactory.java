/*
 * Supplies SearchDialog instances for injection by calling SearchModule.createSearchDialog on
 * every request.
 */
package com.veltenex.search.di.provider;

import static dagger.internal.Preconditions.checkNotNull;

import com.veltenex.search.app.custom.dialog.SearchDialog;

import dagger.internal.Factory;

public final class SearchDialogFactory implements Factory<SearchDialog> {

  private final SearchModule module;

  public SearchDialogFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchDialog get() {
    return provideSearchDialog();
  }

  public SearchDialog provideSearchDialog() {
    // The module builds the dialog from the stored ActivityView's fragment manager, so that view
    // must be non-null when get runs; otherwise the module call itself throws.
    return checkNotNull(module.createSearchDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchDialogFactory create(SearchModule module) {
    return new SearchDialogFactory(module);
  }
}

/*
 * Supplies the List<Web> from WebModule.provideWebList, which returns a new empty ArrayList on
 * each get(). Two injection points served by this factory therefore never receive the same list
 * object.
 */
package com.veltenex.search.di.mvp;

import com.veltenex.search.mvp.model.db.entity.Web;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookmarkListFactory implements Factory<List<Web>> {
  private final WebModule module;

  public BookmarkListFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public List<Web> get() {
    return Preconditions.checkNotNull(module.provideWebList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookmarkListFactory create(WebModule module) {
    return new BookmarkListFactory(module);
  }
}

/*
 * Supplies BookmarkDao instances for injection by taking a DaoSession from the given provider and
 * passing it to DatabaseModule.provideBookmarkRepository. Nothing is cached here, so each get()
 * builds a new BookmarkDao around whatever session the provider returns at that moment.
 */
package com.veltenex.search.di.database2;

import com.veltenex.search.mvp.model.db.dao.BookmarkDao;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookmarkRepositoryFactory implements Factory<BookmarkDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> sessionProvider;

  public BookmarkRepositoryFactory(DatabaseModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BookmarkDao get() {
    // If the module returns null, this throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(module.provideBookmarkRepository(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookmarkRepositoryFactory create(DatabaseModule module,
      Provider<DaoSession> sessionProvider) {
    return new BookmarkRepositoryFactory(module, sessionProvider);
  }
}

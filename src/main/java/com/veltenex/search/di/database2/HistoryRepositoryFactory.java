/*
 * Supplies HistoryDao instances by reading a DaoSession from its provider and handing it to
 * DatabaseModule.provideHistoryRepository. Nothing is cached, so each get() yields a new
 * HistoryDao that wraps whichever session the provider returns for that call.
 */
package com.veltenex.search.di.database2;

import com.veltenex.search.mvp.model.db.dao.HistoryDao;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryRepositoryFactory implements Factory<HistoryDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> sessionProvider;

  public HistoryRepositoryFactory(DatabaseModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HistoryDao get() {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(module.provideHistoryRepository(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryRepositoryFactory create(DatabaseModule module,
      Provider<DaoSession> sessionProvider) {
    return new HistoryRepositoryFactory(module, sessionProvider);
  }
}

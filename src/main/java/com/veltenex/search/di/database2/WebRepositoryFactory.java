/*
 * Supplies WebDao instances by reading a DaoSession from its provider and passing it to
 * DatabaseModule.provideWebRepository. Each get() creates a new WebDao, and whether those
 * instances share a session depends only on what the provider returns.
 */
package com.veltenex.search.di.database2;

import com.veltenex.search.mvp.model.db.dao.WebDao;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebRepositoryFactory implements Factory<WebDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> sessionProvider;

  public WebRepositoryFactory(DatabaseModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public WebDao get() {
    // A null repository from the module throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideWebRepository(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebRepositoryFactory create(DatabaseModule module,
      Provider<DaoSession> sessionProvider) {
    return new WebRepositoryFactory(module, sessionProvider);
  }
}

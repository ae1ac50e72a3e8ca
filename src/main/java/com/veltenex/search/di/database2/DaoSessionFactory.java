/*
 * Produces a DaoSession by getting a DaoMaster from its provider and calling
 * DatabaseModule.provideDaoSession, which opens a new session on that master. Every repository
 * factory in this package takes a Provider<DaoSession>. This class caches nothing, so each get()
 * yields a new session, and sharing one session needs a provider that returns the same instance.
 */
package com.veltenex.search.di.database2;

import com.veltenex.search.mvp.model.db.greendao.DaoMaster;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoSessionFactory implements Factory<DaoSession> {
  private final DatabaseModule module;

  private final Provider<DaoMaster> daoMasterProvider;

  public DaoSessionFactory(DatabaseModule module, Provider<DaoMaster> daoMasterProvider) {
    this.module = module;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public DaoSession get() {
    return Preconditions.checkNotNull(module.provideDaoSession(daoMasterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaoSessionFactory create(DatabaseModule module,
      Provider<DaoMaster> daoMasterProvider) {
    return new DaoSessionFactory(module, daoMasterProvider);
  }
}

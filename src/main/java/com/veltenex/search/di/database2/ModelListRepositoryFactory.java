/*
 * Supplies ModelListDao instances by reading a DaoSession from its provider and passing it to
 * DatabaseModule.provideModelListRepository. The factory holds only the module and the provider,
 * so each get() creates a new ModelListDao over the session returned at that moment.
 */
package com.veltenex.search.di.database2;

import com.veltenex.search.mvp.model.db.dao.ModelListDao;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelListRepositoryFactory implements Factory<ModelListDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> sessionProvider;

  public ModelListRepositoryFactory(DatabaseModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ModelListDao get() {
    // The session provider is asked anew on every call. A null repository throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModelListRepository(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelListRepositoryFactory create(DatabaseModule module,
      Provider<DaoSession> sessionProvider) {
    return new ModelListRepositoryFactory(module, sessionProvider);
  }
}

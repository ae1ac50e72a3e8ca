/*
 * Supplies ModelDao instances by reading a DaoSession from its provider and passing it to
 * DatabaseModule.provideModelRepository. Because nothing is cached, each get() creates a separate
 * ModelDao bound to the session the provider returns then.
 */
package com.veltenex.search.di.database2;

import com.veltenex.search.mvp.model.db.dao.ModelDao;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelRepositoryFactory implements Factory<ModelDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> sessionProvider;

  public ModelRepositoryFactory(DatabaseModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ModelDao get() {
    // If the module hands back null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideModelRepository(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelRepositoryFactory create(DatabaseModule module,
      Provider<DaoSession> sessionProvider) {
    return new ModelRepositoryFactory(module, sessionProvider);
  }
}

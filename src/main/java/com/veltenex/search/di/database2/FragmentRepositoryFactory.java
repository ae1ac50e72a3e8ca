/*
 * Supplies FragmentDao instances by reading a DaoSession from its provider and passing it to
 * DatabaseModule.provideFragmentRepository. No instance is kept between calls, so every get()
 * returns a new FragmentDao bound to the session the provider gives at that time.
 */
package com.veltenex.search.di.database2;

import com.veltenex.search.mvp.model.db.dao.FragmentDao;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentRepositoryFactory implements Factory<FragmentDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> sessionProvider;

  public FragmentRepositoryFactory(DatabaseModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FragmentDao get() {
    // The session is fetched before the module call. A null repository throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideFragmentRepository(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentRepositoryFactory create(DatabaseModule module,
      Provider<DaoSession> sessionProvider) {
    return new FragmentRepositoryFactory(module, sessionProvider);
  }
}

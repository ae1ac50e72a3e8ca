/*
 * Builds a DaoMaster by taking an a_2 helper from its provider and handing it to
 * DatabaseModule.provideDaoMaster, which wraps the helper's writable database. Its input type
 * matches DatabaseHelperFactory's output and its output matches DaoSessionFactory's input, forming
 * the middle of the chain that ends at the repositories.
 */
package com.veltenex.search.di.database2;

import com.veltenex.search.mvp.model.db.greendao.DaoMaster;
import com.ljy.devring.d.a.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoMasterFactory implements Factory<DaoMaster> {
  private final DatabaseModule module;

  private final Provider<a_2> helperProvider;

  public DaoMasterFactory(DatabaseModule module, Provider<a_2> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public DaoMaster get() {
    // The helper is fetched first, so the writable database is requested on every get() and not
    // when this factory is built.
    return Preconditions.checkNotNull(module.provideDaoMaster(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaoMasterFactory create(DatabaseModule module,
      Provider<a_2> helperProvider) {
    return new DaoMasterFactory(module, helperProvider);
  }
}

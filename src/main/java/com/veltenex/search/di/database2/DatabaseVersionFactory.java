/*
 * Supplies the database version from DatabaseModule.provideDatabaseVersion, which is DaoMaster's
 * schema version. The value is boxed as an Integer so it can travel through a Provider into
 * DatabaseHelperFactory.
 */
package com.veltenex.search.di.database2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseVersionFactory implements Factory<Integer> {
  private final DatabaseModule module;

  public DatabaseVersionFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(module.provideDatabaseVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseVersionFactory create(DatabaseModule module) {
    return new DatabaseVersionFactory(module);
  }
}

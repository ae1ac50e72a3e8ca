/*
 * Supplies the DAO class array from DatabaseModule.provideDaoClasses, the type
 * DatabaseHelperFactory expects for its last provider. Each get() returns a new array from the
 * module, and a null result throws NullPointerException.
 */
package com.veltenex.search.di.database2;

import org.greenrobot.greendao.AbstractDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoClassesFactory implements Factory<Class<? extends AbstractDao<?, ?>>[]> {
  private final DatabaseModule module;

  public DaoClassesFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Class<? extends AbstractDao<?, ?>>[] get() {
    return Preconditions.checkNotNull(module.provideDaoClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaoClassesFactory create(DatabaseModule module) {
    return new DaoClassesFactory(module);
  }
}

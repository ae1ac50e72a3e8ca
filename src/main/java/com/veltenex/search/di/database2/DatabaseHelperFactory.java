/*
 * Creates the a_2 database helper from four inputs, each read from its own provider: the
 * Application, the database name, the version, and the DAO class array. The last three match the
 * types supplied by DatabaseNameFactory, DatabaseVersionFactory and DaoClassesFactory. All four
 * providers are queried again on every get(), and the helper they produce is what DaoMasterFactory
 * consumes.
 */
package com.veltenex.search.di.database2;

import android.app.Application;

import com.ljy.devring.d.a.a_2;

import org.greenrobot.greendao.AbstractDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseHelperFactory implements Factory<a_2> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<String> nameProvider;

  private final Provider<Integer> versionProvider;

  /**
   * Holds the array that reaches the helper as its list of managed DAO classes.
   */
  private final Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

  public DatabaseHelperFactory(DatabaseModule module, Provider<Application> applicationProvider,
      Provider<String> nameProvider, Provider<Integer> versionProvider,
      Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
    this.daoClassesProvider = daoClassesProvider;
  }

  @Override
  public a_2 get() {
    // Arguments are evaluated left to right, so the providers are called in field order. The array
    // goes directly into the module's varargs parameter without being wrapped. For example, the
    // six-entry array from provideDaoClasses arrives as daoClasses with length six.
    return Preconditions.checkNotNull(module.provideDatabaseHelper(applicationProvider.get(), nameProvider.get(), versionProvider.get(), daoClassesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseHelperFactory create(DatabaseModule module,
      Provider<Application> applicationProvider, Provider<String> nameProvider,
      Provider<Integer> versionProvider,
      Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
    return new DatabaseHelperFactory(module, applicationProvider, nameProvider, versionProvider, daoClassesProvider);
  }
}

/*
 * Supplies the database name from DatabaseModule.provideDatabaseName, the String input to
 * DatabaseHelperFactory. A null return throws NullPointerException here, so the helper never
 * receives a null name.
 */
package com.veltenex.search.di.database2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseNameFactory implements Factory<String> {
  private final DatabaseModule module;

  public DatabaseNameFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseNameFactory create(DatabaseModule module) {
    return new DatabaseNameFactory(module);
  }
}

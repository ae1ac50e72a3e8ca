/*
 * Declares the single operation that fills a DbModule with its database session and DAOs.
 */
package com.veltenex.search.di.database;

import com.veltenex.search.mvp.model.db.DbModule;

public interface DbInjector {
    void inject(DbModule repository);
}

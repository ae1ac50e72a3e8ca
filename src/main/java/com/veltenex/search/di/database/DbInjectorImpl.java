/*
 * Builds a chain of cached providers that turns the database module's settings into a greenDAO
 * session and a set of DAOs, then hands them to a DbModule through static setters. The builder
 * collects devRingModule and a default DatabaseModule, and the private constructor wires every
 * provider once, in dependency order, before any injection. Application, name, version and DAO
 * classes feed the helper, the helper feeds DaoMaster, DaoMaster feeds DaoSession, and the session
 * feeds each DAO. Every provider except the application one is wrapped in DoubleCheck, so each
 * object is created on first request and then reused. All DbModule instances injected by one
 * DbInjectorImpl therefore share one session and one set of DAOs.
 */
package com.veltenex.search.di.database;

import android.app.Application;

import com.veltenex.search.di.database2.BookmarkRepositoryFactory;
import com.veltenex.search.di.database2.DaoClassesFactory;
import com.veltenex.search.di.database2.DaoMasterFactory;
import com.veltenex.search.di.database2.DaoSessionFactory;
import com.veltenex.search.di.database2.DatabaseHelperFactory;
import com.veltenex.search.di.database2.DatabaseModule;
import com.veltenex.search.di.database2.DatabaseNameFactory;
import com.veltenex.search.di.database2.DatabaseVersionFactory;
import com.veltenex.search.di.database2.FragmentRepositoryFactory;
import com.veltenex.search.di.database2.HistoryRepositoryFactory;
import com.veltenex.search.di.database2.ModelListRepositoryFactory;
import com.veltenex.search.di.database2.ModelRepositoryFactory;
import com.veltenex.search.di.database2.WebRepositoryFactory;
import com.veltenex.search.mvp.model.db.DbModule;
import com.veltenex.search.mvp.model.db.greendao.DaoMaster;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DbInjectorImpl implements DbInjector {
    /**
     * Not cached, so each get() asks the devRingModule again.
     */
    private ApplicationProvider applicationProvider;
    private Provider<String> dbNameProvider;
    private Provider<Integer> versionProvider;
    private Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;
    /**
     * Its instance is built from the application, name, version and DAO-class providers and is
     * consumed only by the DaoMaster factory.
     */
    private Provider<com.ljy.devring.d.a.a_2> helperProvider;
    private Provider<DaoMaster> daoMasterProvider;
    /**
     * The same cached session provider is passed to all six DAO factories and is also injected
     * directly, so the DAOs and the repository work on one session.
     */
    private Provider<DaoSession> daoSessionProvider;
    private Provider<com.veltenex.search.mvp.model.db.dao.WebDao> webDaoProvider;
    private Provider<com.veltenex.search.mvp.model.db.dao.FragmentDao> fragmentDaoProvider;
    private Provider<com.veltenex.search.mvp.model.db.dao.ModelDao> modelDaoProvider;
    private Provider<com.veltenex.search.mvp.model.db.dao.ModelListDao> modelListDaoProvider;
    private Provider<com.veltenex.search.mvp.model.db.dao.HistoryDao> historyDaoProvider;
    private Provider<com.veltenex.search.mvp.model.db.dao.BookmarkDao> bookmarkDaoProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked
     * devRingModule and filled databaseModule.
     */
    private DbInjectorImpl(Builder builder) {
        inject(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider fields it is given at this moment, so
     * a provider must be assigned before any factory that takes it, or that factory would hold
     * null. DoubleCheck defers each value to the first get().
     */
    @SuppressWarnings("unchecked")
    private void inject(final Builder builder) {
        // Reads the devRingModule stored by the builder, which build() has guaranteed is non-null.
        this.applicationProvider = new ApplicationProvider(builder.devRingModule);
        this.dbNameProvider = DoubleCheck.provider(DatabaseNameFactory.create(builder.databaseModule));
        this.versionProvider = DoubleCheck.provider(DatabaseVersionFactory.create(builder.databaseModule));
        this.daoClassesProvider = DoubleCheck.provider(DaoClassesFactory.create(builder.databaseModule));
        // The helper depends on the four providers above, which is why they are assigned first.
        this.helperProvider = DoubleCheck.provider(DatabaseHelperFactory.create(builder.databaseModule, applicationProvider, dbNameProvider, versionProvider, daoClassesProvider));
        this.daoMasterProvider = DoubleCheck.provider(DaoMasterFactory.create(builder.databaseModule, helperProvider));
        this.daoSessionProvider = DoubleCheck.provider(DaoSessionFactory.create(builder.databaseModule, daoMasterProvider));
        // The six DAO providers each take the same session provider; none of them depends on
        // another DAO, so their relative order is free.
        this.webDaoProvider = DoubleCheck.provider(WebRepositoryFactory.create(builder.databaseModule, daoSessionProvider));
        this.fragmentDaoProvider = DoubleCheck.provider(FragmentRepositoryFactory.create(builder.databaseModule, daoSessionProvider));
        this.modelDaoProvider = DoubleCheck.provider(ModelRepositoryFactory.create(builder.databaseModule, daoSessionProvider));
        this.modelListDaoProvider = DoubleCheck.provider(ModelListRepositoryFactory.create(builder.databaseModule, daoSessionProvider));
        this.historyDaoProvider = DoubleCheck.provider(HistoryRepositoryFactory.create(builder.databaseModule, daoSessionProvider));
        this.bookmarkDaoProvider = DoubleCheck.provider(BookmarkRepositoryFactory.create(builder.databaseModule, daoSessionProvider));
    }

    /**
     * Can be called for many DbModule objects, and each one receives the same cached instances.
     */
    @Override
    public void inject(DbModule repository) {
        injectMembers(repository);
    }

    /**
     * Calls get() on each provider. The first call builds the chain from the helper down, and
     * later calls return the cached objects. The session is set first, then the six DAOs. If any
     * factory throws, the exception propagates and the setters already run stay applied, leaving
     * the repository partly filled.
     */
    private DbModule injectMembers(DbModule repository) {
        com.veltenex.search.mvp.model.db.DbInjector.setSession(repository, daoSessionProvider.get());
        com.veltenex.search.mvp.model.db.DbInjector.setWebDao(repository, webDaoProvider.get());
        com.veltenex.search.mvp.model.db.DbInjector.setFragmentDao(repository, fragmentDaoProvider.get());
        com.veltenex.search.mvp.model.db.DbInjector.setModelDao(repository, modelDaoProvider.get());
        com.veltenex.search.mvp.model.db.DbInjector.setModelListDao(repository, modelListDaoProvider.get());
        com.veltenex.search.mvp.model.db.DbInjector.setHistoryDao(repository, historyDaoProvider.get());
        com.veltenex.search.mvp.model.db.DbInjector.setBookmarkDao(repository, bookmarkDaoProvider.get());
        return repository;
    }

    /**
     * Adapts the devRingModule to Provider<Application>, so the helper factory can take it like
     * any other provider.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.ljy.devring.e.a.b module;

        ApplicationProvider(com.ljy.devring.e.a.b module) {
            this.module = module;
        }

        @Override
        public Application get() {
            return getApplication();
        }

        public Application getApplication() {
            // Throws NullPointerException with this message if the module returns null, instead of
            // passing null on.
            return Preconditions.checkNotNull(module.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * A builder for {@link DbInjector}.
     */
    public static final class Builder {
        /**
         * Left null until build(), which fills it with a fresh DatabaseModule.
         */
        private DatabaseModule databaseModule;
        /**
         * Required; build() throws IllegalStateException if it is still null.
         */
        private com.ljy.devring.e.a.b devRingModule;

        private Builder() {
        }

        /**
         * databaseModule has no setter, so a new DatabaseModule is always used. A missing devRingModule
         * fails here rather than at first injection.
         */
        public DbInjector build() {
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (devRingModule == null) {
                throw new IllegalStateException(com.ljy.devring.e.a.b.class.getCanonicalName() + " must be set");
            }
            return new DbInjectorImpl(this);
        }

        /**
         * Rejects null at once with NullPointerException and returns this, so calls can be chained
         * before build().
         */
        public Builder devRingModule(com.ljy.devring.e.a.b devRingModule) {
            this.devRingModule = Preconditions.checkNotNull(devRingModule);
            return this;
        }
    }
}

/*
 * Fills a RecordActivity from one HistoryModule: the Builder requires the module, initialize wraps
 * each factory in a memoizing DoubleCheck provider, and inject sets the presenter, a bookmark
 * fragment, a history fragment and a fragment list. All of these are created during inject.
 */
package com.veltenex.search.injection.activity;

import com.veltenex.search.di.provider.BookmarkFragmentFactory;
import com.veltenex.search.di.provider.HistoryFragmentFactory;
import com.veltenex.search.di.provider.HistoryItemsFactory;
import com.veltenex.search.di.provider.HistoryModelFactory;
import com.veltenex.search.di.provider.HistoryModule;
import com.veltenex.search.di.provider.HistoryPresenterFactory;
import com.veltenex.search.di.provider.HistoryViewFactory;
import com.veltenex.search.mvp.model.contract.ConfigStore;
import com.veltenex.search.mvp.presenter2.AboutPresenter;
import com.veltenex.search.mvp.view.activity.RecordActivity;
import com.veltenex.search.mvp.view.activity.RecordActivityFieldSetter;
import com.veltenex.search.mvp.view.activity.base.PresenterInjector;
import com.veltenex.search.mvp.view.contract.PermissionAwareSearchView;
import com.veltenex.search.mvp.view.fragment.BookmarkFragment;
import com.veltenex.search.mvp.view.fragment.HistoryFragment;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class RecordActivityComponent implements RecordActivityInjector {
    private Provider<PermissionAwareSearchView> viewProvider;
    private Provider<ConfigStore> modelProvider;
    private Provider<AboutPresenter> presenterProvider;
    private Provider<BookmarkFragment> bookmarkFragmentProvider;
    private Provider<HistoryFragment> historyFragmentProvider;
    /**
     * The list comes from its own factory call and is not assembled here from the two fragment
     * providers above; being memoized, the same ArrayList object is returned to every injection,
     * so changes made to it are seen by later users.
     */
    private Provider<ArrayList<BaseFragment>> fragmentsProvider;

    private RecordActivityComponent(final Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * View and model providers are set before the presenter line because the presenter factory
     * receives those fields; if they were assigned later, it would get null.
     */
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(HistoryViewFactory.create(builder.historyModule));
        this.modelProvider = DoubleCheck.provider(HistoryModelFactory.create(builder.historyModule));
        this.presenterProvider = DoubleCheck.provider(HistoryPresenterFactory.create(builder.historyModule, this.viewProvider, this.modelProvider));
        this.bookmarkFragmentProvider = DoubleCheck.provider(BookmarkFragmentFactory.create(builder.historyModule));
        this.historyFragmentProvider = DoubleCheck.provider(HistoryFragmentFactory.create(builder.historyModule));
        this.fragmentsProvider = DoubleCheck.provider(HistoryItemsFactory.create(builder.historyModule));
    }

    @Override
    public void inject(RecordActivity activity) {
        injectMembers(activity);
    }

    private RecordActivity injectMembers(RecordActivity instance) {
        // Each get() runs now, in this order, so a factory failure is thrown from inject and the
        // setters after it do not run.
        PresenterInjector.inject(instance, this.presenterProvider.get());
        RecordActivityFieldSetter.setBookmarkFragment(instance, this.bookmarkFragmentProvider.get());
        RecordActivityFieldSetter.setHistoryFragment(instance, this.historyFragmentProvider.get());
        RecordActivityFieldSetter.setFragments(instance, this.fragmentsProvider.get());
        return instance;
    }

    /**
     * Holds the single required module; build passes this builder to the component, which reads
     * the module only during initialize.
     */
    public static final class Builder {
        private HistoryModule historyModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the module class when historyModule was never
         * supplied.
         */
        public RecordActivityInjector build() {
            if (historyModule == null) {
                throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
            }
            return new RecordActivityComponent(this);
        }

        /**
         * checkNotNull rejects null with NullPointerException; a later call overwrites the earlier
         * module.
         */
        public Builder historyModule(HistoryModule historyModule) {
            this.historyModule = Preconditions.checkNotNull(historyModule);
            return this;
        }
    }
}

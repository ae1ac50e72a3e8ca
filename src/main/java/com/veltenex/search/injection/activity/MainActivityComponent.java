/*
 * Fills a MainActivity from one SearchModule: the nested Builder requires the module, initialize
 * wraps each module factory in a memoizing DoubleCheck provider, and inject passes the results to
 * the activity. The presenter is built from the view and model providers, so those are created
 * first. At injection the presenter is obtained at once, while the tab list, the three dialogs and
 * the saved tabs arrive as Lazy handles that are created on first use.
 */
package com.veltenex.search.injection.activity;

import com.veltenex.search.app.custom.dialog.MenuDialog;
import com.veltenex.search.app.custom.dialog.SearchDialog;
import com.veltenex.search.app.custom.dialog.TabDialog;
import com.veltenex.search.app.custom.list.QuarkList;
import com.veltenex.search.di.provider.ItemsFactory;
import com.veltenex.search.di.provider.ListFactory;
import com.veltenex.search.di.provider.MenuDialogFactory;
import com.veltenex.search.di.provider.SearchDialogFactory;
import com.veltenex.search.di.provider.SearchModelFactory;
import com.veltenex.search.di.provider.SearchModule;
import com.veltenex.search.di.provider.SearchPresenterFactory;
import com.veltenex.search.di.provider.SearchViewFactory;
import com.veltenex.search.di.provider.TabDialogFactory;
import com.veltenex.search.mvp.model.contract.SettingsStore;
import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.presenter2.MainPresenter;
import com.veltenex.search.mvp.view.activity.MainActivity;
import com.veltenex.search.mvp.view.activity.MainActivityFieldSetter;
import com.veltenex.search.mvp.view.activity.base.PresenterInjector;
import com.veltenex.search.mvp.view.contract.ActivityView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainActivityComponent implements MainActivityInjector {
    /**
     * Each provider field holds a DoubleCheck wrapper, so it creates one instance per component
     * and returns that same instance on every later call.
     */
    private Provider<SettingsStore> modelProvider;
    private Provider<ActivityView> viewProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private Provider<QuarkList> quarkListProvider;
    private Provider<SearchDialog> searchDialogProvider;
    private Provider<TabDialog> tabDialogProvider;
    private Provider<MenuDialog> menuDialogProvider;
    private Provider<List<TabRecord>> savedTabsProvider;

    private MainActivityComponent(final Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The view and model providers must be assigned before the presenter line, because their
     * current field values go into the presenter factory; reordering would hand it null providers.
     */
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(SearchViewFactory.create(builder.searchModule));
        this.modelProvider = DoubleCheck.provider(SearchModelFactory.create(builder.searchModule));
        this.mainPresenterProvider = DoubleCheck.provider(SearchPresenterFactory.create(builder.searchModule, this.viewProvider, this.modelProvider));
        this.quarkListProvider = DoubleCheck.provider(ListFactory.create(builder.searchModule));
        this.searchDialogProvider = DoubleCheck.provider(SearchDialogFactory.create(builder.searchModule));
        this.tabDialogProvider = DoubleCheck.provider(TabDialogFactory.create(builder.searchModule));
        this.menuDialogProvider = DoubleCheck.provider(MenuDialogFactory.create(builder.searchModule));
        this.savedTabsProvider = DoubleCheck.provider(ItemsFactory.create(builder.searchModule));
    }

    @Override
    public void inject(MainActivity activity) {
        injectMembers(activity);
    }

    private MainActivity injectMembers(MainActivity instance) {
        // get() builds the presenter during injection, so a failure in its factory surfaces here
        // rather than on first use.
        PresenterInjector.inject(instance, this.mainPresenterProvider.get());
        // DoubleCheck.lazy defers creation until the activity calls get(); because the provider is
        // memoized, later gets and later injections from this component return the same list.
        MainActivityFieldSetter.setTabs(instance, DoubleCheck.lazy(this.quarkListProvider));
        MainActivityFieldSetter.setSearchDialog(instance, DoubleCheck.lazy(this.searchDialogProvider));
        MainActivityFieldSetter.setTabDialog(instance, DoubleCheck.lazy(this.tabDialogProvider));
        MainActivityFieldSetter.setMenuDialog(instance, DoubleCheck.lazy(this.menuDialogProvider));
        MainActivityFieldSetter.setSavedTabs(instance, DoubleCheck.lazy(this.savedTabsProvider));
        return instance;
    }

    public static final class Builder {
        private SearchModule searchModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the module class when searchModule was never called,
         * e.g. builder().build() fails before any provider exists.
         */
        public MainActivityInjector build() {
            if (searchModule == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            return new MainActivityComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException on null, so a null module is rejected here; a
         * second call replaces the stored one.
         */
        public Builder searchModule(SearchModule searchModule) {
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }
    }
}

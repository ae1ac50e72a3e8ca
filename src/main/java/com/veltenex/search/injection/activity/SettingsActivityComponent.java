/*
 * Fills a SettingsActivity from a PermissionModule kept in the builder's settingsModule field;
 * initialize builds view, model, presenter and fragment providers from it, and inject sets the
 * presenter first and the settings fragment second, both created eagerly.
 */
package com.veltenex.search.injection.activity;

import com.veltenex.search.di.provider.SettingsFragmentFactory;
import com.veltenex.search.di.provider.PermissionModelFactory;
import com.veltenex.search.di.provider.PermissionModule;
import com.veltenex.search.di.provider.PermissionPresenterFactory;
import com.veltenex.search.di.provider.PermissionViewFactory;
import com.veltenex.search.mvp.model.contract.AppStore;
import com.veltenex.search.mvp.presenter2.PermissionPresenter;
import com.veltenex.search.mvp.view.activity.SettingsActivity;
import com.veltenex.search.mvp.view.activity.SettingsActivityFieldSetter;
import com.veltenex.search.mvp.view.activity.base.PresenterInjector;
import com.veltenex.search.mvp.view.contract.PermissionAwareDialogView;
import com.veltenex.search.mvp.view.fragment.SettingsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SettingsActivity's presenter and settings fragment from one PermissionModule. Each object
 * is created at most once per component instance.
 */
public final class SettingsActivityComponent implements SettingsActivityInjector {
    /**
     * View and model providers are read only by the presenter factory and are never injected into
     * the activity directly.
     */
    private Provider<PermissionAwareDialogView> viewProvider;
    private Provider<AppStore> modelProvider;
    private Provider<PermissionPresenter> presenterProvider;
    private Provider<SettingsFragment> settingsFragmentProvider;

    private SettingsActivityComponent(final Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter line must stay after the view and model lines, since it reads those fields and
     * would otherwise receive null providers.
     */
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(PermissionViewFactory.create(builder.settingsModule));
        this.modelProvider = DoubleCheck.provider(PermissionModelFactory.create(builder.settingsModule));
        this.presenterProvider = DoubleCheck.provider(PermissionPresenterFactory.create(builder.settingsModule, this.viewProvider, this.modelProvider));
        this.settingsFragmentProvider = DoubleCheck.provider(SettingsFragmentFactory.create(builder.settingsModule));
    }

    @Override
    public void inject(SettingsActivity activity) {
        injectMembers(activity);
    }

    private SettingsActivity injectMembers(SettingsActivity instance) {
        // Both get() calls run during inject, so a failure in either factory is thrown from there;
        // a second injection through this component gets the same objects.
        PresenterInjector.inject(instance, this.presenterProvider.get());
        SettingsActivityFieldSetter.setSettingsFragment(instance, this.settingsFragmentProvider.get());
        return instance;
    }

    public static final class Builder {
        private PermissionModule settingsModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException with PermissionModule's canonical name when settingsModule
         * was never called.
         */
        public SettingsActivityInjector build() {
            if (settingsModule == null) {
                throw new IllegalStateException(PermissionModule.class.getCanonicalName() + " must be set");
            }
            return new SettingsActivityComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException for null; calling again replaces the stored
         * module.
         */
        public Builder settingsModule(PermissionModule settingsModule) {
            this.settingsModule = Preconditions.checkNotNull(settingsModule);
            return this;
        }
    }
}

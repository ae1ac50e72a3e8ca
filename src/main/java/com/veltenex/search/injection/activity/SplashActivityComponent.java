/*
 * Requires a WelcomeModule in the builder's splashModule field; initialize creates view, model and
 * presenter providers from it in that order.
 */
package com.veltenex.search.injection.activity;

import com.veltenex.search.di.provider.WelcomeModelFactory;
import com.veltenex.search.di.provider.WelcomeModule;
import com.veltenex.search.di.provider.WelcomePresenterFactory;
import com.veltenex.search.di.provider.WelcomeViewFactory;
import com.veltenex.search.mvp.model.contract.ThemeStore;
import com.veltenex.search.mvp.presenter2.WelcomePresenter;
import com.veltenex.search.mvp.view.activity.SplashActivity;
import com.veltenex.search.mvp.view.activity.base.PresenterInjector;
import com.veltenex.search.mvp.view.contract.StartupView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds only SplashActivity's presenter from one WelcomeModule, so the activity receives nothing
 * else.
 */
public final class SplashActivityComponent implements SplashActivityInjector {
    /**
     * The view and model providers are used only as inputs to the presenter factory.
     */
    private Provider<StartupView> viewProvider;
    private Provider<ThemeStore> modelProvider;
    private Provider<WelcomePresenter> presenterProvider;

    private SplashActivityComponent(final Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * View and model fields must be assigned before the presenter factory is created, because it
     * receives them and would otherwise get null.
     */
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(WelcomeViewFactory.create(builder.splashModule));
        this.modelProvider = DoubleCheck.provider(WelcomeModelFactory.create(builder.splashModule));
        this.presenterProvider = DoubleCheck.provider(WelcomePresenterFactory.create(builder.splashModule, this.viewProvider, this.modelProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
        injectMembers(activity);
    }

    private SplashActivity injectMembers(SplashActivity instance) {
        // get() creates the presenter during inject; a second injection through this component
        // receives the same memoized presenter.
        PresenterInjector.inject(instance, this.presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private WelcomeModule splashModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming WelcomeModule when splashModule was never called, so
         * no component exists without its module.
         */
        public SplashActivityInjector build() {
            if (splashModule == null) {
                throw new IllegalStateException(WelcomeModule.class.getCanonicalName() + " must be set");
            }
            return new SplashActivityComponent(this);
        }

        /**
         * Null is rejected at once by checkNotNull with NullPointerException; a later call
         * replaces the module.
         */
        public Builder splashModule(WelcomeModule splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }
    }
}

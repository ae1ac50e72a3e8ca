/*
 * Fills a ModelActivity from one FragmentModule: the Builder requires the module, initialize wraps
 * every factory in a memoizing DoubleCheck provider, and inject sets the presenter and four
 * fragments on the activity. The presenter factory takes the view and model providers, which are
 * therefore built first. Every dependency is created eagerly during inject, not deferred behind a
 * Lazy.
 */
package com.veltenex.search.injection.activity;

import com.veltenex.search.di.provider.FragmentModelFactory;
import com.veltenex.search.di.provider.FragmentModule;
import com.veltenex.search.di.provider.FragmentPresenterFactory;
import com.veltenex.search.di.provider.FragmentViewFactory;
import com.veltenex.search.di.provider.ModelEditFragmentFactory;
import com.veltenex.search.di.provider.ModelListFragmentFactory;
import com.veltenex.search.di.provider.ModelsFragmentFactory;
import com.veltenex.search.di.provider.WebFragmentFactory;
import com.veltenex.search.mvp.model.contract.ReaderStore;
import com.veltenex.search.mvp.presenter2.HomePresenter;
import com.veltenex.search.mvp.view.activity.ModelActivity;
import com.veltenex.search.mvp.view.activity.ModelActivityFieldSetter;
import com.veltenex.search.mvp.view.activity.base.PresenterInjector;
import com.veltenex.search.mvp.view.contract.FloatButtonView;
import com.veltenex.search.mvp.view.fragment.ModelEditFragment;
import com.veltenex.search.mvp.view.fragment.ModelListFragment;
import com.veltenex.search.mvp.view.fragment.ModelsFragment;
import com.veltenex.search.mvp.view.fragment.WebFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelActivityComponent implements ModelActivityInjector {
    /**
     * Every field holds a DoubleCheck wrapper, so a provider creates its object once and returns
     * it on each later call.
     */
    private Provider<FloatButtonView> viewProvider;
    private Provider<ReaderStore> modelProvider;
    private Provider<HomePresenter> presenterProvider;
    private Provider<ModelsFragment> modelsFragmentProvider;
    private Provider<ModelListFragment> modelListFragmentProvider;
    private Provider<ModelEditFragment> modelEditFragmentProvider;
    private Provider<WebFragment> webFragmentProvider;

    private ModelActivityComponent(final Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the view and model fields are read when the presenter factory is created, so
     * they must already be assigned or it would receive null.
     */
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(FragmentViewFactory.create(builder.fragmentModule));
        this.modelProvider = DoubleCheck.provider(FragmentModelFactory.create(builder.fragmentModule));
        this.presenterProvider = DoubleCheck.provider(FragmentPresenterFactory.create(builder.fragmentModule, this.viewProvider, this.modelProvider));
        this.modelsFragmentProvider = DoubleCheck.provider(ModelsFragmentFactory.create(builder.fragmentModule));
        this.modelListFragmentProvider = DoubleCheck.provider(ModelListFragmentFactory.create(builder.fragmentModule));
        this.modelEditFragmentProvider = DoubleCheck.provider(ModelEditFragmentFactory.create(builder.fragmentModule));
        this.webFragmentProvider = DoubleCheck.provider(WebFragmentFactory.create(builder.fragmentModule));
    }

    @Override
    public void inject(ModelActivity activity) {
        injectMembers(activity);
    }

    private ModelActivity injectMembers(ModelActivity instance) {
        // The presenter is set before the fragments; all five get() calls run now, so any factory
        // failure is thrown from inject.
        PresenterInjector.inject(instance, this.presenterProvider.get());
        // Injecting a second activity through this same component hands it the same fragment
        // objects as the first, because the providers are memoized.
        ModelActivityFieldSetter.setModelsFragment(instance, this.modelsFragmentProvider.get());
        ModelActivityFieldSetter.setModelListFragment(instance, this.modelListFragmentProvider.get());
        ModelActivityFieldSetter.setModelEditFragment(instance, this.modelEditFragmentProvider.get());
        ModelActivityFieldSetter.setWebFragment(instance, this.webFragmentProvider.get());
        return instance;
    }

    public static final class Builder {
        private FragmentModule fragmentModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException with the module's canonical name if fragmentModule was
         * never called.
         */
        public ModelActivityInjector build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            return new ModelActivityComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException from checkNotNull; repeated calls
         * keep only the last module.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }
    }
}

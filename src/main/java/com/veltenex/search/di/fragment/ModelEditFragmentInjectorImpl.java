/*
 * Wires cached providers from one ModelEditModule and fills a ModelEditFragment with a single
 * member: a BookmarkPresenter built from a PermissionAwareView and a CacheStore. The builder must
 * be given the module. The private constructor assigns the view and model providers before the
 * presenter factory that captures them. All three providers are wrapped in DoubleCheck, so every
 * fragment injected by one instance gets the same presenter.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.di.mvp.CacheStoreFactory;
import com.veltenex.search.di.mvp.BookmarkPresenterFactory;
import com.veltenex.search.di.mvp.PermissionAwareViewFactory;
import com.veltenex.search.di.mvp.ModelEditModule;
import com.veltenex.search.mvp.view.fragment.ModelEditFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ModelEditFragmentInjectorImpl implements ModelEditFragmentInjector {
    private Provider<com.veltenex.search.mvp.view.contract.PermissionAwareView> viewProvider;
    private Provider<com.veltenex.search.mvp.model.contract.CacheStore> modelProvider;
    private Provider<com.veltenex.search.mvp.presenter2.BookmarkPresenter> presenterProvider;

    private ModelEditFragmentInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the presenter factory captures the two fields as they are at this point, so
     * they must be set first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(PermissionAwareViewFactory.create(builder.modelEditModule));
        this.modelProvider = DoubleCheck.provider(CacheStoreFactory.create(builder.modelEditModule));
        this.presenterProvider = DoubleCheck.provider(BookmarkPresenterFactory.create(builder.modelEditModule, viewProvider, modelProvider));
    }

    @Override
    public void inject(ModelEditFragment view) {
        injectMembers(view);
    }

    /**
     * get() builds the presenter on the first injection and returns the same one after that.
     */
    private ModelEditFragment injectMembers(ModelEditFragment view) {
        com.veltenex.search.mvp.view.fragment.base.BaseFragmentMembersInjector.injectPresenter(view, presenterProvider.get());
        return view;
    }

    /**
     * A builder for {@link ModelEditFragmentInjector}.
     */
    public static final class Builder {
        private com.veltenex.search.di.mvp.ModelEditModule modelEditModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming ModelEditModule when the module was not set.
         */
        public ModelEditFragmentInjector build() {
            if (modelEditModule == null) {
                throw new IllegalStateException(com.veltenex.search.di.mvp.ModelEditModule.class.getCanonicalName() + " must be set");
            }
            return new ModelEditFragmentInjectorImpl(this);
        }

        /**
         * Rejects null immediately with NullPointerException and returns this for chaining.
         */
        public Builder modelEditModule(ModelEditModule modelEditModule) {
            this.modelEditModule = Preconditions.checkNotNull(modelEditModule);
            return this;
        }
    }
}

/*
 * Wires cached providers from one ModelListFragmentModule and fills a ModelListFragment. The
 * fragment gets a FolderPresenter built from a ContextView and a WebStore, plus a lazily supplied
 * List of ModelList and a lazily created TextDialog. The builder must receive the module, and the
 * private constructor assigns providers so that the presenter factory sees the view and model
 * providers already set. Every provider is wrapped in DoubleCheck, so each object, including the
 * list instance, is made once per injector and shared by every fragment it injects.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.di.mvp.FolderPresenterFactory;
import com.veltenex.search.di.mvp.ModelListFragmentModule;
import com.veltenex.search.di.mvp.ModelListsFactory;
import com.veltenex.search.di.mvp.WebStoreFactory;
import com.veltenex.search.di.mvp.ModelListTextDialogFactory;
import com.veltenex.search.di.mvp.ContextViewFactory;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.view.fragment.ModelListFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ModelListFragmentInjectorImpl implements ModelListFragmentInjector {
    private Provider<com.veltenex.search.mvp.view.contract.ContextView> viewProvider;
    private Provider<com.veltenex.search.mvp.model.contract.WebStore> modelProvider;
    private Provider<com.veltenex.search.mvp.presenter2.FolderPresenter> presenterProvider;
    /**
     * Handed to the fragment only as a Lazy, so the list is not built until the fragment first
     * reads it.
     */
    private Provider<List<ModelList>> modelListProvider;
    private Provider<com.veltenex.search.app.custom.dialog.TextDialog> textDialogProvider;

    private ModelListFragmentInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter factory captures viewProvider and modelProvider here, so both are assigned
     * above it. The list and dialog providers take only the module.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(ContextViewFactory.create(builder.modelListModule));
        this.modelProvider = DoubleCheck.provider(WebStoreFactory.create(builder.modelListModule));
        this.presenterProvider = DoubleCheck.provider(
                FolderPresenterFactory.create(builder.modelListModule, viewProvider, modelProvider));
        this.modelListProvider = DoubleCheck.provider(ModelListsFactory.create(builder.modelListModule));
        this.textDialogProvider = DoubleCheck.provider(ModelListTextDialogFactory.create(builder.modelListModule));
    }

    @Override
    public void inject(ModelListFragment view) {
        injectMembers(view);
    }

    /**
     * The presenter is resolved now, while the list and dialog are passed as Lazy wrappers over
     * the cached providers.
     */
    private ModelListFragment injectMembers(ModelListFragment view) {
        com.veltenex.search.mvp.view.fragment.base.BaseFragmentMembersInjector.injectPresenter(view, presenterProvider.get());
        com.veltenex.search.mvp.view.fragment.ModelListFragmentInjector.setModelList(view, DoubleCheck.lazy(modelListProvider));
        com.veltenex.search.mvp.view.fragment.ModelListFragmentInjector.setTextDialog(view, DoubleCheck.lazy(textDialogProvider));
        return view;
    }

    /**
     * A builder for {@link ModelListFragmentInjector}.
     */
    public static final class Builder {
        private ModelListFragmentModule modelListModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming ModelListFragmentModule when no module was set.
         */
        public ModelListFragmentInjector build() {
            if (modelListModule == null) {
                throw new IllegalStateException(ModelListFragmentModule.class.getCanonicalName() + " must be set");
            }
            return new ModelListFragmentInjectorImpl(this);
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining.
         */
        public Builder modelListModule(ModelListFragmentModule modelListModule) {
            this.modelListModule = Preconditions.checkNotNull(modelListModule);
            return this;
        }
    }
}

/*
 * Wires cached providers from one ModelsFragmentModule and fills a ModelsFragment with four
 * members. These are a SuggestPresenter, built by MainPresenterFactory from a ModelListView and a
 * ModelListStore; a List of Model; and two lazily created dialogs. The builder requires the
 * module, and the private constructor assigns the view and model providers before the presenter
 * factory captures them. Every provider is wrapped in DoubleCheck, so each object is made once per
 * injector and shared by all fragments it injects.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.di.mvp.MainPresenterFactory;
import com.veltenex.search.di.mvp.ModelDialogFactory;
import com.veltenex.search.di.mvp.ModelsFragmentModule;
import com.veltenex.search.di.mvp.ModelsFactory;
import com.veltenex.search.di.mvp.ModelListStoreFactory;
import com.veltenex.search.di.mvp.ModelListViewFactory;
import com.veltenex.search.di.mvp.TextDialogFactory;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.view.fragment.ModelsFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ModelsFragmentInjectorImpl implements ModelsFragmentInjector {
    private Provider<com.veltenex.search.mvp.view.contract.ModelListView> viewProvider;
    private Provider<com.veltenex.search.mvp.model.contract.ModelListStore> modelProvider;
    private Provider<com.veltenex.search.mvp.presenter2.SuggestPresenter> presenterProvider;
    /**
     * Unlike the dialogs, this list is resolved eagerly in injectMembers, so it exists as soon as
     * injection ends. The same list object goes to every fragment injected by this instance.
     */
    private Provider<List<Model>> modelsProvider;
    private Provider<com.veltenex.search.app.custom.dialog.TextDialog> textDialogProvider;
    private Provider<com.veltenex.search.app.custom.dialog.ModelDialog> modelDialogProvider;

    private ModelsFragmentInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter wiring depends on the two fields set just above; the other three providers
     * take only the module.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(ModelListViewFactory.create(builder.modelsModule));
        this.modelProvider = DoubleCheck.provider(ModelListStoreFactory.create(builder.modelsModule));
        this.presenterProvider = DoubleCheck.provider(
                MainPresenterFactory.create(builder.modelsModule, viewProvider, modelProvider));
        this.modelsProvider = DoubleCheck.provider(ModelsFactory.create(builder.modelsModule));
        this.textDialogProvider = DoubleCheck.provider(TextDialogFactory.create(builder.modelsModule));
        this.modelDialogProvider = DoubleCheck.provider(ModelDialogFactory.create(builder.modelsModule));
    }

    @Override
    public void inject(ModelsFragment view) {
        injectMembers(view);
    }

    /**
     * The presenter and models are fetched now, so their first creation happens during inject().
     * The dialogs are passed as Lazy and are built only on first use.
     */
    private ModelsFragment injectMembers(ModelsFragment view) {
        com.veltenex.search.mvp.view.fragment.base.BaseFragmentMembersInjector.injectPresenter(view, presenterProvider.get());
        com.veltenex.search.mvp.view.fragment.ModelsFragmentInjector.setModels(view, modelsProvider.get());
        com.veltenex.search.mvp.view.fragment.ModelsFragmentInjector.setTextDialog(view, DoubleCheck.lazy(textDialogProvider));
        com.veltenex.search.mvp.view.fragment.ModelsFragmentInjector.setModelDialog(view, DoubleCheck.lazy(modelDialogProvider));
        return view;
    }

    /**
     * A builder for {@link ModelsFragmentInjector}.
     */
    public static final class Builder {
        private ModelsFragmentModule modelsModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming ModelsFragmentModule if no module was supplied.
         */
        public ModelsFragmentInjector build() {
            if (modelsModule == null) {
                throw new IllegalStateException(ModelsFragmentModule.class.getCanonicalName() + " must be set");
            }
            return new ModelsFragmentInjectorImpl(this);
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining.
         */
        public Builder modelsModule(ModelsFragmentModule modelsModule) {
            this.modelsModule = Preconditions.checkNotNull(modelsModule);
            return this;
        }
    }
}

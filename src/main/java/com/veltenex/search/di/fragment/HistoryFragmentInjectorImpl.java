/*
 * Wires cached providers from one HistoryModule and fills a HistoryFragment with two members. One
 * is a FavoritePresenter built from a ResourceProvider view and a HistoryStore model; the other is
 * a lazily created TextDialog. The builder must receive the module before build(), and the private
 * constructor then assigns the providers in dependency order. DoubleCheck caching means there is
 * one instance of each object per injector, shared by every fragment it injects.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.di.mvp.HistoryStoreFactory;
import com.veltenex.search.di.mvp.FavoritePresenterFactory;
import com.veltenex.search.di.mvp.HistoryTextDialogFactory;
import com.veltenex.search.di.mvp.ResourceProviderFactory;
import com.veltenex.search.di.mvp.HistoryModule;
import com.veltenex.search.mvp.view.fragment.HistoryFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class HistoryFragmentInjectorImpl implements HistoryFragmentInjector {
    private Provider<com.veltenex.search.mvp.view.contract.ResourceProvider> viewProvider;
    private Provider<com.veltenex.search.mvp.model.contract.HistoryStore> modelProvider;
    private Provider<com.veltenex.search.mvp.presenter2.FavoritePresenter> presenterProvider;
    private Provider<com.veltenex.search.app.custom.dialog.TextDialog> textDialogProvider;

    private HistoryFragmentInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * viewProvider and modelProvider are assigned before FavoritePresenterFactory captures them;
     * reordering these lines would hand it null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(ResourceProviderFactory.create(builder.historyModule));
        this.modelProvider = DoubleCheck.provider(HistoryStoreFactory.create(builder.historyModule));
        this.presenterProvider = DoubleCheck.provider(FavoritePresenterFactory.create(builder.historyModule, viewProvider, modelProvider));
        this.textDialogProvider = DoubleCheck.provider(HistoryTextDialogFactory.create(builder.historyModule));
    }

    @Override
    public void inject(HistoryFragment view) {
        injectMembers(view);
    }

    /**
     * The presenter is built now by get(). The dialog is wrapped in Lazy and is built only when
     * the fragment first asks for it.
     */
    private HistoryFragment injectMembers(HistoryFragment view) {
        com.veltenex.search.mvp.view.fragment.base.BaseFragmentMembersInjector.injectPresenter(view, presenterProvider.get());
        com.veltenex.search.mvp.view.fragment.HistoryFragmentInjector.setTextDialog(view, DoubleCheck.lazy(textDialogProvider));
        return view;
    }

    /**
     * A builder for {@link HistoryFragmentInjector}.
     */
    public static final class Builder {
        private com.veltenex.search.di.mvp.HistoryModule historyModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming HistoryModule if historyModule(...) was never
         * called.
         */
        public HistoryFragmentInjector build() {
            if (historyModule == null) {
                throw new IllegalStateException(com.veltenex.search.di.mvp.HistoryModule.class.getCanonicalName() + " must be set");
            }
            return new HistoryFragmentInjectorImpl(this);
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining.
         */
        public Builder historyModule(HistoryModule historyModule) {
            this.historyModule = Preconditions.checkNotNull(historyModule);
            return this;
        }
    }
}

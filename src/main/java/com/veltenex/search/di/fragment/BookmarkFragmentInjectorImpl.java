/*
 * Wires cached providers from one MainModule and uses them to fill a BookmarkFragment. The
 * fragment gets a HistoryPresenter built from a ResourcesView and a SearchStore, plus lazily
 * created text and bookmark dialogs. The builder requires the module, the private constructor
 * assigns the providers in dependency order, and inject() can then be called repeatedly. Because
 * every provider is wrapped in DoubleCheck, all fragments injected through one instance share the
 * same presenter and dialogs.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.di.mvp.BookmarkDialogFactory;
import com.veltenex.search.di.mvp.MainModelFactory;
import com.veltenex.search.di.mvp.HistoryPresenterFactory;
import com.veltenex.search.di.mvp.MainTextDialogFactory;
import com.veltenex.search.di.mvp.ResourcesViewFactory;
import com.veltenex.search.di.mvp.MainModule;
import com.veltenex.search.mvp.view.fragment.BookmarkFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class BookmarkFragmentInjectorImpl implements BookmarkFragmentInjector {
    /**
     * The view and model providers exist only to feed the presenter factory; the fragment never
     * receives them directly.
     */
    private Provider<com.veltenex.search.mvp.view.contract.ResourcesView> viewProvider;
    private Provider<com.veltenex.search.mvp.model.contract.SearchStore> modelProvider;
    private Provider<com.veltenex.search.mvp.presenter2.HistoryPresenter> presenterProvider;
    private Provider<com.veltenex.search.app.custom.dialog.TextDialog> textDialogProvider;
    private Provider<com.veltenex.search.app.custom.dialog.BookmarkDialog> bookmarkDialogProvider;

    /**
     * Reached only through Builder.build(), after mainModule has been checked.
     */
    private BookmarkFragmentInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The view and model providers must be assigned before the presenter factory captures them;
     * otherwise it would receive null. The two dialog providers depend only on the module.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(ResourcesViewFactory.create(builder.mainModule));
        this.modelProvider = DoubleCheck.provider(MainModelFactory.create(builder.mainModule));
        this.presenterProvider = DoubleCheck.provider(HistoryPresenterFactory.create(builder.mainModule, viewProvider, modelProvider));
        this.textDialogProvider = DoubleCheck.provider(MainTextDialogFactory.create(builder.mainModule));
        this.bookmarkDialogProvider = DoubleCheck.provider(BookmarkDialogFactory.create(builder.mainModule));
    }

    @Override
    public void inject(BookmarkFragment view) {
        injectMembers(view);
    }

    /**
     * The presenter is created eagerly by get(). The dialogs are wrapped in Lazy, so they are
     * built on the first get() the fragment makes and are then shared through the cached provider.
     */
    private BookmarkFragment injectMembers(BookmarkFragment view) {
        com.veltenex.search.mvp.view.fragment.base.BaseFragmentMembersInjector.injectPresenter(view, presenterProvider.get());
        com.veltenex.search.mvp.view.fragment.BookmarkFragmentInjector.setTextDialog(view, DoubleCheck.lazy(textDialogProvider));
        com.veltenex.search.mvp.view.fragment.BookmarkFragmentInjector.setBookmarkDialog(view, DoubleCheck.lazy(bookmarkDialogProvider));
        return view;
    }

    /**
     * A builder for {@link BookmarkFragmentInjector}.
     */
    public static final class Builder {
        private com.veltenex.search.di.mvp.MainModule mainModule;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming MainModule if mainModule(...) was not called
         * first.
         */
        public BookmarkFragmentInjector build() {
            if (mainModule == null) {
                throw new IllegalStateException(com.veltenex.search.di.mvp.MainModule.class.getCanonicalName() + " must be set");
            }
            return new BookmarkFragmentInjectorImpl(this);
        }

        /**
         * Rejects null at once with NullPointerException and returns this for chaining.
         */
        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }
    }
}

/*
 * Wires cached providers from one WebModule and fills a QuarkFragment. It receives a TagPresenter
 * built from a PermissionAwareTabView and a ResourceStore, and a List of WebFragment. It also
 * receives two lists handed over lazily: a List of Web set as saved pages and a List of ModelList
 * set as tags. The builder requires the module, and the private constructor assigns the view and
 * model providers before the presenter factory. Each provider is wrapped in DoubleCheck, so one
 * injector hands the same objects to every fragment it injects.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.di.mvp.BookmarkListFactory;
import com.veltenex.search.di.mvp.FragmentListFactory;
import com.veltenex.search.di.mvp.HistoryListFactory;
import com.veltenex.search.di.mvp.WebModelFactory;
import com.veltenex.search.di.mvp.WebModule;
import com.veltenex.search.di.mvp.WebPresenterFactory;
import com.veltenex.search.di.mvp.WebViewFactory;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;
import com.veltenex.search.mvp.view.fragment.QuarkFragment;
import com.veltenex.search.mvp.view.fragment.WebFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class QuarkFragmentInjectorImpl implements QuarkFragmentInjector {
    private Provider<com.veltenex.search.mvp.view.contract.PermissionAwareTabView> viewProvider;
    private Provider<com.veltenex.search.mvp.model.contract.ResourceStore> modelProvider;
    private Provider<com.veltenex.search.mvp.presenter2.TagPresenter> presenterProvider;
    /**
     * Resolved eagerly at injection, so the fragment list exists before inject() returns.
     */
    private Provider<List<WebFragment>> webFragmentsProvider;
    /**
     * Supplied by BookmarkListFactory and given to the fragment as a Lazy through setSavedPages.
     */
    private Provider<List<Web>> websProvider;
    /**
     * Supplied by HistoryListFactory and given to the fragment as a Lazy through setTags.
     */
    private Provider<List<ModelList>> modelListProvider;

    private QuarkFragmentInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter factory captures the view and model fields, so they are assigned first; the
     * three list providers take only the module.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(WebViewFactory.create(builder.quarkModule));
        this.modelProvider = DoubleCheck.provider(WebModelFactory.create(builder.quarkModule));
        this.presenterProvider = DoubleCheck.provider(
                WebPresenterFactory.create(builder.quarkModule, viewProvider, modelProvider));
        this.webFragmentsProvider = DoubleCheck.provider(FragmentListFactory.create(builder.quarkModule));
        this.websProvider = DoubleCheck.provider(BookmarkListFactory.create(builder.quarkModule));
        this.modelListProvider = DoubleCheck.provider(HistoryListFactory.create(builder.quarkModule));
    }

    @Override
    public void inject(QuarkFragment view) {
        injectMembers(view);
    }

    /**
     * The presenter and fragment list are fetched now, while saved pages and tags are deferred
     * until the fragment calls get() on them.
     */
    private QuarkFragment injectMembers(QuarkFragment view) {
        com.veltenex.search.mvp.view.fragment.base.BaseFragmentMembersInjector.injectPresenter(view, presenterProvider.get());
        com.veltenex.search.mvp.view.fragment.QuarkFragmentInjector.setWebFragments(view, webFragmentsProvider.get());
        com.veltenex.search.mvp.view.fragment.QuarkFragmentInjector.setSavedPages(view, DoubleCheck.lazy(websProvider));
        com.veltenex.search.mvp.view.fragment.QuarkFragmentInjector.setTags(view, DoubleCheck.lazy(modelListProvider));
        return view;
    }

    /**
     * A builder for {@link QuarkFragmentInjector}.
     */
    public static final class Builder {
        private WebModule quarkModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming WebModule if quarkModule(...) was not called.
         */
        public QuarkFragmentInjector build() {
            if (quarkModule == null) {
                throw new IllegalStateException(WebModule.class.getCanonicalName() + " must be set");
            }
            return new QuarkFragmentInjectorImpl(this);
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining.
         */
        public Builder quarkModule(WebModule quarkModule) {
            this.quarkModule = Preconditions.checkNotNull(quarkModule);
            return this;
        }
    }
}

/*
 * Wires cached providers from one BrowserModule and fills a WebFragment with two members. One is a
 * LabelPresenter built from a TitledResourcesView and a LayoutStore; the other is a lazily created
 * CustomWebViewClient. The client's factory takes a NavigationState provider, which the fragment
 * never receives directly. The builder requires the module before build(). With DoubleCheck on
 * every provider, one injector hands the same presenter and client to every fragment it injects.
 */
package com.veltenex.search.di.fragment;

import com.veltenex.search.di.mvp.BrowserModelFactory;
import com.veltenex.search.di.mvp.BrowserModule;
import com.veltenex.search.di.mvp.BrowserPresenterFactory;
import com.veltenex.search.di.mvp.BrowserViewFactory;
import com.veltenex.search.di.mvp.ConfigFactory;
import com.veltenex.search.di.mvp.WebViewWidgetFactory;
import com.veltenex.search.mvp.view.fragment.WebFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class WebFragmentInjectorImpl implements WebFragmentInjector {
    private Provider<com.veltenex.search.mvp.view.contract.TitledResourcesView> viewProvider;
    private Provider<com.veltenex.search.mvp.model.contract.LayoutStore> modelProvider;
    private Provider<com.veltenex.search.mvp.presenter2.LabelPresenter> presenterProvider;
    /**
     * Consumed only by the web view client factory, and cached, so it is built at most once per
     * injector.
     */
    private Provider<com.veltenex.search.app.state.NavigationState> navigationStateProvider;
    /**
     * Reaches the fragment as a Lazy, so the client is built on the fragment's first get() rather
     * than during injection.
     */
    private Provider<com.veltenex.search.app.custom.webview.CustomWebViewClient> webViewClientProvider;

    private WebFragmentInjectorImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter needs the view and model providers, and the client needs navigationStateProvider.
     * Each must be assigned before the factory that captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(BrowserViewFactory.create(builder.webModule));
        this.modelProvider = DoubleCheck.provider(BrowserModelFactory.create(builder.webModule));
        this.presenterProvider = DoubleCheck.provider(
                BrowserPresenterFactory.create(builder.webModule, viewProvider, modelProvider));
        this.navigationStateProvider = DoubleCheck.provider(ConfigFactory.create(builder.webModule));
        this.webViewClientProvider = DoubleCheck.provider(
                WebViewWidgetFactory.create(builder.webModule, navigationStateProvider));
    }

    @Override
    public void inject(WebFragment view) {
        injectMembers(view);
    }

    /**
     * Only the presenter is resolved during injection. A failure in its factory surfaces from
     * inject(), while a failure in the client's factory waits until the Lazy is first read.
     */
    private WebFragment injectMembers(WebFragment view) {
        com.veltenex.search.mvp.view.fragment.base.BaseFragmentMembersInjector.injectPresenter(view, presenterProvider.get());
        com.veltenex.search.mvp.view.fragment.WebFragmentInjector.setWebViewClient(view, DoubleCheck.lazy(webViewClientProvider));
        return view;
    }

    /**
     * A builder for {@link WebFragmentInjector}.
     */
    public static final class Builder {
        private com.veltenex.search.di.mvp.BrowserModule webModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming BrowserModule if webModule(...) was not called.
         */
        public WebFragmentInjector build() {
            if (webModule == null) {
                throw new IllegalStateException(com.veltenex.search.di.mvp.BrowserModule.class.getCanonicalName() + " must be set");
            }
            return new WebFragmentInjectorImpl(this);
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining.
         */
        public Builder webModule(BrowserModule webModule) {
            this.webModule = Preconditions.checkNotNull(webModule);
            return this;
        }
    }
}

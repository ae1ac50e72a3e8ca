/*
 * Base for the app's fragments: it binds views with ButterKnife, holds a presenter and runs set-up
 * in a fixed order. onCreate restores the fragment tag and hands the arguments to initExtras.
 * onViewCreated binds the views and calls onPreInit, initInjector and injectDependencies; it then
 * runs lazyInit at once, unless isLazyLoad is true and the fragment is not yet visible, in which
 * case setUserVisibleHint(true) runs it later. lazyInit calls initViews, initListeners, initData
 * and onPostInit once per created view, and onDestroyView resets the flags so a new view goes
 * through set-up again.
 */
package com.veltenex.search.mvp.view.fragment.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltenex.search.mvp.presenter.BasePresenter;

import java.util.UUID;

/**
 * 项目描述：应用程序中所有Fragment的基类，它使用Butterknife框架绑定布局中的View，注入presenter，
 * 并且应用MVP架构模式。DevRing 通过 {@link com.ljy.devring.a.b.e} 为它注册事件总线。
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements com.ljy.devring.a.b.e {

    /**
     * Set by BaseFragmentMembersInjector during injection.
     */
    protected P presenter;

    /**
     * Holds the result of ButterKnife.bind from onViewCreated; it is released and set to null in
     * onDestroyView.
     */
    protected Unbinder unbinder;

    /**
     * The fragment's tag (see getFragmentTag); a tab keeps its saved tag here.
     */
    protected String fragmentTag;

    /**
     * True from the binding of the layout until its views are destroyed.
     */
    protected boolean viewCreated = false;

    /**
     * True once views, listeners and data have been set up for the current view.
     */
    private boolean initialized = false;

    /**
     * The bundle passed to onViewCreated is kept because lazyInit may run later from
     * setUserVisibleHint and still has to hand it to initData and onPostInit.
     */
    private Bundle savedState;

    /**
     * The Bundle key under which onSaveInstanceState stores fragmentTag and onCreate reads it
     * back.
     */
    private static final String KEY_FRAGMENT_TAG = "fragmentTag";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment rebuilt from saved state keeps the tag it was saved under.
        if (fragmentTag == null && savedInstanceState != null) {
            fragmentTag = savedInstanceState.getString(KEY_FRAGMENT_TAG);
        }
        initExtras(getArguments());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_FRAGMENT_TAG, fragmentTag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means the subclass supplies no layout, and the Fragment default is used
        // instead.
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before viewCreated is set, so whenever the flag is true the bound fields
        // are filled.
        unbinder = ButterKnife.bind(this, view);
        viewCreated = true;
        savedState = savedInstanceState;
        onPreInit(savedInstanceState);
        // The dependencies are injected at once, views and listeners only once the fragment is
        // shown when it loads lazily.
        initInjector();
        injectDependencies();
        // For example, with isLazyLoad true and the hint false, nothing runs here; a later
        // setUserVisibleHint(true) finds viewCreated true and does the set-up.
        if (!isLazyLoad() || getUserVisibleHint()) {
            lazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint may arrive before the view exists; lazyInit then returns early, and
        // onViewCreated picks the case up through getUserVisibleHint.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyInit();
        }
    }

    private void lazyInit() {
        // Without a view there is nothing to set up, and a second call for the same view would set
        // up its views and listeners and load its data again.
        if (!viewCreated || initialized) {
            return;
        }
        // The flag is set before the calls below, so a call that re-enters lazyInit, for example
        // by making the fragment visible, stops at the guard.
        initialized = true;
        initViews();
        initListeners();
        initData(savedState);
        onPostInit(savedState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags drop with the view, so a view created again later runs initViews and the
        // steps after it afresh.
        viewCreated = false;
        initialized = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detach the presenter and drop it, so it keeps no reference to this destroyed fragment.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * The tag this fragment is added and saved under: the one it was given, else a new unique one.
     */
    public String getFragmentTag() {
        // The tag is made lazily and kept, so every later call, and the saved state, returns the
        // same value.
        if (fragmentTag == null) {
            fragmentTag = UUID.randomUUID().toString();
        }
        return fragmentTag;
    }

    /**
     * @return true once the views are bound.
     */
    public boolean isViewReady() {
        return viewCreated;
    }

    /**
     * @return true once views, listeners and data have been set up.
     */
    public boolean isReady() {
        return viewCreated && initialized;
    }

    /**
     * @return true when the fragment is set up and shown to the user.
     */
    public boolean isFragmentVisible() {
        return isReady() && getUserVisibleHint();
    }

    /**
     * @return true if the host may swipe back over this fragment.
     */
    public boolean isSwipeBackEnabled() {
        // Defaults to false; a subclass overrides it to allow swiping back.
        return false;
    }

    /**
     * 片段的布局ID。
     */
    protected abstract int getLayoutId();

    /**
     * 初始化Fragment中的视图。
     */
    protected abstract void initViews();

    /**
     * 设置事件监听器。
     */
    protected abstract void initListeners();

    /**
     * 注入依赖（创建组件并注入presenter）。
     */
    protected void initInjector() {
    }

    /**
     * 注入依赖，与 {@link #initInjector()} 同时调用。
     */
    protected void injectDependencies() {
    }

    /**
     * 在视图、监听器设置之后初始化数据。
     */
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * 读取片段的参数。
     */
    public void initExtras(Bundle extras) {
    }

    /**
     * 在初始化开始前调用。
     */
    public void onPreInit(Bundle savedInstanceState) {
    }

    /**
     * 在初始化完成后调用。
     */
    public void onPostInit(Bundle savedInstanceState) {
    }

    /**
     * @return true 如果视图数据延迟到片段可见时才加载。
     */
    protected boolean isLazyLoad() {
        // With the default false, all set-up runs in onViewCreated, whatever the fragment's
        // visibility.
        return false;
    }

    /**
     * @return true 如果片段使用事件总线。
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public boolean z() {
        // Returns isRegisterEventBus, so a subclass opts in by overriding that method rather than
        // this one.
        return isRegisterEventBus();
    }

    @Override
    public void a(Bundle savedInstanceState) {
    }

    @Override
    public void b(Bundle outState) {
    }
}

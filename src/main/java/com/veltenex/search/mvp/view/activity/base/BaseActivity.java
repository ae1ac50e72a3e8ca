/*
 * Base class for the app's activities. onCreate first locks the screen to portrait and sets a
 * translucent window format. When getLayoutId is non-zero, it then inflates that layout and binds
 * ButterKnife. After that it calls the subclass hooks in a fixed order: initStatusBar, initData,
 * initViews, initListeners and initPresenter. The presenter sits in a protected field that a
 * subclass or PresenterInjector fills. onDestroy detaches the presenter and unbinds the views. The
 * two interface methods report that fragments are used and the event bus is not.
 */
package com.veltenex.search.mvp.view.activity.base;

import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindColor;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltenex.search.R;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.ljy.devring.a.a.f;

/**
 * 项目描述：应用程序中所有Activity的基类，它使用Butterknife框架，注入View，并且应用
 * MVP架构模式。
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements f {

    /**
     * Null until initPresenter or PresenterInjector.inject assigns it, and null again after
     * onDestroy. It is therefore still unset during initData, initViews and initListeners unless
     * assigned earlier.
     */
    protected P presenter;

    /**
     * Stays null when getLayoutId returns 0, because binding only happens after a layout is set;
     * onDestroy checks for that.
     */
    protected Unbinder unbinder;

    /**
     * Filled from the color resource during ButterKnife.bind (see BaseActivity_ViewBinding), so it
     * keeps its default 0 when there is no layout.
     */
    @BindColor(R.color.aj)
    protected int mColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // A zero layout id skips both setContentView and binding. Binding must come after
        // setContentView so that subclass bindings can find their views in the inflated tree.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        initStatusBar();
        // The hooks run in this order, so data is set up before views, views before listeners, and
        // the presenter last.
        initData(savedInstanceState);
        initViews();
        initListeners(savedInstanceState);
        initPresenter();
    }

    /**
     * Runs after the content view is set and before initData; subclasses may override it to change
     * the status-bar styling.
     */
    protected void initStatusBar() {
        Drawable myDrawable = getResources().getDrawable(R.drawable.bg_bar);
        com.a.a.a_2.a.a(this)
                .a(true)
                .a(myDrawable)
                .b(myDrawable)
                .b(true)
                .c(true)
                .c(myDrawable)
                .c(myDrawable)
                .a()
                .a();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detachView runs before the field is cleared so that the presenter is told to drop its
        // view while it is still reachable.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 在XML或代码中布置的活动的布局ID。
     *
     * @return 布局ID。
     */
    protected abstract int getLayoutId();

    /**
     * 在这里初始化活动的数据。
     *
     * @param savedInstanceState 如果活动被销毁并重新创建，
     *                           这个bundle将包含最后一次 {@link #onSaveInstanceState(Bundle)}中保存的数据。
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 查找视图和执行初始化代码。
     */
    protected abstract void initViews();

    /**
     * 设置事件监听器。
     *
     * @param savedInstanceState 如果该活动被重新创建，并且子类需要它，那么这个包裹将持有从上一个系统中恢复的数据{@link #onSaveInstanceState(Bundle).}
     */
    protected abstract void initListeners(Bundle savedInstanceState);

    /**
     * 查找presenter并进行初始化。
     */
    protected abstract void initPresenter();

    /**
     * 判断在Activity中是否使用了Fragment。
     *
     * @return 如果使用了Fragment，返回true, 否则false。
     */
    @Override
    public boolean isUseFragment() {
        return true;
    }

    /**
     * 判断此活动是否使用事件总线。
     *
     * @return 如果使用EventBus返回true，否则false。
     */
    @Override
    public boolean isUseEventBus() {
        return false;
    }

}

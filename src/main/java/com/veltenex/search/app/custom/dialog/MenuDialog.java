/*
 * Shows six tappable text views and forwards each tap to the matching MenuListener method; onClick
 * itself neither dismisses the dialog nor changes its state. display records the collected flag,
 * posts UiUtils.defaultState on the default EventBus and then calls the base a(manager). When the
 * view arrives in a(View), bindViews binds it once and picks the icons, label and colours of two
 * of the views from that flag and from AppGlobals.traceEnabled. The binding is released in
 * onDestroyView.
 */
package com.veltenex.search.app.custom.dialog;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.a.a.a_2;

import com.veltenex.search.R;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.app.util.UiUtils;
import com.veltenex.search.app.custom.viewgroup.FoldViewGroup;

/**
 * 菜单
 */
public class MenuDialog extends a_2 implements View.OnClickListener {

    @BindView(R.id.g1)
    TextView textViewBookMarkAndHistory;

    @BindView(R.id.g0)
    TextView textViewCollection;

    @BindView(R.id.ge)
    TextView textViewRefresh;

    @BindView(R.id.gd)
    TextView textViewNoTrace;

    @BindView(R.id.g_)
    TextView textViewModel;

    @BindView(R.id.gj)
    TextView textViewSettings;

    @BindView(R.id.hc)
    FoldViewGroup viewGroupDialog;


    private Unbinder unbinder;

    private MenuListener listener;

    /**
     * Set only by display, before the base a(manager) call, and read when views are styled and
     * when the collection view is tapped.
     */
    private boolean collected;

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    @Override
    public int a() {
        return R.layout.ap;
    }

    @Override
    public void a(View view) {
        // Views are restyled on every call, so the icons follow the current collected flag and
        // AppGlobals.traceEnabled.
        bindViews(view);
        bindListeners();
    }

    private void bindListeners() {
        textViewBookMarkAndHistory.setOnClickListener(this);
        textViewCollection.setOnClickListener(this);
        textViewModel.setOnClickListener(this);
        textViewNoTrace.setOnClickListener(this);
        textViewSettings.setOnClickListener(this);
        textViewRefresh.setOnClickListener(this);
    }

    private void bindViews(View view) {
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, view);
        }
        Drawable drawableNoTrace;
        // traceEnabled true gives ic_trace with color an. False gives ic_no_trace with color ag,
        // matching the text color set below.
        if(AppGlobals.traceEnabled){
            drawableNoTrace = getResources().getDrawable(R.drawable.ic_trace);
        } else {
            drawableNoTrace = getResources().getDrawable(R.drawable.ic_no_trace);
        }
        // setCompoundDrawables draws a drawable at its current bounds, so bounds must be set first
        // or the icon has no size; the minimum width and height serve as that size.
        drawableNoTrace.setBounds(0, 0, drawableNoTrace.getMinimumWidth(), drawableNoTrace.getMinimumHeight());
        textViewNoTrace.setCompoundDrawables(null, drawableNoTrace, null, null);

        Drawable drawable = collected ? getResources().getDrawable(R.drawable.ic_collection_add)
                : getResources().getDrawable(R.drawable.ic_collection);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textViewCollection.setCompoundDrawables(null, drawable, null, null);
        // collected true gives ic_collection_add, string am and color ag; false gives
        // ic_collection, string ad and color an.
        textViewCollection.setText(getString(collected ? R.string.am : R.string.ad));
        textViewCollection.setTextColor(collected ?
                getResources().getColor(R.color.ag) : getResources().getColor(R.color.an));
        textViewNoTrace.setTextColor(AppGlobals.traceEnabled ?
                getResources().getColor(R.color.an) : getResources().getColor(R.color.ag));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind, which throws when run twice, to one call per
        // binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.g1:
                listener.onBookMarkAndHistoryClick();
                break;

            case R.id.g0:
                // Passes the opposite of the current state: with collected true the listener
                // receives false.
                listener.onAddCollectionClick(!collected);
                break;

            case R.id.gd:
                listener.onNoTraceClick();
                break;

            case R.id.g_:
                listener.onModelClick();
                break;

            case R.id.gj:
                listener.onSettingsClick();
                break;

            case R.id.ge:
                listener.onRefreshClick();
                break;
        }
    }

    public void display(FragmentManager manager, boolean collected) {
        // Returns before touching collected, so calling display again while the menu is showing
        // leaves its flag and icons as they were.
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        this.collected = collected;
        // The event is posted on each display that passes the guard, before the base a(manager)
        // call.
        org.greenrobot.eventbus.EventBus.getDefault().post(UiUtils.defaultState);
        a(manager);
    }

    public interface MenuListener {
        void onBookMarkAndHistoryClick();

        void onNoTraceClick();

        void onAddCollectionClick(boolean add);

        void onModelClick();

        void onSettingsClick();

        void onRefreshClick();
    }

}

/*
 * Looks up the seven @BindView targets of MenuDialog by id inside the given view and stores them
 * in its fields; unbind sets all seven back to null and drops the dialog. Instances come from
 * ButterKnife.bind in MenuDialog.bindViews and are released in onDestroyView.
 */
package com.veltenex.search.app.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.viewgroup.FoldViewGroup;

public class MenuDialog_ViewBinding implements Unbinder {
    private MenuDialog target;

    @UiThread
    public MenuDialog_ViewBinding(MenuDialog target, View source) {
        this.target = target;

        // viewGroupDialog must be a FoldViewGroup and the rest TextViews; a missing id or another
        // view type fails here with the quoted field name in the message.
        target.viewGroupDialog = Utils.findRequiredViewAsType(source, R.id.hc, "field 'viewGroupDialog'", FoldViewGroup.class);
        target.textViewBookMarkAndHistory = Utils.findRequiredViewAsType(source, R.id.g1, "field 'textViewBookMarkAndHistory'", TextView.class);
        target.textViewCollection = Utils.findRequiredViewAsType(source, R.id.g0, "field 'textViewCollection'", TextView.class);
        target.textViewRefresh = Utils.findRequiredViewAsType(source, R.id.ge, "field 'textViewRefresh'", TextView.class);
        target.textViewNoTrace = Utils.findRequiredViewAsType(source, R.id.gd, "field 'textViewNoTrace'", TextView.class);
        target.textViewModel = Utils.findRequiredViewAsType(source, R.id.g_, "field 'textViewModel'", TextView.class);
        target.textViewSettings = Utils.findRequiredViewAsType(source, R.id.gj, "field 'textViewSettings'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewGroupDialog = null;
        target.textViewBookMarkAndHistory = null;
        target.textViewCollection = null;
        target.textViewRefresh = null;
        target.textViewNoTrace = null;
        target.textViewModel = null;
        target.textViewSettings = null;
    }
}

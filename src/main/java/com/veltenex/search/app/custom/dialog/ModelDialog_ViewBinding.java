/*
 * Binds ModelDialog's two buttons and name field by id from the given view, and nulls all three on
 * unbind. ModelDialog.a(View) creates one per view and unbinds the previous one first.
 */
package com.veltenex.search.app.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenex.search.R;

public class ModelDialog_ViewBinding implements Unbinder {
    private ModelDialog target;

    @UiThread
    public ModelDialog_ViewBinding(ModelDialog target, View source) {
        this.target = target;

        target.textViewConfirm = Utils.findRequiredViewAsType(source, R.id.g3, "field 'textViewConfirm'", TextView.class);
        target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.g2, "field 'textViewCancel'", TextView.class);
        target.editTextName = Utils.findRequiredViewAsType(source, R.id.bb, "field 'editTextName'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelDialog target = this.target;
        // A second unbind on the same instance throws, since the first cleared target;
        // ModelDialog's dismiss nulls its unbinder after unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewConfirm = null;
        target.textViewCancel = null;
        target.editTextName = null;
    }
}

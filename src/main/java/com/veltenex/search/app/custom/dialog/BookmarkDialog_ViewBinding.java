/*
 * Connects BookmarkDialog's four @BindView fields to views found by id in the given root view, and
 * clears them again on unbind. ButterKnife.bind in the dialog creates the instance, and the dialog
 * keeps it as its Unbinder.
 */
package com.veltenex.search.app.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenex.search.R;

public class BookmarkDialog_ViewBinding implements Unbinder {
    private BookmarkDialog target;

    @UiThread
    public BookmarkDialog_ViewBinding(BookmarkDialog target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the view or has another type, so a
        // layout change shows up here rather than as a later null field.
        target.editTextName = Utils.findRequiredViewAsType(source, R.id.bb, "field 'editTextName'", EditText.class);
        target.editTextUrl = Utils.findRequiredViewAsType(source, R.id.be, "field 'editTextUrl'", EditText.class);
        target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.g2, "field 'textViewCancel'", TextView.class);
        target.textViewSave = Utils.findRequiredViewAsType(source, R.id.gh, "field 'textViewSave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookmarkDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextName = null;
        target.editTextUrl = null;
        target.textViewCancel = null;
        target.textViewSave = null;
    }
}

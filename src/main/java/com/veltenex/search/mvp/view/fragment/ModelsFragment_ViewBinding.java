/*
 * Butter Knife binding for ModelsFragment: the constructor finds the required RecyclerView with id
 * e8 in the inflated view and assigns it to the fragment's field, and unbind nulls that field.
 */
package com.veltenex.search.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenex.search.R;

public class ModelsFragment_ViewBinding implements Unbinder {

    private ModelsFragment target;

    @UiThread
    public ModelsFragment_ViewBinding(ModelsFragment target, View source) {
        this.target = target;
        target.recyclerViewModels = Utils.findRequiredViewAsType(source,
                R.id.e8, "field 'recyclerViewModels'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelsFragment target = this.target;
        // A second unbind throws, since the first cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerViewModels = null;
    }

}

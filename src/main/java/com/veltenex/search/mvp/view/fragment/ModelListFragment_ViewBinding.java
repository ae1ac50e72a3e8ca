/*
 * Butter Knife binding for ModelListFragment: the constructor finds the required RecyclerView with
 * id e7 in the inflated view and stores it in the fragment's field, and unbind clears that field.
 */
package com.veltenex.search.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenex.search.R;

public class ModelListFragment_ViewBinding implements Unbinder {

    private ModelListFragment target;

    @UiThread
    public ModelListFragment_ViewBinding(ModelListFragment target, View source) {
        this.target = target;
        target.recyclerViewModelList = Utils.findRequiredViewAsType(source,
                R.id.e7, "field 'recyclerViewModelList'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelListFragment target = this.target;
        // A second unbind throws, because the first one nulls the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerViewModelList = null;
    }

}

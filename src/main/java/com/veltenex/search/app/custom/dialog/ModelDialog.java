/*
 * Shows a single name field with Cancel and Confirm that either creates a new Model or renames the
 * one passed to display, and reports through ModelListener. display stores the position and model
 * before the base a(manager) call; a(View) binds the view, fills the name and wires the buttons.
 * On Confirm a null model selects creation and a non-null one an update. dismiss clears the field
 * and the binding, and onDismiss clears the model.
 */
package com.veltenex.search.app.custom.dialog;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ljy.devring.f.c.b;
import me.a.a.a_2;

import com.veltenex.search.R;
import com.veltenex.search.app.util.UiUtils;
import com.veltenex.search.mvp.model.db.entity.Model;

public class ModelDialog extends a_2 implements View.OnClickListener {

    @BindView(R.id.g2)
    TextView textViewCancel;

    @BindView(R.id.g3)
    TextView textViewConfirm;

    @BindView(R.id.bb)
    AppCompatEditText editTextName;

    private Unbinder unbinder;

    private ModelListener listener;

    private Model model;

    /**
     * Sent to the listener only with updates; a created model is reported without it.
     */
    private int position;

    public void setListener(ModelListener listener) {
        this.listener = listener;
    }

    @Override
    public int a() {
        return R.layout.aq;
    }

    @Override
    public void a(View view) {
        // Each new view is bound. A back press or outside touch closes the dialog without the
        // dismiss below, so a binding to the old view may still be left; it is dropped first.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this, view);
        fillFields();
        bindListeners();
    }

    private void fillFields() {
        if (model != null) {
            editTextName.setText(model.getName());
        }
    }

    private void bindListeners() {
        textViewConfirm.setOnClickListener(this);
        textViewCancel.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        // The text is cleared before unbinding because unbind sets editTextName to null.
        editTextName.setText(null);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only informs the listener; it does not dismiss the dialog.
            case R.id.g2:
                if (listener != null) {
                    listener.onCancel();
                }
                break;

            case R.id.g3:
                // An empty name calls b.a with string bw and stops before the listener is
                // consulted.
                if (TextUtils.isEmpty(editTextName.getText())) {
                    b.a(R.string.bw);
                    return;
                }
                if (listener == null) {
                    return;
                }
                if(model == null) {
                    // createModel stores the new model, so a second Confirm renames it and reports
                    // onModelUpdated instead of creating another.
                    createModel();
                    listener.onModelCreated(model);
                } else {
                    model.setName(editTextName.getText().toString());
                    listener.onModelUpdated(position, model);
                }
                break;
        }
    }

    public void createModel() {
        final Model model = new Model();
        model.setItemType(0);
        model.setName(editTextName.getText().toString());
        // Start and end colours both get a UiUtils.randomColor() value. New models always have item type 0.
        model.setStartColor(UiUtils.randomColor());
        model.setEndColor(UiUtils.randomColor());
        this.model = model;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the model lets a later a(manager) showing open in create mode; display sets it
        // explicitly.
        this.model = null;
    }

    @Override
    public void a(FragmentManager manager) {
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        super.a(manager);
    }

    public void display(FragmentManager manager, int position, Model model) {
        // Unlike a(manager), only isAdded is checked here before the base call.
        if (isAdded()) {
            return;
        }
        this.position = position;
        this.model = model;
        super.a(manager);
    }

    public interface ModelListener {

        void onCancel();

        void onModelCreated(Model model);

        void onModelUpdated(int position, Model model);
    }
}

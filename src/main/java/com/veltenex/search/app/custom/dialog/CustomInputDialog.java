/*
 * A titleless dialog with a text field and cancel and confirm buttons for entering one custom
 * value. Each show() refills the field from the stored value, so text left from an earlier
 * cancelled showing is replaced. Neither button acts on the dialog itself; each only reports to
 * the listener, so with no listener set both buttons do nothing.
 */
package com.veltenex.search.app.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.veltenex.search.R;
import com.ljy.devring.a_2;

/**
 * Text entry for a custom list value. It opens with the value stored under its custom key and
 * hands the typed text to the listener, which stores it and closes the dialog.
 */
public class CustomInputDialog extends Dialog implements View.OnClickListener {

    private final String customKey;

    private final EditText editTextValue;

    private CustomInputDialogListener listener;

    public CustomInputDialog(Context context, String customKey) {
        super(context);
        this.customKey = customKey;
        // requestWindowFeature has to precede setContentView, so the title is removed before the
        // layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_input);
        editTextValue = findViewById(R.id.custom_input_edit);
        findViewById(R.id.custom_input_cancel).setOnClickListener(this);
        findViewById(R.id.custom_input_confirm).setOnClickListener(this);
    }

    public void setListener(CustomInputDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Read on every show rather than once in the constructor, so the field reflects a value
        // the listener stored after an earlier confirm.
        editTextValue.setText(a_2.g().a().b(customKey, ""));
        super.show();
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.custom_input_confirm) {
            listener.onCustomValueEntered(editTextValue.getText().toString());
        } else {
            listener.dismissCustomDialog();
        }
    }

    public interface CustomInputDialogListener {

        void onCustomValueEntered(String value);

        void dismissCustomDialog();
    }
}

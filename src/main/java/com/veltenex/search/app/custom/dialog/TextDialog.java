/*
 * A confirm dialog fragment that keeps its title and message in plain fields and writes them into
 * the layout when its view is created, so setContent must come before that. Both buttons only call
 * the listener. show and dismiss are guarded by isAdded, so repeated calls do nothing. The
 * listener's default methods let a caller implement either a confirm and cancel pair or a
 * delete-specific pair of names.
 */
package com.veltenex.search.app.custom.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltenex.search.R;

/**
 * Confirm dialog: a title and a message (set by the module that provides it) with cancel and
 * confirm. It does not close itself; the listener decides, as every caller dismisses it.
 */
public class TextDialog extends DialogFragment implements View.OnClickListener {

    /**
     * A fixed tag used for every show, so all instances share it in the fragment manager.
     */
    private static final String TAG = "TextDialog";

    private String title;

    private String content;

    private TextDialogListener listener;

    /**
     * Only stored; calling this after the view exists does not change what is shown, since
     * onCreateView reads the fields once.
     */
    public void setContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public void setText(String title, String content) {
        setContent(title, content);
    }

    public void setListener(TextDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the window has no title bar and the
        // layout's own title view is the only title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text, container, false);
        ((TextView) view.findViewById(R.id.text_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.text_dialog_content)).setText(content);
        view.findViewById(R.id.text_dialog_cancel).setOnClickListener(this);
        view.findViewById(R.id.text_dialog_confirm).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.text_dialog_confirm) {
            listener.onConfirm();
        } else {
            listener.dismissTextDialog();
        }
    }

    public void show(FragmentManager manager) {
        // A dialog that is already added is not shown again, so the same fragment is never added
        // twice.
        if (isAdded()) {
            return;
        }
        show(manager, TAG);
    }

    public void display(FragmentManager manager) {
        show(manager);
    }

    @Override
    public void dismiss() {
        // Lets callers dismiss without checking first, even when the dialog was never shown.
        if (isAdded()) {
            super.dismiss();
        }
    }

    /**
     * Confirm and cancel of the dialog. Callers implement either pair of names:
     * onDeleteConfirmed / onDeleteCancelled or onConfirm / dismissTextDialog.
     */
    public interface TextDialogListener {

        default void onConfirm() {
            // If neither pair is overridden, both buttons do nothing; overriding onConfirm
            // bypasses onDeleteConfirmed entirely.
            onDeleteConfirmed();
        }

        default void dismissTextDialog() {
            onDeleteCancelled();
        }

        default void onDeleteConfirmed() {
        }

        default void onDeleteCancelled() {
        }
    }
}

/*
 * Shows a form with name and URL fields that either creates a new Bookmark or edits the one given
 * to setBookmark, and reports the result through BookmarkListener. The caller sets the listener,
 * and optionally a bookmark, before the base a(manager) call. a(View) then binds the views through
 * ButterKnife, copies the bookmark into the fields and wires both buttons to onClick. Whether Save
 * adds or updates depends only on whether the bookmark field is null at click time. dismiss and
 * onDismiss both clear the bookmark and release the binding, so a later setBookmark decides the
 * mode of the next showing.
 */
package com.veltenex.search.app.custom.dialog;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.a.a.a_2;

import com.veltenex.search.R;
import com.veltenex.search.app.util.UiUtils;
import com.veltenex.search.mvp.model.db.entity.Bookmark;

public class BookmarkDialog extends a_2 implements View.OnClickListener {

    @BindView(R.id.bb)
    EditText editTextName;

    @BindView(R.id.be)
    EditText editTextUrl;

    @BindView(R.id.g2)
    TextView textViewCancel;

    @BindView(R.id.gh)
    TextView textViewSave;

    private Unbinder unbinder;

    private BookmarkListener listener;

    /**
     * Null means add mode. Save on a null bookmark creates one and keeps it here, so a second Save
     * press reports onBookmarkUpdated for that same object instead of adding a duplicate.
     */
    private Bookmark bookmark;

    public void setListener(BookmarkListener listener) {
        this.listener = listener;
    }

    @Override
    public int a() {
        return R.layout.al;
    }

    @Override
    public void a(View view) {
        // Binds once per binding: dismiss and onDismiss null unbinder after unbinding, which lets
        // the next view be bound here.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, view);
        }
        fillFields();
        bindListeners();
    }

    private void bindListeners() {
        textViewCancel.setOnClickListener(this);
        textViewSave.setOnClickListener(this);
    }

    private void fillFields() {
        if (bookmark == null) {
            return;
        }
        editTextName.setText(bookmark.getName());
        editTextUrl.setText(bookmark.getUrl());
    }

    public void setBookmark(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.bookmark = null;
        // A second dismiss (Cancel runs the listener's dismiss, then its own) finds the views
        // already unbound.
        if (unbinder != null) {
            textViewSave.setText(null);
            textViewCancel.setText(null);
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Back or a touch outside closes the dialog without dismiss(); clear its bookmark and
        // views the same way, so the next showing binds its new views and starts in add mode.
        this.bookmark = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void a(FragmentManager manager) {
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        super.a(manager);
    }

    @Override
    public void onClick(View v) {
        // Without a listener neither button does anything, not even Cancel's dismiss.
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.g2:
                listener.onCancel();
                dismiss();
                break;

            case R.id.gh:
                // New bookmarks also get a UiUtils.randomColor() value as remark; edits leave the
                // remark as it was.
                if (bookmark == null) {
                    bookmark = new Bookmark();
                    bookmark.setName(editTextName.getText().toString());
                    bookmark.setUrl(editTextUrl.getText().toString());
                    bookmark.setRemark(UiUtils.randomColor());
                    listener.onBookmarkAdded(bookmark);
                } else {
                    bookmark.setName(editTextName.getText().toString());
                    bookmark.setUrl(editTextUrl.getText().toString());
                    listener.onBookmarkUpdated(bookmark);
                }
                break;
        }

    }

    public interface BookmarkListener {

        void onCancel();

        void onBookmarkAdded(Bookmark bookmark);

        void onBookmarkUpdated(Bookmark bookmark);
    }
}

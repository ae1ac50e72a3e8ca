/*
 * A dialog fragment with a query field prefilled with the current page address, a category label
 * and a submit button. The view fields stay null until a(View) binds them. Every setter therefore
 * stores its value in a field and writes to the views only if they exist, and a(View) applies the
 * stored values once they do. Submitting by button or keyboard hands the raw text to
 * OnSearchListener. Picking a category from the TagsPopup updates the label and notifies the same
 * listener, and closing also hides the soft keyboard through the host's root view.
 */
package com.veltenex.search.app.custom.dialog;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import me.a.a.a_2;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.popup.TagsPopup;
import com.veltenex.search.mvp.model.db.entity.Model;

/**
 * 搜索框：显示当前网址，选择分类（TagsPopup，AppGlobals.categories），提交查询。
 * The listener decides what a query loads and closes the dialog.
 */
public class SearchDialog extends a_2 implements View.OnClickListener, TextView.OnEditorActionListener,
        TagsPopup.Listener {

    /**
     * Stored by newInstance because showSearch needs it later to show the dialog.
     */
    private FragmentManager fragmentManager;
    private OnSearchListener onSearchListener;
    private OnViewListener onViewListener;
    private String currentUrl;
    /**
     * The chosen category; null means none, and showCategory then shows the default label.
     */
    private Model currentModel;
    private View rootView;
    private TagsPopup tagsPopup;
    private TextView textViewCategory;
    private EditText editTextSearch;

    /**
     * @param fragmentManager the manager the dialog shows itself with
     */
    public static SearchDialog newInstance(FragmentManager fragmentManager) {
        SearchDialog dialog = new SearchDialog();
        dialog.fragmentManager = fragmentManager;
        return dialog;
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void setOnViewListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
    }

    /**
     * The page URL the query box starts with.
     */
    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
        // The view may not exist yet, before a(View), or any more, after onDestroyView nulls it.
        // The stored URL is applied when the view is bound.
        if (editTextSearch != null) {
            editTextSearch.setText(currentUrl);
        }
    }

    /**
     * The root view of the host screen; the soft keyboard is taken from it when the dialog closes.
     */
    public void attachTo(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Shows the dialog with the page's URL and category (null: no category).
     */
    public void showSearch(String url, Model model) {
        this.currentModel = model;
        setCurrentUrl(url);
        showCategory();
        // Shown only when not already added, so an open dialog just receives the new address and
        // category instead of being added twice.
        if (!isAdded()) {
            a(fragmentManager);
        }
    }

    /**
     * Forgets the query and the category.
     */
    public void reset() {
        // The text goes back to the last URL given, so any typed query is dropped.
        currentModel = null;
        if (editTextSearch != null) {
            editTextSearch.setText(currentUrl);
        }
        showCategory();
    }

    @Override
    public int a() {
        return R.layout.dialog_search;
    }

    @Override
    public void a(View view) {
        textViewCategory = view.findViewById(R.id.search_category);
        editTextSearch = view.findViewById(R.id.search_input);
        // The dialog is shown again and again: its last query must not be restored over the URL.
        editTextSearch.setSaveEnabled(false);
        editTextSearch.setText(currentUrl);
        editTextSearch.setOnEditorActionListener(this);
        editTextSearch.requestFocus();
        textViewCategory.setOnClickListener(this);
        view.findViewById(R.id.search_submit).setOnClickListener(this);
        showCategory();
        // Called last, so the listener sees the views with the URL and category already applied.
        if (onViewListener != null) {
            onViewListener.onViewsBound();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist only from onStart on. Asking for a visible keyboard
        // state makes the keyboard open together with the focused query field.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is anchored to this dialog's view, so it is closed along with it; the instance
        // is kept and reused by the next showTags.
        if (tagsPopup != null) {
            tagsPopup.dismiss();
        }
        // Nulling the views lets the null checks elsewhere tell that no view is bound, so late
        // calls such as setCurrentUrl or submit leave the views alone.
        textViewCategory = null;
        editTextSearch = null;
    }

    /**
     * Closes the dialog if it is shown, and the soft keyboard with it.
     */
    @Override
    public void dismiss() {
        // The keyboard is hidden through the window token of the host's root view. Without
        // attachTo this step is skipped and only the dialog closes.
        if (rootView != null && rootView.getContext() != null) {
            InputMethodManager manager = (InputMethodManager) rootView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
        }
        // The isAdded check lets dismiss be called on a dialog that was never shown or is already
        // gone.
        if (isAdded()) {
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_category) {
            showTags(v);
        } else if (v.getId() == R.id.search_submit) {
            submit();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Submits on the keyboard's search action or on the down half of an Enter key press, so a
        // hardware Enter submits once rather than on both down and up.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN)) {
            submit();
            return true;
        }
        return false;
    }

    private void submit() {
        // With no bound field there is no text to send. The query is sent as typed, without
        // trimming, and the dialog stays open.
        if (onSearchListener != null && editTextSearch != null) {
            onSearchListener.submit(editTextSearch.getText().toString());
        }
    }

    /**
     * Shows the category chips just above the search bar.
     */
    private void showTags(View anchor) {
        if (tagsPopup == null) {
            tagsPopup = new TagsPopup(anchor.getContext());
            tagsPopup.setTagListener(this);
        }
        // The popup is anchored at the dialog's root view when there is one. The negative offset
        // moves it up by that view's height from its usual place below the anchor.
        View bar = getView() != null ? getView() : anchor;
        tagsPopup.showAsDropDown(bar, 0, -bar.getHeight());
    }

    private void showCategory() {
        if (textViewCategory != null) {
            textViewCategory.setText(currentModel != null ? currentModel.getName() : getString(R.string.cb));
        }
    }

    @Override
    public void onTagSelected(Model model, int index) {
        currentModel = model;
        showCategory();
        if (onSearchListener != null) {
            onSearchListener.notifyModelChanged(model);
        }
        // tagsPopup exists at this point, because this listener is registered only in showTags.
        tagsPopup.dismiss();
    }

    @Override
    public void onHistorySelected() {
        // The history pseudo-category: no category.
        currentModel = null;
        showCategory();
        if (onSearchListener != null) {
            onSearchListener.notifyModelChanged(null);
        }
        tagsPopup.dismiss();
    }

    public interface OnSearchListener {
        /**
         * The user searches for the query (an address or words).
         */
        void submit(String query);

        /**
         * The user picked a category, or none (null).
         */
        void notifyModelChanged(Model currentModel);
    }

    public interface OnViewListener {
        /**
         * The dialog's views are bound.
         */
        void onViewsBound();
    }
}

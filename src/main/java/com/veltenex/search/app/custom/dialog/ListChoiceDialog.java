/*
 * A titleless dialog that shows a list of strings in a RecyclerView and sorts each tap by position
 * into a choice, a custom-value request or a dismissal. The dialog owns the items list and shares
 * it with the adapter, so setItems replaces its contents in place and then notifies the adapter.
 * The number of leading rows that count as choices comes from setItemCount. When setItemCount was
 * never called, it comes from the list size, with the last row kept for custom when allowCustom is
 * set.
 */
package com.veltenex.search.app.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.adapter.ListRecyclerViewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing entries under a title, the selected one highlighted. An entry below the item count
 * is a choice; the entry past it is the custom entry when the dialog allows one, otherwise it just
 * closes the list. Without setItemCount, every entry is a choice except the custom one.
 */
public class ListChoiceDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {

    private final boolean allowCustom;

    /**
     * The same list object the adapter was built with. It is never reassigned, only cleared and
     * refilled, so the adapter always sees the current entries.
     */
    private final List<String> items = new ArrayList<>();

    private final ListRecyclerViewAdapter adapter;

    private final TextView titleView;

    /**
     * -1 means unset, and choiceCount then derives the count from the list; any value of 0 or more
     * overrides that.
     */
    private int itemCount = -1;

    private ListChoiceDialogListener listener;

    public ListChoiceDialog(Context context, boolean allowCustom) {
        super(context);
        this.allowCustom = allowCustom;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_choice);
        titleView = findViewById(R.id.list_choice_title);
        RecyclerView recyclerView = findViewById(R.id.list_choice_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ListRecyclerViewAdapter(R.layout.dialog_list_choice_item, items);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public void setListener(ListChoiceDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItems(List<String> items) {
        this.items.clear();
        // Copying into the owned list means later changes to the caller's list are not seen by the
        // dialog until setItems is called again.
        this.items.addAll(items);
        refresh();
    }

    public void setEntries(List<String> entries) {
        setItems(entries);
    }

    public void setSelectedIndex(int index) {
        adapter.setSelectedPosition(index);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    private int choiceCount() {
        if (itemCount >= 0) {
            return itemCount;
        }
        // For example, with five items and allowCustom, rows 0 to 3 are choices and row 4 is
        // custom; without allowCustom all five are choices.
        return allowCustom ? items.size() - 1 : items.size();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener == null) {
            return;
        }
        // With itemCount 3 and allowCustom false, tapping row 2 selects it, while tapping row 3 or
        // later closes the dialog before onListDismissed runs.
        if (position < choiceCount()) {
            listener.onItemSelected(position);
        } else if (allowCustom) {
            listener.onCustomRequested(position);
        } else {
            dismiss();
            listener.onListDismissed(position);
        }
    }

    /**
     * Choice callbacks. A choice arrives as onItemSelected, which hands on to onListItemSelected
     * for callers that implement that name.
     */
    public interface ListChoiceDialogListener {

        default void onItemSelected(int index) {
            // An implementer overrides one of the two. Overriding onItemSelected skips this
            // forwarding, while overriding only onListItemSelected still receives the index
            // through it.
            onListItemSelected(index);
        }

        default void onListItemSelected(int which) {
        }

        default void onCustomRequested(int index) {
        }

        default void onListDismissed(int position) {
        }
    }
}

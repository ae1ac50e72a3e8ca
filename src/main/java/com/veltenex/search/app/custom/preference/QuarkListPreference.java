/*
 * Shows a settings row with a title, an icon and the current choice from a string list, and opens
 * a ListChoiceDialog so another entry can be picked. XML attributes supply the storage key, the
 * icon, the default index, and the entry and value arrays. They can also add an optional custom
 * entry, appended last, which opens a CustomInputDialog. On each bind the views are looked up, the
 * stored index is read and pushed into the dialog and views, and then listeners are attached. A
 * pick saves the index under getKey() and a string under storageKey or customKey, then posts
 * UiUtils.titleState on the EventBus.
 */
package com.veltenex.search.app.custom.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltenex.search.R;
import com.veltenex.search.app.util.UiUtils;
import com.veltenex.search.app.custom.dialog.CustomInputDialog;
import com.veltenex.search.app.custom.dialog.ListChoiceDialog;
import com.ljy.devring.a_2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自定义Preference类
 */
public class QuarkListPreference extends Preference implements
    Preference.OnPreferenceClickListener, CustomInputDialog.CustomInputDialogListener, ListChoiceDialog.ListChoiceDialogListener {

  private ImageView iconView;
  private TextView titleView;
  private TextView entryView;
  private String customKey;
  private List<String> entries;
  private List<String> values;
  private ListChoiceDialog listDialog;
  private CustomInputDialog customDialog;
  private String storageKey;
  private int iconRes;
  private int selectedIndex;
  private boolean allowCustom = false;

  public QuarkListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public QuarkListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }

  public QuarkListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    setLayoutResource(R.layout.bz);
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QuarkListPreference);
    //初始化标题
    storageKey = typedArray.getString(R.styleable.QuarkListPreference_listStorageKey);
    //初始化回调图标
    iconRes = typedArray.getResourceId(R.styleable.QuarkListPreference_listIcon, R.drawable.ic_next);
    //初始化默认选中项
    selectedIndex = typedArray.getInt(R.styleable.QuarkListPreference_listDefaultIndex, 0);
    //初始化是否添加自定义项
    allowCustom = typedArray.getBoolean(R.styleable.QuarkListPreference_listAllowCustom, false);
    //初始化标签
    entries = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray
        (typedArray.getResourceId(R.styleable.QuarkListPreference_listEntries, R.array.g))));
    // The custom label is appended after the array entries, so it is always the last entry;
    // onCustomValueEntered saves entries.size() - 1 on that basis.
    if (allowCustom) {
      customKey = typedArray.getString(R.styleable.QuarkListPreference_listCustomKey);
      entries.add(getContext().getResources().getString(R.string.b2));
    }
    //初始化值
    values = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray
        (typedArray.getResourceId(R.styleable.QuarkListPreference_listValues, R.array.g))));
    //初始化列表选择对话框
    listDialog = new ListChoiceDialog(context, allowCustom);
    typedArray.recycle();
  }


  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    bindViews(holder.itemView);
    // refreshState writes into the views that bindViews has just looked up, so the two must run in
    // this order.
    refreshState();
    bindListeners();
  }

  private void bindViews(View view) {
    if (allowCustom) {
      // The input dialog is created here on each bind rather than in initAttributes, so
      // onCustomRequested and dismissCustomDialog expect the row to have been bound first.
      customDialog = new CustomInputDialog(getContext(), customKey);
    }
    titleView = view.findViewById(R.id.gn);
    entryView = view.findViewById(R.id.gp);
    iconView = view.findViewById(R.id.cg);
  }

  private void refreshState() {
    listDialog.setEntries(entries);
    listDialog.setTitle(storageKey);
    // The index stored under getKey() wins; the current field value is only the fallback, and on
    // the first bind it is the listDefaultIndex attribute.
    selectedIndex = a_2.g().a().b(getKey(), selectedIndex);
    listDialog.setSelectedIndex(selectedIndex);
    titleView.setText(getSummary());
    iconView.setImageResource(iconRes);
    // The entry view shows the same entry the dialog marks, the attribute default when none is stored.
    entryView.setText(entries.get(selectedIndex));
  }


  private void bindListeners() {
    setOnPreferenceClickListener(this);
    listDialog.setListener(this);
    if (allowCustom) {
      customDialog.setListener(this);
    }
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    //弹出列表选择对话框
    EventBus.getDefault().post(UiUtils.defaultState);
    // Posts UiUtils.defaultState on the default EventBus before the dialog is shown; returning
    // true reports the click as handled.
    listDialog.show();
    return true;
  }

  /**
   * 用户点击的是列表项，保存数据
   */
  @Override
  public void onItemSelected(int index) {
    saveSelection(index);
    // Each pick makes two writes: saveSelection stores the index under getKey(), then the value at
    // that index goes under storageKey. Picking index 2, for example, stores 2 and values.get(2).
    a_2.g().a().a(storageKey, values.get(index));
    UiUtils.titleState.setTitle(storageKey);
    EventBus.getDefault().post(UiUtils.titleState);
  }

  /**
   * 用户点击的是自定义项，弹出自定义输入框
   */
  @Override
  public void onCustomRequested(int index) {
    EventBus.getDefault().post(UiUtils.defaultState);
    // The list dialog is closed before the input dialog opens, so only one of them shows at a
    // time.
    listDialog.dismiss();
    customDialog.show();
  }

  /**
   * 用户输入自定义内容后保存数据
   */
  @Override
  public void onCustomValueEntered(String value) {
    dismissCustomDialog();
    //自定义项为最后一项
    saveSelection(entries.size() - 1);
    // The typed text goes under customKey rather than storageKey, while the saved index points at
    // the custom label.
    a_2.g().a().a(customKey, value);
    UiUtils.titleState.setTitle(storageKey);
    EventBus.getDefault().post(UiUtils.titleState);
  }

  /**
   * 保存用户选择
   */
  private void saveSelection(int index) {
    a_2.g().a().a(getKey(), index);
    // The entry text is updated straight away, without a rebind, so this needs entryView to have
    // been bound already.
    entryView.setText(entries.get(index));
    listDialog.setSelectedIndex(index);
    listDialog.refresh();
    listDialog.dismiss();
  }

  /**
   * 关闭输入自定义内容的对话框
   */
  @Override
  public void dismissCustomDialog() {
    if (customDialog.isShowing()) {
      customDialog.dismiss();
    }
  }
}

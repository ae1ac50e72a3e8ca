/*
 * Shows a settings row with a title and a Switch whose state is kept as a boolean under the key
 * from the switchKey attribute, with switchDefault as the fallback. On each bind the views are
 * looked up, the title and stored state are applied, and then the listeners are attached. A click
 * anywhere on the row toggles the switch, and the switch's change listener persists the new state.
 * The row click also posts UiUtils.titleState, carrying the title, on the EventBus.
 */
package com.veltenex.search.app.custom.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.veltenex.search.R;
import com.veltenex.search.app.util.UiUtils;
import com.ljy.devring.a_2;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义开关Preference
 */
public class QuarkSwitchPreference extends Preference implements
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  private String title;
  /**
   * Storage key read from the switchKey attribute, separate from the key the base Preference
   * keeps.
   */
  private String key;
  private boolean defaultValue;
  private TextView titleView;
  private Switch switchView;
  public QuarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initAttributes(context, attrs);
  }

  public QuarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }

  public QuarkSwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }



  private void initAttributes(Context context, AttributeSet attrs) {
    setLayoutResource(R.layout.c3);
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QuarkSwitchPreference);
    title = typedArray.getString(R.styleable.QuarkSwitchPreference_switchTitle);
    key = typedArray.getString(R.styleable.QuarkSwitchPreference_switchKey);
    defaultValue = typedArray.getBoolean(R.styleable.QuarkSwitchPreference_switchDefault, false);
    typedArray.recycle();
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    bindViews(holder.itemView);
    refreshState();
    bindListeners(holder.itemView);
  }

  private void bindListeners(View view) {
    switchView.setOnCheckedChangeListener(this);
    view.setOnClickListener(this);
  }

  private void refreshState() {
    titleView.setText(title);
    // A recycled row may still carry the listener of the preference it showed before; it is
    // dropped first, so restoring this state does not write it under that preference's key.
    // bindListeners attaches this class as listener afterwards in onBindViewHolder.
    switchView.setOnCheckedChangeListener(null);
    switchView.setChecked(a_2.g().a().b(key, defaultValue));

  }

  private void bindViews(View itemView) {
    titleView = itemView.findViewById(R.id.gn);
    switchView = itemView.findViewById(R.id.fl);

  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Each change is written at once, whether it came from a direct tap on the switch or from
    // onClick.
    a_2.g().a().a(key, isChecked);
  }

  @Override
  public void onClick(View v) {
    // Toggling fires onCheckedChanged, which does the write, so a row click and a direct tap on
    // the switch persist through the same path; only the row click posts the title event.
    switchView.setChecked(!switchView.isChecked());
    UiUtils.titleState.setTitle(title);
    EventBus.getDefault().post(UiUtils.titleState);
  }
}

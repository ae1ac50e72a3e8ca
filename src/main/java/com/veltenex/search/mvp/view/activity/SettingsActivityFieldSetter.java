/*
 * Stores the given SettingsFragment in SettingsActivity's field; addFragment adds that instance
 * unless one was restored.
 */
package com.veltenex.search.mvp.view.activity;

import com.veltenex.search.mvp.view.fragment.SettingsFragment;

public final class SettingsActivityFieldSetter {
  public static void setSettingsFragment(SettingsActivity instance,
      SettingsFragment settingsFragment) {
    instance.settingsFragment = settingsFragment;
  }
}

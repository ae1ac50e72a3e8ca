/*
 * Assigns the fragment list and the two fragments straight into RecordActivity's package-visible
 * fields. restoreFragments needs all three set first, since it appends to the list and reads both
 * fragments' classes.
 */
package com.veltenex.search.mvp.view.activity;

import com.veltenex.search.mvp.view.fragment.BookmarkFragment;
import com.veltenex.search.mvp.view.fragment.HistoryFragment;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;

import java.util.ArrayList;

public final class RecordActivityFieldSetter {
  public static void setBookmarkFragment(RecordActivity instance,
      BookmarkFragment bookmarkFragment) {
    instance.bookmarkFragment = bookmarkFragment;
  }

  public static void setHistoryFragment(RecordActivity instance,
      HistoryFragment historyFragment) {
    instance.historyFragment = historyFragment;
  }

  public static void setFragments(RecordActivity instance,
      ArrayList<BaseFragment> fragments) {
    instance.fragments = fragments;
  }
}

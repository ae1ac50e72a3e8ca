/*
 * Assigns five Dagger Lazy holders into MainActivity's package-visible fields, one static method
 * per field: the tabs list, three dialogs and the saved tab records. A Dagger Lazy builds its
 * value on the first get() and returns that same value on later calls. The dialogs and records
 * therefore come into being only when something first calls get() on these holders.
 */
package com.veltenex.search.mvp.view.activity;

import com.veltenex.search.app.custom.dialog.MenuDialog;
import com.veltenex.search.app.custom.dialog.SearchDialog;
import com.veltenex.search.app.custom.dialog.TabDialog;
import com.veltenex.search.app.custom.list.QuarkList;
import com.veltenex.search.mvp.model.db.entity.TabRecord;

import dagger.Lazy;

import java.util.List;

/**
 * The setters store the given holders as they are and fetch nothing.
 */
public final class MainActivityFieldSetter {
  public static void setTabs(MainActivity instance,
      Lazy<QuarkList> tabsProvider) {
    instance.tabs = tabsProvider;
  }

  public static void setSearchDialog(MainActivity instance,
      Lazy<SearchDialog> searchDialogProvider) {
    instance.searchDialogHolder = searchDialogProvider;
  }

  public static void setTabDialog(MainActivity instance,
      Lazy<TabDialog> tabDialogProvider) {
    instance.tabDialogHolder = tabDialogProvider;
  }

  public static void setMenuDialog(MainActivity instance,
      Lazy<MenuDialog> menuDialogProvider) {
    instance.menuDialogHolder = menuDialogProvider;
  }

  /**
   * The saved tab list is held lazily too, so reading it waits until the first get() on this
   * holder.
   */
  public static void setSavedTabs(MainActivity instance,
      Lazy<List<TabRecord>> savedTabsProvider) {
    instance.savedTabsHolder = savedTabsProvider;
  }
}

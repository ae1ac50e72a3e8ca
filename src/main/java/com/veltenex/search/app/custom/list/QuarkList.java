/*
 * Keeps this linked list of QuarkFragment objects and the global AppGlobals.tabs list in step, so
 * that each fragment has a TabEntity at the same index. The overridden add, indexed add, indexed
 * remove and clear each change AppGlobals.tabs first and then change the list itself through
 * super. Each new TabEntity copies the fragment's tag and, when the fragment has a current model,
 * that model's name and its start and end colours.
 */
package com.veltenex.search.app.custom.list;

import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.mvp.model.entity.TabEntity;
import com.veltenex.search.mvp.view.fragment.QuarkFragment;

import java.util.LinkedList;

public class QuarkList extends LinkedList<QuarkFragment> {


  @Override
  public void add(int index, QuarkFragment fragment) {
    // Routed through insertFragment so that an indexed insert also puts the matching TabEntity at
    // the same index in AppGlobals.tabs.
    insertFragment(index, fragment);

  }

  @Override
  public boolean add(QuarkFragment fragment) {
    return addFragment(fragment);
  }


  @Override
  public QuarkFragment remove(int index) {
    return removeFragment(index);
  }


  /**
   * 添加Fragment，同步修改全局的Tab信息列表
   */
  public void addFragmentWithTitle(final QuarkFragment fragment, String title) {
    //修改全局Tab信息列表
    TabEntity entity = new TabEntity();
    entity.setTitle(title);
    entity.setTag(fragment.getFragmentTag());
    if (fragment.getCurrentModel() != null) {
      entity.setModelName(fragment.getCurrentModel().getName());
      entity.setStartColor(fragment.getCurrentModel().getStartColor());
      entity.setEndColor(fragment.getCurrentModel().getEndColor());
    }

    AppGlobals.tabs.add(entity);

    // Calls super.add rather than add, because the overridden add would append a second TabEntity
    // for the same fragment; only this path records a title on the entry.
    super.add(fragment);
  }

  public boolean addFragment(final QuarkFragment fragment) {
    //修改全局Tab信息列表
    TabEntity entity = new TabEntity();
    entity.setTag(fragment.getFragmentTag());
    if (fragment.getCurrentModel() != null) {
      entity.setModelName(fragment.getCurrentModel().getName());
      entity.setStartColor(fragment.getCurrentModel().getStartColor());
      entity.setEndColor(fragment.getCurrentModel().getEndColor());
    }

    AppGlobals.tabs.add(entity);
    return super.add(fragment);
  }


  @Override
  public void clear() {

    super.clear();
    AppGlobals.tabs.clear();
  }

  public QuarkFragment removeFragment(int index) {

    // Both removals use the same index, so the two lists stay aligned only while every earlier
    // change went through these methods.
    AppGlobals.tabs.remove(index);

    return super.remove(index);
  }

  public void insertFragment(int index, QuarkFragment fragment) {
    TabEntity entity = new TabEntity();
    entity.setTag(fragment.getFragmentTag());
    if (fragment.getCurrentModel() != null) {
      entity.setModelName(fragment.getCurrentModel().getName());
      entity.setStartColor(fragment.getCurrentModel().getStartColor());
      entity.setEndColor(fragment.getCurrentModel().getEndColor());
    }

    AppGlobals.tabs.add(index, entity);
    super.add(index, fragment);

  }
}

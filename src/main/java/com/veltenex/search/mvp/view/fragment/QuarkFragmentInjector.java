/*
 * Fills QuarkFragment's package-visible fields during injection. The WebFragment list is stored
 * directly, while the saved Web pages and the ModelList tags arrive as dagger Lazy holders that
 * resolve on first get.
 */
package com.veltenex.search.mvp.view.fragment;

import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;

import java.util.List;

public final class QuarkFragmentInjector {
  public static void setWebFragments(QuarkFragment instance, List<WebFragment> webFragments) {
    instance.webFragments = webFragments;
  }

  public static void setSavedPages(QuarkFragment instance, dagger.Lazy<List<Web>> savedPagesHolder) {
    instance.savedPagesHolder = savedPagesHolder;
  }

  public static void setTags(QuarkFragment instance, dagger.Lazy<List<ModelList>> tagsHolder) {
    instance.tagsHolder = tagsHolder;
  }
}

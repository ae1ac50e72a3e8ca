package com.veltenex.search.mvp.view.fragment;

import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;

import java.util.List;

public final class QuarkFragmentInjector {
  public static void setWebFragments(QuarkFragment instance, List<WebFragment> webFragments) {
    instance.webFragments = webFragments;
  }

  public static void setQuarkEntities(QuarkFragment instance, dagger.Lazy<List<Web>> quarkEntitiesHolder) {
    instance.quarkEntitiesHolder = quarkEntitiesHolder;
  }

  public static void setModels(QuarkFragment instance, dagger.Lazy<List<ModelList>> modelsHolder) {
    instance.modelsHolder = modelsHolder;
  }
}

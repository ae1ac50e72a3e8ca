package com.veltenex.search.mvp.model.contract;

import com.veltenex.search.mvp.model.contract.request.ApiRequest;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.model.db.entity.Fragment2;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;

import java.util.List;

/**
 * This is the persistence contract for all six entity types. It also extends ApiRequest, so one
 * object both stores data and sends requests.
 */
public interface DataStore extends ApiRequest {
    void updateBookmark(Bookmark object);

    void updateModel(Model object);

    void updateModelList(ModelList object);

    Model loadModel(Long id);

    void saveBookmark(Bookmark object);

    void saveFragment(Fragment2 object);

    void saveModelList(ModelList object);

    void saveModel(Model object);

    List<Bookmark> loadBookmarks();

    void removeBookmark(Long id);

    void removeSearch(String keyword);

    void saveWebs(List<Web> webs);

    List<Fragment2> loadFragments();

    List<Web> loadWebs(String key);

    void removeModelLists(Long id);

    List<History> loadHistory();

    void removeModel(Long id);

    void saveFragments(List<Fragment2> fragments);

    void removeModelList(Long id);

    /**
     * Lists are looked up by a Long parent id, the same type as ModelList.parentId.
     */
    List<ModelList> loadModelLists(Long parentId);

    void removeWeb(String url);

    void removeHistory(Long id);

    void clearHistory();

    void removeBookmarkByUrl(String url);

    void updateModelLists(List<ModelList> lists);

    void updateModels(List<Model> models);

    void clearAll();

    void clearWebs();

}

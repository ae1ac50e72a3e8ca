/*
 * Persistence contract for bookmarks, TabRecord entries, history, models, model lists and web
 * entries, plus the request call it inherits from ApiRequest. Saves, updates and removals return
 * void, so a caller gets no result back from them; loads return single entities or lists.
 */
package com.veltenex.search.mvp.model.contract;

import com.veltenex.search.mvp.model.contract.request.ApiRequest;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;

import java.util.List;

public interface DataStore extends ApiRequest {
    void updateBookmark(Bookmark object);

    void updateModel(Model object);

    void updateModelList(ModelList object);

    Model loadModel(Long id);

    void saveBookmark(Bookmark object);

    /**
     * saveFragment, saveFragments and loadFragments all handle TabRecord objects.
     */
    void saveFragment(TabRecord object);

    void saveModelList(ModelList object);

    void saveModel(Model object);

    List<Bookmark> loadBookmarks();

    void removeBookmark(Long id);

    /**
     * Tab removal takes a String tag, while most removals here take a Long id.
     */
    void removeTab(String tag);

    void saveWebs(List<Web> webs);

    List<TabRecord> loadFragments();

    List<Web> loadWebs(String tag);

    void removeModelLists(Long id);

    List<History> loadHistory();

    void removeModel(Long id);

    void saveFragments(List<TabRecord> fragments);

    void removeModelList(Long id);

    /**
     * Model lists are fetched for one owning model id at a time.
     */
    List<ModelList> loadModelLists(Long modelId);

    void removeWeb(String tag);

    void removeHistory(Long id);

    void clearHistory();

    /**
     * The only removal keyed by a URL rather than an id or a tag.
     */
    void removeBookmarkByUrl(String url);

    void updateModelLists(List<ModelList> lists);

    void updateModels(List<Model> models);

    void clearFragments();

    void clearWebs();

}

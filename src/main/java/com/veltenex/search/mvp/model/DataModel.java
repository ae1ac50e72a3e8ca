/*
 * Gives every model subclass one shared set of database operations over Bookmark, History, Model,
 * ModelList, TabRecord and Web rows, and keeps no state of its own. Each method passes the entity
 * class to a_2.a, casts the result to the matching Dao type and calls into it, so nothing is
 * cached between calls. Reads that filter, sort or count, and the bulk deletes by ModelId or tag,
 * are built with greenDAO query builders on the generated Properties columns. SplashModel fills
 * the Model and ModelList tables through insertModels and insertModelLists, and other models read
 * them back in Sort order.
 */
package com.veltenex.search.mvp.model;

import com.veltenex.search.mvp.model.base.BaseModel;
import com.veltenex.search.mvp.model.contract.DataStore;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;
import com.veltenex.search.mvp.model.db.greendao.BookmarkTableDao;
import com.veltenex.search.mvp.model.db.greendao.FragmentTableDao;
import com.veltenex.search.mvp.model.db.greendao.HistoryTableDao;
import com.veltenex.search.mvp.model.db.greendao.ModelListTableDao;
import com.veltenex.search.mvp.model.db.greendao.ModelTableDao;
import com.veltenex.search.mvp.model.db.greendao.WebTableDao;
import com.veltenex.search.mvp.model.db.dao.BookmarkDao;
import com.veltenex.search.mvp.model.db.dao.FragmentDao;
import com.veltenex.search.mvp.model.db.dao.HistoryDao;
import com.veltenex.search.mvp.model.db.dao.ModelListDao;
import com.veltenex.search.mvp.model.db.dao.ModelDao;
import com.veltenex.search.mvp.model.db.dao.WebDao;
import com.ljy.devring.a_2;

import java.util.List;

public abstract class DataModel extends BaseModel implements DataStore {

    @Override
    public void removeBookmark(Long id) {
        ((BookmarkDao) a_2.a(Bookmark.class)).b(id);
    }

    @Override
    public void saveModel(Model model) {
        ((ModelDao) a_2.a(Model.class)).a(model);
    }

    @Override
    public void clearWebs() {
        ((WebDao) a_2.a(Web.class)).b();
    }

    @Override
    public void removeHistory(Long id) {
        ((HistoryDao) a_2.a(History.class)).b(id);
    }

    /**
     * The c call is wrapped in a Runnable and handed to a on the same Dao, while saveModel passes
     * the entity to a directly. updateModels, updateBookmark and both ModelList updates follow the
     * same pattern.
     */
    @Override
    public void updateModel(final Model model) {
        ((ModelDao) a_2.a(Model.class)).a(new Runnable() {
            @Override
            public void run() {
                ((ModelDao) a_2.a(Model.class)).c(model);
            }
        });
    }

    /**
     * Deletes every ModelList row whose ModelId equals modelId as one SQL DELETE, without loading
     * the rows first; when nothing matches, nothing is deleted.
     */
    @Override
    public void removeModelLists(Long modelId) {
        ((ModelListDao) a_2.a(ModelList.class)).d().where(ModelListTableDao.Properties.ModelId.eq(modelId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public Model loadModel(Long id) {
        return ((ModelDao) a_2.a(Model.class)).d(id);
    }

    /**
     * Returns all rows, highest Id first, with no limit.
     */
    @Override
    public List<History> loadHistory() {
        return ((HistoryDao) a_2.a(History.class)).a().queryBuilder().orderDesc(HistoryTableDao.Properties.Id).list();
    }

    /**
     * This is an exact match on the Url column, so two URLs that differ only by a trailing slash
     * are counted separately. MainModel.isBookmarked tests this count against zero.
     */
    public Long countBookmarksByUrl(String url) {
        return ((BookmarkDao) a_2.a(Bookmark.class)).a().queryBuilder().where(BookmarkTableDao.Properties.Url.eq(url))
                .count();
    }

    @Override
    public List<Bookmark> loadBookmarks() {
        return ((BookmarkDao) a_2.a(Bookmark.class)).c();
    }

    @Override
    public void updateBookmark(final Bookmark bookmark) {
        ((BookmarkDao) a_2.a(Bookmark.class)).a(new Runnable() {
            @Override
            public void run() {
                ((BookmarkDao) a_2.a(Bookmark.class)).c(bookmark);
            }
        });
    }

    @Override
    public void removeModelList(Long id) {
        ((ModelListDao) a_2.a(ModelList.class)).b(id);
    }

    /**
     * Only the id of the first matching row is passed to b, so with two bookmarks sharing a URL
     * the second is not passed on. With no match, nothing is called.
     */
    @Override
    public void removeBookmarkByUrl(String url) {
        List<Bookmark> bookmarks = ((BookmarkDao) a_2.a(Bookmark.class)).a().queryBuilder()
                .where(BookmarkTableDao.Properties.Url.eq(url)).list();
        if (bookmarks.size() > 0) {
            ((BookmarkDao) a_2.a(Bookmark.class)).b(bookmarks.get(0).getBookmarkId());
        }
    }

    @Override
    public void removeModel(Long id) {
        ((ModelDao) a_2.a(Model.class)).b(id);
    }

    @Override
    public void clearHistory() {
        ((HistoryDao) a_2.a(History.class)).b();
    }

    public void insertHistory(History history) {
        ((HistoryDao) a_2.a(History.class)).a(history);
    }

    @Override
    public void saveBookmark(Bookmark bookmark) {
        ((BookmarkDao) a_2.a(Bookmark.class)).a(bookmark);
    }

    /**
     * Rows come back in no set order.
     */
    @Override
    public List<Web> loadWebs(String tag) {
        return ((WebDao) a_2.a(Web.class)).d().where(WebTableDao.Properties.MFragmentTag.eq(tag)).list();
    }

    /**
     * Deletes by the same tag filter in SQL; unlike removeTab, it leaves TabRecord rows with that
     * tag untouched.
     */
    @Override
    public void removeWeb(String tag) {
        ((WebDao) a_2.a(Web.class)).d().where(WebTableDao.Properties.MFragmentTag.eq(tag)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void clearFragments() {
        ((FragmentDao) a_2.a(TabRecord.class)).b();
    }

    /**
     * The tag is matched against the tag columns of both tables, and both lists are read
     * before either delete runs.
     */
    @Override
    public void removeTab(String tag) {
        List<Web> webs = ((WebDao) a_2.a(Web.class)).d()
                .where(WebTableDao.Properties.MFragmentTag.eq(tag)).list();
        List<TabRecord> fragments = ((FragmentDao) a_2.a(TabRecord.class)).d()
                .where(FragmentTableDao.Properties.FragmentTag.eq(tag)).list();
        // The lists read above are handed on, Web rows first; a tag that matches nothing gives
        // empty lists to both calls.
        deleteWebs(webs);
        deleteFragments(fragments);
    }

    @Override
    public void saveModelList(ModelList entity) {
        ((ModelListDao) a_2.a(ModelList.class)).a(entity);
    }

    @Override
    public void updateModels(final List<Model> models) {
        ((ModelDao) a_2.a(Model.class)).a(new Runnable() {
            @Override
            public void run() {
                ((ModelDao) a_2.a(Model.class)).c(models);
            }
        });
    }

    @Override
    public void updateModelLists(final List<ModelList> modelLists) {
        ((ModelListDao) a_2.a(ModelList.class)).a(new Runnable() {
            @Override
            public void run() {
                ((ModelListDao) a_2.a(ModelList.class)).c(modelLists);
            }
        });
    }

    @Override
    public void updateModelList(final ModelList modelList) {
        ((ModelListDao) a_2.a(ModelList.class)).a(new Runnable() {
            @Override
            public void run() {
                ((ModelListDao) a_2.a(ModelList.class)).c(modelList);
            }
        });
    }

    /**
     * Returns the entries of one Model in ascending Sort. SplashModel numbers them from 0 within
     * each category, so the import order is kept.
     */
    @Override
    public List<ModelList> loadModelLists(Long modelId) {
        return ((ModelListDao) a_2.a(ModelList.class)).a().queryBuilder()
                .where(ModelListTableDao.Properties.ModelId.eq(modelId))
                .orderAsc(ModelListTableDao.Properties.Sort).list();
    }

    @Override
    public void saveFragment(TabRecord fragmentEntity) {
        ((FragmentDao) a_2.a(TabRecord.class)).a(fragmentEntity);
    }

    @Override
    public List<TabRecord> loadFragments() {
        return ((FragmentDao) a_2.a(TabRecord.class)).c();
    }

    @Override
    public void saveFragments(List<TabRecord> itemSimpleBeans) {
        ((FragmentDao) a_2.a(TabRecord.class)).a(itemSimpleBeans);
    }

    @Override
    public void saveWebs(List<Web> webEntities) {
        ((WebDao) a_2.a(Web.class)).a(webEntities);
    }

    public void deleteFragments(List<TabRecord> fragments) {
        ((FragmentDao) a_2.a(TabRecord.class)).b(fragments);
    }

    public void deleteWebs(List<Web> webTables) {
        ((WebDao) a_2.a(Web.class)).b(webTables);
    }

    /**
     * Ascending Sort over all rows; both SplashModel and ModelsModel read categories through this.
     */
    public List<Model> loadModels() {
        return ((ModelDao) a_2.a(Model.class)).d().orderAsc(ModelTableDao.Properties.Sort).list();
    }

    /**
     * Called by SplashModel's import, with each entry already linked to its Model through modelId.
     */
    public void insertModelLists(List<ModelList> list) {
        ((ModelListDao) a_2.a(ModelList.class)).a(list);
    }

    /**
     * Called by the import, with ids 1 to n already set on the Models.
     */
    public void insertModels(List<Model> list) {
        ((ModelDao) a_2.a(Model.class)).a(list);
    }
}

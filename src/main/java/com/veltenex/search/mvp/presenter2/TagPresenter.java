package com.veltenex.search.mvp.presenter2;

import android.content.Context;

import com.veltenex.search.mvp.model.contract.ResourceStore;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;
import com.veltenex.search.mvp.presenter.BasePresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareTabView;

import java.util.List;

/**
 * 标签分类Presenter
 */
public class TagPresenter extends BasePresenter<PermissionAwareTabView, ResourceStore> {
    /**
     * Tag data comes from one ResourceStore as ModelList entries by id and Web entries by name.
     */
    public TagPresenter(PermissionAwareTabView view, ResourceStore model) {
        super(view, model);
    }

    public void clearPages(String tag) {
        // Clears the tab's old pages before they are saved again.
        model.removeWeb(tag);
    }

    /**
     * 保存标签
     *
     * @param data 数据
     */
    public void savePages(List<Web> data) {
        model.saveWebs(data);
    }

    /**
     * 加载标签
     *
     * @param id id
     * @return 数据列表
     */
    public List<ModelList> getTags(Long id) {
        return model.loadModelLists(id);
    }

    /**
     * 根据名字获取标签
     *
     * @param tag 标签
     * @return 数据
     */
    public List<Web> getPages(String tag) {
        return model.loadWebs(tag);
    }

    /**
     * 获取字符串
     *
     * @param context 上下文
     * @param keyword 关键字
     * @return 字符串
     */
    public String getSearchUrl(Context context, String keyword) {
        return model.formatSearchUrl(context, keyword);
    }

}

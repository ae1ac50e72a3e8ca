package com.veltenex.search.mvp.model.db.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * itemType backs getItemType for the adapter's multi-type lists. It starts at 0, and no
 * constructor sets it.
 */
public class Model implements MultiItemEntity {

    private int itemType = 0;

    private Long modelId;

    private int sortOrder;

    private String title;

    private String subtitle;

    private String icon;

    private String url;

    public Model() {

    }

    /**
     * sortOrder comes before modelId here, unlike the field order, and itemType stays 0.
     */
    public Model(int sortOrder, Long modelId, String title,
                 String subtitle, String icon, String url) {
        this.sortOrder = sortOrder;
        this.modelId = modelId;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.url = url;
    }

    /**
     * This returns the stored value as is; only setItemType changes it from 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}

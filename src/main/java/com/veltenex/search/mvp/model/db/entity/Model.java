/*
 * Data holder for a model: a Long id, an int sort order, a name, an icon URL and two colour
 * strings. It also holds an item type that it returns from MultiItemEntity's getItemType, which a
 * multi-type list adapter uses to choose a view. Neither constructor sets the item type, so it
 * stays 0 until setItemType is called.
 */
package com.veltenex.search.mvp.model.db.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Model implements MultiItemEntity {

    /**
     * Starts at 0 and is set by neither constructor; only setItemType changes it.
     */
    private int itemType = 0;

    private Long modelId;

    /**
     * Primitive, so a no-arg instance has 0 here rather than null.
     */
    private int sortOrder;

    private String name;

    private String iconUrl;

    private String startColor;

    private String endColor;

    public Model() {

    }

    /**
     * The parameter order is sortOrder, then modelId, then the four strings; the two colour
     * strings are stored as given, without parsing.
     */
    public Model(int sortOrder, Long modelId, String name,
                 String iconUrl, String startColor, String endColor) {
        this.sortOrder = sortOrder;
        this.modelId = modelId;
        this.name = name;
        this.iconUrl = iconUrl;
        this.startColor = startColor;
        this.endColor = endColor;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getStartColor() {
        return startColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

}

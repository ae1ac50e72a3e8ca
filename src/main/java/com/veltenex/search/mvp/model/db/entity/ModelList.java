package com.veltenex.search.mvp.model.db.entity;

/**
 * type and checked are primitives. A no-arg instance therefore has type 0 and checked false, while
 * every other field is null.
 */
public class ModelList {

    private int type;

    private Long parentId;

    private Long listId;

    private boolean checked;

    private String title;

    private String subtitle;

    private String icon;

    private String url;

    /**
     * This takes eight positional values. parentId and listId are both Long, so swapping them
     * still compiles.
     */
    public ModelList(int type, Long parentId, Long listId, boolean checked, String title,
                     String subtitle, String icon, String url) {
        this.type = type;
        this.parentId = parentId;
        this.listId = listId;
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.url = url;
    }

    public ModelList() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getListId() {
        return listId;
    }

    public void setListId(Long listId) {
        this.listId = listId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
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

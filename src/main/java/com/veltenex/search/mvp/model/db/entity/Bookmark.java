/*
 * Plain data holder for a bookmark: a Long id, a name, a URL and a remark, filled by the
 * four-argument constructor or by the setters.
 */
package com.veltenex.search.mvp.model.db.entity;

public class Bookmark {

    /**
     * Boxed Long, so it stays null until it is set.
     */
    private Long bookmarkId;

    private String name;

    private String url;

    private String remark;

    /**
     * Arguments are stored as given, with no checks, so any of them can be null.
     */
    public Bookmark(Long bookmarkId, String name, String url, String remark) {
        this.bookmarkId = bookmarkId;
        this.name = name;
        this.url = url;
        this.remark = remark;
    }

    /**
     * Leaves all four fields null.
     */
    public Bookmark() {

    }

    public Long getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(Long bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}

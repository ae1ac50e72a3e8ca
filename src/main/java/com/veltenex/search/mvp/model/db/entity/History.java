package com.veltenex.search.mvp.model.db.entity;

/**
 * timestamp is a boxed Long and may be null. Code that sorts or compares by it must allow for
 * that.
 */
public class History {

    private Long historyId;

    private String keyword;

    private String title;

    private Long timestamp;

    public History(Long historyId, String keyword, String title, Long timestamp) {
        this.historyId = historyId;
        this.keyword = keyword;
        this.title = title;
        this.timestamp = timestamp;
    }

    /**
     * This leaves all fields null, historyId and timestamp included.
     */
    public History() {}

    public Long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}

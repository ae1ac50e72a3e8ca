/*
 * Plain data holder for one history entry: a Long id, a title, a URL and a Long timestamp, filled
 * by the constructor or the setters.
 */
package com.veltenex.search.mvp.model.db.entity;

public class History {

    private Long historyId;

    private String title;

    private String url;

    /**
     * Boxed Long, so it can be null, and this class fixes no unit for it.
     */
    private Long timestamp;

    /**
     * Values are stored as given; nothing checks that the URL or the timestamp is present.
     */
    public History(Long historyId, String title, String url, Long timestamp) {
        this.historyId = historyId;
        this.title = title;
        this.url = url;
        this.timestamp = timestamp;
    }

    /**
     * Leaves all four fields null.
     */
    public History() {}

    public Long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}

package com.veltenex.search.mvp.model.db.entity;

/**
 * lastVisit is a boxed Long and may be null. favorite is primitive and defaults to false.
 */
public class Web {

    private Long webId;

    private String title;

    private String url;

    private Long lastVisit;

    private boolean favorite;

    private String summary;

    private String icon;

    private String host;

    /**
     * webId and lastVisit are both Long, and the five String arguments are interchangeable by
     * type. A misordered call still compiles.
     */
    public Web(Long webId, String title, String url, Long lastVisit,
               boolean favorite, String summary, String icon, String host) {
        this.webId = webId;
        this.title = title;
        this.url = url;
        this.lastVisit = lastVisit;
        this.favorite = favorite;
        this.summary = summary;
        this.icon = icon;
        this.host = host;
    }

    public Web() {

    }

    public Long getWebId() {
        return webId;
    }

    public void setWebId(Long webId) {
        this.webId = webId;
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

    public Long getLastVisit() {
        return lastVisit;
    }

    public void setLastVisit(Long lastVisit) {
        this.lastVisit = lastVisit;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

}

/*
 * Data holder for one page record: a Long id, a URL, a title, a last-visit time, a JavaScript
 * switch with its argument and template strings, and a fragment tag. fragmentTag is a String, the
 * same type as the tag that DataStore's loadWebs and removeWeb take.
 */
package com.veltenex.search.mvp.model.db.entity;

/**
 * lastVisit is a boxed Long and may be null. jsEnabled is primitive and defaults to false.
 */
public class Web {

    private Long webId;

    private String url;

    private String title;

    private Long lastVisit;

    /**
     * Set apart from jsArgument and jsTemplate, so nothing here keeps those strings non-null when
     * this flag is true.
     */
    private boolean jsEnabled;

    private String jsArgument;

    private String jsTemplate;

    /**
     * Links the record to a fragment by a String tag instead of a Long id.
     */
    private String fragmentTag;

    /**
     * Takes eight positional values, five of them Strings (url, title, jsArgument, jsTemplate,
     * fragmentTag), so passing them in the wrong order still compiles.
     */
    public Web(Long webId, String url, String title, Long lastVisit,
               boolean jsEnabled, String jsArgument, String jsTemplate, String fragmentTag) {
        this.webId = webId;
        this.url = url;
        this.title = title;
        this.lastVisit = lastVisit;
        this.jsEnabled = jsEnabled;
        this.jsArgument = jsArgument;
        this.jsTemplate = jsTemplate;
        this.fragmentTag = fragmentTag;
    }

    public Web() {

    }

    public Long getWebId() {
        return webId;
    }

    public void setWebId(Long webId) {
        this.webId = webId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null for a record whose last visit was never set.
     */
    public Long getLastVisit() {
        return lastVisit;
    }

    public void setLastVisit(Long lastVisit) {
        this.lastVisit = lastVisit;
    }

    public boolean isJsEnabled() {
        return jsEnabled;
    }

    public void setJsEnabled(boolean jsEnabled) {
        this.jsEnabled = jsEnabled;
    }

    public String getJsArgument() {
        return jsArgument;
    }

    public void setJsArgument(String jsArgument) {
        this.jsArgument = jsArgument;
    }

    public String getJsTemplate() {
        return jsTemplate;
    }

    public void setJsTemplate(String jsTemplate) {
        this.jsTemplate = jsTemplate;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

}

/*
 * Data holder for one entry in a model's list: a Long id, the owning modelId, an int sort, a
 * script flag, and url, name, icon and quarkScript strings. DataStore.loadModelLists takes a Long
 * modelId, the same type as the modelId field here.
 */
package com.veltenex.search.mvp.model.db.entity;

/**
 * sort and script are primitives. A no-arg instance therefore has sort 0 and script false, while
 * every other field is null.
 */
public class ModelList {

    private int sort;

    private Long id;

    /**
     * Refers to a Model by its Long id; nothing in this class checks that such a Model exists.
     */
    private Long modelId;

    /**
     * Held apart from quarkScript, so it can be true while quarkScript is null, or false while
     * quarkScript holds text.
     */
    private boolean script;

    private String url;

    private String name;

    private String icon;

    /**
     * A plain string, set either by the constructor or by setQuarkScript, with no link enforced to
     * the script flag.
     */
    private String quarkScript;

    /**
     * This takes eight positional values. id and modelId are both Long, so swapping them
     * still compiles.
     */
    public ModelList(int sort, Long id, Long modelId, boolean script, String url,
                     String name, String icon, String quarkScript) {
        this.sort = sort;
        this.id = id;
        this.modelId = modelId;
        this.script = script;
        this.url = url;
        this.name = name;
        this.icon = icon;
        this.quarkScript = quarkScript;
    }

    public ModelList() {

    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public boolean isScript() {
        return script;
    }

    public void setScript(boolean script) {
        this.script = script;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getQuarkScript() {
        return quarkScript;
    }

    public void setQuarkScript(String quarkScript) {
        this.quarkScript = quarkScript;
    }

}

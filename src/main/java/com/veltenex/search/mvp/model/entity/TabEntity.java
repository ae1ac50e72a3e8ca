/*
 * Carries the strings that describe a tab, such as its two colors, model name, title and tag,
 * behind plain getters and setters with no checks or defaults, so any of them may be null.
 */
package com.veltenex.search.mvp.model.entity;

import java.io.Serializable;

/**
 * Being Serializable lets an instance travel in a Bundle or an Intent extra as one value.
 */
public class TabEntity implements Serializable {
    private String startColor;
    private String endColor;
    private String modelName;
    private String title;
    private String tag;
    private String url;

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

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


}

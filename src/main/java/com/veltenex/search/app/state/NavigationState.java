package com.veltenex.search.app.state;

import com.veltenex.search.app.state.base.BaseState;

public class NavigationState extends BaseState {

    /**
     * url stays null and position stays 0 until set, and nothing here keeps the two in step.
     */
    private String url;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}

package com.veltenex.search.app.state;

import com.veltenex.search.app.state.base.BaseState;

public class NavigationState extends BaseState {

    /**
     * url stays null and flag stays 0 until set, and nothing here keeps the two in step.
     */
    private String url;
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}

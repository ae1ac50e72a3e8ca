package com.veltenex.search.app.state;

import com.veltenex.search.app.state.base.BaseState;

public class FlagState extends BaseState {

    /**
     * Public and false by default, so it can change without going through setTitleOnly.
     */
    public boolean titleOnly = false;

    public boolean isTitleOnly() {
        return titleOnly;
    }

    public void setTitleOnly(boolean value) {
        titleOnly = value;
    }
}

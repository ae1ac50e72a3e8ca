package com.veltenex.search.app.state;

import com.veltenex.search.app.state.base.BaseState;

public class FlagState extends BaseState {

    /**
     * Public and false by default, so it can change without going through setEnabled.
     */
    public boolean enabled = false;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }
}

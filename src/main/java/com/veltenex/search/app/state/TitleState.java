/*
 * Holds a title string alongside the text inherited from BaseState; both are null until set.
 */
package com.veltenex.search.app.state;

import com.veltenex.search.app.state.base.BaseState;

public class TitleState extends BaseState {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

/*
 * Holds one text value that all the state classes shown inherit; it is null until set.
 */
package com.veltenex.search.app.state.base;

public class BaseState {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String value) {
        text = value;
    }
}

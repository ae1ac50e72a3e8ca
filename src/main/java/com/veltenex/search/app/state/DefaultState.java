/*
 * Adds nothing to BaseState, so it carries only the inherited text value.
 */
package com.veltenex.search.app.state;

import com.veltenex.search.app.state.base.BaseState;

public class DefaultState extends BaseState {
}

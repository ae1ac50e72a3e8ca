/*
 * Inherits every DataStore method and adds nothing of its own.
 */
package com.veltenex.search.mvp.model.contract;

public interface WebStore extends DataStore {}

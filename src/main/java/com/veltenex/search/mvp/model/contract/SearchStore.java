/*
 * Declares no methods beyond those it inherits from DataStore.
 */
package com.veltenex.search.mvp.model.contract;

public interface SearchStore extends DataStore {}

/*
 * Extends DataStore without adding any methods.
 */
package com.veltenex.search.mvp.model.contract;

public interface ReaderStore extends DataStore {}

/*
 * A DataStore under another name; it declares nothing more.
 */
package com.veltenex.search.mvp.model.contract;

public interface CacheStore extends DataStore {}

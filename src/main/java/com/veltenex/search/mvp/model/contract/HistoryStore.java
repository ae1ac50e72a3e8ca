/*
 * Keeps DataStore's methods unchanged and declares none of its own.
 */
package com.veltenex.search.mvp.model.contract;

public interface HistoryStore extends DataStore {}

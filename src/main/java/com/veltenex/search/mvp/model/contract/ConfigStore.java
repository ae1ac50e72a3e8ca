/*
 * Adds no members; it carries DataStore's full contract under this type.
 */
package com.veltenex.search.mvp.model.contract;

public interface ConfigStore extends DataStore {}

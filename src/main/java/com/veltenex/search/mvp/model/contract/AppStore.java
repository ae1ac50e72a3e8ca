/*
 * Takes only request from ApiRequest and none of DataStore's methods.
 */
package com.veltenex.search.mvp.model.contract;

import com.veltenex.search.mvp.model.contract.request.ApiRequest;

public interface AppStore extends ApiRequest {}

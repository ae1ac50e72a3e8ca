/*
 * Declares request, with a callback and varargs String params; every store interface here inherits
 * it.
 */
package com.veltenex.search.mvp.model.contract.request;

public interface ApiRequest {

    void request(com.ljy.devring.f.b.a_2 callback, String... params);

}

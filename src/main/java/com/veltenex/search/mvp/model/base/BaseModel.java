/*
 * Implements request once for every subclass: the class from getRequestClass goes through
 * a_2.j().a, and that result, the callback and the params then go into a_2.k().a.
 */
package com.veltenex.search.mvp.model.base;

import com.veltenex.search.mvp.model.contract.request.ApiRequest;

public abstract class BaseModel implements ApiRequest {

    @Override
    public void request(com.ljy.devring.f.b.a_2 callback, String... params) {
        com.ljy.devring.a_2.k().a(com.ljy.devring.a_2.j().a(getRequestClass()), callback, params);
    }

    /**
     * Each subclass picks the class used on every request call.
     */
    public abstract Class<?> getRequestClass();

}

/*
 * request has an empty body, so no permission is asked for and the callback is never called.
 */
package com.veltenex.search.mvp.model;

import com.veltenex.search.mvp.model.contract.AppStore;
import com.ljy.devring.f.b.a_2;

public class EmptyPermissionModel implements AppStore {

    @Override
    public void request(a_2 permissionCallback, String... permissions) {

    }
}

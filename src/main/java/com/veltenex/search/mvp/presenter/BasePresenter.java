/*
 * Base for presenters that hold a view and a model and route permission results back to the view.
 * The model's request receives one shared callback whose a, b and c forward to permissionGranted,
 * permissionDenied and permissionDeniedWithNeverAsk. They forward only while a view is attached;
 * after detachView the results are dropped.
 */
package com.veltenex.search.mvp.presenter;

import com.veltenex.search.mvp.model.contract.request.ApiRequest;
import com.veltenex.search.mvp.view.contract.permission.PermissionCallback;
import com.ljy.devring.f.b.a_2;

public abstract class BasePresenter<V extends PermissionCallback, M extends ApiRequest> {

    protected V view;
    protected M model;

    private a_2 permissionCallback = new a_2() {
        @Override
        public void a(String permission) {
            if (view != null) {
                view.permissionGranted(permission);
            }
        }

        @Override
        public void b(String permission) {
            if (view != null) {
                view.permissionDenied(permission);
            }
        }

        @Override
        public void c(String permission) {
            if (view != null) {
                view.permissionDeniedWithNeverAsk(permission);
            }
        }
    };

    public BasePresenter() {
    }

    public BasePresenter(V view, M model) {
        this.view = view;
        this.model = model;
    }

    public void detachView() {
        view = null;
    }

    public void requestPermissions(String... permissions) {
        // After the no-argument constructor, view and model stay null, so nothing is requested
        // until both are set.
        if (view != null && model != null) {
            model.request(permissionCallback, permissions);
        }
    }
}

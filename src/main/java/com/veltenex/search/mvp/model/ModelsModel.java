/*
 * Loads all Model rows for ModelsFragment without blocking the UI. The query runs on an RxJava IO
 * thread, and the list reaches the callback on the Android main thread.
 */
package com.veltenex.search.mvp.model;

import com.veltenex.search.mvp.model.contract.ModelListStore;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.view.fragment.ModelsFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ModelsModel extends DataModel implements ModelListStore {

    @Override
    public Class<?> getRequestClass() {
        return ModelsFragment.class;
    }

    @Override
    public void loadModels(com.ljy.devring.a.b.e lifecycleProvider,
            final ModelListStore.ModelListCallback callback) {
        // Only one list is emitted and onComplete is never signalled. A failed read ends in the
        // empty onError, so the callback is not called at all.
        Observable
                .create(new ObservableOnSubscribe<List<Model>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<Model>> emitter) throws Exception {
                        // Resolves to the inherited no-argument DataModel.loadModels, so the list
                        // is in ascending Sort order.
                        emitter.onNext(loadModels());
                    }
                })
                .compose(com.ljy.devring.g.f.a(lifecycleProvider, FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Model> value) {
                        deliverModels(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    private void deliverModels(List<Model> entities) {
                        callback.onModelsLoaded(entities);
                    }
                });
    }
}

/*
 * Prepares startup state: the home URL, the trace flag and the in-memory category list.
 * importDataAsync reads the bundled quark_data.json on an IO thread. When the file's version is
 * newer than the stored one, it turns each category and its entries into Model and ModelList rows,
 * inserts them and records the version; otherwise it reuses the stored models. Either way
 * AppGlobals.categories is rebuilt, and the first-run flag reaches the callback on the main
 * thread, or false on any failure.
 */
package com.veltenex.search.mvp.model;

import android.content.res.Resources;

import com.veltenex.search.R;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.mvp.model.contract.ThemeStore;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.view.activity.SplashActivity;
import com.ljy.devring.a_2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashModel extends DataModel implements ThemeStore {

    @Override
    public Class<?> getRequestClass() {
        return SplashActivity.class;
    }

    /**
     * Gives true only while b returns true for "first_run" (fallback true), and in that case
     * writes false under the key first. It runs on the IO thread inside the import.
     */
    private boolean isFirstRun() {
        if (a_2.g().a().b("first_run", true)) {
            a_2.g().a().a("first_run", false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void loadHomeUrl(Resources resources) {
        String[] urls = resources.getStringArray(R.array.e);
        // Example: with three URLs in R.array.e, index 1 picks urls[1], while index 3 (one past
        // the end) picks the custom URL under R.string.bm, falling back to the current
        // AppGlobals.homeUrl. An index above 3 or below 0 makes the array access throw.
        int homePageIndex =
                a_2.g().a().b(resources.getString(R.string.bo), 0);

        AppGlobals.homeUrl = urls.length == homePageIndex ?
                a_2.g().a()
                        .b(resources.getString(R.string.bm), AppGlobals.homeUrl)
                : urls[homePageIndex];
    }

    @Override
    public void importDataAsync(final Resources resources, final ThemeCallback callback) {

        Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        String json = readQuarkData(resources);

                        JSONObject object = new JSONObject(json);
                        // A missing or non-integer "version" throws JSONException, which onError
                        // reports as false. oldVersion falls back to 0, so any positive version is
                        // imported on the first start.
                        int version = object.getInt("version");
                        int oldVersion = a_2.g().a().b("version", 0);

                        // The bundled data is imported again only when its version is newer than the stored one
                        if (version <= oldVersion) {
                            // The models reloaded from the table are used, in Sort order, so no
                            // further parsing is needed.
                            replaceCategories(resources, loadModels());
                            emitter.onNext(isFirstRun());
                            return;
                        }

                        JSONArray categoryArray = object.getJSONArray("data");
                        List<Model>
                                models = new ArrayList<>();
                        List<ModelList>
                                modelLists = new ArrayList<>();

                        // i runs from 1 to the array length, so it serves as both the 1-based sort
                        // order and the model id, while category i sits at index i-1. With two
                        // categories, the second gets id 2, and each of its entries gets modelId
                        // 2.
                        for (int i = 1; i < categoryArray.length() + 1; i++) {
                            JSONObject categoryObject = categoryArray.getJSONObject(i - 1);

                            Model model = new Model();
                            model.setSortOrder(i);
                            model.setModelId((long) i);
                            model.setName(categoryObject.getString("name"));
                            model.setIconUrl(categoryObject.getString("iconUrl"));
                            model.setStartColor(categoryObject.getString("startColor"));
                            model.setEndColor(categoryObject.getString("endColor"));
                            models.add(model);

                            JSONArray bookmarkArray = categoryObject.getJSONArray("list");

                            // Entries are numbered from 0 within their category. Every key read
                            // here must exist, with "script" a boolean, or the whole import fails
                            // before anything is inserted.
                            for (int j = 0; j < bookmarkArray.length(); j++) {
                                JSONObject bookmarkObject = bookmarkArray.getJSONObject(j);

                                ModelList modelList = new ModelList();
                                modelList.setSort(j);
                                modelList.setModelId((long) i);
                                modelList.setUrl(bookmarkObject.getString("url"));
                                modelList.setName(bookmarkObject.getString("name"));
                                modelList.setScript(bookmarkObject.getBoolean("script"));
                                modelList.setIcon(bookmarkObject.getString("iconUrl"));
                                modelList.setQuarkScript(bookmarkObject.getString("quarkScript"));
                                modelLists.add(modelList);
                            }
                        }

                        insertModels(models);
                        insertModelLists(modelLists);
                        // The version is stored only once both tables hold the data, so an import
                        // that fails part way is run again at the next start.
                        a_2.g().a().a("version", version);

                        // The freshly parsed models are used directly rather than read back from
                        // the table.
                        replaceCategories(resources, models);
                        emitter.onNext(isFirstRun());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean value) {
                        deliverResult(value);
                    }

                    // An I/O, JSON or database failure is reported as false, so the caller still
                    // gets its callback and the start goes on.
                    @Override
                    public void onError(Throwable e) {
                        deliverResult(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // With a null callback the result is dropped.
                    private void deliverResult(Boolean value) {
                        if (callback != null) {
                            callback.onResult(value);
                        }
                    }
                });

    }

    @Override
    public void loadTraceSetting(Resources resources) {
        String key = resources.getString(R.string.dg);
        // true is the fallback passed to b.
        AppGlobals.traceEnabled = a_2.g().a().b(key, true);
    }

    /**
     * Lines are joined with their line breaks dropped. A missing asset throws IOException, and an
     * empty one gives a string that JSONObject rejects; both end as false.
     */
    private String readQuarkData(Resources resources) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Closing the reader closes the asset stream under it, on success and on error.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                resources.getAssets().open("quark_data.json")))) {

            String line;

            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
        }

        return sb.toString();
    }

    /**
     * Clearing first means a repeat call does not stack entries. Index 0 is always a new, unsaved
     * Model named from R.string.cb with item type 1, followed by the given models in order.
     */
    private void replaceCategories(Resources resources, List<Model> models) {
        Model historyCategory =
                new Model();
        historyCategory.setName(resources.getString(R.string.cb));
        historyCategory.setItemType(1);

        AppGlobals.categories.clear();
        AppGlobals.categories.add(historyCategory);
        AppGlobals.categories.addAll(models);
    }
}

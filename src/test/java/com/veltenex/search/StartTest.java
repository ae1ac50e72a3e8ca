/*
 * Robolectric tests of the app's first and later launches. Each test launches through AppStart,
 * then checks three things: the database rows imported from the bundled JSON asset, the category
 * list kept in AppGlobals, and the home url picked from preferences. Expected counts and order
 * come from reading the asset again, not from fixed numbers. SplashModel reads entries back, and
 * it also edits them between launches so that a repeated import would show. One test drops the
 * category table and recreates it between launches to make the import fail once.
 */
package com.veltenex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.ljy.devring.a_2;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.mvp.model.SplashModel;
import com.veltenex.search.mvp.model.db.dao.ModelDao;
import com.veltenex.search.mvp.model.db.dao.ModelListDao;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.greendao.ModelTableDao;
import com.veltenex.search.mvp.view.activity.MainActivity;

import org.greenrobot.greendao.database.Database;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

/** Issue 4: the start (database, bundled data import, splash hand-over). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The Robolectric application, used here for assets, resources, strings and the default
     * preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the top-level data array, where each element is a category with its own list array
     * of entries. The try-with-resources closes the stream even if parsing throws.
     */
    private JSONArray bundledData() throws Exception {
        try (InputStream in = app.getAssets().open("quark_data.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // asset as one token.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("data");
        }
    }

    /**
     * Number of stored category rows; the first test expects one row per element of the data
     * array.
     */
    private long modelRows() {
        return ((ModelDao) a_2.a(Model.class)).a().count();
    }

    /**
     * Number of stored entry rows across all categories; the first test expects this to equal the
     * sum of every list length.
     */
    private long entryRows() {
        return ((ModelListDao) a_2.a(ModelList.class)).a().count();
    }

    /**
     * A first launch must land on MainActivity and import every category and every entry of the
     * asset.
     */
    @Test
    public void firstStartImportsBundledDataAndOpensMain() throws Exception {
        MainActivity main = AppStart.launch();
        assertEquals(MainActivity.class.getName(), main.getIntent().getComponent().getClassName());

        JSONArray data = bundledData();
        int entries = 0;
        // Sum of the per-category list lengths; for example, categories with 3 and 4 entries give
        // 7, which must equal the entry row count.
        for (int i = 0; i < data.length(); i++) entries += data.getJSONObject(i).getJSONArray("list").length();
        assertEquals(data.length(), modelRows());
        assertEquals(entries, entryRows());

        // The history pseudo-category first, then the categories in the file's order.
        assertEquals(data.length() + 1, AppGlobals.categories.size());
        // Item type 1 marks the pseudo-category at index 0, so real categories start at index 1
        // and the list is one longer than the data array.
        assertEquals(1, AppGlobals.categories.get(0).getItemType());
        assertEquals(app.getString(R.string.cb), AppGlobals.categories.get(0).getName());
        JSONObject first = data.getJSONObject(0);
        assertEquals(first.getString("name"), AppGlobals.categories.get(1).getName());
        assertEquals(first.getString("startColor"), AppGlobals.categories.get(1).getStartColor());

        // Entries are read back under the fields the readers use, in the file's order.
        List<ModelList> list = new SplashModel().loadModelLists(1L);
        // loadModelLists(1L) is treated as the first category's entries, so the import must give
        // the file's first element id 1.
        JSONArray json = first.getJSONArray("list");
        assertEquals(json.length(), list.size());
        for (int j = 0; j < json.length(); j++) {
            JSONObject e = json.getJSONObject(j);
            assertEquals(e.getString("name"), list.get(j).getName());
            assertEquals(e.getString("url"), list.get(j).getUrl());
            // The script flag is compared as a boolean, so the asset must hold a JSON boolean
            // there and not a string.
            assertEquals(e.getBoolean("script"), list.get(j).isScript());
            assertEquals(e.getString("quarkScript"), list.get(j).getQuarkScript());
        }

        // Default home-page index 0 selects the first home url.
        assertEquals(app.getResources().getStringArray(R.array.e)[0], AppGlobals.homeUrl);
    }

    /**
     * The import must not repeat: a category renamed and an entry removed after the first launch
     * must both survive a second launch.
     */
    @Test
    public void secondStartWithSameVersionImportsNothing() throws Exception {
        AppStart.launch();
        SplashModel model = new SplashModel();
        Model category = model.loadModel(1L);
        category.setName("Renamed");
        model.updateModel(category);
        // Deleting one entry lowers the count, so a re-import would show as a higher count or as
        // the original name coming back.
        model.removeModelList(model.loadModelLists(1L).get(0).getId());
        long models = modelRows();
        long entries = entryRows();

        AppStart.launch();
        assertEquals(models, modelRows());
        assertEquals(entries, entryRows());
        assertEquals("Renamed", model.loadModel(1L).getName());
        // Categories now come from the database, after the pseudo-category.
        assertEquals(1, AppGlobals.categories.get(0).getItemType());
        // The in-memory list is rebuilt from stored rows on this launch, so it shows the edited
        // name.
        assertEquals("Renamed", AppGlobals.categories.get(1).getName());
        assertEquals(models + 1, AppGlobals.categories.size());
    }

    /**
     * A failed import must neither stop the splash from opening MainActivity nor count as done.
     */
    @Test
    public void failedImportStillOpensMainAndRunsAgainAtNextStart() throws Exception {
        // the import's first write fails: the category table is missing
        Database db = ((ModelDao) a_2.a(Model.class)).a().getDatabase();
        // Without the category table, the import's first insert throws.
        db.execSQL("DROP TABLE " + ModelTableDao.TABLENAME);
        AppStart.launch(); // fails unless the splash still hands over to MainActivity

        // with the table back, the next start imports the data
        ModelTableDao.createTable(db, false);
        // This launch imports again, which passes only if the failed attempt left no record that
        // the import had finished.
        AppStart.launch();
        assertEquals(bundledData().length(), modelRows());
        assertEquals(bundledData().length() + 1, AppGlobals.categories.size());
    }

    /**
     * The stored index picks an entry of the url array. An index one past the last url selects the
     * custom url preference instead; for example, with 4 urls, index 4 picks the custom one.
     */
    @Test
    public void homeIndexEqualToArrayLengthSelectsCustomUrl() throws Exception {
        int length = app.getResources().getStringArray(R.array.e).length;
        // commit() writes synchronously and returns true on success, so both values are stored
        // before the launch reads them.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(app.getString(R.string.bo), length)
                .putString(app.getString(R.string.bm), "https://custom.example/start")
                .commit());
        AppStart.launch();
        assertEquals("https://custom.example/start", AppGlobals.homeUrl);
    }
}

/*
 * Exercises the templates screen end to end under Robolectric, checking each action both on screen
 * and in what ModelsModel loads back. Setup launches the main activity and seeds one category
 * "Tpl" with three entries. It then reaches ModelActivity through the menu dialog and builds it
 * from the intent that click produced. Tests click views, type text and drag rows through the
 * adapter's drag callbacks. Every action is followed by idle or waitFor, which pump the main
 * looper so background loads land before any assertion reads the UI.
 */
package com.veltenex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.mvp.model.ModelsModel;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.view.activity.MainActivity;
import com.veltenex.search.mvp.view.activity.ModelActivity;
import com.veltenex.search.mvp.view.fragment.ModelEditFragment;
import com.veltenex.search.mvp.view.fragment.ModelListFragment;
import com.veltenex.search.mvp.view.fragment.ModelsFragment;
import com.veltenex.search.mvp.view.fragment.WebFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** Issue 8: the templates screen (ModelActivity) opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    /**
     * Seeds data before the screen opens and reads back what the screen stored, so each assertion
     * compares the UI with the database rather than with itself.
     */
    private final ModelsModel db = new ModelsModel();
    private ActivityController<ModelActivity> controller;
    private ModelActivity activity;
    private CommonTitleBar bar;
    private RecyclerView categories;
    /** A category of our own, its entries without icon URLs (no image is fetched). */
    private Model tpl;

    @Before
    public void open() throws Exception {
        MainActivity main = AppStart.launch();
        // Inserted before ModelActivity starts, so it is among the categories listed at launch;
        // the delete test relies on it being the fourth row (index 3).
        tpl = new Model(4, null, "Tpl", "", "#112233", "#445566");
        db.insertModels(Arrays.asList(tpl));
        List<ModelList> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            rows.add(new ModelList(i, null, tpl.getModelId(), false, "http://e" + i + "/?q=%s", "e" + i, "", ""));
        }
        db.insertModelLists(rows);

        // click() idles after the tap, so the MenuDialog fragment exists by the time the next line
        // looks it up by tag.
        click(main.findViewById(R.id.c9));
        main.getSupportFragmentManager().findFragmentByTag("MenuDialog").getView().findViewById(R.id.g_).performClick();
        // Robolectric only records the started intent, so the test builds ModelActivity itself
        // from that same intent, keeping whatever extras the menu put in it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ModelActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found and clicked at once.
        controller = Robolectric.buildActivity(ModelActivity.class, intent).setup();
        activity = controller.get();
        bar = activity.findViewById(R.id.gx);
        categories = activity.findViewById(R.id.e8);
        // Four rows means the three categories already stored plus Tpl; the load is asynchronous,
        // so reading rows before this would see an empty adapter.
        waitFor(() -> categories.getAdapter().getItemCount() == 4);
    }

    @After
    public void close() {
        // Runs the rest of the lifecycle so each test starts from a fresh activity built in
        // open().
        controller.pause().stop().destroy();
    }

    @Test
    public void categoriesListedInStoredOrderAndAddedOnTop() throws Exception {
        assertEquals(stored(), rowTitles(categories, R.id.gc));
        // The top level shows string bs in the title bar; tipsPage checks it is restored after
        // stepping back.
        assertEquals(activity.getString(R.string.bs), title());

        click(activity.findViewById(R.id.bs));
        View dialog = childDialog(ModelsFragment.class, "ModelDialog").getView();
        // Confirming with an empty name must only show toast bw: nothing is stored (still 4) and
        // the dialog stays open.
        click(dialog, R.id.g3);
        assertEquals(activity.getString(R.string.bw), ShadowToast.getTextOfLatestToast());
        assertEquals(4, db.loadModels().size());
        assertNotNull(childDialog(ModelsFragment.class, "ModelDialog"));

        type(dialog, R.id.bb, "News");
        click(dialog, R.id.g3);
        // Reopening after saving "News" must give an empty name field, so a dialog does not keep
        // the previous input.
        click(activity.findViewById(R.id.bs));
        dialog = childDialog(ModelsFragment.class, "ModelDialog").getView();
        assertEquals("", text(dialog, R.id.bb));
        type(dialog, R.id.bb, "Sport");
        click(dialog, R.id.g3);
        // New categories go on top: Sport, added after News, comes first. Six is the four seeded
        // plus these two.
        assertEquals(Arrays.asList("Sport", "News"), stored().subList(0, 2));
        assertEquals(6, db.loadModels().size());
        assertEquals(stored(), rowTitles(categories, R.id.gc));
        assertCategoriesFollowDb();
    }

    @Test
    public void categoryRenameUpdatesRow() throws Exception {
        // cf on a row opens the same ModelDialog prefilled with that row's name, here the second
        // stored category.
        click(row(categories, 1), R.id.cf);
        View dialog = childDialog(ModelsFragment.class, "ModelDialog").getView();
        EditText name = dialog.findViewById(R.id.bb);
        Model second = db.loadModels().get(1);
        assertEquals(second.getName(), name.getText().toString());
        name.setText("Renamed");
        click(dialog, R.id.g3);
        assertEquals("Renamed", db.loadModel(second.getModelId()).getName());
        assertEquals("Renamed", rowTitles(categories, R.id.gc).get(1));
        assertCategoriesFollowDb();
    }

    @Test
    public void categoryDialogClosedByBackWorksWhenReopened() throws Exception {
        click(row(categories, 1), R.id.cf);
        ((DialogFragment) childDialog(ModelsFragment.class, "ModelDialog")).getDialog().onBackPressed();
        idle();
        assertNull(childDialog(ModelsFragment.class, "ModelDialog"));

        click(row(categories, 1), R.id.cf);
        View dialog = childDialog(ModelsFragment.class, "ModelDialog").getView();
        Model second = db.loadModels().get(1);
        assertEquals(second.getName(), text(dialog, R.id.bb));
        type(dialog, R.id.bb, "Renamed");
        click(dialog, R.id.g3);
        assertEquals("Renamed", db.loadModel(second.getModelId()).getName());
        // The dialog must close itself after a successful save.
        assertNull(childDialog(ModelsFragment.class, "ModelDialog"));
    }

    @Test
    public void categoryDeleteAfterConfirmRemovesItsEntries() throws Exception {
        // cd on Tpl's row only asks for confirmation through TextDialog; the count staying 4 shows
        // nothing is deleted yet.
        click(row(categories, 3), R.id.cd);
        assertEquals(4, db.loadModels().size());
        click(childDialog(ModelsFragment.class, "TextDialog").getView(), R.id.text_dialog_confirm);
        assertNull(db.loadModel(tpl.getModelId()));
        // Deleting a category must also remove its entries, so loading Tpl's entries gives an
        // empty list.
        assertTrue(entries().isEmpty());
        assertEquals(3, rowTitles(categories, R.id.gc).size());
        assertCategoriesFollowDb();
    }

    @Test
    public void categoryDragStoresNewOrder() throws Exception {
        List<String> expected = stored();
        // Moving index 0 to index 3 shifts the others up, e.g. [A, B, C, Tpl] becomes [B, C, Tpl,
        // A].
        expected.add(expected.remove(0));
        drag(categories, 0, 3);
        assertEquals(expected, stored());
        assertEquals(expected, rowTitles(categories, R.id.gc));
        assertCategoriesFollowDb();
    }

    @Test
    public void entriesShownInOrderDeletedAndDragged() throws Exception {
        RecyclerView list = openTpl();
        assertTrue(visible() instanceof ModelListFragment);
        assertEquals("Tpl", title());
        assertEquals(Arrays.asList("e0", "e1", "e2"), rowTitles(list, R.id.gb));

        // Deleting entry e1 follows the same confirm flow as categories, inside
        // ModelListFragment's child fragments.
        click(row(list, 1), R.id.cd);
        assertEquals(3, entries().size());
        click(childDialog(ModelListFragment.class, "TextDialog").getView(), R.id.text_dialog_confirm);
        assertEquals(Arrays.asList("e0", "e2"), names(entries()));
        assertEquals(Arrays.asList("e0", "e2"), rowTitles(list, R.id.gb));

        // Dragging e0 onto e2's place in [e0, e2] must store [e2, e0].
        drag(list, 0, 1);
        assertEquals(Arrays.asList("e2", "e0"), names(entries()));
    }

    @Test
    public void editorInsertsNewEntryOnceAndUpdatesEditedOne() throws Exception {
        RecyclerView list = openTpl();
        // In the entry list, bs opens the editor instead of the category dialog; the title becomes
        // bt and the bar's right image button, used as save, appears.
        click(activity.findViewById(R.id.bs));
        assertTrue(visible() instanceof ModelEditFragment);
        assertEquals(activity.getString(R.string.bt), title());
        assertEquals(View.VISIBLE, bar.getRightImageButton().getVisibility());
        View editor = visible().getView();
        type(editor, R.id.bb, "New");
        // The URL is typed with string d_ but must be stored with string c7 in its place (checked
        // below), so saving converts the one into the other.
        type(editor, R.id.be, "http://n/?q=" + activity.getString(R.string.d_));
        type(editor, R.id.ba, "file:///android_asset/n.png");
        type(editor, R.id.bc, "run()");
        ((CheckBox) editor.findViewById(R.id.ao)).setChecked(true);
        click(bar.getRightImageButton());
        assertTrue(visible() instanceof ModelListFragment);
        List<ModelList> stored = entries();
        // Three seeded entries plus the new one.
        assertEquals(4, stored.size());
        ModelList added = find(stored, "New");
        assertEquals("http://n/?q=" + activity.getString(R.string.c7), added.getUrl());
        assertEquals("file:///android_asset/n.png", added.getIcon());
        assertEquals("run()", added.getQuarkScript());
        assertTrue(added.isScript());
        assertTrue(rowTitles(list, R.id.gb).contains("New"));

        Long e1 = find(stored, "e1").getId();
        // The new entry's row position isn't fixed by the test, so e1's row is found by its title.
        click(row(list, rowTitles(list, R.id.gb).indexOf("e1")));
        editor = visible().getView();
        assertEquals("e1", text(editor, R.id.bb));
        assertEquals("http://e1/?q=%s", text(editor, R.id.be));
        type(editor, R.id.bb, "e1 edited");
        click(bar.getRightImageButton());
        stored = entries();
        assertEquals(4, stored.size());
        // Editing must update the same row: the id is unchanged and the count stays 4, so no
        // second entry was inserted.
        assertEquals(e1, find(stored, "e1 edited").getId());
        assertTrue(rowTitles(list, R.id.gb).contains("e1 edited"));
    }

    @Test
    public void tipsPageAndBackStepsUpOneLevel() throws Exception {
        openTpl();
        click(activity.findViewById(R.id.bs));
        // ck in the editor opens WebFragment, which must load the bundled tips page.
        click(visible().getView(), R.id.ck);
        assertTrue(visible() instanceof WebFragment);
        // The WebView is found by type because no id is used for it.
        WebView web = find(visible().getView(), WebView.class);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/tips.html", shadowOf(web).getLastLoadedUrl());

        // The title bar's first child is used as back; each click steps up one level: web page,
        // editor, entry list, categories, then the activity finishes.
        View back = bar.getChildAt(0);
        click(back);
        assertTrue(visible() instanceof ModelEditFragment);
        click(back);
        assertTrue(visible() instanceof ModelListFragment);
        click(back);
        assertTrue(visible() instanceof ModelsFragment);
        assertEquals(activity.getString(R.string.bs), title());
        back.performClick();
        assertTrue(activity.isFinishing());
        // Leaving the categories level must set result code 1027 on the activity.
        assertEquals(1027, shadowOf(activity).getResultCode());
    }

    private RecyclerView openTpl() throws Exception {
        // Looks Tpl up by name in the stored order, so the helper works wherever Tpl sits.
        click(row(categories, stored().indexOf("Tpl")));
        RecyclerView list = activity.findViewById(R.id.e7);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    private void assertCategoriesFollowDb() {
        // AppGlobals.categories holds one more item at index 0 than the database; the rest must
        // match the stored names in order, e.g. six stored names need seven items.
        List<Model> models = AppGlobals.categories;
        assertEquals(stored(), titles(models.subList(1, models.size())));
    }

    private void drag(RecyclerView rv, int from, int to) throws Exception {
        BaseItemDraggableAdapter adapter = (BaseItemDraggableAdapter) rv.getAdapter();
        // Forces a layout first, since findViewHolderForAdapterPosition returns null for rows not
        // laid out, which would make the drag calls fail.
        row(rv, 0);
        RecyclerView.ViewHolder source = rv.findViewHolderForAdapterPosition(from);
        // Calls the adapter's drag callbacks directly instead of simulating touches on the toggle
        // view.
        adapter.onItemDragStart(source);
        adapter.onItemDragMoving(source, rv.findViewHolderForAdapterPosition(to));
        // Lays out again so the move is applied to the views before the drag ends, then idles so
        // work started by the end listener finishes.
        row(rv, 0);
        adapter.onItemDragEnd(source);
        idle();
    }

    private Fragment visible() {
        // Only the activity's own fragments are searched; dialogs live in child fragment managers
        // and never match here.
        return activity.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible)
                .findFirst().orElse(null);
    }

    private Fragment childDialog(Class<? extends Fragment> host, String tag) {
        // get() throws if no fragment of the host type exists; a missing tag gives null, which
        // tests use to check a dialog has closed.
        return activity.getSupportFragmentManager().getFragments().stream().filter(host::isInstance)
                .findFirst().get().getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void click(View root, int id) throws InterruptedException {
        click(root.findViewById(id));
    }

    private static void click(View view) throws InterruptedException {
        // Idling after every click lets posted work and fragment transactions finish before the
        // next line reads their effect.
        view.performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private List<ModelList> entries() {
        return db.loadModelLists(tpl.getModelId());
    }

    private List<String> stored() {
        return titles(db.loadModels());
    }

    private static View row(RecyclerView rv, int i) {
        // Exact 1080 by 4000 sizing lays out every row the tests use without a real window;
        // findViewByPosition returns null for any row not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static List<String> rowTitles(RecyclerView rv, int textId) {
        // Reads the text view textId from every adapter position in order, so the result follows
        // on-screen order.
        return IntStream.range(0, rv.getAdapter().getItemCount()).mapToObj(i -> text(row(rv, i), textId))
                .collect(Collectors.toList());
    }

    private static List<String> titles(List<Model> models) {
        return models.stream().map(Model::getName).collect(Collectors.toList());
    }

    private static List<String> names(List<ModelList> entries) {
        return entries.stream().map(ModelList::getName).collect(Collectors.toList());
    }

    private static ModelList find(List<ModelList> entries, String name) {
        // get() throws when no entry has the name, failing the test.
        return entries.stream().filter(e -> name.equals(e.getName())).findFirst().get();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private String title() {
        return bar.getCenterTextView().getText().toString();
    }

    private static <T extends View> T find(View view, Class<T> cls) {
        // Depth-first, parent before children; returns the first match or null.
        if (cls.isInstance(view)) return cls.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        // A condition that is always true makes waitFor pump the looper once and return.
        waitFor(() -> true);
    }

    /** Idles the main looper (the list loads on Schedulers.io()) until the condition holds, 5 s at most. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is only checked after an idle, so even one already true gets one pass of
        // the looper first.
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The short sleep gives background threads time to post their results before the next
            // idle.
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met within 5 s");
    }
}

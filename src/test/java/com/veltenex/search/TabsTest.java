/*
 * Robolectric tests of the main screen's tabs: opening, switching and closing them through the tab
 * dialog, saving them to the database on pause and restoring them in a new MainActivity, plus the
 * main menu actions and the double-press back exit. Every test starts from a freshly launched
 * activity with one tab and closes it afterwards unless the test already has. Helpers tap views
 * and then run the main looper so that clicks, dialog shows and fragment transactions complete.
 * State is read three ways: AppGlobals.tabs for the tab list, the fragment manager for the visible
 * tab, and the TabRecord and Web tables for what was saved. Many checks compare these against each
 * other, so all three must keep the same tab order.
 */
package com.veltenex.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ljy.devring.a_2;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.mvp.model.db.dao.BookmarkDao;
import com.veltenex.search.mvp.model.db.dao.FragmentDao;
import com.veltenex.search.mvp.model.db.dao.WebDao;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.Web;
import com.veltenex.search.mvp.model.entity.TabEntity;
import com.veltenex.search.mvp.view.activity.MainActivity;
import com.veltenex.search.mvp.view.activity.ModelActivity;
import com.veltenex.search.mvp.view.activity.RecordActivity;
import com.veltenex.search.mvp.view.activity.SettingsActivity;
import com.veltenex.search.mvp.view.fragment.QuarkFragment;
import com.veltenex.search.mvp.view.fragment.WebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Issue 6: tabs (TabDialog), saving and restoring them, the main menu (MenuDialog) and exit. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced whenever a test builds a new activity, so stop() always acts on the latest
     * instance.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        main = AppStart.launch();
    }

    @After
    public void stop() {
        // Tests that call close() themselves leave a destroyed activity, and running its lifecycle
        // again would repeat pause, stop and destroy.
        if (!main.isDestroyed()) close();
    }

    /** Pause (the tabs are saved), stop and destroy, as the system does. */
    private void close() {
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        // Pause comes before stop and destroy, as it does on a device; the pause is the step that
        // writes the tabs to the database.
        ins.callActivityOnPause(main);
        ins.callActivityOnStop(main);
        ins.callActivityOnDestroy(main);
        idle();
    }

    private static void idle() {
        // The main looper is paused under Robolectric, so queued tasks run only here; every helper
        // that clicks calls this before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a main-screen button and returns the content of the dialog it shows. */
    private View open(int button, String tag) {
        main.findViewById(button).performClick();
        idle();
        // The lookup comes after idle() because the show transaction only then adds the fragment,
        // and findFragmentByTag would return null before that.
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .getWindow().getDecorView();
    }

    private static void tap(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    private void newTab() {
        // Opens the tab dialog from the main-screen button and taps its new-tab action.
        tap(open(R.id.c_, "TabDialog"), R.id.tab_dialog_new);
    }

    private static View row(View dialog, int i) {
        // The child index counts only laid-out rows, so after scrolling, i is not the adapter
        // position.
        return ((RecyclerView) dialog.findViewById(R.id.tab_dialog_list)).getChildAt(i);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private boolean showing(String tag) {
        // True while the dialog fragment is attached; dismissing it removes it, so this turns
        // false.
        return main.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    private static boolean marked(View row) {
        // The current tab's row gets the pressed-background drawable, and the shadow remembers
        // which resource id a drawable was created from.
        return shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.bg_tab_item_pressed;
    }

    /** The tab on screen. */
    private QuarkFragment current() {
        // Tabs are sibling fragments of the activity and the ones not on screen are hidden, so the
        // first visible QuarkFragment is the current tab; this returns null if none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuarkFragment && !f.isHidden()) return (QuarkFragment) f;
        }
        return null;
    }

    private static List<String> tags() {
        List<String> tags = new ArrayList<>();
        for (TabEntity e : AppGlobals.tabs) tags.add(e.getTag());
        return tags;
    }

    private static List<TabRecord> tabRows() {
        // Saved tab rows in load order, which the restart tests expect to match the tab order.
        return ((FragmentDao) a_2.a(TabRecord.class)).a().loadAll();
    }

    private static List<Web> webRows(String tag) {
        List<Web> webs = new ArrayList<>();
        // Pages saved for one tab, matched by fragment tag and kept in load order, which the tests
        // compare with the tab's page order.
        for (Web w : ((WebDao) a_2.a(Web.class)).a().loadAll()) if (w.getFragmentTag().equals(tag)) webs.add(w);
        return webs;
    }

    private static boolean saved(String tag) {
        // A tab counts as saved while either a page row or a tab row still carries its tag, so
        // closing a tab must delete both.
        return !webRows(tag).isEmpty() || rowTags().contains(tag);
    }

    private static List<String> rowTags() {
        List<String> tags = new ArrayList<>();
        for (TabRecord r : tabRows()) tags.add(r.getFragmentTag());
        return tags;
    }

    private static List<String> pageUrls(QuarkFragment tab) {
        List<String> urls = new ArrayList<>();
        // Each page of a tab is a WebFragment in that tab's child fragment manager; the cast would
        // fail on any other child fragment.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) urls.add(((WebFragment) f).getUrl());
        return urls;
    }

    /**
     * Depth-first search for the first WebView at or under root; returns null if there is none.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) root).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** Picks a category and searches in the last tab, as SearchDialog does through MainActivity. */
    private Model searchInCategory() throws InterruptedException {
        // Index 0 is the pseudo-category, so index 2 is the second real category, and at least two
        // categories must be loaded.
        Model model = AppGlobals.categories.get(2);
        // The category is set before submitting, so the search runs in it and the last tab records
        // its name and a title.
        main.notifyModelChanged(model);
        main.submit("cat");
        int last = AppGlobals.tabs.size() - 1;
        assertEquals(model.getName(), AppGlobals.tabs.get(last).getModelName());
        assertNotNull(AppGlobals.tabs.get(last).getTitle());
        return model;
    }

    /**
     * The limit is five tabs: a sixth request only shows a toast, closes the dialog and leaves
     * both the tab list and the tab on screen unchanged.
     */
    @Test
    public void newTabUpToFiveThenToast() {
        for (int n = 2; n <= 5; n++) {
            newTab();
            assertEquals(n, AppGlobals.tabs.size());
            // A new tab is added at the end and shown at once.
            assertEquals(AppGlobals.tabs.get(n - 1).getTag(), current().getFragmentTag());
        }
        List<String> five = tags();
        String shown = current().getFragmentTag();
        newTab();
        assertEquals(app.getString(R.string.c1), getTextOfLatestToast());
        assertEquals(five, tags());
        assertEquals(shown, current().getFragmentTag());
        assertFalse(showing("TabDialog"));
    }

    /**
     * Row 0 is the untouched home tab; row 1 is the category tab, showing its url and category
     * name over a gradient of the category's two colours, and only the current row is marked.
     */
    @Test
    public void dialogMarksCurrentShowsTitleAndCategoryAndSwitches() throws Exception {
        String home = current().getFragmentTag();
        newTab();
        Model model = searchInCategory();

        View dialog = open(R.id.c_, "TabDialog");
        View first = row(dialog, 0), second = row(dialog, 1);
        // A tab with no category shows two resource strings in place of a url and a category name.
        assertEquals(app.getString(R.string.ai), text(first, R.id.fx));
        assertEquals(app.getString(R.string.br), text(first, R.id.g_));
        assertEquals(current().getCurrentUrl(), text(second, R.id.fx));
        assertEquals(model.getName(), text(second, R.id.g_));
        // Color.parseColor throws on a malformed colour, so the stored colour strings must parse.
        assertArrayEquals(new int[]{Color.parseColor(model.getStartColor()), Color.parseColor(model.getEndColor())},
                ((GradientDrawable) second.findViewById(R.id.g_).getBackground()).getColors());
        assertFalse(marked(first));
        assertTrue(marked(second));

        first.performClick();
        idle();
        assertEquals(home, current().getFragmentTag());
        assertFalse(showing("TabDialog"));
        // The dialog opened again moves the mark to the row just picked.
        assertTrue(marked(row(open(R.id.c_, "TabDialog"), 0)));
    }

    /** A short window (split screen): the tab list scrolls, and rows reuse the holders of others. */
    @Test
    @Config(qualifiers = "w480dp-h110dp")
    public void scrolledTabListMarksOnlyTheCurrentTab() throws Exception {
        // The first tab gets a category, four plain tabs fill the limit, and picking row 0 makes
        // the category tab current. Afterwards only adapter position 0 may keep the mark and the
        // gradient, even when its holder has been reused by other rows.
        searchInCategory();
        for (int n = 2; n <= 5; n++) newTab();
        row(open(R.id.c_, "TabDialog"), 0).performClick();
        idle();
        RecyclerView list = open(R.id.c_, "TabDialog").findViewById(R.id.tab_dialog_list);
        // Scrolling far past the end makes the last rows bind into holders that the first rows
        // used before.
        list.scrollBy(0, 10000);
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // After scrolling, only the adapter position tells which tab a row shows.
            boolean first = list.getChildAdapterPosition(row) == 0;
            assertEquals(first, marked(row));
            assertEquals(first, row.findViewById(R.id.g_).getBackground() instanceof GradientDrawable);
        }
    }

    /**
     * Closing a tab deletes its saved rows at once and picks the next tab on screen by its place
     * relative to the current one.
     */
    @Test
    public void closingTabsFollowsRemoveTabAndDropsTheirRows() {
        newTab();
        newTab();
        List<String> abc = tags();
        // The pause saves every tab's pages; the resume brings the activity back to running for
        // the taps that follow.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        for (String tag : abc) assertFalse(webRows(tag).isEmpty());

        // An earlier tab: the current one stays on screen, one place up.
        tap(row(open(R.id.c_, "TabDialog"), 0), R.id.cb);
        // Closing a in [a, b, c] while c is current leaves [b, c], with c now at index 1 and still
        // on screen.
        assertEquals(abc.subList(1, 3), tags());
        assertEquals(abc.get(2), current().getFragmentTag());
        // The closed tab's rows are already gone before any further pause.
        assertFalse(saved(abc.get(0)));
        assertTrue(saved(abc.get(1)) && saved(abc.get(2)));

        // The current tab, last: the one before it comes on screen (so the current index moved up).
        tap(main.getWindow().getDecorView(), R.id.c7);
        assertEquals(abc.subList(1, 2), tags());
        assertEquals(abc.get(1), current().getFragmentTag());
        assertFalse(saved(abc.get(2)));

        // The current tab with one after it: that one comes on screen.
        newTab();
        String d = current().getFragmentTag();
        // Switching to b puts d after the current tab, so closing b must show d.
        row(open(R.id.c_, "TabDialog"), 0).performClick();
        idle();
        tap(main.getWindow().getDecorView(), R.id.c7);
        assertEquals(1, tags().size());
        assertEquals(d, current().getFragmentTag());
        assertFalse(saved(abc.get(1)));

        // The only tab: a blank one takes its place.
        View only = row(open(R.id.c_, "TabDialog"), 0);
        // With a single tab, its row is the one marked.
        assertTrue(marked(only));
        tap(only, R.id.cb);
        assertEquals(1, tags().size());
        // A tag different from d shows that the replacement is a new tab, not the old one reused.
        assertNotEquals(d, tags().get(0));
        assertEquals(tags().get(0), current().getFragmentTag());
        assertFalse(saved(d));
        assertFalse(showing("TabDialog"));
    }

    /**
     * Close-all leaves one new tab with a tag not seen before, deletes every tab row and closes
     * the dialog.
     */
    @Test
    public void closeAllLeavesOneBlankTab() {
        newTab();
        newTab();
        List<String> old = tags();
        tap(open(R.id.c_, "TabDialog"), R.id.tab_dialog_close_all);
        assertEquals(1, tags().size());
        assertFalse(old.contains(tags().get(0)));
        assertEquals(tags().get(0), current().getFragmentTag());
        assertTrue(tabRows().isEmpty());
        assertFalse(showing("TabDialog"));
    }

    /**
     * A restart restores the saved tabs with their categories and pages; a later view intent adds
     * one tab after them, and the next pause saves all three.
     */
    @Test
    public void restartRestoresSavedTabsAndViewIntentAddsOne() throws Exception {
        newTab();
        Model model = searchInCategory();
        List<String> saved = tags();
        List<String> pages = pageUrls(current());
        // The category search gave the current tab a second page.
        assertEquals(2, pages.size());
        close();

        assertEquals(saved, rowTags());
        // Only the tab that has a category saves a model id; the plain first tab saves null.
        assertNull(tabRows().get(0).getModelId());
        assertEquals(model.getModelId(), tabRows().get(1).getModelId());
        // The untouched first tab saved a single page, the home url.
        assertEquals(AppGlobals.homeUrl, webRows(saved.get(0)).get(0).getUrl());
        assertEquals(pages.get(1), webRows(saved.get(1)).get(1).getUrl());

        // A new activity built with the same intent and no saved instance state can get its tabs
        // back only from the database.
        main = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        idle();
        assertEquals(saved, tags());
        // The tab that was current when the activity closed is shown again.
        assertEquals(saved.get(1), current().getFragmentTag());
        assertEquals(model.getModelId(), current().getCurrentModel().getModelId());
        assertEquals(pages, pageUrls(current()));
        close();

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/shared"))
                .setPackage(app.getPackageName());
        // The component comes from resolving the view intent against this package, so the launch
        // uses the activity declared to handle it.
        view.setComponent(app.getPackageManager().resolveActivity(view, 0).getComponentInfo().getComponentName());
        main = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        idle();
        List<String> three = tags();
        // The view intent's tab is appended after the two restored tabs and becomes current, with
        // the shared url loaded in its WebView.
        assertEquals(saved, three.subList(0, 2));
        assertEquals(3, three.size());
        assertEquals(three.get(2), current().getFragmentTag());
        assertEquals("https://example.org/shared", shadowOf(webView(current().getView())).getLastLoadedUrl());

        // Pausing with a restored category tab that was never shown still saves every tab.
        close();
        // All three tags are saved, including the restored category tab that was never shown in
        // this run.
        assertEquals(three, rowTags());
        assertEquals("https://example.org/shared", webRows(three.get(2)).get(0).getUrl());
    }

    /**
     * A restored tab kept hidden through two restarts must still save its category and both pages
     * each time, and get them back when it is finally shown.
     */
    @Test
    public void aTabNotShownKeepsItsCategoryAndPagesThroughRestarts() throws Exception {
        String first = current().getFragmentTag();
        Model model = searchInCategory();
        List<String> pages = pageUrls(current());
        newTab();
        String second = current().getFragmentTag();
        main.submit("https://plain.example.com/");
        idle();
        // A second round makes the save run from a tab that was itself restored and never shown.
        for (int restart = 0; restart < 2; restart++) {
            close();
            main = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
            idle();
            assertEquals(second, current().getFragmentTag());
        }
        assertEquals(model.getModelId(), tabRows().get(0).getModelId());
        assertEquals(2, webRows(first).size());
        assertEquals(1, webRows(second).size());

        row(open(R.id.c_, "TabDialog"), 0).performClick();
        idle();
        assertEquals(first, current().getFragmentTag());
        assertEquals(model.getModelId(), current().getCurrentModel().getModelId());
        assertEquals(pages, pageUrls(current()));
    }

    /**
     * Recreating from a saved Bundle must reuse the two tab fragments the fragment manager
     * restores rather than add new ones, so each tab appears once in AppGlobals.tabs and in the
     * dialog.
     */
    @Test
    public void recreatingFromSavedStateListsEachTabOnce() throws Exception {
        String[] urls = {"https://first.example.org/", "https://second.example.org/"};
        main.submit(urls[0]);
        newTab();
        main.submit(urls[1]);
        idle();
        List<String> saved = tags();
        Bundle state = new Bundle();
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        ins.callActivityOnPause(main);
        // The state is saved after the pause and before the stop.
        ins.callActivityOnSaveInstanceState(main, state);
        ins.callActivityOnStop(main);
        ins.callActivityOnDestroy(main);
        idle();

        main = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(state).get();
        idle();
        int held = 0;
        // Counts every QuarkFragment attached to the activity, so any duplicate created during
        // restore would raise the count above two.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof QuarkFragment) held++;
        assertEquals(2, held);
        assertEquals(saved, tags());
        assertEquals(saved.get(1), current().getFragmentTag());
        // No page title was received, so each tab's title is its url.
        assertEquals(urls[0], AppGlobals.tabs.get(0).getTitle());
        assertEquals(urls[1], AppGlobals.tabs.get(1).getTitle());
        View dialog = open(R.id.c_, "TabDialog");
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.tab_dialog_list)).getChildCount());
        assertEquals(urls[1], text(row(dialog, 1), R.id.fx));

        row(dialog, 0).performClick();
        idle();
        assertEquals(saved.get(0), current().getFragmentTag());
        assertEquals(urls[0], current().getCurrentUrl());
    }

    /**
     * The menu's bookmark item switches between adding and removing a bookmark for the current
     * page, changes its label and toast to match, and closes the menu.
     */
    @Test
    public void menuBookmarkTogglesOnCurrentPage() {
        main.submit("https://example.org/");
        idle();
        WebView web = webView(current().getView());
        // Robolectric loads no real page, so the title is delivered by hand through the WebView's
        // chrome client.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Example Domain");
        String url = current().getCurrentUrl();
        BookmarkDao bookmarks = (BookmarkDao) a_2.a(Bookmark.class);

        View menu = open(R.id.c9, "MenuDialog");
        // While the page has no bookmark, the item shows the add label.
        assertEquals(app.getString(R.string.ad), text(menu, R.id.g0));
        tap(menu, R.id.g0);
        List<Bookmark> all = bookmarks.a().loadAll();
        assertEquals(1, all.size());
        assertEquals("Example Domain", all.get(0).getName());
        assertEquals(url, all.get(0).getUrl());
        assertEquals(app.getString(R.string.ad), getTextOfLatestToast());
        assertFalse(showing("MenuDialog"));

        menu = open(R.id.c9, "MenuDialog");
        // Once the page is bookmarked, the label turns to the remove text, and the second tap
        // deletes the bookmark.
        assertEquals(app.getString(R.string.am), text(menu, R.id.g0));
        tap(menu, R.id.g0);
        assertTrue(bookmarks.a().loadAll().isEmpty());
        assertEquals(app.getString(R.string.c9), getTextOfLatestToast());
        assertFalse(showing("MenuDialog"));
    }

    /**
     * Each tap inverts AppGlobals.traceEnabled, stores the new value, shows the matching toast,
     * closes the menu and sets the page WebView's database storage to the same value; the loop
     * turns it off and then back on.
     */
    @Test
    public void menuNoTraceFlipsStoresToastsAndTellsPages() throws Exception {
        WebView web = webView(current().getView());
        String key = app.getString(R.string.dg);
        assertTrue(AppGlobals.traceEnabled);
        for (boolean trace : new boolean[]{false, true}) {
            tap(open(R.id.c9, "MenuDialog"), R.id.gd);
            assertEquals(trace, AppGlobals.traceEnabled);
            // The default is the opposite of the expected value, so this passes only if the key
            // was actually written.
            assertEquals(trace, PreferenceManager.getDefaultSharedPreferences(app).getBoolean(key, !trace));
            assertEquals(app.getString(trace ? R.string.de : R.string.df), getTextOfLatestToast());
            assertFalse(showing("MenuDialog"));
            assertEquals(trace, web.getSettings().getDatabaseEnabled());
        }
    }

    @Test
    public void menuOpensScreensAndRefreshes() {
        // open() hands back a menu that is still showing.
        int[] items = {R.id.gj, R.id.g1, R.id.g_};
        Class<?>[] screens = {SettingsActivity.class, RecordActivity.class, ModelActivity.class};
        for (int i = 0; i < items.length; i++) {
            tap(open(R.id.c9, "MenuDialog"), items[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start from its own tap.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        WebView web = webView(current().getView());
        int reloads = shadowOf(web).getReloadInvocations();
        // The refresh item reloads the current page's WebView exactly once and closes the menu.
        tap(open(R.id.c9, "MenuDialog"), R.id.ge);
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
        assertFalse(showing("MenuDialog"));
    }

    /**
     * The first back press only shows a toast. A press after the two-second window toasts again,
     * and a press inside the window finishes the activity.
     */
    @Test
    public void backTwiceWithinTwoSecondsExitsOutsideToastsAgain() throws Exception {
        main.onBackPressed();
        assertEquals(app.getString(R.string.db), getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // 2.5 s pass: MainModel keeps the last press (System.currentTimeMillis) in lastBackPressTime.
        Object model = field(field(main, "presenter"), "model");
        Field last = model.getClass().getDeclaredField("lastBackPressTime");
        last.setAccessible(true);
        // Moving the stored time back 2500 ms, more than the two seconds allowed, makes the next
        // press count as late.
        last.setLong(model, last.getLong(model) - 2500);
        // The reset clears the first toast, so the next check must see a new toast.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals(app.getString(R.string.db), getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // This press follows at once, well inside the window, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks up from the runtime class so that private and inherited fields are both found. If
        // no class declares the name, getSuperclass() eventually returns null and the loop ends in
        // a NullPointerException.
        for (Class<?> c = owner.getClass(); ; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f.get(owner);
                }
            }
        }
    }
}

/*
 * Drives the bookmarks and history screens end to end. Each test launches the app with
 * AppStart.launch, seeds rows through BookmarkModel or WebModel, opens RecordActivity from the
 * main menu, and then works one ViewPager page's list and dialogs. Results are checked in two
 * places: the rows on screen and the rows in the table. The helpers share state, because open sets
 * recordIntent, record, page and list, which rows, row, choose, delete and bookmarkDialog all
 * read, so open must run first. Clicks post their work to the main looper, so nearly every step
 * idles it before looking at the result.
 */
package com.veltenex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ljy.devring.a_2;
import com.veltenex.search.app.custom.dialog.ListChoiceDialog;
import com.veltenex.search.app.custom.dialog.TextDialog;
import com.veltenex.search.mvp.model.BookmarkModel;
import com.veltenex.search.mvp.model.WebModel;
import com.veltenex.search.mvp.model.db.dao.BookmarkDao;
import com.veltenex.search.mvp.model.db.dao.HistoryDao;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.view.activity.MainActivity;
import com.veltenex.search.mvp.view.activity.RecordActivity;
import com.veltenex.search.mvp.view.fragment.BookmarkFragment;
import com.veltenex.search.mvp.view.fragment.HistoryFragment;
import com.veltenex.search.mvp.view.fragment.QuarkFragment;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 7: the bookmarks and history screens, opened from MainActivity's menu. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private MainActivity main;
    /**
     * Kept so the open-bookmark test can hand RecordActivity's result back to main with
     * receiveResult.
     */
    private Intent recordIntent;
    private RecordActivity record;
    /**
     * The visible page's fragment; its child fragment manager holds the TextDialog and
     * BookmarkDialog fragments the helpers look up.
     */
    private Fragment page;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        main = AppStart.launch();
    }

    /** Menu, "bookmarks & history", then the given page (0 history, 1 bookmarks). */
    private void open(int index) {
        // Tapping R.id.c9 shows the fragment tagged "MenuDialog" once the looper idles; R.id.g1 in
        // that dialog then starts RecordActivity.
        main.findViewById(R.id.c9).performClick();
        idle();
        Fragment menu = main.getSupportFragmentManager().findFragmentByTag("MenuDialog");
        ((DialogFragment) menu).getDialog().findViewById(R.id.g1).performClick();
        // Robolectric records started activities instead of launching them, so the captured intent
        // is checked and then built by hand.
        recordIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), recordIntent.getComponent().getClassName());
        record = Robolectric.buildActivity(RecordActivity.class, recordIntent).setup().get();
        ((ViewPager) record.findViewById(R.id.he)).setCurrentItem(index);
        idle();
        Class<?> cls = index == 0 ? HistoryFragment.class : BookmarkFragment.class;
        // Scans all fragments for the page's class; if several match, the last one wins.
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) page = f;
        }
        // The list id depends on the page: R.id.e5 for history, R.id.e3 for bookmarks.
        list = page.getView().findViewById(index == 0 ? R.id.e5 : R.id.e3);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the shown rows; the empty view shows as its own text. */
    private List<String> rows() {
        // A child without R.id.gn is taken to be the empty view, and its first child's text is
        // used instead. An empty list therefore reads as a single entry, the empty-list label.
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.gn);
            texts.add(t != null ? t.getText().toString()
                    : ((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return texts;
    }

    private View row(int position) {
        idle();
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out, so
        // the looper is idled first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row, then the given entry (0 edit, 1 open) of the choice dialog it shows. */
    private void choose(int position, int which) {
        row(position).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the most recently shown dialog, which must be a showing
        // ListChoiceDialog.
        assertTrue(dialog instanceof ListChoiceDialog && dialog.isShowing());
        RecyclerView items = dialog.findViewById(R.id.list_choice_list);
        idle();
        // The dialog must offer exactly as many entries as R.array.a holds.
        assertEquals(record.getResources().getStringArray(R.array.a).length, items.getAdapter().getItemCount());
        items.findViewHolderForAdapterPosition(which).itemView.performClick();
        idle();
    }

    /** Long-presses a row and answers the confirm dialog. */
    private void delete(int position, boolean confirm) {
        // performLongClick returns true only when a long-click listener consumed the press, so
        // this proves the row handles it.
        assertTrue(row(position).performLongClick());
        idle();
        // The confirmation is a child fragment of the page tagged "TextDialog"; either button must
        // remove it, which the isAdded check below confirms.
        TextDialog dialog = (TextDialog) page.getChildFragmentManager().findFragmentByTag("TextDialog");
        assertTrue(dialog.isAdded());
        dialog.getView().findViewById(confirm ? R.id.text_dialog_confirm : R.id.text_dialog_cancel).performClick();
        idle();
        assertFalse(dialog.isAdded());
    }

    private View bookmarkDialog() {
        idle();
        // Uses the decor view of the dialog's window so findViewById reaches the R.id.bb and
        // R.id.be fields and the R.id.gh button.
        return ((DialogFragment) page.getChildFragmentManager()
                .findFragmentByTag("BookmarkDialog")).getDialog().getWindow().getDecorView();
    }

    private static String text(View dialog, int id) {
        return ((EditText) dialog.findViewById(id)).getText().toString();
    }

    private static void fill(View dialog, String name, String url) {
        ((EditText) dialog.findViewById(R.id.bb)).setText(name);
        ((EditText) dialog.findViewById(R.id.be)).setText(url);
        // R.id.gh submits both fields; the idle lets the list refresh before rows are read.
        dialog.findViewById(R.id.gh).performClick();
        idle();
    }

    /** Rows as the database holds them, past greenDAO's entity cache. */
    private static <T> List<T> stored(Class<T> cls) {
        // The raw AbstractDao cast lets one variable hold either DAO despite their different
        // entity types.
        AbstractDao<T, Long> dao = cls == Bookmark.class
                ? (AbstractDao) ((BookmarkDao) a_2.a(Bookmark.class)).a()
                : (AbstractDao) ((HistoryDao) a_2.a(History.class)).a();
        // detachAll empties greenDAO's identity scope, so loadAll builds fresh entities from the
        // table instead of returning cached objects the UI may have changed in memory.
        dao.detachAll();
        return dao.loadAll();
    }

    private static Bookmark seed(String name, String url) {
        // A null id lets the database assign one; callers read it back with getBookmarkId after
        // the save.
        Bookmark b = new Bookmark(null, name, url, "#FF3366");
        new BookmarkModel().saveBookmark(b);
        return b;
    }

    private static void visit(String title, String url) {
        // Both visits carry the same time, 0L.
        new WebModel().saveHistory(new History(null, title, url, 0L));
    }

    @Test
    public void bookmarkAddShowsAndStoresTheNewRow() {
        open(1);
        // With no bookmarks, the only row is the empty-list label.
        assertEquals(Arrays.asList(record.getString(R.string.label_empty_list)), rows());
        // R.id.cs opens the bookmark dialog for a new entry.
        page.getView().findViewById(R.id.cs).performClick();
        fill(bookmarkDialog(), "Docs", "https://docs.example/");
        assertEquals(Arrays.asList("Docs"), rows());
        List<Bookmark> saved = stored(Bookmark.class);
        assertEquals(1, saved.size());
        assertEquals("Docs", saved.get(0).getName());
        assertEquals("https://docs.example/", saved.get(0).getUrl());
    }

    @Test
    public void bookmarkEditShowsTheRowsValuesAndStoresInPlace() {
        long alpha = seed("Alpha", "https://alpha.example/").getBookmarkId();
        long beta = seed("Beta", "https://beta.example/").getBookmarkId();
        open(1);
        // Row 0 is Alpha and entry 0 is edit, so the dialog must open filled with Alpha's values.
        choose(0, 0);
        View dialog = bookmarkDialog();
        assertEquals("Alpha", text(dialog, R.id.bb));
        assertEquals("https://alpha.example/", text(dialog, R.id.be));
        fill(dialog, "Alpha 2", "https://alpha2.example/");
        // the reused dialog shows the second row, not the text typed before
        choose(1, 0);
        dialog = bookmarkDialog();
        assertEquals("Beta", text(dialog, R.id.bb));
        assertEquals("https://beta.example/", text(dialog, R.id.be));
        fill(dialog, "Beta 2", "https://beta2.example/");
        assertEquals(Arrays.asList("Alpha 2", "Beta 2"), rows());
        page.getView().findViewById(R.id.cs).performClick();
        // Joining both fields gives "" only when both are blank, so the add dialog keeps none of
        // the last edit's values.
        assertEquals("", text(bookmarkDialog(), R.id.bb) + text(bookmarkDialog(), R.id.be));
        List<Bookmark> saved = stored(Bookmark.class);
        assertEquals(2, saved.size());
        // Unchanged ids show that each edit updated its row in place rather than inserting a new
        // one.
        assertEquals(alpha, (long) saved.get(0).getBookmarkId());
        assertEquals("Alpha 2", saved.get(0).getName());
        assertEquals("https://alpha2.example/", saved.get(0).getUrl());
        assertEquals(beta, (long) saved.get(1).getBookmarkId());
        assertEquals("https://beta2.example/", saved.get(1).getUrl());
    }

    @Test
    public void bookmarkEditLeftWithBackThenAddStoresANewRow() {
        long alpha = seed("Alpha", "https://alpha.example/").getBookmarkId();
        open(1);
        choose(0, 0);
        assertEquals("Alpha", text(bookmarkDialog(), R.id.bb));
        ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("BookmarkDialog")).getDialog().onBackPressed();
        idle();
        page.getView().findViewById(R.id.cs).performClick();
        View dialog = bookmarkDialog();
        assertEquals("", text(dialog, R.id.bb) + text(dialog, R.id.be));
        fill(dialog, "Gamma", "https://gamma.example/");
        assertEquals(Arrays.asList("Alpha", "Gamma"), rows());
        List<Bookmark> saved = stored(Bookmark.class);
        assertEquals(2, saved.size());
        assertEquals(alpha, (long) saved.get(0).getBookmarkId());
        assertEquals("https://alpha.example/", saved.get(0).getUrl());
        assertEquals("Gamma", saved.get(1).getName());
    }

    @Test
    public void bookmarkOpenReturnsItsUrlAndMainOpensItInANewTab() {
        seed("Alpha", "https://alpha.example/");
        open(1);
        // The tab count before the result is used to tell which tab is new.
        int tabs = tabs().size();
        choose(0, 1);
        assertTrue(record.isFinishing());
        // Result code 1284, with the URL under the extra key "1284", is what RecordActivity
        // finishes with; the same pair is passed on to main below.
        assertEquals(1284, shadowOf(record).getResultCode());
        Intent data = shadowOf(record).getResultIntent();
        assertEquals("https://alpha.example/", data.getStringExtra("1284"));

        // Loading happens asynchronously, so the loop idles up to 100 times until the newest tab's
        // shown WebView reports this URL as last loaded.
        shadowOf(main).receiveResult(recordIntent, 1284, data);
        String loaded = null;
        for (int i = 0; i < 100 && !"https://alpha.example/".equals(loaded); i++) {
            idle();
            List<QuarkFragment> now = tabs();
            WebView web = now.size() > tabs ? find(now.get(now.size() - 1).getView()) : null;
            loaded = web == null ? null : shadowOf(web).getLastLoadedUrl();
        }
        assertEquals(tabs + 1, tabs().size());
        // The new tab sits at the old count's index and must be the visible one.
        assertTrue(tabs().get(tabs).isVisible());
        assertEquals("https://alpha.example/", loaded);
    }

    @Test
    public void bookmarkDeleteAsksFirstAndCancelKeepsTheRow() {
        seed("Alpha", "https://alpha.example/");
        long beta = seed("Beta", "https://beta.example/").getBookmarkId();
        open(1);
        // Cancel leaves both rows and both table entries. Confirming then removes row 0 (Alpha),
        // and the surviving row must keep Beta's id.
        delete(0, false);
        assertEquals(Arrays.asList("Alpha", "Beta"), rows());
        assertEquals(2, stored(Bookmark.class).size());
        delete(0, true);
        assertEquals(Arrays.asList("Beta"), rows());
        List<Bookmark> saved = stored(Bookmark.class);
        assertEquals(1, saved.size());
        assertEquals(beta, (long) saved.get(0).getBookmarkId());
    }

    @Test
    public void historyListsNewestFirstAndTapReturnsTheUrl() {
        visit("Older", "https://older.example/");
        visit("Newer", "https://newer.example/");
        open(0);
        // Newer was saved second but is listed first, so row(1) is Older, and tapping it returns
        // Older's URL.
        assertEquals(Arrays.asList("Newer", "Older"), rows());
        row(1).performClick();
        assertTrue(record.isFinishing());
        assertEquals(1284, shadowOf(record).getResultCode());
        assertEquals("https://older.example/", shadowOf(record).getResultIntent().getStringExtra("1284"));
    }

    @Test
    public void historyDeleteAsksFirstAndCancelKeepsTheRow() {
        visit("Older", "https://older.example/");
        visit("Newer", "https://newer.example/");
        open(0);
        // R.id.ct must stay visible while any history remains and turn GONE once the last row is
        // deleted.
        View clear = page.getView().findViewById(R.id.ct);
        delete(0, false);
        assertEquals(Arrays.asList("Newer", "Older"), rows());
        assertEquals(2, stored(History.class).size());
        delete(0, true);
        assertEquals(Arrays.asList("Older"), rows());
        assertEquals("https://older.example/", stored(History.class).get(0).getUrl());
        assertEquals(View.VISIBLE, clear.getVisibility());
        delete(0, true);
        assertEquals(0, stored(History.class).size());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void historyClearAllEmptiesListAndTableAndHidesItself() {
        visit("Older", "https://older.example/");
        visit("Newer", "https://newer.example/");
        open(0);
        View clear = page.getView().findViewById(R.id.ct);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // No confirmation is answered here; one click must empty both the list and the table.
        clear.performClick();
        assertEquals(Arrays.asList(record.getString(R.string.label_empty_list)), rows());
        assertEquals(0, stored(History.class).size());
        assertEquals(View.GONE, clear.getVisibility());
    }

    /**
     * Collects main's QuarkFragment tabs in the order the fragment manager lists them.
     */
    private List<QuarkFragment> tabs() {
        List<QuarkFragment> tabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuarkFragment) tabs.add((QuarkFragment) f);
        }
        return tabs;
    }

    /**
     * Depth-first search. A WebView found inside a group is returned only if isShown, so hidden
     * tabs' views are skipped, but a root that is itself a WebView is returned without that check.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = find(((ViewGroup) view).getChildAt(i));
                if (w != null && w.isShown()) return w;
            }
        }
        return null;
    }
}

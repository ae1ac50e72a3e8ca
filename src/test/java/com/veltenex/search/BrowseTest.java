package com.veltenex.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veltenex.search.app.custom.adapter.WebFragmentPagerAdapter;
import com.veltenex.search.app.custom.dialog.SearchDialog;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.app.util.UrlUtils;
import com.veltenex.search.mvp.model.ModelsModel;
import com.veltenex.search.mvp.model.WebModel;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.view.activity.MainActivity;
import com.veltenex.search.mvp.view.fragment.QuarkFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

/** Issue 5: browse, search, template search and history, from the main screen AppStart opens. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    private static final String PAGE = "https://example.org/a";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppStart.launch();
    }

    @Test
    public void newTabLoadsHomeAndRefreshReloads() {
        WebView web = web(0);
        assertEquals(AppGlobals.homeUrl, shadowOf(web).getLastLoadedUrl());
        main.findViewById(R.id.c8).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void backStepsThroughPageHistoryBeforeTheExitRule() {
        ShadowWebView web = shadowOf(web(0));
        web.pushEntryToHistory(AppGlobals.homeUrl);
        web.pushEntryToHistory(PAGE);
        main.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(0, ShadowToast.shownToastCount());
        main.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
    }

    @Test
    public void swipesGoBackAndForwardWhenThePageCan() {
        WebView web = web(0);
        shadowOf(web).pushEntryToHistory(AppGlobals.homeUrl);
        shadowOf(web).pushEntryToHistory(PAGE);
        swipe(true);
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        finished(web, PAGE);
        swipe(false);
        assertEquals(0, shadowOf(web).getGoForwardInvocations());
        swipe(true);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        finished(web, AppGlobals.homeUrl);
        swipe(true);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        swipe(false);
        assertEquals(1, shadowOf(web).getGoForwardInvocations());
    }

    @Test
    public void pageEventsUpdateStateIconTitleAndButtons() {
        WebView web = web(0);
        View page = pages().getFragment(0).getView();
        ImageView state = page.findViewById(R.id.cm);
        TextView title = page.findViewById(R.id.gm);
        View close = main.findViewById(R.id.c7);
        View refresh = main.findViewById(R.id.c8);
        started(web, AppGlobals.homeUrl);
        assertEquals(View.GONE, close.getVisibility());
        assertEquals("", title.getText().toString());
        started(web, PAGE);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals(PAGE, title.getText().toString());
        assertEquals(R.drawable.ic_page_refresh_normal, shadowOf(state.getDrawable()).getCreatedFromResId());
        finished(web, PAGE);
        assertEquals(R.drawable.ic_https, shadowOf(state.getDrawable()).getCreatedFromResId());
        started(web, AppGlobals.homeUrl);
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(View.GONE, refresh.getVisibility());
    }

    @Test
    public void searchLoadsTypedUrlOrEngineUrlAndSkipsEmptyAndCurrentTitle() {
        WebView web = web(0);
        SearchDialog dialog = openSearch();
        assertEquals(AppGlobals.homeUrl, input(dialog).getText().toString());
        submit(dialog, " Example.ORG/Path ");
        assertFalse(dialog.isAdded());
        assertEquals("http://example.org/path", shadowOf(web).getLastLoadedUrl());

        dialog = openSearch();
        assertEquals("http://example.org/path", input(dialog).getText().toString());
        web.loadUrl("about:blank");
        submit(dialog, "http://example.org/path");
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        assertFalse(dialog.isAdded());
        submit(openSearch(), "");
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());

        String engine = main.getResources().getStringArray(R.array.c)[0];
        submit(openSearch(), "two words");
        assertEquals(String.format(engine, "two words"), shadowOf(web).getLastLoadedUrl());
        PreferenceManager.getDefaultSharedPreferences(main).edit()
                .putString(main.getString(R.string.cc), "https://find.example.net/?k=%s").commit();
        submit(openSearch(), "cats");
        assertEquals("https://find.example.net/?k=cats", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void categorySearchOpensOnePagePerEntryInOrder() {
        SearchDialog dialog = openSearch();
        pickCategory(dialog, 1);
        assertEquals("Web", ((TextView) dialog.getView().findViewById(R.id.search_category)).getText());
        submit(dialog, "it's");
        assertEquals(3, pages().getCount());
        assertEquals(3, tab().getTagCount());
        TabLayout bar = tab().getView().findViewById(R.id.fm);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Bing", bar.getTabAt(0).getText());
        assertEquals("DuckDuckGo", bar.getTabAt(1).getText());
        assertEquals("Brave", bar.getTabAt(2).getText());
        assertEquals("https://www.bing.com/search?q=it's", shadowOf(web(0)).getLastLoadedUrl());
        pager().setCurrentItem(1);
        idle();
        assertEquals("https://duckduckgo.com/?q=it's", shadowOf(web(1)).getLastLoadedUrl());
        pager().setCurrentItem(2);
        idle();
        WebView script = web(2);
        assertEquals("https://search.brave.com/", shadowOf(script).getLastLoadedUrl());
        finished(script, "https://search.brave.com/");
        String js = shadowOf(script).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:var i=document.querySelector"));
        assertTrue(js, js.contains("i.value='it\\u0027s'"));

        // a second search reuses the pages: the shown one loads the entry formatted anew
        submit(openSearch(), "dogs");
        assertEquals(3, pages().getCount());
        assertEquals("https://www.bing.com/search?q=dogs", shadowOf(web(0)).getLastLoadedUrl());

        // the history pseudo-category clears the model: one page, the engine
        dialog = openSearch();
        pickCategory(dialog, 0);
        submit(dialog, "cats");
        assertEquals(1, pages().getCount());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(String.format(main.getResources().getStringArray(R.array.c)[0], "cats"),
                shadowOf(web(0)).getLastLoadedUrl());
    }

    @Test
    public void categoryWithNoEntriesKeepsOnePage() {
        Model empty = new Model(4, null, "Empty", "", "#112233", "#445566");
        new ModelsModel().insertModels(Arrays.asList(empty));
        main.notifyModelChanged(empty);
        main.submit("cats");
        idle();
        assertEquals(1, pages().getCount());
        main.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void finishedPagesOtherThanHomeGoToHistoryOnlyWithTraceOn() {
        WebView web = web(0);
        assertTrue(AppGlobals.traceEnabled);
        finished(web, AppGlobals.homeUrl);
        finished(web, PAGE);
        assertEquals(1, new WebModel().loadHistory().size());
        assertEquals(PAGE, new WebModel().loadHistory().get(0).getUrl());
        AppGlobals.traceEnabled = false;
        try {
            finished(web, "https://example.org/b");
            assertEquals(1, new WebModel().loadHistory().size());
        } finally {
            AppGlobals.traceEnabled = true;
        }
    }

    @Test
    public void urlRules() {
        assertTrue(UrlUtils.isUrl("example.org/a"));
        assertTrue(UrlUtils.isUrl("HTTPS://x"));
        assertFalse(UrlUtils.isUrl("two words.org"));
        assertFalse(UrlUtils.isUrl("cats"));
        assertEquals("http://example.org", UrlUtils.formatUrl(" example.org"));
        assertEquals("file:///android_asset/tips.html", UrlUtils.formatUrl("file:///android_asset/tips.html"));
        assertEquals("a b", UrlUtils.formatQuery("  a b "));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private QuarkFragment tab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuarkFragment && f.isVisible()) return (QuarkFragment) f;
        }
        throw new AssertionError("no tab shown");
    }

    private ViewPager pager() {
        return tab().getView().findViewById(R.id.hd);
    }

    private WebFragmentPagerAdapter pages() {
        return (WebFragmentPagerAdapter) pager().getAdapter();
    }

    private WebView web(int page) {
        WebView web = find(pages().getFragment(page).getView(), WebView.class);
        assertNotNull(web);
        return web;
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void started(WebView web, String url) {
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
    }

    private static void finished(WebView web, String url) {
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    private static void touch(View v, float... xy) {
        int[] act = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xy.length; i += 2) {
            int a = i == 0 ? 0 : i == xy.length - 2 ? 2 : 1;
            v.dispatchTouchEvent(MotionEvent.obtain(0, i, act[a], xy[i], xy[i + 1], 0));
        }
        idle();
    }

    /** A drag from the left edge rightwards (back) or from the right edge leftwards (forward). */
    private void swipe(boolean fromLeft) {
        View frame = main.findViewById(R.id.bu);
        float w = frame.getWidth(), from = fromLeft ? 2 : w - 2, to = w - from;
        touch(frame, from, 100, (from + to) / 2, 100, to, 100, to, 100);
    }

    /** A tap on the bottom bar. */
    private SearchDialog openSearch() {
        touch(main.findViewById(R.id.hf), 20, 10, 20, 10);
        SearchDialog dialog = (SearchDialog) main.getSupportFragmentManager().findFragmentByTag("SearchDialog");
        assertTrue(dialog != null && dialog.isAdded());
        return dialog;
    }

    private static EditText input(SearchDialog dialog) {
        return dialog.getView().findViewById(R.id.search_input);
    }

    private static void submit(SearchDialog dialog, String query) {
        input(dialog).setText(query);
        dialog.getView().findViewById(R.id.search_submit).performClick();
        idle();
    }

    /** Opens the category chips and taps row {@code row} (0 = the history pseudo-category). */
    private static void pickCategory(SearchDialog dialog, int row) {
        dialog.getView().findViewById(R.id.search_category).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.e6);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 500);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }
}

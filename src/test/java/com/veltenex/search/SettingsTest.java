/*
 * Checks the settings screen opened from the main menu and its effect on the page already open in
 * MainActivity. start launches the app, opens SettingsActivity through the menu and keeps the
 * intent, so open can build a fresh screen to prove that values persist. Tests reach rows by fixed
 * position and check several things: the shown summary, the stored value read with
 * a_2.g().a().b(key, default), the title left in UiUtils.titleState, and finally the main
 * activity's shown WebView. That last check goes through waitFor, which polls, because the page
 * takes up changes asynchronously; all other steps just idle the main looper.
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.ljy.devring.a_2;
import com.veltenex.search.app.custom.dialog.CustomInputDialog;
import com.veltenex.search.app.custom.dialog.ListChoiceDialog;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.app.util.UiUtils;
import com.veltenex.search.mvp.view.activity.MainActivity;
import com.veltenex.search.mvp.view.activity.SettingsActivity;
import com.veltenex.search.mvp.view.fragment.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Issue 9: the settings screen, opened from MainActivity's menu, and what open pages do with it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    // rows in the order of res/xml/d.xml
    private static final int JS = 0, ZOOM = 1, FONT = 2, AGENT = 3, HOME = 4, ENGINE = 5;

    private MainActivity main;
    private SettingsActivity settings;
    private RecyclerView list;
    /**
     * Captured once in start; open and the recreate test reuse it to build new SettingsActivity
     * instances.
     */
    private Intent intent;

    @Before
    public void start() throws Exception {
        main = AppStart.launch();
        main.findViewById(R.id.c9).performClick();
        idle();
        dialogView(main, "MenuDialog").findViewById(R.id.gj).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        open();
    }

    /** Builds the settings screen from the intent MainActivity started. */
    private void open() {
        settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();
        // The list is the SettingsFragment's own list view, taken from the fragment in container
        // R.id.bw.
        list = ((SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.bw)).getListView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, idling the looper and sleeping 10 ms each round (about 2 s of
        // real time), then asserts, so a timeout fails with the condition still false.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View dialogView(MainActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return ((DialogFragment) f).getDialog().getWindow().getDecorView();
    }

    private View row(int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String shown(int position) {
        // R.id.gp holds the row's summary text.
        return ((TextView) row(position).findViewById(R.id.gp)).getText().toString();
    }

    /** Taps a list row, checks its dialog offers the given number of entries, and taps one. */
    private void choose(int position, int entries, int which) {
        row(position).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ListChoiceDialog && dialog.isShowing());
        RecyclerView items = dialog.findViewById(R.id.list_choice_list);
        idle();
        assertEquals(entries, items.getAdapter().getItemCount());
        items.findViewHolderForAdapterPosition(which).itemView.performClick();
        idle();
        // Picking an entry must also close the choice dialog.
        assertFalse(dialog.isShowing());
    }

    /** Picks a list's last (custom) entry, checks the input opens with the stored text, types a value. */
    private void custom(int position, int entries, String before, String value) {
        // The custom entry is always the last one, at index entries - 1.
        choose(position, entries, entries - 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomInputDialog && dialog.isShowing());
        EditText edit = dialog.findViewById(R.id.custom_input_edit);
        // before is the custom text stored by an earlier entry, "" the first time.
        assertEquals(before, edit.getText().toString());
        edit.setText(value);
        dialog.findViewById(R.id.custom_input_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private String str(int id) {
        return settings.getString(id);
    }

    /** The platform view under the current tab's X5 page. */
    private WebView page() {
        // Searches from main's decor view, so after a tab switch it yields the newly shown tab's
        // WebView.
        return find(main.getWindow().getDecorView());
    }

    private WebSettings web() {
        return page().getSettings();
    }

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

    @Test
    public void switchesStoreUnderTheWebViewKeysAndOpenPageApplies() throws Exception {
        // R.id.fl is the switch inside a row; both switches start on, and the page starts with
        // JavaScript and zoom enabled.
        Switch js = row(JS).findViewById(R.id.fl);
        Switch zoom = row(ZOOM).findViewById(R.id.fl);
        assertTrue(js.isChecked() && zoom.isChecked());
        assertTrue(web().getJavaScriptEnabled() && web().supportZoom() && web().getBuiltInZoomControls());

        row(JS).performClick();
        assertFalse(js.isChecked());
        // Reading with default true means false can only come from a stored false, not from a
        // missing key.
        assertFalse(a_2.g().a().b(str(R.string.d7), true));
        assertEquals(str(R.string.bp), UiUtils.titleState.getTitle());
        waitFor(() -> !web().getJavaScriptEnabled() && !web().getJavaScriptCanOpenWindowsAutomatically());

        row(ZOOM).performClick();
        assertFalse(zoom.isChecked());
        assertFalse(a_2.g().a().b(str(R.string.d8), true));
        assertEquals(str(R.string.dm), UiUtils.titleState.getTitle());
        waitFor(() -> !web().supportZoom() && !web().getBuiltInZoomControls());

        row(JS).performClick();
        // Here the default is false, so true proves the value was written back.
        assertTrue(a_2.g().a().b(str(R.string.d7), false));
        waitFor(() -> web().getJavaScriptEnabled());
        // A freshly built screen must show JavaScript on and zoom still off, taken from storage.
        open();
        assertTrue(((Switch) row(JS).findViewById(R.id.fl)).isChecked());
        assertFalse(((Switch) row(ZOOM).findViewById(R.id.fl)).isChecked());

        // the menu's no-trace switch reaches the page the same way
        assertTrue(web().getDatabaseEnabled());
        // R.id.c9 opens the menu and R.id.gd toggles there; the page's database support must then
        // turn off.
        main.findViewById(R.id.c9).performClick();
        idle();
        dialogView(main, "MenuDialog").findViewById(R.id.gd).performClick();
        assertEquals(str(R.string.dd), UiUtils.titleState.getTitle());
        waitFor(() -> !web().getDatabaseEnabled());
    }

    @Test
    public void recycledSwitchRowKeepsTheOtherSwitchStored() {
        // JavaScript is switched off so its row view holds an unchecked switch before being
        // rebound.
        row(JS).performClick();
        assertFalse(a_2.g().a().b(str(R.string.d7), true));
        // the list binds the zoom switch (on) to the row view the JavaScript switch (off) used
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(JS);
        // Binding the zoom row (stored on) into this holder flips its switch to checked. The
        // following asserts prove that this flip does not write to the JavaScript key.
        list.getAdapter().bindViewHolder(holder, ZOOM);
        assertTrue(((Switch) holder.itemView.findViewById(R.id.fl)).isChecked());
        assertFalse(a_2.g().a().b(str(R.string.d7), true));
    }

    @Test
    public void recreatedScreenShowsOneSettingsList() {
        // After recreate there must be exactly one SettingsFragment, and R.id.bw must hold a
        // single child.
        ActivityController<SettingsActivity> controller =
                Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        controller.recreate();
        idle();
        settings = controller.get();
        assertEquals(1, settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingsFragment).count());
        assertEquals(1, ((ViewGroup) settings.findViewById(R.id.bw)).getChildCount());
    }

    @Test
    public void fontSizeListShowsChosenEntryAndOpenPageApplies() throws Exception {
        String[] names = settings.getResources().getStringArray(R.array.font_size_names);
        assertEquals(names[0], shown(FONT));
        // By default the summary is names[0] and the page's text zoom is 100.
        assertEquals(100, web().getTextZoom());
        // Entry 3 must store "110" under R.string.bg and bring the page's text zoom to 110.
        choose(FONT, names.length, 3);
        assertEquals(names[3], shown(FONT));
        assertEquals("110", a_2.g().a().b(str(R.string.bg), ""));
        assertEquals(str(R.string.bg), UiUtils.titleState.getTitle());
        waitFor(() -> web().getTextZoom() == 110);
        open();
        assertEquals(names[3], shown(FONT));
    }

    @Test
    public void listedUserAgentReplacesPlatformPartCustomReplacesAll() throws Exception {
        String normal = a_2.g().a().b("userAgentNormal", "");
        // The page's default agent is the stored "userAgentNormal" string followed by a fixed
        // suffix.
        assertEquals(normal + " SearchCraft QuarkSearch/1.0 ", web().getUserAgentString());
        String[] agents = settings.getResources().getStringArray(R.array.k);
        int entries = agents.length + 1;

        choose(AGENT, entries, 1);
        assertEquals(settings.getResources().getStringArray(R.array.user_agent_names)[1], shown(AGENT));
        assertEquals(agents[1], a_2.g().a().b(str(R.string.di), ""));
        assertEquals(str(R.string.di), UiUtils.titleState.getTitle());
        // The platform part lies between the first '(' and ')'. For example "X (A; B) Y" with
        // agents[1] = "C" gives "X (C) Y".
        String platform = normal.substring(normal.indexOf('(') + 1, normal.indexOf(')'));
        String listed = normal.replace(platform, agents[1]);
        // The replacement must change the string, or the wait below would succeed at once.
        assertFalse(listed.equals(normal));
        waitFor(() -> listed.equals(web().getUserAgentString()));

        custom(AGENT, entries, "", "TestAgent/2.0");
        assertEquals(str(R.string.b2), shown(AGENT));
        assertEquals("TestAgent/2.0", a_2.g().a().b(str(R.string.dh), ""));
        // A custom agent stores the index agents.length, one past the listed entries, alongside
        // the text under R.string.dh.
        assertEquals(agents.length, a_2.g().a().b(str(R.string.af), 0));
        waitFor(() -> "TestAgent/2.0".equals(web().getUserAgentString()));
    }

    @Test
    public void homePageListedThenCustomOpensInTheNextNewTab() throws Exception {
        String[] urls = settings.getResources().getStringArray(R.array.e);
        int entries = urls.length + 1;
        choose(HOME, entries, 1);
        assertEquals(settings.getResources().getStringArray(R.array.home_page_names)[1], shown(HOME));
        assertEquals(str(R.string.bn), UiUtils.titleState.getTitle());
        // homeUrl is a shared global that the page side updates, so it is polled rather than read
        // once.
        waitFor(() -> urls[1].equals(AppGlobals.homeUrl));

        // the custom entry is the one past the list: its stored index equals the array's length
        custom(HOME, entries, "", "https://home.example/");
        assertEquals(str(R.string.b2), shown(HOME));
        assertEquals(urls.length, a_2.g().a().b(str(R.string.bo), 0));
        assertEquals("https://home.example/", a_2.g().a().b(str(R.string.bm), ""));
        waitFor(() -> "https://home.example/".equals(AppGlobals.homeUrl));
        // opened again, the input shows the stored value
        custom(HOME, entries, "https://home.example/", "https://home2.example/");
        waitFor(() -> "https://home2.example/".equals(AppGlobals.homeUrl));

        WebView old = page();
        // R.id.c_ opens the TabDialog, and tab_dialog_new opens a tab.
        main.findViewById(R.id.c_).performClick();
        idle();
        dialogView(main, "TabDialog").findViewById(R.id.tab_dialog_new).performClick();
        // The new tab counts only once a different shown WebView exists and it has loaded the
        // latest custom home page.
        waitFor(() -> page() != old && page() != null
                && "https://home2.example/".equals(shadowOf(page()).getLastLoadedUrl()));
    }

    @Test
    public void searchEngineChoiceUsedByNextSearchAndBackCloses() throws Exception {
        // Engines are format strings that take the query; names are their labels, and the summary
        // starts at names[0].
        String[] engines = settings.getResources().getStringArray(R.array.c);
        String[] names = settings.getResources().getStringArray(R.array.engine_names);
        assertEquals(names[0], shown(ENGINE));
        choose(ENGINE, names.length, 1);
        assertEquals(names[1], shown(ENGINE));
        assertEquals(engines[1], a_2.g().a().b(str(R.string.cc), ""));

        assertEquals(str(R.string.cf), ((com.wuhenzhizao.titlebar.widget.CommonTitleBar)
                settings.findViewById(R.id.gx)).getCenterTextView().getText().toString());
        ((ViewGroup) settings.findViewById(R.id.gx)).getChildAt(0).performClick();
        assertTrue(settings.isFinishing());

        main.submit("kittens");
        // The next search must load engines[1] formatted with "kittens", proving the choice
        // reaches main.
        waitFor(() -> String.format(engines[1], "kittens").equals(shadowOf(page()).getLastLoadedUrl()));
    }
}

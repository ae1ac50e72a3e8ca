/*
 * Runs the browser's main screen, keeping open tabs as QuarkFragments in the tabs list and showing
 * one at a time, currentFragment, in container R.id.bu through switchFragment. Tabs come back from
 * the Bundle's fragment tags or from presenter records, and onPause rewrites those records from
 * the live list, reading the title for tab i at AppGlobals.tabs index i. A three-page ViewPager
 * acts as a gesture bar: reaching an edge page goes back or forward, a tap opens the search dialog
 * and an upward drag opens the slide layout. EventBus page events are filtered by the current page
 * tag before swipe and button state change.
 */
package com.veltenex.search.mvp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veltenex.search.R;
import com.veltenex.search.app.state.DefaultState;
import com.veltenex.search.app.state.NavigationState;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.app.util.UiUtils;
import com.veltenex.search.app.util.UrlUtils;
import com.veltenex.search.app.custom.adapter.ViewListPagerAdapter;
import com.veltenex.search.app.custom.dialog.MenuDialog;
import com.veltenex.search.app.custom.dialog.SearchDialog;
import com.veltenex.search.app.custom.dialog.TabDialog;
import com.veltenex.search.app.custom.layout.MirrorSwipeBackLayout;
import com.veltenex.search.app.custom.layout.SlideLayout;
import com.veltenex.search.app.custom.list.QuarkList;
import com.veltenex.search.injection.activity.MainActivityComponent;
import com.veltenex.search.di.provider.SearchModule;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.presenter2.MainPresenter;
import com.veltenex.search.mvp.view.activity.base.BaseActivity;
import com.veltenex.search.mvp.view.contract.ActivityView;
import com.veltenex.search.mvp.view.fragment.QuarkFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dagger.Lazy;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter>
        implements View.OnClickListener, View.OnTouchListener,
        MenuDialog.MenuListener, SearchDialog.OnSearchListener, SearchDialog.OnViewListener,
        TabDialog.OnTabListener, MirrorSwipeBackLayout.SwipeBackListener,
        SlideLayout.OnSlideLayoutListener, ActivityView {


    @BindView(R.id.bu)
    MirrorSwipeBackLayout frameMain;
    @BindView(R.id.cx)
    SlideLayout searchLayout;
    @BindView(R.id.c9)
    ImageButton imageButtonSettings;
    @BindView(R.id.c_)
    ImageButton imageButtonStack;
    @BindView(R.id.c8)
    ImageButton imageButtonRefresh;
    @BindView(R.id.c7)
    ImageButton imageButtonClose;
    @BindView(R.id.hf)
    ViewPager viewPageTab;
    @BindView(R.id.cy)
    LinearLayout layoutTabBar;
    /**
     * Open tabs in display order; currentTabIndex points into this list, and whenever the last tab
     * closes the list is refilled with a blank tab rather than left empty.
     */
    Lazy<QuarkList> tabs;
    Lazy<MenuDialog> menuDialogHolder;
    Lazy<SearchDialog> searchDialogHolder;
    Lazy<TabDialog> tabDialogHolder;
    /**
     * Scratch list that onPause fills with one TabRecord per tab, hands to the presenter and
     * clears again.
     */
    Lazy<List<TabRecord>> savedTabsHolder;
    private ViewConfiguration viewConfiguration;
    private QuarkFragment currentFragment;
    private float downX;
    private float downY;
    private float lastY;
    /**
     * touchState stays 0 while a pager gesture still counts as a tap and becomes -1 once it moves
     * past the slop or mostly vertically.
     */
    private int touchState = 0, currentTabIndex = 0;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Pages 0 and 2 act as back and forward triggers; page 1 is the resting page, so
            // selecting it navigates nothing.
            switch (position) {
                case 0:
                    currentFragment.showPreviousPage();
                    break;
                case 1:
                    break;
                case 2:
                    currentFragment.showNextPage();
                    break;
                default:
                    break;
            }
            updateSwipeEnabled();
            searchDialogHolder.get().setCurrentUrl(currentFragment.getCurrentUrl());
            // Snapping back to the middle page keeps both edge pages reachable for the next swipe;
            // the selection of page 1 this causes only refreshes swipe state and the dialog's URL.
            viewPageTab.setCurrentItem(1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Any change of scroll state, including the start of a drag, closes the slide layout.
            searchLayout.close();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.a2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 注入依赖
        MainActivityComponent.builder().searchModule(new SearchModule(this)).build()
                .inject(MainActivity.this);
        // Both swipe directions start off; updateSwipeEnabled turns each on once the current tab
        // is ready and has history in that direction.
        frameMain.setLeftSwipeEnable(false);
        frameMain.setRightSwipeEnable(false);
        initTabPager();
    }

    @Override
    protected void initViews() {
        // Runs on every onResume and again after each denial, so the storage permissions are asked
        // for until granted or refused with never-ask, which finishes the activity.
        presenter.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /**
     * 恢复tab
     */
    private void restoreTabs(Bundle savedInstanceState) {
        ArrayList<String> tabTags;

        // Saved state is used only when it holds a positive tab count and the tag list; otherwise
        // tabs come from the stored records.
        if (savedInstanceState != null) {
            int tabSize = savedInstanceState.getInt("tabSize", 0);
            tabTags = savedInstanceState.getStringArrayList("quarkFragmentTags");

            if (tabSize > 0 && tabTags != null) {
                QuarkFragment f;

                // Cleared first, as in loadTabs, so the titles start at index 0, matching tabs.
                AppGlobals.tabs.clear();
                // A saved tag reuses the fragment the manager still holds under it. Otherwise a
                // new tab is built with the tag as its fragment tag.
                for (String tag : tabTags) {
                    f = (QuarkFragment) getSupportFragmentManager().findFragmentByTag(tag);

                    if (f != null) {
                        tabs.get().addFragment(f);
                    } else {
                        tabs.get().addFragment(new QuarkFragment().setFragmentTag(tag));
                    }
                }
            } else {
                loadTabs();
            }
        } else {
            loadTabs();
        }

        // The last tab becomes current: three restored tags give index 2. When loadTabs already
        // opened an intent URL, that tab is the last one, so switchFragment returns early on it.
        currentTabIndex = tabs.get().size() - 1;
        switchFragment(tabs.get().get(currentTabIndex));
    }


    /**
     * 加载标签
     */
    private void loadTabs() {
        AppGlobals.tabs.clear();
        List<TabRecord> items = presenter.getRecords();

        // With no stored records a single blank tab is opened, so the list is never empty
        // afterwards.
        if (items.size() <= 0) {
            tabs.get().addFragment(new QuarkFragment());
        } else {
            Model model;
            QuarkFragment f;

            for (TabRecord item : items) {
                // Each tab keeps its stored fragment tag, the same key onPause writes and
                // removeTabRecord deletes by.
                f = new QuarkFragment().setFragmentTag(item.getFragmentTag());
                model = presenter.getModel(item.getModelId());

                // Only a tab whose stored model id resolves to a Model gets it, along with a
                // flag-false event naming that tab.
                if (model != null) {
                    f.setCurrentModel(model);
                    AppGlobals.flagState.setTitleOnly(false);
                    AppGlobals.flagState.setText(f.getFragmentTag());
                    EventBus.getDefault().post(AppGlobals.flagState);
                }

                tabs.get().addFragmentWithTitle(f, item.getTitle());
            }
        }
        // A URI in the launch intent opens in one more tab after the stored ones, through
        // actionWeb, which also selects it.
        Uri data = getIntent().getData();
        if (data != null) {
            actionWeb(data.toString());
        }
    }


    private void switchFragment(QuarkFragment f) {
        // Selecting the fragment that is already current does nothing.
        if (currentFragment == f) {
            return;
        }

        // One transaction either adds the fragment under its tag, when the manager does not hold
        // it yet, or shows it, hiding the previous fragment when there is one.
        if (!f.isAdded()) {
            if (currentFragment == null) {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(R.id.bu, f, f.getFragmentTag()).commit();
            } else {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .hide(currentFragment).add(R.id.bu, f, f.getFragmentTag()).commit();
            }
        } else {
            if (currentFragment == null) {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .show(f).commit();
            } else {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .hide(currentFragment).show(f).commit();
            }
        }

        // The outgoing tab loses its visible hint and has its pages paused only if it is ready;
        // currentFragment changes only after the transaction hiding it was built.
        if (currentFragment != null) {
            currentFragment.setUserVisibleHint(false);

            if (currentFragment.isReady()) {
                currentFragment.pauseAllPages();
            }
        }

        currentFragment = f;
        currentFragment.setUserVisibleHint(true);
        // The incoming tab resumes its current page right away, without waiting for the committed
        // transaction to run.
        currentFragment.resumeCurrentPage();
    }

    /**
     * Builds the three gesture pages from one layout: left and right show slide arrows, the middle
     * shows view gl, and paging starts in the middle so a swipe either way is possible.
     */
    private void initTabPager() {
        List<View> viewList = new ArrayList<>();
        View left = LayoutInflater.from(this).inflate(R.layout.ce, viewPageTab, false);
        View middle = LayoutInflater.from(this).inflate(R.layout.ce, viewPageTab, false);
        View right = LayoutInflater.from(this).inflate(R.layout.ce, viewPageTab, false);

        ((ImageView) left.findViewById(R.id.cl)).setImageDrawable(getResources().getDrawable(R.drawable.ic_slide_left));
        middle.findViewById(R.id.gl).setVisibility(View.VISIBLE);
        ((ImageView) right.findViewById(R.id.cl)).setImageDrawable(getResources().getDrawable(R.drawable.ic_slide_right));

        viewList.add(left);
        viewList.add(middle);
        viewList.add(right);

        ViewListPagerAdapter adapter = new ViewListPagerAdapter(viewList);
        viewPageTab.setAdapter(adapter);
        viewPageTab.setCurrentItem(1);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Tabs are restored here, from the saved Bundle when there is one.
        restoreTabs(savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initPresenter() {
        // Registers this activity with the buttons, the pager, the slide layout, the three dialogs
        // and the swipe-back frame; each Lazy dialog is created on its first get().
        searchLayout.setOnSlideLayoutListener(this);
        imageButtonSettings.setOnClickListener(this);
        imageButtonClose.setOnClickListener(this);
        imageButtonRefresh.setOnClickListener(this);
        imageButtonStack.setOnClickListener(this);
        menuDialogHolder.get().setListener(this);
        searchDialogHolder.get().setOnSearchListener(this);
        searchDialogHolder.get().setOnViewListener(this);
        viewPageTab.addOnPageChangeListener(pageChangeListener);
        viewPageTab.setOnTouchListener(this);
        tabDialogHolder.get().setOnTabListener(this);
        frameMain.setSwipeBackListener(this);
    }

    @Override
    public void permissionDenied(String permission) {
        this.initViews();
    }

    @Override
    public void permissionDeniedWithNeverAsk(String permission) {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the current tab's history; only when it has none does the presenter
        // handle the press.
        if (currentFragment.canGoBack()) {
            currentFragment.goBack();
        } else {
            presenter.onBackPressed();
        }
    }

    /**
     * 退出应用
     */
    @Override
    public void exitApp() {
        // The system runs onPause (which saves the tabs) and onDestroy after finish.
        this.finish();
        com.ljy.devring.a_2.j().d();
    }

    @Override
    protected void onPause() {
        // Records are rebuilt from scratch on each pause: one TabRecord per tab, in order. Each
        // shown tab replaces its own Web rows (saveTabs); a tab not shown yet keeps its rows.
        presenter.clearFragments();
        for (int i = 0; i < tabs.get().size(); i++) {
            TabRecord item = new TabRecord();
            item.setFragmentTag(tabs.get().get(i).getFragmentTag());
            item.setTitle(AppGlobals.tabs.get(i).getTitle());

            // The model id is stored only when the tab has a model and a tag count above 0, or
            // when the tab is not shown yet and so keeps the model it was restored with.
            if (tabs.get().get(i).getCurrentModel() != null
                    && (tabs.get().get(i).getTagCount() > 0 || !tabs.get().get(i).isReady())) {
                item.setModelId(tabs.get().get(i).getCurrentModel().getModelId());
            }

            savedTabsHolder.get().add(item);
            tabs.get().get(i).saveTabs();
        }
        presenter.saveRecords(savedTabsHolder.get());
        // Emptied after saving so the next pause does not append to this pause's records.
        savedTabsHolder.get().clear();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        QuarkFragment f;
        if (tabs.get() != null) {
            if (tabs.get().size() > 0) {
                Iterator<QuarkFragment> fi = tabs.get().iterator();

                while (fi.hasNext()) {
                    f = fi.next();
                    f.clearLayout();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public FragmentManager getActivityFragmentManager() {
        return this.getSupportFragmentManager();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.c9:
                // The menu is told whether the current URL already has a stored record.
                menuDialogHolder.get().display(this.getSupportFragmentManager(), presenter.isBookmarked(currentFragment.getCurrentUrl()));
                break;
            case R.id.c_:
                tabDialogHolder.get().setCurrentIndex(currentTabIndex).showDialog(this.getSupportFragmentManager());
                break;
            case R.id.c8:
                currentFragment.reloadCurrentPage();
                break;
            case R.id.c7:
                // The close button always closes whichever tab is current.
                closeTab(currentTabIndex);
                break;
            default:
                break;
        }
    }

    public void addNewTab() {
        QuarkFragment f = new QuarkFragment();
        // The new tab goes at the end: with two tabs open its index becomes 2.
        currentTabIndex = tabs.get().size();
        tabs.get().insertFragment(currentTabIndex, f);
        switchFragment(f);

        // A record holding only the fragment tag is stored at once; the title and model id are
        // written by the next onPause rebuild.
        TabRecord item = new TabRecord();
        item.setFragmentTag(currentFragment.getFragmentTag());
        presenter.addRecordItem(item);
    }

    public void removeTab(int position) {
        // A position inside the tab list clears that tab's layout if ready and deletes its record;
        // a position past it only drops that title from AppGlobals.tabs.
        if (tabs.get().size() > position) {
            if (tabs.get().get(position).isReady()) {
                tabs.get().get(position).clearLayout();
            }
            presenter.removeTabRecord(tabs.get().get(position).getFragmentTag());
        } else {
            if (AppGlobals.tabs.size() > position) {
                AppGlobals.tabs.remove(position);
            }
        }
        // Closing the only tab replaces it with a fresh blank one instead of leaving the list
        // empty.
        if (tabs.get().size() == 1) {
            currentTabIndex = 0;
            tabs.get().clear();
            tabs.get().addFragment(new QuarkFragment());
            switchFragment(tabs.get().get(currentTabIndex));
        } else {
            // Closing the current tab shows a neighbour: the previous one when it was last, else
            // the next, which slides into the freed index after removal. Example: tabs 0 to 2,
            // closing current 1 shows tab 2, which becomes index 1; closing current 2 drops the
            // index to 1.
            if (position == currentTabIndex) {
                if (position == tabs.get().size() - 1) {
                    currentTabIndex--;
                }
                switchFragment(tabs.get().get(position == tabs.get().size() - 1 ? position - 1 : position + 1));
            } else if (position < currentTabIndex) {
                // A tab closed before the current one shifts the current index down by one.
                currentTabIndex = currentTabIndex - 1;
            }
            tabs.get().removeFragment(position);
        }
    }

    /**
     * Opens url as the home page of a new tab appended at the end and selected; unlike newTab, no
     * tab count is checked here.
     */
    public void actionWeb(String url) {
        QuarkFragment f = new QuarkFragment();
        f.setHomePage(true, url);

        tabs.get().addFragment(f);
        currentTabIndex = tabs.get().size() - 1;
        switchFragment(tabs.get().get(currentTabIndex));
    }

    @Override
    public Resources getActivityResources() {
        return this.getResources();
    }


    @Override
    public void onViewsBound() {
        searchDialogHolder.get().attachTo(frameMain.getRootView());
    }

    @Override
    public void submit(String query) {
        // An empty query, or one equal to the current URL, loads nothing. The dialog closes
        // either way.
        if (!TextUtils.isEmpty(query) && !(query.equals(currentFragment.getCurrentUrl()))) {
            // The query is normalised by UrlUtils before loading, and the posted flag names the
            // current tab.
            currentFragment.search(UrlUtils.formatQuery(query));
            AppGlobals.flagState.setTitleOnly(false);
            AppGlobals.flagState.setText(currentFragment.getFragmentTag());
            EventBus.getDefault().post(AppGlobals.flagState);
        }

        searchDialogHolder.get().dismiss();
    }

    @Override
    public void notifyModelChanged(Model currentModel) {
        // A null model clears the tab's model instead of setting it.
        if (currentModel == null) {
            currentFragment.clearCurrentModel();
        } else {
            currentFragment.setCurrentModel(currentModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageStateChanged(NavigationState navigationState) {
        // Events from other tabs are ignored. They are matched by page tag, which must be
        // non-null on the current tab.
        if (differsFromCurrent(navigationState.getText())) {
            return;
        }

        int flag = navigationState.getFlag();

        // Only flags 513 and 770 are acted on: the first refreshes swipe state, the second the
        // buttons using the event's URL; any other value is ignored.
        if (flag == 513) {
            updateSwipeEnabled();
        } else if (flag == 770) {
            updateTabButtons(navigationState.getUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoSize(DefaultState defaultState) {
        // Each DefaultState event reapplies AutoSize's global density conversion to this activity.
        AutoSize.autoConvertDensityOfGlobal(this);
    }

    private void updateSwipeEnabled() {
        // A left swipe means back and a right swipe forward; both stay off until the tab is ready.
        frameMain.setLeftSwipeEnable(currentFragment.isReady() && currentFragment.canGoBack());
        frameMain.setRightSwipeEnable(currentFragment.isReady() && currentFragment.canGoForward());
    }

    /**
     * The buttons show when there is more than one tab, or the current WebView shows something
     * other than homeUrl. A null or empty url falls back to the current URL. Example: a single
     * tab at homeUrl hides both.
     */
    private void updateTabButtons(@Nullable String url) {
        boolean visible = tabs.get().size() > 1 || (currentFragment.isReady()
                && !(TextUtils.isEmpty(url) ? currentFragment.getCurrentUrl() : url).equals(AppGlobals.homeUrl));

        imageButtonClose.setVisibility(visible ? View.VISIBLE : View.GONE);
        imageButtonRefresh.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean differsFromCurrent(String pageTag) {
        return !currentFragment.getCurrentPageTag().equals(pageTag);
    }

    @Override
    public void onSlidePopupDismissed() {
        // The buttons are re-evaluated against the current URL, the search dialog is emptied and
        // the tab returns to its home page.
        updateTabButtons(null);
        searchDialogHolder.get().setCurrentUrl(null);
        searchDialogHolder.get().reset();
        currentFragment.resetToHome();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts as a tap; its start point is kept for the move checks.
                touchState = 0;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(event.getX() - downX);
                float deltaY = Math.abs(event.getY() - downY);

                // The gesture stays a tap only while horizontal travel is under the paging slop
                // and not smaller than vertical travel. With a slop of 24 px, a move 10 px across
                // and 4 px down stays a tap; 10 across and 12 down does not.
                if ((deltaX < getTouchSlop() && deltaX >= deltaY)) {
                    touchState = 0;
                } else {
                    touchState = -1;
                }

                // While horizontal drift stays within 100 px, an upward drag of more than 100 px
                // from the start opens the slide layout, and a downward step of more than 5 px
                // since the previous move closes it.
                if ((event.getX() > 0 && Math.abs(event.getX() - downX) < 100) ||
                        (event.getX() < 0 && event.getX() - downX > -100)) {
                    if (event.getY() - downY < -100) {
                        searchLayout.open(searchLayout);
                    }
                    if (event.getY() - lastY > 5) {
                        searchLayout.close();
                    }
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A gesture that stayed a tap opens the search dialog with the current URL and
                // model.
                if (touchState == 0) {
                    searchDialogHolder.get().showSearch(currentFragment.getCurrentUrl(), currentFragment.getCurrentModel());
                }
                // Releasing always resets the slide layout and clears its quiet flag, whether or
                // not the search dialog opened.
                searchLayout.reset();
                searchLayout.setQuiet(false);
                break;
            default:
                break;
        }

        // Returning false leaves the event to the ViewPager, so paging still works alongside these
        // checks.
        return false;
    }

    private int getTouchSlop() {
        // The configuration is looked up once and cached for later moves.
        if (viewConfiguration == null) {
            viewConfiguration = ViewConfiguration.get(this);
        }

        return viewConfiguration.getScaledPagingTouchSlop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1284 is handled; its URL extra, read under that number as a string key,
        // is formatted and opened in a new tab, and a missing Intent does nothing.
        if (resultCode == 1284) {
            if (data == null) {
                return;
            }

            String url = UrlUtils.formatUrl(data.getStringExtra(String.valueOf(1284)));
            actionWeb(url);
        }
    }

    @Override
    public void completeSwipeLeft() {
        // A completed left swipe goes back and a right swipe goes forward in the current tab.
        currentFragment.goBack();
    }

    @Override
    public void completeSwipeRight() {
        currentFragment.goForward();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onBookMarkAndHistoryClick() {
        menuDialogHolder.get().dismiss();
        Intent intent = new Intent(this, RecordActivity.class);
        // Started with request code 0; onActivityResult checks only the result code, not this one.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onAddCollectionClick(boolean isAdd) {
        String url = currentFragment.getCurrentUrl();
        // With an empty URL nothing changes and the menu stays open.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isAdd) {
            presenter.addBookmark(currentFragment.getCurrentTitle(), url);
            com.ljy.devring.f.c.b.a(getString(R.string.ad));
        } else {
            presenter.removeBookmark(url);
            com.ljy.devring.f.c.b.a(getString(R.string.c9));
        }
        menuDialogHolder.get().dismiss();
    }

    public void onDownloadClick() {
        menuDialogHolder.get().dismiss();
    }

    @Override
    public void onModelClick() {
        menuDialogHolder.get().dismiss();
        Intent intent = new Intent(this, ModelActivity.class);
        startActivity(intent);
    }

    @Override
    public void onNoTraceClick() {
        // Flips the trace flag, then posts a title event.
        AppGlobals.traceEnabled ^= true;
        com.ljy.devring.f.c.b.a(AppGlobals.traceEnabled ? getString(R.string.de) : getString(R.string.df));
        presenter.saveTraceSetting();
        UiUtils.titleState.setTitle(getString(R.string.dd));
        EventBus.getDefault().post(UiUtils.titleState);
        menuDialogHolder.get().dismiss();
    }

    @Override
    public void onRefreshClick() {
        currentFragment.reloadCurrentPage();
        menuDialogHolder.get().dismiss();
    }

    @Override
    public void onSettingsClick() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveTabs(outState);
    }

    private void saveTabs(Bundle outState) {
        ArrayList<String> tags = new ArrayList<>();
        QuarkFragment f;

        for (Iterator<QuarkFragment> fi = tabs.get().iterator(); fi.hasNext(); ) {
            f = fi.next();
            tags.add(f.getFragmentTag());
        }

        // These keys must match the ones restoreTabs reads; tags go in tab order, so the last one
        // becomes current again on restore.
        outState.putInt("tabSize", tags.size());
        outState.putStringArrayList("quarkFragmentTags", tags);
    }

    @Override
    public void newTab() {
        // Five open tabs is the limit: with five, a message is shown instead of a new tab, and the
        // dialog closes either way.
        if (tabs.get().size() >= 5) {
            com.ljy.devring.f.c.b.a(R.string.c1);
        } else {
            addNewTab();
        }

        tabDialogHolder.get().dismiss();
    }

    @Override
    public void closeAllTab() {
        // Every tab's pages are released if ready and the stored web and fragment records are
        // cleared; afterwards one blank tab at index 0 is left and shown.
        for (QuarkFragment fragment : tabs.get()) {
            if (fragment.isReady()) {
                fragment.releaseFragments();
            }
            presenter.clearWebs();
            presenter.clearFragments();
        }
        tabs.get().clear();
        currentTabIndex = 0;
        tabs.get().insertFragment(currentTabIndex, new QuarkFragment());
        switchFragment(tabs.get().get(currentTabIndex));
        tabDialogHolder.get().dismiss();
    }

    @Override
    public void closeTab(int position) {
        removeTab(position);
        updateTabButtons(null);
        updateSwipeEnabled();
        // The dialog is dismissed only when attached, since the close button reaches this method
        // while the dialog is hidden.
        if (tabDialogHolder.get().isAdded())
            tabDialogHolder.get().dismiss();
    }

    @Override
    public void itemClick(int position) {
        currentTabIndex = position;
        if (currentTabIndex < tabs.get().size()) {
            switchFragment(tabs.get().get(currentTabIndex));
        }
        // Buttons and swipe state are refreshed for the newly selected tab before the dialog
        // closes.
        updateTabButtons(null);
        updateSwipeEnabled();
        tabDialogHolder.get().dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initViews();
    }

    @Override
    public void permissionGranted(String permission) {
    }
}

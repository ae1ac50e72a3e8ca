/*
 * Runs one browser tab, identified by fragmentTag, as a ViewPager of web pages with an optional
 * TabLayout. initViews builds the pages either as one page on the home URL or from the page
 * records stored for the tag, and search later rebuilds them: one page for a plain query, or one
 * page per tag of the current model, each built from that tag's URL template or script. The
 * webFragments, savedPagesHolder and tagsHolder lists are shared with the pager adapter, and the
 * pager's current index picks the page most methods act on. saveTabs writes the live pages back
 * through the presenter, and EventBus carries title state to the tab entries in AppGlobals.tabs.
 */
package com.veltenex.search.mvp.view.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.veltenex.search.R;
import com.veltenex.search.app.custom.adapter.WebFragmentPagerAdapter;
import com.veltenex.search.app.custom.viewpager.QuarkViewPager;
import com.veltenex.search.app.state.FlagState;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.app.util.UrlUtils;
import com.veltenex.search.di.fragment.QuarkFragmentInjectorImpl;
import com.veltenex.search.di.mvp.WebModule;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;
import com.veltenex.search.mvp.model.entity.TabEntity;
import com.veltenex.search.mvp.presenter2.TagPresenter;
import com.veltenex.search.mvp.view.contract.PermissionAwareTabView;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuarkFragment extends BaseFragment<TagPresenter>
        implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener,
        QuarkViewPager.OnCurrentItemListener, PermissionAwareTabView {

    @Inject
    dagger.Lazy<List<Web>> savedPagesHolder;

    @Inject
    dagger.Lazy<List<ModelList>> tagsHolder;

    @Inject
    List<WebFragment> webFragments;
    private WebFragmentPagerAdapter pagerAdapter;
    private String homeUrl;
    private Model currentModel;
    /**
     * When true, initFragments makes a single page on homeUrl and ignores stored records.
     */
    private boolean singlePage = false;

    @BindView(R.id.fm)
    TabLayout tabLayoutQuark;

    @BindView(R.id.hd)
    QuarkViewPager viewPager;

    @BindView(R.id.cw)
    RelativeLayout layoutQuark;

    /**
     * setHomePage, setFragmentTag and setCurrentModel must be called before this, since page creation
     * and tabs read their values.
     */
    @Override
    protected void initViews() {
        initFragments();
        viewPager.setAdapter(pagerAdapter);
        setupTabs();
        postCurrentState();
    }

    private void setupTabs() {
        // Without a model the tab strip is left as it is.
        if (this.currentModel == null) {
            return;
        }
        tagsHolder.get().clear();
        tagsHolder.get().addAll(presenter.getTags(currentModel.getModelId()));
        tabLayoutQuark.setVisibility(View.VISIBLE);
        // Tab titles come from the pager adapter.
        tabLayoutQuark.setupWithViewPager(this.viewPager);
        tabLayoutQuark.addOnTabSelectedListener(this);
    }

    private void initFragments() {
        if (this.singlePage) {
            final WebFragment web = new WebFragment();
            web.setUrl(this.homeUrl);
            this.webFragments.add(web);
        } else {
            // restore the pages saved for this tab
            savedPagesHolder.get().addAll(presenter.getPages(fragmentTag));
            if (savedPagesHolder.get() != null && savedPagesHolder.get().size() > 0) {
                // Pages are created in stored order, so page i shows record i.
                for (final Web item : savedPagesHolder.get()) {
                    final WebFragment web = new WebFragment();
                    web.setUrl(item.getUrl());
                    web.setTitle(item.getTitle());
                    // JS settings are copied only for records that had them enabled.
                    if (item.isJsEnabled()) {
                        web.setJsArgument(item.getJsArgument());
                        web.setJsConfig(item.isJsEnabled(), item.getJsTemplate());
                    }
                    this.webFragments.add(web);
                }
            } else {
                // No stored pages: one blank page, so currentFragment has a page to return.
                this.webFragments.add(new WebFragment());
            }
        }
        // The adapter gets the same page and record lists that this fragment keeps changing.
        this.pagerAdapter = new WebFragmentPagerAdapter(getChildFragmentManager(),
                this.webFragments, savedPagesHolder.get());
    }

    @Override
    protected void initListeners() {
        this.viewPager.addOnPageChangeListener(this);
        this.viewPager.setOnCurrentItemListener(this);
    }

    public QuarkFragment setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
        // Returns this so the call can be chained with other setup calls.
        return this;
    }

    public String getCurrentTitle() {
        return currentFragment().getTitle();
    }

    public void setCurrentModel(Model currentModel) {
        this.currentModel = currentModel;
    }

    public Model getCurrentModel() {
        return currentModel;
    }

    public int getTagCount() {
        // A restored tab that was never shown has no holder injected yet, so it counts as none.
        return tagsHolder != null && tagsHolder.get() != null ? tagsHolder.get().size() : 0;
    }

    public void releaseFragments() {
        clearLayout();
    }

    public void clearCurrentModel() {
        this.currentModel = null;
    }

    public String getCurrentUrl() {
        // Before the views exist, or while the pager index lies past the last page, the home URL
        // stands in.
        if (viewPager != null && webFragments != null && webFragments.size() > 0
                && webFragments.size() > viewPager.getCurrentItem()) {
            return currentFragment().getUrl();
        }
        return this.homeUrl;
    }

    public String getCurrentPageTag() {
        return currentFragment().getFragmentTag();
    }

    public void reloadCurrentPage() {
        currentFragment().reloadPage();
    }

    public boolean canGoBack() {
        // False while the pager is not bound yet.
        return viewPager != null && currentFragment().canGoBack();
    }

    public void goBack() {
        currentFragment().goBack();
    }

    public void goForward() {
        currentFragment().goForward();
    }

    public boolean canGoForward() {
        return viewPager != null && currentFragment().canGoForward();
    }

    public void search(String query) {
        if (this.currentModel == null) {
            // No model: back to the first page, drop the others and their records, hide the tabs,
            // and load the query into that first page.
            viewPager.setCurrentItem(0);
            this.removeFragmentsFrom(1);
            savedPagesHolder.get().clear();
            tabLayoutQuark.setVisibility(View.GONE);
            // A query UrlUtils does not treat as a URL goes to the default engine; a URL is
            // formatted and then lowercased as a whole.
            if (!UrlUtils.isUrl(query)) {
                searchWithDefaultEngine(query);
            } else {
                currentFragment().loadUrl(UrlUtils.formatUrl(query).toLowerCase());
            }
        } else {
            tagsHolder.get().clear();
            // Tags are reloaded on every search, so edits to the model's tags show up on the next
            // query.
            tagsHolder.get().addAll(presenter.getTags(this.currentModel.getModelId()));
            savedPagesHolder.get().clear();
            this.viewPager.setCurrentItem(0);
            int pageCount = 0;
            // one page per tag of the model: reuse existing pages, create the missing ones
            for (int i = 0; i < tagsHolder.get().size(); ++i) {
                // No page at this index yet: build a new one for tag i.
                if (this.webFragments.size() <= i) {
                    final WebFragment web = new WebFragment();
                    web.setTitle(tagsHolder.get().get(i).getName());
                    if (tagsHolder.get().get(i).isScript()) {
                        // Script tags load the fixed URL and pass the query through the page's JS
                        // config instead of the URL.
                        web.setUrl(UrlUtils.formatUrl(tagsHolder.get().get(i).getUrl()).toLowerCase());
                        web.setTitle(tagsHolder.get().get(i).getName());
                        web.setJsArgument(query);
                        web.setJsConfig(tagsHolder.get().get(i).isScript(), tagsHolder.get().get(i).getQuarkScript());
                    } else {
                        // The URL is a format string: "q=%s" with "cat" gives "q=cat". Any other
                        // % sequence in it makes String.format throw.
                        web.setUrl(String.format(tagsHolder.get().get(i).getUrl(), query));
                    }
                    this.webFragments.add(web);
                } else {
                    // Existing page: keep the WebFragment and only ask it to load the new address.
                    if (tagsHolder.get().get(i).isScript()) {
                        this.webFragments.get(i).setJsArgument(query);
                        this.webFragments.get(i).requestLoad(UrlUtils.formatUrl(tagsHolder.get().get(i).getUrl()));
                        this.webFragments.get(i).setJsConfig(tagsHolder.get().get(i).isScript(), tagsHolder.get().get(i).getQuarkScript());
                    } else {
                        // A null query is passed as an empty string, so "q=%s" becomes "q=".
                        this.webFragments.get(i).requestLoad(String.format(tagsHolder.get().get(i).getUrl(),
                                query == null ? "" : query));
                    }
                }
                // Saved as saveTabs saves it: the page URL, with the tag name as its title.
                final Web w = new Web();
                w.setFragmentTag(fragmentTag);
                w.setTitle(tagsHolder.get().get(i).getName());
                w.setUrl(this.webFragments.get(i).getUrl());
                savedPagesHolder.get().add(w);
                // After the loop pageCount equals the number of tags.
                ++pageCount;
            }
            // With 3 tags and 5 pages, pages 3 and 4 are released; with no tags the first page is
            // kept, as currentFragment needs one.
            removeFragmentsFrom(Math.max(pageCount, 1));
            // Reloads the tags and rebinds the tab strip to the rebuilt pages.
            setupTabs();
        }
    }

    private void searchWithDefaultEngine(final String query) {
        currentFragment().loadUrl(presenter.getSearchUrl(getContext(), query));
        // Posts the title state once the search page has been asked to load.
        postCurrentState();
    }

    public void resumeCurrentPage() {
        // Does nothing before the views are set up.
        if (isReady()) {
            currentFragment().resumeMedia();
        }
    }

    public void pauseAllPages() {
        if (this.webFragments.size() <= 0) {
            return;
        }
        for (WebFragment fragment : webFragments) {
            fragment.pauseMedia();
        }
    }

    public void stopCurrentPage() {
        currentFragment().stopPage();
    }

    public void resetToHome() {
        // Always returns to the first page; with only one page the current model is kept.
        this.viewPager.setCurrentItem(0);
        if (this.webFragments.size() > 1) {
            this.currentModel = null;
            removeFragmentsFrom(1);
            savedPagesHolder.get().clear();
            tabLayoutQuark.setVisibility(View.GONE);
        }
        // The first page loads its home page in both cases.
        currentFragment().loadHomePage();
    }

    private void removeFragmentsFrom(int index) {
        if (index > this.webFragments.size()) {
            return;
        }
        // Example: with 5 pages and index 3, the page at index 3 is released and removed twice,
        // since page 4 shifts into index 3.
        while (this.webFragments.size() > index) {
            // Released before removal, while the list still holds it.
            this.webFragments.get(index).releaseWeb();
            this.webFragments.remove(index);
        }
        // Also runs when nothing was removed, as when index equals the page count.
        pagerAdapter.notifyDataSetChanged();
    }

    private WebFragment currentFragment() {
        // Throws if the list is shorter than the current pager index.
        return this.webFragments.get(this.viewPager.getCurrentItem());
    }

    /**
     * Replaces the tab's stored pages with the live ones and leaves the record list empty. A tab
     * not set up yet keeps its stored pages.
     */
    public void saveTabs() {
        if (!isReady()) {
            return;
        }
        savedPagesHolder.get().clear();
        presenter.clearPages(fragmentTag);
        for (int i = 0; i < webFragments.size(); ++i) {
            final Web w = new Web();
            w.setFragmentTag(fragmentTag);
            w.setUrl(webFragments.get(i).getUrl());
            // A page that has a matching model tag is titled with the tag name, any other with its
            // own page title.
            if (tagsHolder.get().size() > 0 && tagsHolder.get().size() > i) {
                w.setTitle(tagsHolder.get().get(i).getName());
            } else {
                w.setTitle(webFragments.get(i).getTitle());
            }
            // JS fields are stored only for pages with injection enabled.
            if (webFragments.get(i).isJsInjectEnabled()) {
                w.setJsEnabled(webFragments.get(i).isJsInjectEnabled());
                w.setJsArgument(webFragments.get(i).getJsArgument());
                w.setJsTemplate(webFragments.get(i).getJsTemplate());
            }
            savedPagesHolder.get().add(w);
        }
        // The records are written in page order.
        presenter.savePages(savedPagesHolder.get());
        savedPagesHolder.get().clear();
    }

    public void showPreviousPage() {
        // Stays on the first page instead of wrapping.
        if (this.viewPager.getCurrentItem() > 0) {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
        }
    }

    public void showNextPage() {
        if (this.viewPager.getCurrentItem() != this.pagerAdapter.getCount()) {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
        }
    }

    public void clearLayout() {
        // Each check covers a call made before the views or the injected list exist.
        if (this.layoutQuark != null) {
            this.layoutQuark.removeAllViews();
        }
        if (this.webFragments != null && this.webFragments.size() > 0) {
            for (WebFragment item : this.webFragments) {
                // Only the web content is released; the pages stay in the list.
                item.releaseWeb();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Sets the flag and the new page's tag on the shared navigationState and posts it, then
        // resumes media on the page now shown.
        AppGlobals.navigationState.setFlag(513);
        AppGlobals.navigationState.setText(getCurrentPageTag());
        EventBus.getDefault().post(AppGlobals.navigationState);
        resumeCurrentPage();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onCurrentItemChanged() {
        // Called by QuarkViewPager through the listener set in initListeners.
        this.postCurrentState();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    public void setHomePage(final boolean singlePage, final String homeUrl) {
        this.homeUrl = homeUrl;
        this.singlePage = singlePage;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration is needed so onTitleEvent receives FlagState events.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b2;
    }

    /**
     * Delivered on the main thread, as it reads the pages. Acts only on events carrying this
     * fragment's tag, and updates the first tab entry with that tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(FlagState flagState) {
        if (flagState.getText().equals(fragmentTag)) {
            for (TabEntity entity : AppGlobals.tabs) {
                if (entity.getTag().equals(fragmentTag)) {
                    // With a model, the tab entry gets the page title and, unless the event is
                    // title-only, the model's name and colours; without one, the model name
                    // becomes a fixed string resource.
                    if (currentModel != null) {
                        entity.setTitle(currentFragment().getTitle());
                        // a title-only event refreshes only the page title
                        if (!flagState.isTitleOnly()) {
                            entity.setModelName(currentModel.getName());
                            entity.setStartColor(currentModel.getStartColor());
                            entity.setEndColor(currentModel.getEndColor());
                        }
                    } else {
                        entity.setTitle(currentFragment().getTitle());
                        entity.setModelName(getString(R.string.br));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting a tab posts the title state for this fragment.
        this.postCurrentState();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    protected void injectDependencies() {
        // Fills the injected lists using a WebModule built around this fragment.
        QuarkFragmentInjectorImpl.builder().quarkModule(new WebModule(this)).build().inject(this);
    }

    /**
     * Mutates the shared flagState; titleOnly set to true makes onTitleEvent refresh only the page
     * title, not the model fields.
     */
    private void postCurrentState() {
        AppGlobals.flagState.setText(fragmentTag);
        AppGlobals.flagState.setTitleOnly(true);
        EventBus.getDefault().post(AppGlobals.flagState);
    }

    @Override
    public void onPreInit(final Bundle savedInstanceState) {
    }

    @Override
    public void onPostInit(final Bundle savedInstanceState) {
    }

    @Override
    public void permissionDenied(final String perm) {

    }

    @Override
    public void permissionGranted(final String perm) {

    }

    @Override
    public void permissionDeniedWithNeverAsk(final String perm) {

    }
}

/*
 * Runs the browser's main screen and keeps most of its state in static fields, which the listener
 * classes and other screens read and call. onCreate builds the single web view, the navigation
 * grid from resources plus stored home rows, the menu popup and the records layer with its two
 * RecordAdapters, then calls loadRecords. Page events go through the WebViewClient: a start hides
 * the grid, and a finish calls pageFinished, which updates the tab row, the URL box, the bookmark
 * icon and history. Stored data is read as AppSettings rows under "history", "bookmarks" and
 * "home", each row being {url, title}.
 */
package www.ijoysoft.browser.activities;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.view.tab.TabPager;
import net.fast.web.internetdolphinn.R;
import www.ijoysoft.browser.Dialog.BottomMenuDialog;
import www.ijoysoft.browser.adapter.RecordAdapter;
import www.ijoysoft.browser.ijoysoftwebview.IjoysoftWebView;
import www.ijoysoft.browser.util.AppSettings;
import www.ijoysoft.browser.util.StatusBarHelper;

/**
 * The app's start and main screen: the title bar with the URL box, the page with the navigation
 * grid over it, the bottom bar with the menu and the records layer (history and bookmarks).
 */
public class MainActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, TextView.OnEditorActionListener, TextWatcher, DownloadListener {
    /** Search addresses by AppSettings.getSearchEngineIndex: Google, Bing, Yahoo, StartPage, DuckDuckGo, Baidu, Yandex, DuckDuckGo Lite. */
    private static final String[] SEARCH_URLS = {"https://www.google.com/search?q=", "https://www.bing.com/search?q=",
            "https://search.yahoo.com/search?p=", "https://www.startpage.com/do/search?query=", "https://duckduckgo.com/?q=",
            "https://www.baidu.com/s?wd=", "https://yandex.com/search/?text=", "https://lite.duckduckgo.com/lite/?q="};
    /**
     * getHistoryPages splits history into pages of this many rows: 45 rows give pages of 20, 20
     * and 5.
     */
    private static final int HISTORY_PAGE_SIZE = 20;

    /** The main screen itself: dialogs are shown with it. */
    public static MainActivity appContext;
    /**
     * True for large and xlarge screen configurations; set once in onCreate.
     */
    static boolean isLargeLayout;
    static TabPager recordPager;
    static View deleteBar;
    static View historyTabButton;
    static ImageView historyTabIcon;
    static View bookmarkTabButton;
    static ImageView bookmarkTabIcon;
    /**
     * onItemClick reads it to choose between checking a record and opening it; in this class only
     * setDeleteMode writes it.
     */
    static boolean isDeleteMode;
    static IjoysoftWebView currentWebView;
    /**
     * The web view of every tab; onResume reapplies settings to each and onTracelessClosed clears
     * each cache. onCreate starts it holding currentWebView alone.
     */
    static List<IjoysoftWebView> webViews;
    static CookieManager cookieManager;
    static AutoCompleteTextView urlInput;
    static int urlInputPadding;
    static View contentLayout;
    static boolean showBottomBar = true;
    static View bottomBar;
    static View overlayLayout;
    static View fullScreenBar;
    static View titleBar;
    static View mainLayout;
    static int screenHeight;
    static List<String> navTitles;
    static List<String> navUrls;
    static List<String> navIcons;
    static int navClickCount;
    static String homePageTitle = "Home";
    /** The titles on the home grid: the navigation titles. */
    static List<String> homeTitles;
    /**
     * Whether the last finished page's URL is among the stored bookmarks; pageFinished sets it
     * together with the bookmark icon.
     */
    static boolean isBookmarked;
    static ImageView bookmarkIcon;
    /** Rows {url, title} of the tabs. */
    static String[][] tabData;
    static int currentTabIndex;
    /**
     * Column 0 of every stored bookmark row, in stored order; loadBookmarkUrls rebuilds it after
     * each read or removal.
     */
    static String[] bookmarkUrls;

    DeleteConfirmDialog confirmDialog;
    PopupWindow menuWindow;
    BottomMenuDialog bottomMenuDialog;
    List inputHistory = new ArrayList();
    /**
     * Maps with "title" and "url" keys that afterTextChanged refills; the SuggestionHandler holds
     * this same list.
     */
    private final List suggestions = new ArrayList();
    private SuggestionHandler suggestionHandler;
    private GridView navGrid;
    private ArrayAdapter navAdapter;
    /**
     * These two lists back the RecordAdapters; loadRecords clears and refills them in place, so
     * the adapters keep the same list objects.
     */
    private final List historyItems = new ArrayList();
    private final List bookmarkItems = new ArrayList();
    private RecordAdapter historyAdapter;
    private RecordAdapter bookmarkAdapter;
    private TextView recordTitle;
    private TextView deleteHint;
    private TextView recordHint;

    /** Rows {url, title}, newest first. */
    public static String[][] getHistory(Context context) {
        // Reads the "history" rows from AppSettings and copies them into a new array on every
        // call.
        return AppSettings.getRows("history").toArray(new String[0][]);
    }

    /** The history in pages (Lists of rows); there is always a first page. */
    public static List<List<String[]>> getHistoryPages(Context context) {
        List<String[]> rows = Arrays.asList(getHistory(context));
        List<List<String[]>> pages = new ArrayList<List<String[]>>();
        // The i == 0 test makes the loop run once even with no rows, adding one empty page;
        // Math.min caps subList's end so the last page may be short. Each page is copied into its
        // own ArrayList, apart from the fixed-size list Arrays.asList returns.
        for (int i = 0; i == 0 || i < rows.size(); i += HISTORY_PAGE_SIZE)
            pages.add(new ArrayList<String[]>(rows.subList(i, Math.min(rows.size(), i + HISTORY_PAGE_SIZE))));
        return pages;
    }

    /** Rows {url, title}, in their stored order. */
    public static String[][] getBookmarks() {
        return AppSettings.getRows("bookmarks").toArray(new String[0][]);
    }

    /**
     * Takes column 0 of each stored row; an empty store gives an empty array.
     */
    private static void loadBookmarkUrls() {
        String[][] rows = getBookmarks();
        bookmarkUrls = new String[rows.length];
        for (int i = 0; i < rows.length; i++)
            bookmarkUrls[i] = rows[i][0];
    }

    /**
     * Removes the stored row whose URL matches, then rebuilds bookmarkUrls so it keeps matching
     * storage.
     */
    static void removeBookmark(String url) {
        AppSettings.removeRow("bookmarks", url);
        loadBookmarkUrls();
    }

    /**
     * Returns only the host part, without scheme, port or path; Uri.getHost gives null when the
     * string has no host.
     */
    static String getDomain(String url) {
        return Uri.parse(url).getHost();
    }

    /** Loads an address (adding http:// when it has no scheme), or searches anything else with the chosen engine. */
    static void loadInput(String text) {
        String input = text.trim();
        if (input.contains("://"))
            currentWebView.loadUrl(input);
        else if (!input.contains(" ") && input.contains("."))
            currentWebView.loadUrl("http://" + input);
        else
            currentWebView.loadUrl(SEARCH_URLS[AppSettings.getSearchEngineIndex()] + Uri.encode(input));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any view work, because DragListActions and other screens call into this
        // instance through appContext.
        appContext = this;
        mainLayout = getLayoutInflater().inflate(R.layout.activity_main, null);
        setContentView(mainLayout);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Masks the size bits out of screenLayout; both LARGE and XLARGE pass the >= test.
        isLargeLayout = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        cookieManager = CookieManager.getInstance();
        // Cookies are accepted only when settings enable them and traceless mode is off.
        cookieManager.setAcceptCookie(AppSettings.isCookiesEnabled() && !AppSettings.isTraceless());
        // Full screen is reset to off every time the activity is created.
        AppSettings.setFullScreen(false);

        titleBar = findViewById(R.id.title_bar);
        urlInput = (AutoCompleteTextView) findViewById(R.id.url_input);
        urlInputPadding = urlInput.getPaddingLeft();
        urlInput.setOnEditorActionListener(this);
        urlInput.addTextChangedListener(this);
        urlInput.setOnItemClickListener(new SuggestionItemClickListener(this));
        // The handler gets the same suggestions list that afterTextChanged refills, and receives a
        // message after each refill.
        suggestionHandler = new SuggestionHandler(this, suggestions);

        contentLayout = findViewById(R.id.content);
        currentWebView = new IjoysoftWebView(this);
        currentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A starting page hides the navigation grid; onBackPressed shows it again.
                navGrid.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The title is read once the page has finished, so tabData and history store the
                // loaded page's title.
                pageFinished(url, view.getTitle());
            }
        });
        // Downloads offered by pages go to onDownloadStart. The view is then added at child index
        // 0, so it is drawn beneath the content layout's other children.
        currentWebView.setDownloadListener(this);
        ((ViewGroup) contentLayout).addView(currentWebView, 0);
        webViews = new ArrayList<IjoysoftWebView>();
        webViews.add(currentWebView);
        // One tab row {url, title} with no URL yet, matching the single web view; currentTabIndex
        // points at it and pageFinished overwrites it.
        tabData = new String[][]{{null, "New Tab"}};
        currentTabIndex = 0;

        navTitles = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.nav_titles)));
        navUrls = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.nav_urls)));
        navIcons = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.nav_icons)));
        // homeTitles is the same list object as navTitles, so titles that addNavItem appends show
        // in both.
        homeTitles = navTitles;
        // The adapter gets a copy of the titles, then a "more" cell is appended; that cell stays
        // last because addNavItem inserts just before it.
        navAdapter = new ArrayAdapter(this, R.layout.nav_cell, new ArrayList(navTitles));
        navAdapter.add(getString(R.string.more));
        // Stored home rows are {url, title}, so row[1] is the title. They go through addNavItem
        // rather than addToHome, so they are not stored a second time.
        for (String[] row : AppSettings.getRows("home"))
            addNavItem(row[1], row[0], getDomain(row[0]));
        navGrid = (GridView) findViewById(R.id.nav_grid);
        navGrid.setAdapter(navAdapter);
        navGrid.setOnItemClickListener(new NavItemClickListener(this));

        bottomBar = findViewById(R.id.bottom_bar);
        findViewById(R.id.menu_button).setOnClickListener(this);
        findViewById(R.id.records_button).setOnClickListener(this);
        fullScreenBar = findViewById(R.id.full_screen_bar);

        View menu = getLayoutInflater().inflate(R.layout.menu_popup, null);
        menuWindow = new PopupWindow(menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        bookmarkIcon = (ImageView) menu.findViewById(R.id.bookmark_icon);
        menu.findViewById(R.id.menu_bookmark).setOnClickListener(new BookmarkClickListener(this));
        menu.findViewById(R.id.menu_add_home).setOnClickListener(new AddHomeListener(this));
        ImageView tracelessIcon = (ImageView) menu.findViewById(R.id.traceless_icon);
        TextView tracelessText = (TextView) menu.findViewById(R.id.traceless_text);
        menu.findViewById(R.id.menu_traceless).setOnClickListener(new TracelessToggleListener(this, tracelessIcon, tracelessText));
        // The menu rows are restyled only when traceless is on or image loading is off, so the
        // layout's own look serves the other case.
        if (AppSettings.isTraceless())
            AppSettings.updateTracelessViews(this, tracelessIcon, tracelessText);
        ImageView imagesIcon = (ImageView) menu.findViewById(R.id.images_icon);
        TextView imagesText = (TextView) menu.findViewById(R.id.images_text);
        menu.findViewById(R.id.menu_images).setOnClickListener(new ImageLoadToggleListener(this, imagesIcon, imagesText));
        if (!AppSettings.isLoadImages())
            AppSettings.updateImageToggleIcon(this, imagesIcon, imagesText);
        // One FullScreenListener serves both the menu row and the exit button on the full-screen
        // bar, so both clicks reach the same object.
        FullScreenListener fullScreenListener = new FullScreenListener(this, (ImageView) menu.findViewById(R.id.full_screen_icon));
        menu.findViewById(R.id.menu_full_screen).setOnClickListener(fullScreenListener);
        findViewById(R.id.full_screen_exit).setOnClickListener(fullScreenListener);

        overlayLayout = findViewById(R.id.overlay);
        recordPager = (TabPager) findViewById(R.id.record_pager);
        recordTitle = (TextView) findViewById(R.id.record_title);
        deleteHint = (TextView) findViewById(R.id.delete_hint);
        recordHint = (TextView) findViewById(R.id.record_hint);
        historyTabButton = findViewById(R.id.history_tab);
        historyTabIcon = (ImageView) findViewById(R.id.history_tab_icon);
        bookmarkTabButton = findViewById(R.id.bookmark_tab);
        bookmarkTabIcon = (ImageView) findViewById(R.id.bookmark_tab_icon);
        historyTabButton.setOnClickListener(new ShowHistoryClickListener(this, recordTitle));
        bookmarkTabButton.setOnClickListener(new ShowBookmarkClickListener(this, recordTitle));
        recordPager.setTabChangeCallback(new TabChangeListener(this, recordTitle, deleteHint, recordHint));
        deleteBar = findViewById(R.id.delete_bar);
        historyAdapter = new RecordAdapter(this, historyItems);
        bookmarkAdapter = new RecordAdapter(this, bookmarkItems);
        // Both lists share this activity's click handlers; the list id picks which RecordAdapter
        // each list gets, and the handlers read the adapter back from the parent.
        for (ListView list : new ListView[]{(ListView) findViewById(R.id.history_list), (ListView) findViewById(R.id.bookmark_list)}) {
            list.setAdapter(list.getId() == R.id.history_list ? historyAdapter : bookmarkAdapter);
            list.setOnItemClickListener(this);
            list.setOnItemLongClickListener(this);
        }
        findViewById(R.id.clear_history).setOnClickListener(new ClearHistoryClickListener(this, historyItems, historyAdapter, bookmarkAdapter));
        // loadRecords needs the adapters, pager and hints set up above; setDeleteMode(false) then
        // puts the bars and hints into their normal state.
        loadRecords();
        setDeleteMode(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reapplies settings to every web view and re-themes the title
        // bar and status bar.
        for (IjoysoftWebView webView : webViews)
            webView.applySettings();
        AppSettings.applyLayoutTheme((RelativeLayout) titleBar);
        StatusBarHelper helper = new StatusBarHelper(this);
        helper.setTintEnabled(true);
        helper.setTintColor(AppSettings.getStatusBarColor(this));
    }

    @Override
    protected void onDestroy() {
        // Clearing runs only when the activity is truly finishing, not when it is recreated for a
        // configuration change, and only when the clear setting is on.
        if (isFinishing() && AppSettings.isClearEnabled()) {
            AppSettings.clearHistory(this);
            currentWebView.clearCache(true);
        }
        super.onDestroy();
    }

    /** A finished page: the tab, the URL box and the bookmark icon follow it, and history keeps it unless traceless is on. */
    void pageFinished(String url, String title) {
        // Overwrites the current tab's row, so tabData stays indexed by currentTabIndex.
        tabData[currentTabIndex] = new String[]{url, title};
        urlInput.setText(url);
        // Bookmarks are read again from storage here, so a change made on another screen shows in
        // the icon.
        loadBookmarkUrls();
        isBookmarked = Arrays.asList(bookmarkUrls).contains(url);
        // Three icons: the marked one when the page is bookmarked, otherwise the night or day
        // unmarked one.
        bookmarkIcon.setImageResource(isBookmarked ? R.drawable.title_add_bookmark_y
                : AppSettings.isNightMode() ? R.drawable.title_add_bookmark_night : R.drawable.title_add_bookmark);
        if (!AppSettings.isTraceless())
            AppSettings.addHistory(url, title);
    }

    /** Fills the records layer's lists from storage. */
    public void loadRecords() {
        // history is kept as an array, so the same snapshot feeds the list, the empty-page
        // background and the DeleteModeClickListener.
        String[][] history = getHistory(this);
        historyItems.clear();
        historyItems.addAll(Arrays.asList(history));
        bookmarkItems.clear();
        bookmarkItems.addAll(Arrays.asList(getBookmarks()));
        loadBookmarkUrls();
        // notifyDataSetChanged is enough because the adapters hold these same list objects,
        // refilled in place.
        historyAdapter.notifyDataSetChanged();
        bookmarkAdapter.notifyDataSetChanged();
        boolean night = AppSettings.isNightMode();
        // Pager child 0 is the history page and child 1 the bookmark page; an empty page gets the
        // night or day no-data drawable, and a filled one gets no background.
        recordPager.getChildAt(0).setBackground(history.length > 0 ? null : getResources().getDrawable(
                night ? R.drawable.no_data_history_night : R.drawable.no_data_history));
        recordPager.getChildAt(1).setBackground(bookmarkItems.size() > 0 ? null : getResources().getDrawable(
                night ? R.drawable.no_data_bookmarks_night : R.drawable.no_data_bookmarks));
        // A new listener is set on every load, replacing the old one, so it always holds the
        // current history snapshot.
        findViewById(R.id.delete_button).setOnClickListener(new DeleteModeClickListener(this, historyAdapter,
                bookmarkAdapter, deleteHint, recordHint, historyItems, history, bookmarkItems));
    }

    int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when the name is not found, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        return getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    /** Clears what the traceless session left: its cookies and the web views' cache. */
    void onTracelessClosed() {
        // removeAllCookies runs with no result callback; every tab's cache is cleared, disk files
        // included.
        cookieManager.removeAllCookies(null);
        for (WebView webView : webViews)
            webView.clearCache(true);
    }

    void selectNavItem(int i) {
        navGrid.setItemChecked(i, true);
    }

    void showGiftItem(String title, String domain, int i) {
        Toast.makeText(this, title + " - " + domain, Toast.LENGTH_SHORT).show();
    }

    /** Appends a page to the navigation grid, kept across starts. */
    void addToHome(String title, String url, String domain) {
        // Stored as {url, title}, the order onCreate reads back with row[1] as the title.
        AppSettings.addRow("home", url, title);
        addNavItem(title, url, domain);
    }

    private void addNavItem(String title, String url, String domain) {
        navTitles.add(title);
        navUrls.add(url);
        // The icon URL is built from the domain alone, always over http.
        navIcons.add("http://" + domain + "/favicon.ico");
        // Inserts at the old end of navTitles, which is just before the adapter's "more" cell.
        navAdapter.insert(title, navTitles.size() - 1);
    }

    @Override
    public void onClick(View v) {
        // The menu button opens the popup. The only other view using this listener is the records
        // button, which toggles the records layer and reloads it before showing it.
        if (v.getId() == R.id.menu_button) {
            menuWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
        } else if (overlayLayout.getVisibility() == View.VISIBLE) {
            closeRecords();
        } else {
            loadRecords();
            overlayLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Back closes the records layer, else shows the navigation grid a page hid, else leaves. */
    @Override
    public void onBackPressed() {
        if (overlayLayout.getVisibility() == View.VISIBLE)
            closeRecords();
        else if (navGrid.getVisibility() != View.VISIBLE)
            navGrid.setVisibility(View.VISIBLE);
        else
            super.onBackPressed();
    }

    /** Closes the records layer; delete mode ends with it, as DeleteModeClickListener's reset ends it. */
    private void closeRecords() {
        overlayLayout.setVisibility(View.GONE);
        setDeleteMode(false);
        // Selections are cleared so a reopened layer starts with nothing checked.
        historyAdapter.clearSelection();
        bookmarkAdapter.clearSelection();
    }

    /** Enters or leaves delete mode: the delete bar, the hints, pager switching and the tab buttons follow it. */
    private void setDeleteMode(boolean on) {
        isDeleteMode = on;
        deleteBar.setVisibility(on ? View.VISIBLE : View.GONE);
        deleteHint.setVisibility(on ? View.VISIBLE : View.GONE);
        recordHint.setVisibility(on ? View.GONE : View.VISIBLE);
        // Pager swiping and the tab buttons are off in delete mode, so the user stays on the page
        // being edited.
        recordPager.setSwitchEnabled(!on);
        historyTabButton.setEnabled(!on);
        bookmarkTabButton.setEnabled(!on);
    }

    /** A tap on a record checks it in delete mode, and otherwise loads it and closes the layer. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecordAdapter adapter = (RecordAdapter) parent.getAdapter();
        if (isDeleteMode) {
            adapter.toggle(position);
        } else {
            // Column 0 of a record row is the URL.
            currentWebView.loadUrl(((String[]) adapter.getItem(position))[0]);
            overlayLayout.setVisibility(View.GONE);
        }
    }

    /** A long press on a record reads the records again, so the lists agree with storage, and enters delete mode on its page. */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        loadRecords();
        setDeleteMode(true);
        ((RecordAdapter) parent.getAdapter()).setEditMode(true);
        // Returning true consumes the press, so onItemClick does not also run.
        return true;
    }

    /** Go in the URL box. */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action, not only Go, loads the text; returning true marks the action handled.
        loadInput(v.getText().toString());
        return true;
    }

    /** Suggests the history and bookmark rows that contain the typed text. */
    @Override
    public void afterTextChanged(Editable s) {
        // Matching is case-insensitive over "url title". History rows come before bookmark rows,
        // and a URL stored in both is suggested twice.
        String text = s.toString().toLowerCase();
        suggestions.clear();
        for (String[][] rows : new String[][][]{getHistory(this), getBookmarks()}) {
            for (String[] row : rows) {
                // Empty text matches nothing, so clearing the box empties the suggestions.
                if (text.length() > 0 && (row[0] + " " + row[1]).toLowerCase().contains(text)) {
                    Map<String, String> item = new HashMap<String, String>();
                    item.put("title", row[1]);
                    item.put("url", row[0]);
                    suggestions.add(item);
                }
            }
        }
        suggestionHandler.sendEmptyMessage(1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** A download the page offers goes to the download folder. */
    @Override
    public void onDownloadStart(String url, String userAgent, String disposition, String mimeType, long length) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The file name is guessed from the URL, the Content-Disposition header and the MIME type,
        // and the file goes into AppSettings' download directory.
        request.setDestinationUri(Uri.fromFile(new File(AppSettings.getDownloadDir(), URLUtil.guessFileName(url, disposition, mimeType))));
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    }
}

/*
 * Hosts a paged reader over a fixed array of forty chapter titles. onCreate builds a drawer menu
 * whose item ids equal page positions, attaches a TourPagerAdapter over the same array, and wires
 * the drawer toggle, banner ad and interstitial. A drawer selection moves the pager. Each page
 * change sets the toolbar title and calls maybeShowInterstitial, which shares adCounter and
 * canShowAd with a background Timer that sets canShowAd back to true every two minutes. Views are
 * fetched through findCachedViewById, which memoizes lookups in viewCache.
 */
package com.zenvoto.swift;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public final class MainActivity extends AppCompatActivity
  implements NavigationView.OnNavigationItemSelectedListener
{
  /**
   * Created lazily by findCachedViewById and keyed by view id.
   */
  private HashMap viewCache;
  /**
   * Assigned in onCreate after the pager is set up; maybeShowInterstitial reads it on every page
   * change.
   */
  public InterstitialAd interstitialAd;
  /**
   * Each title's index is both its pager position and its drawer item id, so the order must stay
   * aligned with the hard-coded indexes in populateNavigationMenu.
   */
  private final String[] titles = { "About Swift", "Version Compatibility", "A Swift Tour", "The Basics", "Basic Operators", "Strings And Characters", "Collection Types", "Control Flow", "Functions", "Closures", "Enumerations", "Classes And Structures", "Properties", "Methods", "Subscripts", "Inheritance", "Initialization", "Deinitialization", "Optional Chaining", "Error Handling", "Type Casting", "Nested Types", "Extensions", "Protocols", "Generics", "Automatic Reference Counting", "Memory Safety", "Access Control", "Advanced Operators", "About The Language Reference", "Lexical Structure", "Types", "Expressions", "Statements", "Declarations", "Attributes", "Patterns", "Generic Parameters And Arguments", "Summary Of The Grammar", "Document Revision History" };
  /**
   * Counts page changes that found no loaded ad. It starts at 1 and is reset to 0 when an ad is
   * shown.
   */
  private int adCounter = 1;
  private final Timer timer = new Timer();
  /**
   * Volatile because the Timer thread writes it while the main thread reads it. Cleared when an ad
   * is shown.
   */
  private volatile boolean canShowAd = true;

  /**
   * Static bridge that lets the anonymous page listener reach the private method.
   */
  public static final void triggerInterstitialCheck(MainActivity activity) {
    activity.maybeShowInterstitial();
  }

  /**
   * Builds four groups whose item ids 0 to 39 equal the titles indexes, so a selected id can go
   * straight to the pager. The order argument restarts at 0 inside each group.
   */
  private final void populateNavigationMenu() {
    Menu menu = ((NavigationView)findCachedViewById(R.id.nav_view)).getMenu();
    // Header ids 100 to 103 lie outside the page range 0 to 39; onNavigationItemSelected passes
    // every item id except nav_feedback to the pager as a position.
    SubMenu subMenu = menu.addSubMenu(100, 100, 100, (CharSequence)"Welcome to Swift");
    subMenu.add(100, 0, 0, (CharSequence)this.titles[0]);
    subMenu.add(100, 1, 1, (CharSequence)this.titles[1]);
    subMenu.add(100, 2, 2, (CharSequence)this.titles[2]);
    subMenu = menu.addSubMenu(101, 101, 101, (CharSequence)"Language Guide");
    subMenu.add(101, 3, 0, (CharSequence)this.titles[3]);
    subMenu.add(101, 4, 1, (CharSequence)this.titles[4]);
    subMenu.add(101, 5, 2, (CharSequence)this.titles[5]);
    subMenu.add(101, 6, 3, (CharSequence)this.titles[6]);
    subMenu.add(101, 7, 4, (CharSequence)this.titles[7]);
    subMenu.add(101, 8, 5, (CharSequence)this.titles[8]);
    subMenu.add(101, 9, 6, (CharSequence)this.titles[9]);
    subMenu.add(101, 10, 7, (CharSequence)this.titles[10]);
    subMenu.add(101, 11, 8, (CharSequence)this.titles[11]);
    subMenu.add(101, 12, 9, (CharSequence)this.titles[12]);
    subMenu.add(101, 13, 10, (CharSequence)this.titles[13]);
    subMenu.add(101, 14, 11, (CharSequence)this.titles[14]);
    subMenu.add(101, 15, 12, (CharSequence)this.titles[15]);
    subMenu.add(101, 16, 13, (CharSequence)this.titles[16]);
    subMenu.add(101, 17, 14, (CharSequence)this.titles[17]);
    subMenu.add(101, 18, 15, (CharSequence)this.titles[18]);
    subMenu.add(101, 19, 16, (CharSequence)this.titles[19]);
    subMenu.add(101, 20, 17, (CharSequence)this.titles[20]);
    subMenu.add(101, 21, 18, (CharSequence)this.titles[21]);
    subMenu.add(101, 22, 19, (CharSequence)this.titles[22]);
    subMenu.add(101, 23, 20, (CharSequence)this.titles[23]);
    subMenu.add(101, 24, 21, (CharSequence)this.titles[24]);
    subMenu.add(101, 25, 22, (CharSequence)this.titles[25]);
    subMenu.add(101, 26, 23, (CharSequence)this.titles[26]);
    subMenu.add(101, 27, 24, (CharSequence)this.titles[27]);
    subMenu.add(101, 28, 25, (CharSequence)this.titles[28]);
    subMenu = menu.addSubMenu(102, 102, 102, (CharSequence)"Language Reference");
    subMenu.add(102, 29, 0, (CharSequence)this.titles[29]);
    subMenu.add(102, 30, 1, (CharSequence)this.titles[30]);
    subMenu.add(102, 31, 2, (CharSequence)this.titles[31]);
    subMenu.add(102, 32, 3, (CharSequence)this.titles[32]);
    subMenu.add(102, 33, 4, (CharSequence)this.titles[33]);
    subMenu.add(102, 34, 5, (CharSequence)this.titles[34]);
    subMenu.add(102, 35, 6, (CharSequence)this.titles[35]);
    subMenu.add(102, 36, 7, (CharSequence)this.titles[36]);
    subMenu.add(102, 37, 8, (CharSequence)this.titles[37]);
    subMenu.add(102, 38, 9, (CharSequence)this.titles[38]);
    subMenu = menu.addSubMenu(103, 103, 103, (CharSequence)"Revision History");
    subMenu.add(103, 39, 0, (CharSequence)this.titles[39]);
    ((NavigationView)findCachedViewById(R.id.nav_view)).invalidate();
  }

  /**
   * The adapter receives the same titles array, so the pager has exactly titles.length pages.
   */
  private final void setupViewPager() {
    TourPagerAdapter adapter = new TourPagerAdapter(getSupportFragmentManager(), this.titles);
    ((ViewPager)findCachedViewById(R.id.main_view_pager)).setAdapter(adapter);
    ((ViewPager)findCachedViewById(R.id.main_view_pager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener()
    {
      public void onPageSelected(int position)
      {
        ActionBar supportActionBar = MainActivity.this.getSupportActionBar();
        if (supportActionBar != null) {
          // The position is a valid titles index because the adapter's count is titles.length.
          supportActionBar.setTitle(MainActivity.this.getTitles()[position]);
        }
        // Every selected page, whether swiped or chosen from the drawer, counts toward the
        // interstitial logic.
        MainActivity.triggerInterstitialCheck(MainActivity.this);
      }

      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  private final void loadInterstitialAd() {
    this.interstitialAd.loadAd(new AdRequest.Builder().build());
  }

  // Shows a loaded interstitial; otherwise loads one after enough page changes
  private final void maybeShowInterstitial() {
    // The load check runs before the increment. From the start value 1, the first four unloaded
    // calls only raise the counter to 5, and the fifth call requests a load. After a show resets
    // it to 0, loading resumes on the sixth unloaded call. Later unloaded calls keep requesting
    // while canShowAd holds.
    if (this.interstitialAd.isLoaded()) {
      this.adCounter = 0;
      // Blocks new loads until the timer next sets the flag, at most 120000 ms later.
      this.canShowAd = false;
      this.interstitialAd.show();
    } else {
      if ((this.adCounter >= 5) && (this.canShowAd))
        loadInterstitialAd();
      this.adCounter += 1;
    }
  }

  private final void openPlayStore() {
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(Uri.parse(getString(R.string.app_play_store_link)));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    startActivity(intent);
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
    // This is the only id not treated as a page position.
    case R.id.nav_feedback:
      openPlayStore();
      break;
    // Any other id is taken as a titles index and used directly as the pager position, with smooth
    // scrolling.
    default:
      ((ViewPager)findCachedViewById(R.id.main_view_pager)).setCurrentItem(item.getItemId(), true);
    }
    ((DrawerLayout)findCachedViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
    // Returning true has the NavigationView show the item as selected.
    return true;
  }

  /**
   * Memoizes findViewById, so the layout must be set first. For example, the first toolbar call
   * searches the hierarchy and stores the result, and later calls return the map entry.
   */
  public View findCachedViewById(int viewId) {
    if (this.viewCache == null)
      this.viewCache = new HashMap();
    View view = (View)this.viewCache.get(viewId);
    if (view == null) {
      view = findViewById(viewId);
      // A null result is stored too, but get returns null for it, so the next call searches again.
      this.viewCache.put(viewId, view);
    }
    return view;
  }

  /**
   * Called from the Timer thread.
   */
  public final void setCanShowAd(boolean canShow) {
    this.canShowAd = canShow;
  }

  public final String[] getTitles() {
    return this.titles;
  }

  public void onBackPressed() {
    if (((DrawerLayout)findCachedViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START)) {
      ((DrawerLayout)findCachedViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
    }
    else {
      // Back from any page but the first jumps to page 0 without smooth scrolling. Only on page 0
      // with the drawer closed does the default back behaviour run.
      if (((ViewPager)findCachedViewById(R.id.main_view_pager)).getCurrentItem() != 0) {
        ((ViewPager)findCachedViewById(R.id.main_view_pager)).setCurrentItem(0);
      }
      else {
        super.onBackPressed();
      }
    }
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // The toolbar must be the action bar before the drawer toggle and getSupportActionBar use it.
    setSupportActionBar((Toolbar)findCachedViewById(R.id.toolbar));
    // The menu is built before the selection listener is attached below.
    populateNavigationMenu();
    setupViewPager();

    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, (DrawerLayout)findCachedViewById(R.id.drawer_layout), (Toolbar)findCachedViewById(R.id.toolbar), R.string.navigation_drawer_open, R.string.navigation_drawer_close);

    ((DrawerLayout)findCachedViewById(R.id.drawer_layout)).addDrawerListener(toggle);
    // Aligns the toolbar's drawer icon with the drawer's current open or closed state.
    toggle.syncState();

    ((NavigationView)findCachedViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

    // Ad initialization precedes both the banner request and the interstitial setup.
    MobileAds.initialize(this, getString(R.string.banner_ad_app_id));
    ((AdView)findCachedViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    // Only configured here. No load is requested until maybeShowInterstitial's counter allows one.
    this.interstitialAd = new InterstitialAd(this);
    this.interstitialAd.setAdUnitId(getString(R.string.interstitial_unit_id));
    // Periodically allow the interstitial to be loaded again
    this.timer.scheduleAtFixedRate(new TimerTask()
    {
      // Runs on the Timer's own thread, first after a zero delay and then every 120000 ms. It only
      // writes the volatile flag.
      public void run()
      {
        MainActivity.this.setCanShowAd(true);
      }
    }
    , 0L, 120000L);
  }

  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main, menu);
    return true;
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    switch (item.getItemId())
    {
    // Sends the share_text string as plain text through a chooser titled "Share Via".
    case R.id.action_share:
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.TEXT", getString(R.string.share_text));
      intent.setType("text/plain");
      startActivity(Intent.createChooser(intent, (CharSequence)"Share Via"));
      handled = true;
      break;
    default:
      // Unknown items go to the superclass, and its result is returned.
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  protected void onDestroy() {
    // A cancelled Timer accepts no new tasks and scheduling happens only in onCreate, so the timer
    // runs while this instance lives, stopped or not, and is released with it.
    this.timer.cancel();
    super.onDestroy();
  }
}

/*
 * Checks the screen right after launch: the drawer's row texts in order, the closed drawer, the
 * first page, the toggle's description and the banner. It then checks that each of the 40 pages
 * loads the asset named by its title, and that asset holds a matching heading. Last, it checks
 * that Share offers the share text as plain text through a chooser. pageUrl is shared with
 * DrawerTest.
 */
package com.zenvoto.swift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
  static String pageUrl(MainActivity activity) {
    // The pager holds only the shown page, so its first child is that page's WebView, whose last
    // loaded URL Robolectric keeps.
    return shadowOf((WebView)((ViewPager)activity.findViewById(R.id.main_view_pager)).getChildAt(0)).getLastLoadedUrl();
  }

  @Test
  public void launchShowsDrawerFirstPageToggleAndBanner() throws Exception {
    MainActivity activity = App.start();
    // The Feedback and welcome rows come ahead of every heading and chapter.
    List<String> expected = new ArrayList<String>(Arrays.asList("Feedback", "Welcome to Swift"));
    for (int i = 0; i < 40; i++) {
      // Section headings sit just before chapters 3, 29 and 39, so titles 0 to 2 come before
      // Language Guide. That gives 45 rows in all: 2 fixed rows, 3 headings and 40 titles.
      if (i == 3) expected.add("Language Guide");
      if (i == 29) expected.add("Language Reference");
      if (i == 39) expected.add("Revision History");
      expected.add(activity.getTitles()[i]);
    }
    ViewGroup rows = App.drawerRows(activity);
    List<String> shown = new ArrayList<String>();
    for (int i = 0; i < rows.getChildCount(); i++)
      shown.add(((TextView)rows.getChildAt(i)).getText().toString());
    assertEquals(expected, shown);
    assertFalse(App.drawerOpen(activity));
    // Page 0 shows the asset of getTitles()[0], which is About Swift.
    assertEquals("file:///android_asset/About Swift.html", pageUrl(activity));
    assertEquals(activity.getString(R.string.navigation_drawer_open), ((Toolbar)activity.findViewById(R.id.toolbar)).getNavigationContentDescription());
    // The banner reads Ad only after its loadAd has run during launch.
    assertEquals("Ad", ((TextView)activity.findViewById(R.id.adView)).getText());
  }

  @Test
  public void eachPageOpensItsTitlesAsset() throws Exception {
    MainActivity activity = App.start();
    // Counting down from 39, every setCurrentItem moves to a different page, page 0 included, so
    // each URL checked comes from a new load.
    for (int i = 39; i >= 0; i--) {
      ((ViewPager)activity.findViewById(R.id.main_view_pager)).setCurrentItem(i);
      String title = activity.getTitles()[i];
      assertEquals("file:///android_asset/" + title + ".html", pageUrl(activity));
      try (InputStream page = activity.getAssets().open(title + ".html")) {
        // Each asset holds exactly an h1 of its title followed by a newline, read as UTF-8.
        assertEquals("<h1>" + title + "</h1>\n", new String(page.readAllBytes(), "UTF-8"));
      }
    }
  }

  @Test
  public void shareOffersTheShareTextAsPlainText() throws Exception {
    MainActivity activity = App.start();
    ((Toolbar)activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    // The chooser carries the actual send intent in its EXTRA_INTENT extra.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
  }
}

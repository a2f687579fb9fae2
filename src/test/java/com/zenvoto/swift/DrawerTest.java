/*
 * Checks the navigation drawer from the user's side. Choosing a chapter loads its page, sets the
 * toolbar title and closes the drawer. The Feedback row opens the store link. The toolbar button
 * toggles the drawer and its description. Back presses step out in order: drawer, then the first
 * page, then finishing the activity.
 */
package com.zenvoto.swift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest
{
  @Test
  public void choosingAChapterShowsItsPageAndTitleAndClosesTheDrawer() throws Exception {
    MainActivity activity = App.start();
    App.chooseChapter(activity, 3);
    // Chapter 3 is titled The Basics, so both the asset URL and the toolbar title carry that text.
    assertEquals("file:///android_asset/The Basics.html", LaunchTest.pageUrl(activity));
    assertEquals("The Basics", ((Toolbar)activity.findViewById(R.id.toolbar)).getTitle());
    assertFalse(App.drawerOpen(activity));
  }

  @Test
  public void feedbackOpensTheStoreLink() throws Exception {
    MainActivity activity = App.start();
    App.tapToolbarButton(activity);
    App.tapRow(activity, "Feedback");
    // Robolectric records started intents instead of launching them, and the next one recorded is
    // the one from Feedback.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(activity.getString(R.string.app_play_store_link), intent.getDataString());
  }

  @Test
  public void toolbarButtonOpensAndClosesTheDrawer() throws Exception {
    MainActivity activity = App.start();
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    App.tapToolbarButton(activity);
    assertTrue(App.drawerOpen(activity));
    // While the drawer is open, the button's description is the close text, because its next tap
    // closes the drawer.
    assertEquals(activity.getString(R.string.navigation_drawer_close), toolbar.getNavigationContentDescription());
    App.tapToolbarButton(activity);
    assertFalse(App.drawerOpen(activity));
    assertEquals(activity.getString(R.string.navigation_drawer_open), toolbar.getNavigationContentDescription());
  }

  @Test
  public void backClosesTheDrawerThenReturnsToTheFirstPageThenFinishes() throws Exception {
    MainActivity activity = App.start();
    ViewPager pager = activity.findViewById(R.id.main_view_pager);
    // Choosing chapter 5 puts the pager on item 5, since page index and chapter index are the
    // same.
    App.chooseChapter(activity, 5);
    App.tapToolbarButton(activity);
    // This first back only closes the drawer and leaves the pager on item 5.
    activity.onBackPressed();
    assertFalse(App.drawerOpen(activity));
    assertEquals(5, pager.getCurrentItem());
    // From any page but the first, back returns to page 0 and does not finish the activity.
    activity.onBackPressed();
    assertEquals(0, pager.getCurrentItem());
    assertFalse(activity.isFinishing());
    // Back on page 0 with the drawer closed finishes the activity.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}

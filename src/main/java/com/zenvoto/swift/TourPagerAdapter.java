/*
 * Supplies the pager one PageFragment per array entry, and the page count is the array's length.
 */
package com.zenvoto.swift;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class TourPagerAdapter extends FragmentPagerAdapter
{
  /**
   * Kept as given without copying. Page i receives paths[i].
   */
  private final String[] paths;

  public TourPagerAdapter(FragmentManager fm, String[] paths)
  {
    super(fm);
    this.paths = paths;
  }

  @Override
  public Fragment getItem(int position)
  {
    // position runs from 0 to paths.length - 1, the count getCount() reports.
    return PageFragment.Companion.newInstance(this.paths[position]);
  }

  @Override
  public int getCount()
  {
    return this.paths.length;
  }
}

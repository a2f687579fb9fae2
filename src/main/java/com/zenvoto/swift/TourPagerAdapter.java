package com.zenvoto.swift;

import android.support.v4.a.h;
import android.support.v4.a.m;
import android.support.v4.a.r;

public final class TourPagerAdapter extends r
{
  private final String[] paths;

  public TourPagerAdapter(m fm, String[] paths)
  {
    super(fm);
    this.paths = paths;
  }

  @Override
  public h a(int position)
  {
    // position runs from 0 to paths.length - 1, the count b() reports.
    return PageFragment.Companion.newInstance(this.paths[position]);
  }

  @Override
  public int b()
  {
    return this.paths.length;
  }
}

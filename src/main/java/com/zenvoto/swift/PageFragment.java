/*
 * Shows one chapter as a WebView of a bundled HTML asset. The asset's path reaches the fragment
 * through its arguments, which Companion.newInstance sets.
 */
package com.zenvoto.swift;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * One chapter's page: the asset named after its path, as &lt;path&gt;.html.
 */
public final class PageFragment extends Fragment
{
  public static final Companion Companion = new Companion();
  private static final String ARG_PATH = "path";

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    WebView view = new WebView(getActivity());
    // The path goes in unencoded, so a title with spaces such as About Swift keeps them in the
    // URL. A fragment not made by newInstance has no arguments, and this line then throws.
    view.loadUrl("file:///android_asset/" + getArguments().getString(ARG_PATH) + ".html");
    return view;
  }

  /**
   * A static holder, so callers write PageFragment.Companion.newInstance(path).
   */
  public static final class Companion
  {
    private Companion() {
    }

    public final PageFragment newInstance(String path) {
      PageFragment fragment = new PageFragment();
      Bundle args = new Bundle();
      args.putString(ARG_PATH, path);
      fragment.setArguments(args);
      return fragment;
    }
  }
}

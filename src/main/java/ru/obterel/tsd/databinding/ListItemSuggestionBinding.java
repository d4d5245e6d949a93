/*
 * Holds a single root View returned by getRoot; the constructor is private and the class has no
 * other members.
 */
package ru.obterel.tsd.databinding;

import androidx.viewbinding.ViewBinding;

public final class ListItemSuggestionBinding implements ViewBinding {
  private final android.view.View rootView;

  private ListItemSuggestionBinding(android.view.View rootView) {
    this.rootView = rootView;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }
}

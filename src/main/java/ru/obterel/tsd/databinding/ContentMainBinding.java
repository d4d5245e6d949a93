/*
 * Binding with no views: the private constructor takes no arguments and getRoot returns null.
 */
package ru.obterel.tsd.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ContentMainBinding implements ViewBinding {
  private ContentMainBinding() {
  }

  @Override
  public View getRoot() {
    return null;
  }
}

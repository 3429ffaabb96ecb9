/*
 * Exposes the single list view of the personal information list screen, which is resolved once at
 * construction and has no bindable variables.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_user_personal_information_list: the list of collected information.
 */
public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The recycler is kept final, so it stays the view that mapping found.
   */
  protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}

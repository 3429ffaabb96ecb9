/*
 * Declares the extract layout's binding: two text inputs, a text view, the nested title-bar
 * binding and the click-listener variable that the subclass applies.
 */
package com.prilania.live_stream_0915.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.activity_extract: title and text inputs, the count line, and the
 * import, clear and save buttons, which get the click listener.
 */
public abstract class ActivityExtractBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etName;

  /**
   * This is a binding of its own rather than a view. The subclass makes it a contained binding and
   * forwards the listener to it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      EditText etName,
      LayoutTitleBarBinding includeTitleBar,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etName = etName;
    this.includeTitleBar = includeTitleBar;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the listener, which may be null, and schedule a binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}

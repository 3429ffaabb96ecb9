// Stand-in for the maker's framework (com.viterbi.common, not served): BaseAdapterOnClick.
// A click on a view inside a list row, with the row's position and item.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object item);
}

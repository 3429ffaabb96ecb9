// Stand-in for the maker's framework (com.viterbi.common, not served): BaseView.
// What a presenter may ask of its screen: show and hide the loading dialog.
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}

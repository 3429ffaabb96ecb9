// Stand-in for the maker's framework (com.viterbi.common, not served): BasePresenter.
// A marker for presenters; the app's presenter interfaces extend it.
package com.viterbi.common.base;

public interface BasePresenter {
}

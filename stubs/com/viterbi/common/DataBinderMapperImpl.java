// Stand-in for the com.viterbi.common module's data-binding mapper (the maker's framework, not served).
// The framework screens here are built in code, so this mapper binds nothing.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}

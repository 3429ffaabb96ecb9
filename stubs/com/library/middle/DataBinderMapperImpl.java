// Stand-in for the com.library.middle module's data-binding mapper (the maker's library, not served).
// That module contributes no layouts here, so this mapper binds nothing.
package com.library.middle;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}

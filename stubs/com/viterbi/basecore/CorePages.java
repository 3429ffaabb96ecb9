// Stand-in for the maker's ad service (com.viterbi.basecore, not served): CorePages.
// Pages that report their resume to CoreSettings.
package com.viterbi.basecore;

public enum CorePages {
    MINE
}

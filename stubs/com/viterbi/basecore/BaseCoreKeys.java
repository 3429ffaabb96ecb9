// Stand-in for the maker's ad service (com.viterbi.basecore, not served): BaseCoreKeys.
// Names of the ad slots of the three main pages.
package com.viterbi.basecore;

public class BaseCoreKeys {
    public static final String MAIN_ONE = "main_one";
    public static final String MAIN_TWO = "main_two";
    public static final String MAIN_THREE = "main_three";
}

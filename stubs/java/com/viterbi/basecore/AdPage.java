// Plain stand-in for the maker's ad and "core" services (not rebuilt): it shows nothing and lets the app's code run; written from this app's calls, not the original.
package com.viterbi.basecore;

/**
 * The pages that ask for a page ad.
 */
public enum AdPage {
    PAGE_ONE, PAGE_THREE, PAGE_MY
}

// Small working replacement for the app framework's BasePresenter, written from this app's calls; not the original.
package com.viterbi.common.base;

/**
 * Marker type of every presenter the screens hold.
 */
public interface BasePresenter {
}

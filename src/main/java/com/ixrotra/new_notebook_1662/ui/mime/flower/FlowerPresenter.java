/*
 * Contract for a presenter that loads the flower list over the network.
 */
package com.ixrotra.new_notebook_1662.ui.mime.flower;

import com.viterbi.common.base.BasePresenter;

/**
 * 花语——json
 */

public interface FlowerPresenter extends BasePresenter {
    void loadFlowerList();
}

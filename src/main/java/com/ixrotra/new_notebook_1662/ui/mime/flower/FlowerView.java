/*
 * Callback through which the flower presenter delivers a parsed, non-empty list to its screen.
 */
package com.ixrotra.new_notebook_1662.ui.mime.flower;

import com.viterbi.common.base.BaseView;
import com.ixrotra.new_notebook_1662.entitys.FlowerEntity;

import java.util.List;

/**
 * 花语——json
 */

public interface FlowerView extends BaseView {
    void queryJsonSuccess(List<FlowerEntity> result);
}

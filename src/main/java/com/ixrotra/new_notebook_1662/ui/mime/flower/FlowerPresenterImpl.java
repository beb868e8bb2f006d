/*
 * Fetches the flower list in two network steps and passes it to a FlowerView. loadFlowerList
 * requests a descriptor in which code 10000 marks success, and its data field is taken as the
 * address of the actual list. loadFlowerFromUrl then fetches that address and parses the list. Any
 * other code shows a toast with the server message, or a fixed fallback text when that message is
 * empty.
 */
package com.ixrotra.new_notebook_1662.ui.mime.flower;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.new_notebook_1662.entitys.FlowerEntity;
import com.ixrotra.new_notebook_1662.entitys.VtbBaseResult;

import java.util.List;

/**
 * 花语——json
 */

public class FlowerPresenterImpl extends BaseCommonPresenter<FlowerView> implements FlowerPresenter {

    public FlowerPresenterImpl(FlowerView view) {
        super(view);
    }

    @Override
    public void loadFlowerList() {
        view.showLoadingDialog();
        String flowerJSONUrl = "http://resource.example/data/getOssUrlByDataId?dataId=YOUR_DATA_ID";

        newMyConsumer(mApiWrapper.commonRequest_get_object(flowerJSONUrl), new SimpleMyCallBack() {
            @Override
            public void onError(APIException o) {
                super.onError(o);
            }

            @Override
            public void onNext(Object o) {
                // The response arrives as a generic object. Serialising it and reparsing it with
                // Gson turns it into the typed result.
                VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (baseResult.getCode() == 10000) {
                    // The data value is used as a URL string for the second request, which returns
                    // the list itself.
                    loadFlowerFromUrl(baseResult.getData().toString());
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }
        });

    }

    public void loadFlowerFromUrl(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException o) {
                super.onError(o);
            }

            @Override
            public void onNext(Object o) {
                List<FlowerEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<FlowerEntity>>() {}.getType());
                // A null or empty list never reaches the view, so the view is told only of results
                // with at least one flower.
                if(list != null && list.size() > 0){
                    view.queryJsonSuccess(list);
                }
            }
        });
    }

}

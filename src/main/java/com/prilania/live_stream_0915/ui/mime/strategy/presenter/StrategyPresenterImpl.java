/*
 * Fetches two lists, articles and images, each in two stages. loadData sends two independent GET
 * requests. Each response is converted to VtbBaseResult, and when its code is 10000 the string
 * form of its data field becomes the URL of a second request. That second response is parsed into
 * a typed list and passed to the view only when it is non-empty. Since the chains run
 * independently, the view may receive the lists in either order. A code other than 10000 shows a
 * toast instead.
 */
package com.prilania.live_stream_0915.ui.mime.strategy.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.live_stream_0915.entitys.ImageEntity;
import com.prilania.live_stream_0915.entitys.StrategyEntity;
import com.prilania.live_stream_0915.entitys.VtbBaseResult;

import java.util.List;

public class StrategyPresenterImpl extends BaseCommonPresenter<StrategyView> implements StrategyPresenter {
    public StrategyPresenterImpl(StrategyView view) {
        super(view);
    }

    @Override
    public void loadData() {

        // OSS文件拉取基础url地址
        String url = "http://resource.provider.example/data/getOssUrlByDataId?dataId=TOBJXPDM1124764955179233280";

        /**
         * 拉取文章列表地址
         */
        newMyConsumer(mApiWrapper.commonRequest_get_object(url),new SimpleMyCallBack(){
            @Override
            public void onError(APIException e) {
                // Errors go to the base callback only, so the view receives nothing for this list.
                super.onError(e);
            }
            @Override
            public void onNext(Object o) {
                // Round-trips the untyped response through JSON so Gson can bind it to
                // VtbBaseResult.
                VtbBaseResult vtbBaseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (vtbBaseResult.getCode() == 10000){
                    // The data field holds the address of the actual list, which loadStrategyList
                    // then requests.
                    loadStrategyList(vtbBaseResult.getData().toString());
                }else {
                    // Uses the server message when present, otherwise the fixed fallback text.
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg())?"数据请求失败,请重新打开app":vtbBaseResult.getMsg());
                }
            }
        });


        String urlImage = "http://resource.provider.example/data/getOssUrlByDataId?dataId=GEZGTJRZ1124766963034501120";
        /**
         * 拉取图片列表地址
         */
        newMyConsumer(mApiWrapper.commonRequest_get_object(urlImage),new SimpleMyCallBack(){
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
            @Override
            public void onNext(Object o) {
                VtbBaseResult vtbBaseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (vtbBaseResult.getCode() == 10000){
                    loadImageList(vtbBaseResult.getData().toString());
                }else {
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg())?"数据请求失败,请重新打开app":vtbBaseResult.getMsg());
                }
            }
        });

    }
    // 加载文章列表
    private void loadStrategyList(String listUrl) {
        // 加载文章信息
        newMyConsumer(mApiWrapper.commonRequest_get_object(listUrl), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                // The TypeToken keeps the generic element type that erasure would otherwise lose,
                // so the items become StrategyEntity objects.
                List<StrategyEntity> listBeans = mGson.fromJson(mGson.toJson(o), new TypeToken<List<StrategyEntity>>(){}.getType());
                // A null or empty list is dropped, and toListData is never called.
                if(listBeans != null && listBeans.size() > 0){
                    view.toListData(listBeans);
                }
            }
        });
    }

    // 加载图片列表
    private void loadImageList(String listUrl) {
        // 加载图片信息
        newMyConsumer(mApiWrapper.commonRequest_get_object(listUrl), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                List<ImageEntity> listBeans = mGson.fromJson(mGson.toJson(o), new TypeToken<List<ImageEntity>>(){}.getType());
                // As with articles, an empty image list never reaches toListImageData.
                if(listBeans != null && listBeans.size() > 0){
                    view.toListImageData(listBeans);
                }
            }
        });
    }

}

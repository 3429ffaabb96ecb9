/*
 * Fetches remote credential pairs and exchanges them for access tokens, reporting each result to
 * the view. queryBaiduKey retrieves a list of key entries for the requested types. requestToken
 * sends one pair to the OAuth token endpoint using the client-credentials grant and hands back the
 * token tagged with the caller's type. Both show the loading dialog before sending.
 */
package com.prilania.live_stream_0915.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.live_stream_0915.entitys.BaiDuKeyEntity;
import com.prilania.live_stream_0915.entitys.BaiDuTokenResponeEntity;
import com.prilania.live_stream_0915.entitys.VtbBaseRespone;

import java.util.List;

public class BaiduKeyPresenterImpl extends BaseCommonPresenter<BaiduView> implements BaiduPresenter {
    public BaiduKeyPresenterImpl(BaiduView view) {
        super(view);
    }

    @Override
    public void queryBaiduKey(String types) {
        view.showLoadingDialog();

        String url = "https://api.example/app/list?types=" + types;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url),new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object result) {
                // The callback delivers an untyped object, so it is written back to JSON and
                // parsed into the response class; a code of 10000 counts as success and anything
                // else shows a failure toast.
                VtbBaseRespone response = mGson.fromJson(mGson.toJson(result), VtbBaseRespone.class);

                if (response.getCode() == 10000) {
                    // The data field is converted the same way into a typed list through a
                    // TypeToken, since generic types are erased at runtime.
                    List<BaiDuKeyEntity> keys = mGson.fromJson(mGson.toJson(response.getData()), new TypeToken<List<BaiDuKeyEntity>>() {
                    }.getType());
                    if (keys != null) {
                        view.queryBaiduKeySuccess(keys);
                    } else {
                        ToastUtils.showShort("百度账号信息查询失败");
                    }
                } else {
                    ToastUtils.showShort("百度账号信息查询失败");
                }

            }
        });
    }

    @Override
    public void requestToken(String ak, String sk, String type) {
        view.showLoadingDialog();

        // ak and sk are sent as the client_id and client_secret of the client-credentials grant.
        String url = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=" + ak + "&client_secret=" + sk;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url),new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object result) {
                BaiDuTokenResponeEntity bean = mGson.fromJson(mGson.toJson(result), BaiDuTokenResponeEntity.class);
                // An empty or missing token is dropped without notifying the view; otherwise the
                // token is returned with the type string unchanged so the view can decide where to
                // store it.
                if (!StringUtils.isEmpty(bean.getAccess_token())) {
                    view.getTokenSuccess(bean.getAccess_token(), type);
                }
            }
        });
    }
}

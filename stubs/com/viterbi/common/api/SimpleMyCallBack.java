// Stand-in for the maker's framework (com.viterbi.common, not served): SimpleMyCallBack.
// Receives a request's parsed result (onNext) or its failure (onError), on the main thread.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

public class SimpleMyCallBack {
    public void onNext(Object o) {
    }

    public void onError(APIException e) {
        VtbLogUtil.e("SimpleMyCallBack", String.valueOf(e.getMessage()));
        ToastUtils.showShort("网络请求失败");
    }
}

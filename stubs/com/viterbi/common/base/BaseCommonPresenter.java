// Stand-in for the maker's framework (com.viterbi.common, not served): BaseCommonPresenter.
// Gives presenters their view, a Gson, the API wrapper and newMyConsumer, which runs a request on
// the io scheduler and delivers its result or failure to the callback on the main thread, hiding
// the view's loading dialog first.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    protected void newMyConsumer(Observable<?> observable, SimpleMyCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (view != null) {
                        view.hideLoading();
                    }
                    callBack.onNext(o);
                }, throwable -> {
                    if (view != null) {
                        view.hideLoading();
                    }
                    callBack.onError(throwable instanceof APIException ? (APIException) throwable : new APIException(throwable));
                });
    }
}

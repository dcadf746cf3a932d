/*
 * Base RxJava observer for API calls. It keeps the subscription so the request can be cancelled
 * later, and it sends every error through one final onError. That method sorts the throwable into
 * a type constant and logs it. An ApiException is first offered to handleApiError, and handleError
 * runs only when that returns false. Subclasses override the empty hooks.
 */
package com.evritro.store.data.rxjava;

import android.content.Context;
import android.text.TextUtils;

import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.rxjava.err.ApiException;
import com.evritro.store.di.Injector;
import com.evritro.store.model.event.jpush.TokenErrEvent;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

public abstract class ApiObserver<T> implements Observer<T> {

    private static final String TAG = ApiObserver.class.getSimpleName();

    public static final int API_ERROR = 0x01;
    public static final int JSON_ERROR = 0x02;
    public static final int HTTP_ERROR = 0x03;
    public static final int NET_ERROR = 0x04;
    public static final int UNKNOW_ERROR = 0x05;
    public static final int TIMEOUT_ERROR = 0x06;

    private Disposable mDisposable;
    private ApiService apiManager;
    private Context mContext;
    private Navigator mNavigator;

    /**
     * Leaves mContext, mNavigator and apiManager null; only the Context constructor resolves them
     * through Injector.
     */
    public ApiObserver() {
    }

    public ApiObserver(Context context) {
        this.mContext = context;
        this.mNavigator = Injector.navigatorComponent(this.mContext).navigator();
        this.apiManager = Injector.apiComponent(this.mContext).apiService();
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onComplete() {

    }

    public void dispose() {
        // Null until onSubscribe has run, so calling dispose() earlier does nothing.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Every branch below reassigns type, so API_ERROR is set only for an ApiException, which
        // keeps the cast in the final check valid.
        int type = API_ERROR;
        if (error instanceof ApiException) {
            Logger.logError(TAG, String.format("接口错误:[code=%d,msg=%s]", ((ApiException) error).getCode(), error.getMessage()), error);
            type = API_ERROR;
        } else if (error instanceof JsonDataException || error instanceof JsonEncodingException) {
            Logger.logError(TAG, "Json解析错误", error);
            type = JSON_ERROR;
        } else if (error instanceof HttpException) {
            Logger.logError(TAG, "HTTP错误", error);
            type = HTTP_ERROR;
        } else if (error instanceof SocketTimeoutException) {
            // Runs before the log line and before handleError, which still runs afterwards with
            // TIMEOUT_ERROR, so a subclass gets both calls for one timeout.
            timeOutExceptionError(TIMEOUT_ERROR, error);
            Logger.logError(TAG, "请求超时", error);
            type = TIMEOUT_ERROR;
        } else if (error instanceof IOException) {
            Logger.logError(TAG, "网络异常", error);
            type = NET_ERROR;
        } else {
            Logger.logError(TAG, "未知错误", error);
            type = UNKNOW_ERROR;
        }
        // 如果处理接口错误，无需进一步处理
        if (!(type == API_ERROR && handleApiError((ApiException) error))) {
            // Reached for every non-API error, and for an ApiException whose handleApiError
            // returned false, e.g. code 7011 or a default code with an empty message.
            handleError(type, error);
        }
    }

    protected void handleError(int type, Throwable error) {

    }

    protected void timeOutExceptionError(int type, Throwable error) {
    }

    protected boolean handleApiError(ApiException e) {
        // True means the error was fully dealt with here and handleError is skipped; code -1 is
        // swallowed without any toast.
        switch (e.getCode()) {
            case -1:
                return true;
            case 7011:
                return false;
            case 2020:
            case 9000:
            case 9020:
            case 9030:
            case 9090:
                // 9090 gets its own toast text while the other four codes share one; all five then
                // post a TokenErrEvent carrying the server message.
                if (e.getCode() == 9090) {
                    ToastUtils.showAppToast("账号已在其他设备登录");
                } else {
                    ToastUtils.showAppToast("登录状态失效，请重新登录");
                }
                RxBus.post(new TokenErrEvent(e.getMessage()));
                return true;
            case -999999:
                ToastUtils.showAppToast("数据异常");
                return true;
            // RxViewBinder.isNetworkError also checks for this same code.
            case -9999998:
                ToastUtils.showAppToast("无法连接到网络，请检查网络设置");
                return true;
            default:
                if (!TextUtils.isEmpty(e.getMessage())) {
                    ToastUtils.showAppToast(e.getMessage());
                    return true;
                }
                // 无提示信息时交给 handleError 处理
                return false;
        }
    }
}

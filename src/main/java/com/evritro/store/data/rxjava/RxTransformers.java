/*
 * Builds the Rx transformers for network calls: io/main thread switching, and turning a Retrofit
 * Result of ResponseParser into either the parser or an error. The handleResult variants return
 * ErrorHandlingTransformer, which flatMaps each Result through ResponseMapper into parseResponse.
 * parseResponse turns transport errors, non-success HTTP codes and parsers reporting failure into
 * error Observables, firing toasts, token-error events and an optional callback along the way.
 * Several small classes in this package delegate their single method to the package-level static
 * helpers here.
 */
package com.evritro.store.data.rxjava;

import com.evritro.store.CcApplication;
import com.evritro.store.data.rxjava.err.ApiException;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.ui.helper.JPushEventHelper;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.NetworkUtils;
import com.evritro.store.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.adapter.rxjava2.Result;

public class RxTransformers {

    public static <T> ObservableTransformer<T, T> ioMainTransformer() {
        // Returns the one shared instance, whatever T is.
        return IoMainTransformer.getInstance();
    }

    /**
     * 切换后台线程 与main线程
     */
    static ObservableSource subscribeIoMain(Observable upstream) {
        // Passing true for delayError on observeOn lets items already queued reach the main thread
        // before an error, instead of the error cutting ahead of them.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true);
    }

    /**
     * 处理错误信息带默认值
     */
    public static <R> ObservableTransformer<Result<ResponseParser<R>>, ResponseParser<R>> handleResultDefault() {
        // Reads the fallback text from resources through the application's static context, which
        // must already be set when this is called.
        String defaultMsg = CcApplication
                .mApplicationContext.getResources().getString(com.evritro.store.R.string.default_err_info);
        return RxTransformers.handleResultWithMessage(defaultMsg, null);
    }

    /**
     * 处理错误信息带默认值,返回请求过程的结果码
     */
    public static <R> ObservableTransformer<Result<ResponseParser<R>>, ResponseParser<R>> handleResult(ResponseCallback callback) {
        // The same as handleResultDefault, except that the callback is passed on and receives each
        // failing ResponseParser.
        String defaultMsg = CcApplication
                .mApplicationContext.getResources().getString(com.evritro.store.R.string.default_err_info);
        return RxTransformers.handleResultWithMessage(defaultMsg, callback);
    }

    /**
     * 处理错误信息
     *
     * @param message  默认错误信息,服务器未返回错误信息时使用
     * @param callback 错误回调
     */
    public static <R> ObservableTransformer<Result<ResponseParser<R>>, ResponseParser<R>> handleResultWithMessage(String message, ResponseCallback callback) {
        return ErrorHandlingTransformer.create(message, callback);
    }

    /**
     * 错误处理
     *
     * @param message  默认错误信息,服务器未返回错误信息时使用
     * @param callback 错误回调
     */
    static ObservableSource applyErrorHandling(String message, ResponseCallback callback, Observable upstream) {
        // flatMap lets each Result become either one ResponseParser or an error Observable, as
        // parseResponse decides.
        return upstream.flatMap(ResponseMapper.create(message, callback));
    }

    /**
     * Checks in this order: transport failure, then HTTP status, then the parser's isFail flag.
     * Only a parser that is not isFail is emitted.
     */
    static ObservableSource parseResponse(String message, ResponseCallback callback, Result result) throws Exception {
        if (result.isError()) {
            // 解析网络错误
            return Observable.error(result.error());
        } else if (!result.response().isSuccessful()) {
            // 服务器返回非成功的HTTP状态码
            return Observable.error(new HttpException(result.response()));
        } else {
            ResponseParser responseParser = (ResponseParser) result.response().body();
            if (responseParser.isFail()) {
                int code = responseParser.getCode();
                String errMsg = responseParser.getMsg();
                // Codes 9000, 9010, 9020, 9030 and 9090 post JPushEventHelper.postEventToTokeErr
                // and show no toast or log. Every other failing code is logged, and shows a toast
                // only when it is -1 or positive.
                switch (code) {
                    case 9000:
                    case 9010:
                    case 9020:
                    case 9030:
                    case 9090:
                        JPushEventHelper.postEventToTokeErr();
                        break;
                    default:
                        // 提示描述异常信息
                        if (code == -1 || code > 0) {
                            // 返回的错误信息 比R.string.default_err_info 描述更详细
                            if (errMsg == null) {
                                // For example, code 5 with a null message shows the fallback
                                // message, while code -2 shows no toast but is still logged.
                                ToastUtils.showAppToast(message);
                            } else {
                                ToastUtils.showAppToast(errMsg);
                            }
                        }
                        Logger.logWarning(CcApplication.mApplicationContext.getPackageName(),
                                "打印错误信息--->" + errMsg);
                        break;
                }

                // 需要对某一错误需要特殊的处理 传递code 便于自定义错误处理
                if (callback != null) {
                    callback.call(responseParser);
                }
                // Even after the toast and the callback, the failure is emitted as an ApiException
                // carrying the parser, so subscribers still see an error.
                return Observable.error(new ApiException(responseParser));
            } else {
                return Observable.just(responseParser);
            }
        }
    }


    /**
     * 传入code T->Result<ResponseParser<T>> 解析err信息<br>
     *
     * @param <R> 服务器返回的数据类型
     * @param <T> Result<ResponseParser<T>> 异常处理类型
     * @return Transformer
     */
    public static <R> ObservableTransformer<Result<ResponseParser<R>>, ResponseParser<R>> handleResultQuiet() {
        // Returns bindTransformer with no callback.
        return bindTransformer(null);
    }


    static ObservableSource applyHandleResult(ResponseCallback callback, Observable upstream) {
        // Composes io/main switching, then handleResult with the callback, then
        // schedulersTransformer, in that order.
        return upstream.compose(ioMainTransformer()).compose(handleResult(callback))
                .compose(schedulersTransformer());
    }

    /**
     * 绑定业务错误处理，并返回ResponseParser
     *
     * @param callback 处理错误回调
     * @param <R>      ResponseParser<R>
     * @param <T>      Result<R>
     */
    public static <R> ObservableTransformer<Result<ResponseParser<R>>, ResponseParser<R>> bindTransformer(ResponseCallback callback) {
        return BindTransformer.create(callback);
    }

    /**
     * 获取业务的数据<br>
     *
     * @param <R> 服务器返回的数据类型
     * @param <T> 传入的复杂类型 响应类型{@link ResponseParser}
     * @return 服务器返回的数据{@link R}
     */
    public static <R> ObservableTransformer<ResponseParser<R>, R> unwrapData() {
        return SchedulerTransformer.getInstance();
    }

    static ObservableSource applyTransform(Observable upstream) {
        return upstream.flatMap(ResponseMapper2.getInstance());
    }

    static ObservableSource extractData(ResponseParser responseParser) throws Exception {
        if (responseParser.getData() == null) {
            // Null data yields Observable.empty() instead of just(null), which RxJava 2 rejects with
            // NullPointerException.
            return Observable.empty();
        }
        // Non-null data is emitted once, unwrapped from the parser.
        return Observable.just(responseParser.getData());
    }

    /**
     * 获取业务的数据ResponseParser<List<R>>
     *
     * @param <R> 服务器返回的数据类型
     * @param <T> 传入的复杂类型 响应类型{@link ResponseParser}
     * @return 服务器返回的数据{@link R}
     */
    public static <R> ObservableTransformer<ResponseParser<List<R>>, List<R>> unwrapList() {
        return ErrorTransformer.getInstance();
    }

    static ObservableSource applySubscribeOn(Observable upstream) {
        return upstream.map(ResponseExtractor.getInstance());
    }

    /**
     * Null data becomes a new empty ArrayList, so callers always get a list; non-null data is cast
     * to List without a check.
     */
    static List listOrEmpty(ResponseParser responseParser) throws Exception {
        if (responseParser.getData() == null) {
            return new ArrayList<>();
        }

        return (List) responseParser.getData();
    }

    static ObservableSource applyListMapping(Observable upstream) {
        return upstream.doOnSubscribe(DisposeConsumer.getInstance());
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return RetryTransformer.getInstance();
    }

    /**
     * 判断网络状态
     */
    static void checkNetwork(Disposable disposable) throws Exception {
        // When NetworkUtils reports no network, this throws an ApiException with code -9999998 and
        // an empty message.
        if (!NetworkUtils.isAvailable()) {
            throw new ApiException(-9999998, "");
        }
    }

}

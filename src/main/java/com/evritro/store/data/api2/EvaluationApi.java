/*
 * Declares Retrofit endpoints for customer reviews of a shop: a paged review list filtered by
 * type, posting a reply, and the count still awaiting a reply. The list and the reply share
 * EvaluationBean2, so an item loaded by getEvaluations has the same type that replyEvaluation
 * takes as its body.
 */
package com.evritro.store.data.api2;

import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.eval.EvalNoReplyBean;
import com.evritro.store.model.personal.eval.EvaluationBean2;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All three routes sit under personal/{shopId}/. For example, getEvaluations("7", 1, 1, 20)
 * requests personal/7/evaluate?type=1&pageNum=1&pageSize=20.
 */
public interface EvaluationApi {

    /**
     * 评价列表接口
     *
     * @return 返回评价列表
     */
    @GET("personal/{shopId}/evaluate")
    Observable<Result<ResponseParser<PageData<EvaluationBean2>>>> getEvaluations(
            @Path("shopId") String shopId,
            @Query("type") int type,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 商家回复评价
     *
     * @param evaluationBean 需要回复的评价内容
     */
    @POST("personal/{shopId}/replyEvaluate")
    Observable<Result<ResponseParser<Object>>> replyEvaluation(@Path("shopId") String shopId, @Body EvaluationBean2 evaluationBean);

    /**
     * 待回复评价数量
     *
     * @param shopId 当前商家的Id
     * @return 返回未回复的评价数量
     */
    @GET("personal/{shopId}/evaluate/noReplyCount")
    Observable<Result<ResponseParser<EvalNoReplyBean>>> getNoReplyCount(@Path("shopId") String shopId);

}

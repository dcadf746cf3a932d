/*
 * Declares Retrofit endpoints for the seller's message history: a paged list keyed by seller id
 * and a detail fetch keyed by message id. Both are GET requests with no body.
 */
package com.evritro.store.data.api2;

import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.msg.MessageBean;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Unlike the string ids used elsewhere, messageId is a long and is written into the path as
 * decimal digits, while type goes in the query string.
 */
public interface MessageApi {

    /**
     * 获取历史信息接口
     */
    @GET("personal/{sellerId}/obtainNews")
    Observable<Result<ResponseParser<PageData<MessageBean>>>> getMessages(
            @Path("sellerId") String sellerId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取消息详情
     *
     * @param messageId 消息ID
     */
    @GET("personal/obtainDetailNews/{messageId}")
    Observable<Result<ResponseParser<MessageBean>>> getMessageDetail(
            @Path("messageId") long messageId,
            @Query("type") int type
    );
}

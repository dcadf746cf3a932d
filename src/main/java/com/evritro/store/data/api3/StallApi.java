package com.evritro.store.data.api3;

import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.ReqNoticeVo;
import com.evritro.store.model.stall.GalleryBean;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;
import com.evritro.store.model.stall.RecommendProductBean;
import com.evritro.store.model.stall.SpCategoryBean;
import com.evritro.store.model.stall.StallInfo;
import com.evritro.store.model.stall.TemplatePhotoBean;
import com.evritro.store.model.stall.UpdateProductBean;
import com.evritro.store.model.stall.VersionBean;
import com.evritro.store.model.start.SpAttrsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * 被动摊点 对外接口类
 */

public interface StallApi {

    /**
     * 邀请统计
     * @param action                    渠道
     */
    @GET("https://gateway.shop.example:/globalpt/platform/inviteStat/{type}")
    @Streaming
    Observable<Result<ResponseParser<Object>>> getInviteStat(@Path("type") int action);

    /**
     * 获取 图片库
     */
    @GET("getPicLibrary/{spTemplateId}")
    Observable<Result<ResponseParser<List<TemplatePhotoBean>>>> getPicLibrary(@Path("spTemplateId") long spTemplateId);
                                                                                            

    /**
     * 上传或保存商品信息
     */
    @POST("saveOrUpdateSpProduct")
    Observable<Result<ResponseParser<Object>>> saveOrUpdateProduct(@Body ProductBean productBean);

    /**
     * 修改商品状态（上架，下架，批量设置）
     */
    @POST("batchUpdateSpProductStatus")
    Observable<Result<ResponseParser<Object>>> batchUpdateProductStatus(@Body UpdateProductBean updateProductBean);

    /**
     * 获取店铺信息
     */
    @GET("personal/shop/{shopId}")
    Observable<Result<ResponseParser<StallInfo>>> getShopInfo(@Path("shopId") String shopId);

    /**
     * 获取店铺图片设置
     *
     * @param sellerId 卖家ID
     * @param picType 图片类型
     */
    @GET("personal/picture/{sellerId}")
    Observable<Result<ResponseParser<List<String>>>> getShopPictures(@Path("sellerId") String sellerId,
                                                                  @Query("picType") int picType);

    /**
     * 获取商品分类列表
     */
    @GET("getSpCategoryList")
    Observable<Result<ResponseParser<List<SpCategoryBean>>>> getCategoryList(@Query("shopId") String shopId,
                                                                             @Query("type") int type,
                                                                             @Query("status") int status);

    /**
     * 获取推荐信息
     * @param shopId        卖家ID
     * @param pageNum       页码
     */
    @GET("getSpProductList/{shopId}")
    Observable<Result<ResponseParser<RecommendProductBean>>> getRecommendedProducts(@Path("shopId") String shopId,
                                                                                @Query("pageNum") int pageNum,
                                                                                @Query("pageSize") int pageSize,
                                                                                @Query("type") int type);

    /**
     * 查询标准菜谱列表
     * @param shopId                    卖家ID
     * @param pageNum                   页码
     */
    @GET("getSpTemplateList")
    Observable<Result<ResponseParser<PageData<ProductTemplateDetailsBean>>>> getTemplateList(@Query("shopId") String shopId,
                                                                                             @Query("pageNum") int pageNum,
                                                                                             @Query("pageSize") int pageSize,
                                                                                             @Query("spCategoryId") long categoryId,
                                                                                             @Query("templateName") String name);

    /**
     * 获取商品列表
     * @param shopId            卖家ID
     * @param pageNum           页码
     * @param pageSize          每页数量
     * @param productName       商品名
     * @param categroyParentId  父类ID
     * @param status            商品状态
     */
    @GET("getSpProductList/{shopId}")
    Observable<Result<ResponseParser<PageData<ProductBean>>>> getProductPage(@Path("shopId") String shopId,
                                                                             @Query("pageNum") int pageNum,
                                                                             @Query("pageSize") int pageSize,
                                                                             @Query("productName") String productName,
                                                                             @Query("spCategoryParentId") String categroyParentId,
                                                                             @Query("spCategoryId") String categoryId,
                                                                             @Query("status") String status,
                                                                             @Query("type") int type);

    /**
     * 更新店铺公告
     */
    @PUT("personal/{shopId}/notice")
    Observable<Result<ResponseParser<Object>>> updateNotice(@Path("shopId") String shopId,
                                                         @Body ReqNoticeVo noticeVo);

    /**
     * 修改店铺名称
     */
    @PUT("personal/{shopId}/shopName/{shopName}")
    Observable<Result<ResponseParser<Object>>> updateShopName(@Path("shopId") String shopId,
                                                         @Path("shopName") String shopName);


    /**
     * 设置菜品标签
     */
    @PUT("addTagToProduct")
    Observable<Result<ResponseParser<Object>>> addTagToProduct(@Body Map map);

    /**
     * 获取属性列表
     * @param spTemplateId          标准菜谱 Id
     */
    @GET("getSpAttrs")
    Observable<Result<ResponseParser<SpAttrsBean>>> getAttrs(@Query("spTemplateId") int spTemplateId);

    /**
     * 获取个人详情
     * @param shopId      用户ID
     */
    @GET("personal/shop/{shopId}")
    Observable<Result<ResponseParser<StallInfo>>> getShopDetail(@Path("shopId") String shopId);

    /**
     * 获取版本更新
     * @param type              平台
     */
    @GET("https://gateway.shop.example:/globalpt/apps/latestVersion")
    @Streaming
    Observable<Result<ResponseParser<VersionBean>>> getLatestVersion(@Query("bundle") String bundle,
                                                                  @Query("platform") int type);

    /**
     * 获取全部商品
     */
    @GET("getAllSpProduct/{shopId}")
    Observable<Result<ResponseParser<PageData<ProductBean>>>> getAllProducts(@Path("shopId") String shopId,@Query("pageNum") int pageNum,
                                                                             @Query("pageSize") int pageSize);
    /**
     * 修改商品价格
     */
    @PUT("updatePrice")
    Observable<Result<ResponseParser<Object>>> updatePrice(@Body Map map);

    /**
     * 获取标准菜谱详情
     */
    @GET("getSpTemplate/{spTemplateId}")
    Observable<Result<ResponseParser<ProductTemplateDetailsBean>>> getTemplateDetails(@Path("spTemplateId") int spTemplateId);

    /**
     * 查询商品详情
     */
    @GET("getSpProduct/{spProductId}")
    Observable<Result<ResponseParser<ProductBean>>> getProductDetails(@Path("spProductId") String spProductId);

    /**
     * 秀场检索
     */
    @GET("seller/show/{goodsName}")
    Observable<Result<ResponseParser<PageData<GalleryBean.RecordsBean>>>> getSellerShow(@Path("goodsName") String name,@Query("pageNum") int pageNum,
                                                                           @Query("pageSize") int pageSize);
    /**
     * 清除标签
     */
    @PUT("removeTagFromProduct/{spProductId}")
    Observable<Result<ResponseParser<Object>>> removeTagFromProduct(@Path("spProductId") String spProductId);

    /**
     * 删除商品
     */
    @DELETE("deleteSpProduct/{spProductId}")
    Observable<Result<ResponseParser<Object>>> deleteProduct(@Path("spProductId") String spProductId);

    /**
     * 审批取消提交
     */
    @PUT("cancelSubmit/{spProductId}")
    Observable<Result<ResponseParser<Object>>> cancelSubmit(@Path("spProductId") String spProductId);
}

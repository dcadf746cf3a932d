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

import io.reactivex.g;

import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava2.d;
import retrofit2.b.b;
import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.p;
import retrofit2.b.s;
import retrofit2.b.t;
import retrofit2.b.w;

/**
 * 被动摊点 对外接口类
 */

public interface StallApi {

    /**
     * 邀请统计
     * @param action                    渠道
     */
    @f(a = "https://gateway.shop.example:/globalpt/platform/inviteStat/{type}")
    @w
    g<d<ResponseParser<Object>>> getInviteStat(@s(a = "type") int action);

    /**
     * 获取 图片库
     */
    @f(a = "getPicLibrary/{spTemplateId}")
    g<d<ResponseParser<List<TemplatePhotoBean>>>> getPicLibrary(@s(a = "spTemplateId") long spTemplateId);
                                                                                            

    /**
     * 上传或保存商品信息
     */
    @o(a = "saveOrUpdateSpProduct")
    g<d<ResponseParser<Object>>> saveOrUpdateProduct(@retrofit2.b.a ProductBean productBean);

    /**
     * 修改商品状态（上架，下架，批量设置）
     */
    @o(a = "batchUpdateSpProductStatus")
    g<d<ResponseParser<Object>>> batchUpdateProductStatus(@retrofit2.b.a UpdateProductBean updateProductBean);

    /**
     * 获取店铺信息
     */
    @f(a = "personal/shop/{shopId}")
    g<d<ResponseParser<StallInfo>>> getShopInfo(@s(a = "shopId") String shopId);

    /**
     * 获取店铺图片设置
     *
     * @param sellerId 卖家ID
     * @param picType 图片类型
     */
    @f(a = "personal/picture/{sellerId}")
    g<d<ResponseParser<List<String>>>> getShopPictures(@s(a = "sellerId") String sellerId,
                                                                  @t(a = "picType") int picType);

    /**
     * 获取商品分类列表
     */
    @f(a = "getSpCategoryList")
    g<d<ResponseParser<List<SpCategoryBean>>>> getCategoryList(@t(a = "shopId") String shopId,
                                                                             @t(a = "type") int type,
                                                                             @t(a = "status") int status);

    /**
     * 获取推荐信息
     * @param shopId        卖家ID
     * @param pageNum       页码
     */
    @f(a = "getSpProductList/{shopId}")
    g<d<ResponseParser<RecommendProductBean>>> getRecommendedProducts(@s(a = "shopId") String shopId,
                                                                                @t(a = "pageNum") int pageNum,
                                                                                @t(a = "pageSize") int pageSize,
                                                                                @t(a = "type") int type);

    /**
     * 查询标准菜谱列表
     * @param shopId                    卖家ID
     * @param pageNum                   页码
     */
    @f(a = "getSpTemplateList")
    g<d<ResponseParser<PageData<ProductTemplateDetailsBean>>>> getTemplateList(@t(a = "shopId") String shopId,
                                                                                             @t(a = "pageNum") int pageNum,
                                                                                             @t(a = "pageSize") int pageSize,
                                                                                             @t(a = "spCategoryId") long categoryId,
                                                                                             @t(a = "templateName") String name);

    /**
     * 获取商品列表
     * @param shopId            卖家ID
     * @param pageNum           页码
     * @param pageSize          每页数量
     * @param productName       商品名
     * @param categroyParentId  父类ID
     * @param status            商品状态
     */
    @f(a = "getSpProductList/{shopId}")
    g<d<ResponseParser<PageData<ProductBean>>>> getProductPage(@s(a = "shopId") String shopId,
                                                                             @t(a = "pageNum") int pageNum,
                                                                             @t(a = "pageSize") int pageSize,
                                                                             @t(a = "productName") String productName,
                                                                             @t(a = "spCategoryParentId") String categroyParentId,
                                                                             @t(a = "spCategoryId") String categoryId,
                                                                             @t(a = "status") String status,
                                                                             @t(a = "type") int type);

    /**
     * 更新店铺公告
     */
    @p(a = "personal/{shopId}/notice")
    g<d<ResponseParser<Object>>> updateNotice(@s(a = "shopId") String shopId,
                                                         @retrofit2.b.a ReqNoticeVo noticeVo);

    /**
     * 修改店铺名称
     */
    @p(a = "personal/{shopId}/shopName/{shopName}")
    g<d<ResponseParser<Object>>> updateShopName(@s(a = "shopId") String shopId,
                                                         @s(a = "shopName") String shopName);


    /**
     * 设置菜品标签
     */
    @p(a = "addTagToProduct")
    g<d<ResponseParser<Object>>> addTagToProduct(@retrofit2.b.a Map map);

    /**
     * 获取属性列表
     * @param spTemplateId          标准菜谱 Id
     */
    @f(a = "getSpAttrs")
    g<d<ResponseParser<SpAttrsBean>>> getAttrs(@t(a = "spTemplateId") int spTemplateId);

    /**
     * 获取个人详情
     * @param shopId      用户ID
     */
    @f(a = "personal/shop/{shopId}")
    g<d<ResponseParser<StallInfo>>> getShopDetail(@s(a = "shopId") String shopId);

    /**
     * 获取版本更新
     * @param type              平台
     */
    @f(a = "https://gateway.shop.example:/globalpt/apps/latestVersion")
    @w
    g<d<ResponseParser<VersionBean>>> getLatestVersion(@t(a = "bundle") String bundle,
                                                                  @t(a = "platform") int type);

    /**
     * 获取全部商品
     */
    @f(a = "getAllSpProduct/{shopId}")
    g<d<ResponseParser<PageData<ProductBean>>>> getAllProducts(@s(a = "shopId") String shopId,@t(a = "pageNum") int pageNum,
                                                                             @t(a = "pageSize") int pageSize);
    /**
     * 修改商品价格
     */
    @p(a = "updatePrice")
    g<d<ResponseParser<Object>>> updatePrice(@retrofit2.b.a Map map);

    /**
     * 获取标准菜谱详情
     */
    @f(a = "getSpTemplate/{spTemplateId}")
    g<d<ResponseParser<ProductTemplateDetailsBean>>> getTemplateDetails(@s(a = "spTemplateId") int spTemplateId);

    /**
     * 查询商品详情
     */
    @f(a = "getSpProduct/{spProductId}")
    g<d<ResponseParser<ProductBean>>> getProductDetails(@s(a = "spProductId") String spProductId);

    /**
     * 秀场检索
     */
    @f(a = "seller/show/{goodsName}")
    g<d<ResponseParser<PageData<GalleryBean.RecordsBean>>>> getSellerShow(@s(a = "goodsName") String name,@t(a = "pageNum") int pageNum,
                                                                           @t(a = "pageSize") int pageSize);
    /**
     * 清除标签
     */
    @p(a = "removeTagFromProduct/{spProductId}")
    g<d<ResponseParser<Object>>> removeTagFromProduct(@s(a = "spProductId") String spProductId);

    /**
     * 删除商品
     */
    @b(a = "deleteSpProduct/{spProductId}")
    g<d<ResponseParser<Object>>> deleteProduct(@s(a = "spProductId") String spProductId);

    /**
     * 审批取消提交
     */
    @p(a = "cancelSubmit/{spProductId}")
    g<d<ResponseParser<Object>>> cancelSubmit(@s(a = "spProductId") String spProductId);
}

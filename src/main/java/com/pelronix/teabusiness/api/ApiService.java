/*
 * Declares the merchant app's server endpoints for Retrofit. Each method posts to a path from
 * UrlParam, resolved against the base URL set in Api, and returns an RxJava Observable of BaseBean
 * wrapping a method-specific response bean. Most methods take a form map that is sent url-encoded.
 * edit_headimg, uploads and dz_upload instead take a ready-built MultipartBody as the raw request
 * body. Instances come from Api.getInstance().getService(), so every call carries the headers,
 * timeouts and converters set there. Several write operations share DataBean as their reply type,
 * while list and info calls each parse into their own bean.
 */
package com.pelronix.teabusiness.api;

import com.pelronix.teabusiness.bean.AddProductBean;
import com.pelronix.teabusiness.bean.AllOrderBean;
import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.EvaluateManageBean;
import com.pelronix.teabusiness.bean.FreightBean;
import com.pelronix.teabusiness.bean.GoodsBean;
import com.pelronix.teabusiness.bean.GoodsSpecBean;
import com.pelronix.teabusiness.bean.HomeBannerBean;
import com.pelronix.teabusiness.bean.ImageUrlBean;
import com.pelronix.teabusiness.bean.ImagesBean;
import com.pelronix.teabusiness.bean.LoginBean;
import com.pelronix.teabusiness.bean.OrderReportBean;
import com.pelronix.teabusiness.bean.ProductReportBean;
import com.pelronix.teabusiness.bean.PurseDetailsBean;
import com.pelronix.teabusiness.bean.SeeLogistBean;
import com.pelronix.teabusiness.bean.ShopBean;
import com.pelronix.teabusiness.bean.ShopIndexBean;
import com.pelronix.teabusiness.bean.ShopInforBean;
import com.pelronix.teabusiness.bean.UseBean;
import com.yang.base.bean.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * description: Retrofit 封装
 */
public interface ApiService {
//获取用户信息
    @FormUrlEncoded
    @POST(UrlParam.userInfo.URL)
    Observable<BaseBean<UseBean>> userInfo(@FieldMap Map<String, Object> map);

    /**
     * Like every form method here, login sends each map entry as a url-encoded field and converts
     * each value to a string. Retrofit rejects a map that holds a null key or a null value, so
     * optional fields must be left out rather than set to null. No request goes out until the
     * returned Observable is subscribed, and each new subscription sends the request again. The
     * AppAuthorization header still goes out on this call, carrying whatever SPConfig held when
     * the service was created.
     */
    @FormUrlEncoded
    @POST(UrlParam.login.URL)
    Observable<BaseBean<LoginBean>> login(@FieldMap Map<String, Object> map);
    //修改登录密码
    @FormUrlEncoded
    @POST(UrlParam.edit_pwd.URL)
    Observable<BaseBean<DataBean>> edit_pwd(@FieldMap Map<String, Object> map);

    //修改交易密码
    @FormUrlEncoded
    @POST(UrlParam.edit_paypwd.URL)
    Observable<BaseBean<DataBean>> edit_paypwd(@FieldMap Map<String, Object> map);

    //添加交易密码
    @FormUrlEncoded
    @POST(UrlParam.add_paypwd.URL)
    Observable<BaseBean<DataBean>> add_paypwd(@FieldMap Map<String, Object> map);
    /**
     * 上传头像
     * */
    @POST(UrlParam.edit_headimg.URL)
    Observable<BaseBean<DataBean>> edit_headimg(@Body MultipartBody map);
    /**
     * 修改用户信息信息
     */
    @FormUrlEncoded
    @POST(UrlParam.edit_user.URL)
    Observable<BaseBean<DataBean>> edit_user(@FieldMap Map<String, Object> map);
    //我的钱包余额交易记录
    @FormUrlEncoded
    @POST(UrlParam.money_log.URL)
    Observable<BaseBean<PurseDetailsBean>> money_log(@FieldMap Map<String, Object> map);
    //获取钱包绑定的银行卡列表
    @FormUrlEncoded
    @POST(UrlParam.bank.URL)
    Observable<BaseBean<BankCardBean>> bank(@FieldMap Map<String, Object> map);
    //绑卡添加银行卡
    @FormUrlEncoded
    @POST(UrlParam.add_bank.URL)
    Observable<BaseBean<DataBean>> add_bank(@FieldMap Map<String, Object> map);
    //移除银行卡
    @FormUrlEncoded
    @POST(UrlParam.del_bank.URL)
    Observable<BaseBean<DataBean>> del_bank(@FieldMap Map<String, Object> map);
    //发送短信验证码
    @FormUrlEncoded
    @POST(UrlParam.postal.URL)
    Observable<BaseBean<DataBean>> postal(@FieldMap Map<String, Object> map);
    /**
     * 提交资质认证
     * */
    @FormUrlEncoded
    @POST(UrlParam.edit_merchant.URL)
    Observable<BaseBean<DataBean>> edit_merchant(@FieldMap Map<String, Object> map);

    //规则列表获取
    @FormUrlEncoded
    @POST(UrlParam.format_list.URL)
    Observable<BaseBean<GoodsSpecBean>> format_list(@FieldMap Map<String, Object> map);

    //添加规则
    @FormUrlEncoded
    @POST(UrlParam.add_format.URL)
    Observable<BaseBean<DataBean>> add_format(@FieldMap Map<String, Object> map);

    //删除规格数据
    @FormUrlEncoded
    @POST(UrlParam.del_format.URL)
    Observable<BaseBean<DataBean>> del_format(@FieldMap Map<String, Object> map);
    //编辑规则
    @FormUrlEncoded
    @POST(UrlParam.edit_format.URL)
    Observable<BaseBean<DataBean>> edit_format(@FieldMap Map<String, Object> map);

    //属性列表
    @FormUrlEncoded
    @POST(UrlParam.attribute_list.URL)
    Observable<BaseBean<AddProductBean>> attribute_list(@FieldMap Map<String, Object> map);
    //添加属性
    @FormUrlEncoded
    @POST(UrlParam.add_attribute.URL)
    Observable<BaseBean<DataBean>> add_attribute(@FieldMap Map<String, Object> map);
    //删除属性
    @FormUrlEncoded
    @POST(UrlParam.del_attribute.URL)
    Observable<BaseBean<DataBean>> del_attribute(@FieldMap Map<String, Object> map);
    //编辑属性
    @FormUrlEncoded
    @POST(UrlParam.edit_attribute.URL)
    Observable<BaseBean<DataBean>> edit_attribute(@FieldMap Map<String, Object> map);
/**
 * 店铺信息获取
 * */
    @FormUrlEncoded
    @POST(UrlParam.merchant_info.URL)
    Observable<BaseBean<ShopInforBean>> merchant_info(@FieldMap Map<String, Object> map);
    /**
     * 上传图片接口
     * */
    @POST(UrlParam.uploads.URL)
    Observable<BaseBean<ImagesBean>> uploads(@Body MultipartBody map);
    //添加修改商品或店铺
    @FormUrlEncoded
    @POST(UrlParam.shop_info.URL)
    Observable<BaseBean<ShopBean>> shop_info(@FieldMap Map<String, Object> map);
    /**
     * 新增商品
     * */
    @FormUrlEncoded
    @POST(UrlParam.add_shop.URL)
    Observable<BaseBean<DataBean>> add_shop(@FieldMap Map<String, Object> map);
    /**
     * 编辑商品
     * */
    @FormUrlEncoded
    @POST(UrlParam.edit_shop.URL)
    Observable<BaseBean<DataBean>> edit_shop(@FieldMap Map<String, Object> map);
    /**
     * 删除商品
     * */
    @FormUrlEncoded
    @POST(UrlParam.del_shop.URL)
    Observable<BaseBean<DataBean>> del_shop(@FieldMap Map<String, Object> map);
    /**
     * 上下架商品
     * */
    @FormUrlEncoded
    @POST(UrlParam.up_down_self.URL)
    Observable<BaseBean<DataBean>> up_down_self(@FieldMap Map<String, Object> map);
    /**
     * 商品列表
     * */
    @FormUrlEncoded
    @POST(UrlParam.shop_list.URL)
    Observable<BaseBean<GoodsBean>> shop_list(@FieldMap Map<String, Object> map);
    /**
     * 订单列表
     * */
    @FormUrlEncoded
    @POST(UrlParam.order.URL)
    Observable<BaseBean<AllOrderBean>> order(@FieldMap Map<String, Object> map);
    /**
     * 发送
     * */
    @FormUrlEncoded
    @POST(UrlParam.send_shop.URL)
    Observable<BaseBean<DataBean>> send_shop(@FieldMap Map<String, Object> map);
    //查看订单物流信息
    @FormUrlEncoded
    @POST(UrlParam.kuaiDi100.URL)
    Observable<BaseBean<SeeLogistBean>> kuaiDi100(@FieldMap Map<String, Object> map);
    //首页-销售额-首页-销售额-本周/月销售额
    @FormUrlEncoded
    @POST(UrlParam.shop_index.URL)
    Observable<BaseBean<ShopIndexBean>> shop_index(@FieldMap Map<String, Object> map);
    //同意退款退货
    @FormUrlEncoded
    @POST(UrlParam.agree_refund.URL)
    Observable<BaseBean<DataBean>> agree_refund(@FieldMap Map<String, Object> map);
    //拒绝退款退货
    @FormUrlEncoded
    @POST(UrlParam.refuse_refund.URL)
    Observable<BaseBean<DataBean>> refuse_refund(@FieldMap Map<String, Object> map);
    //订单报表
    @FormUrlEncoded
    @POST(UrlParam.order_reports.URL)
    Observable<BaseBean<OrderReportBean>> order_reports(@FieldMap Map<String, Object> map);
    //商品报表
    @FormUrlEncoded
    @POST(UrlParam.product_report.URL)
    Observable<BaseBean<ProductReportBean>> product_report(@FieldMap Map<String, Object> map);
    //评论列表
    @FormUrlEncoded
    @POST(UrlParam.comment_list.URL)
    Observable<BaseBean<EvaluateManageBean>> comment_list(@FieldMap Map<String, Object> map);
    //评论回复
    @FormUrlEncoded
    @POST(UrlParam.add_merchant_comment.URL)
    Observable<BaseBean<DataBean>> add_merchant_comment(@FieldMap Map<String, Object> map);
    //配送设置信息
    @FormUrlEncoded
    @POST(UrlParam.freight_info.URL)
    Observable<BaseBean<FreightBean>> freight_info(@FieldMap Map<String, Object> map);
    //配送设置信息
    @FormUrlEncoded
    @POST(UrlParam.freight.URL)
    Observable<BaseBean<DataBean>> freight(@FieldMap Map<String, Object> map);

    /**
     * Banner
     * */
    @FormUrlEncoded
    @POST(UrlParam.banner.URL)
    Observable<BaseBean<HomeBannerBean>> banner(@FieldMap Map<String, Object> map);
    /**
     * 单图或多图上传
     * */
    @POST(UrlParam.dz_upload.URL)
    Observable<BaseBean<ImageUrlBean>> dz_upload(@Body MultipartBody map);

}

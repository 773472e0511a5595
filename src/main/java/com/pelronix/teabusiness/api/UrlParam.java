/*
 * Holds the server base address, a few shared form field names and, in one nested interface per
 * endpoint, the relative path that the matching ApiService method posts to. The paths carry no
 * leading slash, so Retrofit resolves them under the api segment of the base URL; a leading slash
 * would replace that segment. Two entries, shop_info and edit_shop, name the same path.
 */
package com.pelronix.teabusiness.api;

public interface UrlParam {
    interface Base {
        String DOMAIN_NAME = "devhost.example";
        /**
         * Api uses this when no api.host system property is set. Retrofit requires the trailing
         * slash, and with it auth/login resolves to this host's api path followed by auth/login.
         */
        String HOST = "https://www.api-server.example/api/";//生产环境


        String HomeHOST = "http://m.adesk.com/";
        String GallertHOST = "http://service.picasso.adesk.com/";
        /**
         * PAGE, PAGESIZE and KEY are keys for the form maps, not paths. PAGE and PAGESIZE name the
         * paging values, and KEY names the user_id field.
         */
        String PAGE = "page";
        String PAGESIZE = "pagesize";
        String KEY = "user_id";
    }

    interface login {
        String URL = "auth/login";
    }

    interface userInfo {
        String URL = "user/user_info";
    }
    //修改用户密码
    interface edit_pwd {
        String URL = "user/edit_pwd";
    }
    //修改交易密码
    interface edit_paypwd {
        String URL = "user/edit_paypwd";
    }
    //添加交易密码
    interface add_paypwd {
        String URL = "user/add_paypwd";
    }
    //修改头像
    interface edit_headimg {
        String URL = "user/edit_headimg";
    }
    //修改用户信息
    interface edit_user {
        String URL = "user/edit_user";
    }
    //我的钱包余额交易记录
    interface money_log {
        String URL = "user/money_log";
    }
    //获取钱包绑定的银行卡列表
    interface bank {
        String URL = "user/bank";
    }
    //绑卡添加银行卡
    interface add_bank {
        String URL = "user/add_bank";
    }
    //移除银行卡
    interface del_bank {
        String URL = "user/del_bank";
    }
    //发送短信验证码
    interface postal {
        String URL = "user/postal";
    }
    //提交资质认证
    interface edit_merchant {
        String URL = "merchant/edit_merchant";
    }

    //规则列表获取
    interface format_list {
        String URL = "merchant/format_list";
    }
    //添加规则
    interface add_format {
        String URL = "merchant/add_format";
    }
    //删除规格数据
    interface del_format {
        String URL = "merchant/del_format";
    }
    //编辑规则
    interface edit_format {
        String URL = "merchant/edit_format";
    }
    //属性列表
    interface attribute_list {
        String URL = "merchant/attribute_list";
    }
    //添加属性
    interface add_attribute {
        String URL = "merchant/add_attribute";
    }
    //删除属性
    interface del_attribute {
        String URL = "merchant/del_attribute";
    }
    //编辑属性
    interface edit_attribute {
        String URL = "merchant/edit_attribute";
    }
    //店铺资料获取
    interface merchant_info {
        String URL = "merchant/merchant_info";
    }
    //上传图片接口
    interface dz_upload {
        String URL = "merchant/upload";
    }

    //商品列表
    interface shop_list {
        String URL = "merchant/shop_list";
    }
    //上下架商品
    interface up_down_self {
        String URL = "merchant/up_down_self";
    }
    //删除商品
    interface del_shop {
        String URL = "merchant/del_shop";
    }
    //配送设置信息
    interface freight {
        String URL = "merchant/freight";
    }
    //订单列表
    interface order {
        String URL = "merchant/order";
    }
    //上传图片接口
    interface uploads {
        String URL = "merchant/uploads";
    }
    //配送设置信息
    interface freight_info {
        String URL = "merchant/freight_info";
    }
    //新增商品
    interface add_shop {
        String URL = "merchant/add_shop";
    }
    //首页-销售额-首页-销售额-本周/月销售额
    interface shop_index {
        /**
         * This path and kuaiDi100 sit under shop/ rather than merchant/, but both still go to the
         * same base host.
         */
        String URL = "shop/index";
    }
    //发送物流
    interface send_shop {
        String URL = "merchant/send_shop";
    }
    //拒绝退款退货
    interface refuse_refund {
        String URL = "merchant/refuse_refund";
    }
    //同意退款退货
    interface agree_refund {
        String URL = "merchant/agree_refund";
    }
    //查看订单物流信息
    interface kuaiDi100 {
        String URL = "shop/kuaiDi100";
    }
    //商品报表
    interface product_report {
        String URL = "merchant/product_report";
    }
    //订单报表
    interface order_reports {
        String URL = "merchant/order_reports";
    }
    //店铺信息编辑
    interface shop_info {
        /**
         * This is the same path as edit_shop below. ApiService parses the reply as ShopBean when
         * called through this entry and as DataBean when called through edit_shop.
         */
        String URL = "merchant/edit_shop";
    }
    //店铺编辑
    interface edit_shop {
        String URL = "merchant/edit_shop";
    }



    //评论列表
    interface comment_list {
        String URL = "merchant/comment_list";
    }
    //回复评论
    interface add_merchant_comment {
        String URL = "merchant/add_merchant_comment";
    }
    /**
     * Banner
     * */
    interface  banner{
        /**
         * The banner method posts here, under home/ rather than merchant/, and parses the reply as
         * HomeBannerBean.
         */
        String URL = "home/merchant_index2";
    }
}

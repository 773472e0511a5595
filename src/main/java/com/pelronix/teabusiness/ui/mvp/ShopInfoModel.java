/*
 * Reaches three shop endpoints on the shared Api service: merchant_info for a ShopInforBean,
 * edit_merchant for a DataBean, and uploads for an ImagesBean. uploads sends its files as one
 * multipart form. Each subscribes the caller's observer after composing with
 * RxSchedulers.io_main().
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.ImagesBean;
import com.pelronix.teabusiness.bean.ShopInforBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopInfoModel extends BaseModel {

    //店铺信息
    public void merchant_info(Map<String, Object> map, RxObserver<ShopInforBean> listener) {
        Api.getInstance().getService().merchant_info(map).compose(RxSchedulers.io_main()).subscribe(listener);
    }

    //修改店铺信息
    public void edit_merchant(Map<String, Object> map, RxObserver<DataBean> listener) {
        Api.getInstance().getService().edit_merchant(map).compose(RxSchedulers.io_main()).subscribe(listener);
    }

    //上传图片
    public void uploads(List<File> fileList, RxObserver<ImagesBean> listener) {
        // 创建 RequestBody，用于封装 构建RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.setType(MultipartBody.FORM);

        // Parts are named by list position, so two files become img[0] and img[1], each keeping
        // its own file name. An empty list adds no part, and OkHttp's build() then throws
        // IllegalStateException.
        for (int i = 0; i < fileList.size(); i++) {

            builder.addFormDataPart("img[" + i + "]", fileList.get(i).getName(), RequestBody.create(MultipartBody.FORM, fileList.get(i)));
        }

        Api.getInstance().getService().uploads(builder.build()).compose(RxSchedulers.io_main()).subscribe(listener);
    }
}

/*
 * Sends two profile edits to the shared Api service: an avatar as a multipart form and other
 * fields as a map. Each composes the call with RxSchedulers.io_main() and hands the result only to
 * the caller's observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonModel extends BaseModel {

    //修改头像
    public void edit_headimg(File file, RxObserver<DataBean> observer) {

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.setType(MultipartBody.FORM);

        // The form has one part, named headimg, carrying the file's own name; a null file throws
        // at getName() before any call is made.
        builder.addFormDataPart("headimg", file.getName(), RequestBody.create(MultipartBody.FORM, file));

        Api.getInstance().getService().edit_headimg(builder.build()).compose(RxSchedulers.io_main()).subscribe(observer);
    }

    //修改个人信息
    public void edit_user(Map<String, Object> map, RxObserver<DataBean> observer) {
        Api.getInstance().getService().edit_user(map).compose(RxSchedulers.io_main()).subscribe(observer);
    }
}

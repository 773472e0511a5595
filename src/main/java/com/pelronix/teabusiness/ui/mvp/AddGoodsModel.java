/*
 * Issues the goods-related server calls: adding and editing a shop entry, fetching shop_index and
 * shop_info data, and uploading images either as a batch or singly. Map-based calls pass the
 * caller's map unchanged to the same-named service method. The two upload methods first assemble a
 * multipart form body from File objects. Every call is composed with RxSchedulers.io_main() and
 * subscribed to the supplied observer, so results come back only through that observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.ImageUrlBean;
import com.pelronix.teabusiness.bean.ImagesBean;
import com.pelronix.teabusiness.bean.ShopBean;
import com.pelronix.teabusiness.bean.ShopIndexBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddGoodsModel extends BaseModel {
  public void add_shop(Map<String, Object> map, RxObserver<DataBean> observer) {
    Api.getInstance()
        .getService()
        .add_shop(map)
        .compose(RxSchedulers.io_main())
        .subscribe(observer);
  }

  public void uploads(List<File> files, RxObserver<ImagesBean> observer) {
    MultipartBody.Builder builder = new MultipartBody.Builder();
    //生成对应的body类型
    builder.setType(MultipartBody.FORM);
    //根据自己需要添加字段进去  我这里就自动循环了
    for (int i = 0; i < files.size(); i++) {
      // Each file becomes one form part named by its index, with its own name as the filename, so
      // files a.jpg and b.png give parts img[0] (a.jpg) and img[1] (b.png).
      RequestBody requestBody = RequestBody.create(MultipartBody.FORM, files.get(i));
      builder.addFormDataPart("img" + "[" + i + "]", files.get(i).getName(), requestBody);
    }
    // With an empty list no parts are added, and OkHttp's build() throws IllegalStateException
    // before any request is sent.
    Api.getInstance()
        .getService()
        .uploads(builder.build())
        .compose(RxSchedulers.io_main())
        .subscribe(observer);
  }

  public void shop_index(Map<String, Object> map, RxObserver<ShopIndexBean> observer) {
    Api.getInstance()
        .getService()
        .shop_index(map)
        .compose(RxSchedulers.io_main())
        .subscribe(observer);
  }

  public void dz_upload(File file, RxObserver<ImageUrlBean> observer) {
    MultipartBody.Builder builder = new MultipartBody.Builder();
    //生成对应的body类型
    builder.setType(MultipartBody.FORM);
    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
    // The single upload uses the fixed part name img with no index, unlike the batch form.
    builder.addFormDataPart("img", file.getName(), requestBody);
    Api.getInstance()
        .getService()
        .dz_upload(builder.build())
        .compose(RxSchedulers.io_main())
        .subscribe(observer);
  }

  public void edit_shop(Map<String, Object> map, RxObserver<DataBean> observer) {
    Api.getInstance()
        .getService()
        .edit_shop(map)
        .compose(RxSchedulers.io_main())
        .subscribe(observer);
  }

  public void shop_info(Map<String, Object> map, RxObserver<ShopBean> observer) {
    Api.getInstance()
        .getService()
        .shop_info(map)
        .compose(RxSchedulers.io_main())
        .subscribe(observer);
  }
}

/*
 * Drives the goods form by pairing an AddGoodsView with its own AddGoodsModel. Each public method
 * first checks vmNotNull(), then passes its argument to the same-named model method with a fresh
 * observer. On onDisposable that observer registers the subscription via addRxManager and shows
 * the dialog. On success it dismisses the dialog and forwards the bean to the same-named view
 * callback; on error it dismisses the dialog and calls showErrorMsg. No ordering is enforced
 * between methods, and each request runs independently with its own observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.ImageUrlBean;
import com.pelronix.teabusiness.bean.ImagesBean;
import com.pelronix.teabusiness.bean.ShopBean;
import com.pelronix.teabusiness.bean.ShopIndexBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

public class AddGoodsPresenter extends BasePresenter<AddGoodsView, AddGoodsModel> {
  public AddGoodsPresenter(AddGoodsView view) {
    super.setVM(view, new AddGoodsModel());
  }

  public void add_shop(Map<String, Object> map) {
    // Returning here means no request starts and the dialog is never shown, so there is nothing to
    // dismiss later.
    if (!vmNotNull()) {
      return;
    }
    mModel.add_shop(map, new RxObserver<DataBean>() {
      @Override
      public void onDisposable(Disposable d) {
        // The subscription is registered before the dialog appears, and both the success and error
        // paths below dismiss it.
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onSuccess(DataBean add_shopBean) {
        dismissDialog();
        mView.add_shop(add_shopBean);
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }

  public void edit_shop(Map<String, Object> map) {
    if (!vmNotNull()) {
      return;
    }
    mModel.edit_shop(map, new RxObserver<DataBean>() {
      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onSuccess(DataBean dataBean) {
        dismissDialog();
        mView.edit_shop(dataBean);
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }

  public void uploads(List<File> files) {
    if (!vmNotNull()) {
      return;
    }
    // The file list goes to the model unchanged; part naming and the empty-list case are decided
    // there.
    mModel.uploads(files, new RxObserver<ImagesBean>() {

      @Override
      public void onSuccess(ImagesBean uploadsBean) {
        dismissDialog();
        mView.uploads(uploadsBean);
      }

      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }

  public void dz_upload(File file) {
    if (!vmNotNull()) {
      return;
    }
    // Same flow as uploads, but for a single file and an ImageUrlBean result.
    mModel.dz_upload(file, new RxObserver<ImageUrlBean>() {

      @Override
      public void onSuccess(ImageUrlBean uploadsBean) {
        dismissDialog();
        mView.dz_upload(uploadsBean);
      }

      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }

  public void shop_index(Map<String, Object> map) {
    if (!vmNotNull()) {
      return;
    }
    mModel.shop_index(map, new RxObserver<ShopIndexBean>() {

      @Override
      public void onSuccess(ShopIndexBean shopIndexBean) {
        dismissDialog();
        mView.shop_index(shopIndexBean);
      }

      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }

  public void shop_info(Map<String, Object> map) {
    if (!vmNotNull()) {
      return;
    }
    // Delivers a ShopBean to the view's shop_info callback, whereas shop_index above delivers a
    // ShopIndexBean.
    mModel.shop_info(map, new RxObserver<ShopBean>() {

      @Override
      public void onSuccess(ShopBean shopBean) {
        dismissDialog();
        mView.shop_info(shopBean);
      }

      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }
}

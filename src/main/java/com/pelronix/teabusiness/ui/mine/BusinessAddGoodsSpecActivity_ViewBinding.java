/*
 * Connects BusinessAddGoodsSpecActivity to its recycler view and its add and delete labels. Each
 * is looked up by id under the given root and cleared again in unbind, which may run only once.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessAddGoodsSpecActivity_ViewBinding implements Unbinder {
  private BusinessAddGoodsSpecActivity target;

  @UiThread
  public BusinessAddGoodsSpecActivity_ViewBinding(BusinessAddGoodsSpecActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAddGoodsSpecActivity_ViewBinding(BusinessAddGoodsSpecActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtAdd = Utils.findRequiredViewAsType(source, R.id.txt_add, "field 'txtAdd'", TextView.class);
    target.txt_del = Utils.findRequiredViewAsType(source, R.id.txt_del, "field 'txt_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAddGoodsSpecActivity target = this.target;
    // target is nulled on the first call, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtAdd = null;
    target.txt_del = null;
  }
}

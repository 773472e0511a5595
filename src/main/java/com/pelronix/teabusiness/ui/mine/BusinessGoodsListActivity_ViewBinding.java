/*
 * Finds the search box, search button and list of BusinessGoodsListActivity by id and puts them in
 * its package-private fields, then nulls them again on unbind. The one-argument constructor
 * searches the window's decor view, and the other searches the given view. findRequiredViewAsType
 * throws naming the field if an id is missing or the view has another type.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessGoodsListActivity_ViewBinding implements Unbinder {
  private BusinessGoodsListActivity target;

  @UiThread
  public BusinessGoodsListActivity_ViewBinding(BusinessGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessGoodsListActivity_ViewBinding(BusinessGoodsListActivity target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRefreshView'", RecyclerView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.txt_search = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txt_search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessGoodsListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.edit_search = null;
    target.txt_search = null;
  }
}

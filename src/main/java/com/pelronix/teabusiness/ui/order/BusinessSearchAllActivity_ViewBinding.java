/*
 * Binds the six view fields of BusinessSearchAllActivity to views found by id, and releases them
 * on unbind. The one-argument constructor uses the activity's window decor view as the root and
 * passes it to the two-argument constructor. That constructor looks up each id with
 * findRequiredViewAsType, so a missing view or a view of the wrong type fails at bind time. unbind
 * nulls every field and the stored target, and calling it a second time throws
 * IllegalStateException instead of clearing again.
 */
package com.pelronix.teabusiness.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessSearchAllActivity_ViewBinding implements Unbinder {
  private BusinessSearchAllActivity target;

  @UiThread
  public BusinessSearchAllActivity_ViewBinding(BusinessSearchAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSearchAllActivity_ViewBinding(BusinessSearchAllActivity target, View source) {
    this.target = target;

    target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'titleBarBack'", ImageButton.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.ibSearchClean = Utils.findRequiredViewAsType(source, R.id.ib_search_clean, "field 'ibSearchClean'", ImageButton.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", TextView.class);
    target.searchTitleLayout = Utils.findRequiredViewAsType(source, R.id.search_title_layout, "field 'searchTitleLayout'", LinearLayout.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSearchAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarBack = null;
    target.editSearch = null;
    target.ibSearchClean = null;
    target.txtSearch = null;
    target.searchTitleLayout = null;
    target.mRefreshView = null;
  }
}

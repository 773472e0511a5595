/*
 * Connects each view field of BusinessMeOrderDetailsActivity to its view under a given root, and
 * disconnects them again. A constructor looks up all 27 fields by resource id and casts each one
 * to its declared type, and unbind() clears the same fields and marks the binding as spent. The
 * activity fields must not be private, because they are assigned directly here, and unbind may run
 * only once per instance.
 */
package com.pelronix.teabusiness.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.widget.BtnLinearLayout;

/**
 * Implements Unbinder, the handle a caller keeps so it can release the views later.
 */
public class BusinessMeOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null means the bindings are already
     * released.
     */
    private BusinessMeOrderDetailsActivity target;

    /**
     * Uses the decor view of the activity's window as the search root, so the content view must be
     * set before this runs or the required lookups fail.
     */
    @UiThread
    public BusinessMeOrderDetailsActivity_ViewBinding(BusinessMeOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root that contains all 27 ids works; target is the object whose fields receive the
     * views.
     */
    @UiThread
    public BusinessMeOrderDetailsActivity_ViewBinding(BusinessMeOrderDetailsActivity target, View source) {
        this.target = target;

        // The string names the field for the exception Utils raises when the id is missing from
        // source or the view found has another type.
        target.me_order_details_btn = Utils.findRequiredViewAsType(source, R.id.me_order_details_btn, "field 'me_order_details_btn'", BtnLinearLayout.class);
        target.mOrderType = Utils.findRequiredViewAsType(source, R.id.txt_order_type, "field 'mOrderType'", TextView.class);
        target.mOrderContent = Utils.findRequiredViewAsType(source, R.id.txt_order_content, "field 'mOrderContent'", TextView.class);
        target.mFreight = Utils.findRequiredViewAsType(source, R.id.txt_freight, "field 'mFreight'", TextView.class);
        target.mTotalPriceInt = Utils.findRequiredViewAsType(source, R.id.txt_total_price_int, "field 'mTotalPriceInt'", TextView.class);
        target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'mOrderNumber'", TextView.class);
        target.mPayType = Utils.findRequiredViewAsType(source, R.id.txt_pay_type, "field 'mPayType'", TextView.class);
        target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_create_time, "field 'mCreateTime'", TextView.class);
        target.mGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'mGoodsRecycler'", RecyclerView.class);
        target.mLayWords = Utils.findRequiredViewAsType(source, R.id.lay_words, "field 'mLayWords'", LinearLayout.class);
        target.mWords = Utils.findRequiredViewAsType(source, R.id.txt_words, "field 'mWords'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mAddress'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", TextView.class);
        target.mCompany = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'mCompany'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mPhone'", TextView.class);
        target.reject_reason_linear = Utils.findRequiredViewAsType(source, R.id.reject_reason_linear, "field 'reject_reason_linear'", LinearLayout.class);
        target.reject_reason = Utils.findRequiredViewAsType(source, R.id.reject_reason, "field 'reject_reason'", TextView.class);
        target.txt_name_linear = Utils.findRequiredViewAsType(source, R.id.txt_name_linear, "field 'txt_name_linear'", LinearLayout.class);
        target.tuikuan = Utils.findRequiredViewAsType(source, R.id.tuikuan, "field 'tuikuan'", LinearLayout.class);
        target.tuikuan_text1 = Utils.findRequiredViewAsType(source, R.id.tuikuan_text1, "field 'tuikuan_text1'", TextView.class);
        target.tuikuan_text2 = Utils.findRequiredViewAsType(source, R.id.tuikuan_text2, "field 'tuikuan_text2'", TextView.class);
        target.xiangqing_linear = Utils.findRequiredViewAsType(source, R.id.xiangqing_linear, "field 'xiangqing_linear'", LinearLayout.class);
        target.tuikuan_info = Utils.findRequiredViewAsType(source, R.id.tuikuan_info, "field 'tuikuan_info'", LinearLayout.class);
        target.tuikuan_yuan = Utils.findRequiredViewAsType(source, R.id.tuikuan_yuan, "field 'tuikuan_yuan'", TextView.class);
        target.tuikuan_money = Utils.findRequiredViewAsType(source, R.id.tuikuan_money, "field 'tuikuan_money'", TextView.class);
        target.tuikuan_time = Utils.findRequiredViewAsType(source, R.id.tuikuan_time, "field 'tuikuan_time'", TextView.class);
        target.tuikuan_num = Utils.findRequiredViewAsType(source, R.id.tuikuan_num, "field 'tuikuan_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessMeOrderDetailsActivity target = this.target;
        // Throws on a second call instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Dropping these references means the activity no longer holds any view from the released
        // layout.
        target.me_order_details_btn = null;
        target.mOrderType = null;
        target.mOrderContent = null;
        target.mFreight = null;
        target.mTotalPriceInt = null;
        target.mOrderNumber = null;
        target.mPayType = null;
        target.mCreateTime = null;
        target.mGoodsRecycler = null;
        target.mLayWords = null;
        target.mWords = null;
        target.mAddress = null;
        target.mName = null;
        target.mCompany = null;
        target.mPhone = null;
        target.reject_reason_linear = null;
        target.reject_reason = null;
        target.txt_name_linear = null;
        target.tuikuan = null;
        target.tuikuan_text1 = null;
        target.tuikuan_text2 = null;
        target.xiangqing_linear = null;
        target.tuikuan_info = null;
        target.tuikuan_yuan = null;
        target.tuikuan_money = null;
        target.tuikuan_time = null;
        target.tuikuan_num = null;
    }
}

/*
 * Edits the merchant's freight setting. requestData fetches the setting through freight_info,
 * which ticks one of two mutually exclusive checkboxes by status and fills the order-price and fee
 * fields. Submitting sends either status 1 with freight and achieve_money of 0, or status 0 with
 * the two entered prices once both are present and above zero. A successful save shows a toast and
 * closes the screen; an error only shows a toast.
 */
package com.pelronix.teabusiness.ui.home;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.StringUtil;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.FreightBean;
import com.pelronix.teabusiness.ui.mvp.FreightPresenter;
import com.pelronix.teabusiness.ui.mvp.FreightView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

@BindLayoutRes(R.layout.activity_freight)
public class BusinessFreightActivity extends BaseActivity<FreightPresenter> implements FreightView {

    @BindView(R.id.edit_order_price)
    EditText mOrderPrice;
    @BindView(R.id.edit_price)
    EditText mPrice;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.checkbox2)
    CheckBox mCheckBox2;

    @Override
    public FreightPresenter initPresenter() {
        return new FreightPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("运费管理");

        // Keeps the two boxes exclusive. Checking mCheckBox sets mCheckBox2 to false, and
        // mCheckBox2's listener then sets mCheckBox to true; that is no change, so no further
        // callback follows and the chain stops. After any user change exactly one box is checked.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { //是否包邮
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCheckBox2.setChecked(!isChecked);

            }
        });

        mCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCheckBox.setChecked(!isChecked);
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClick() {

        Map<String, Object> map = new HashMap<>();  //请求参数
        // merchant_id comes from the user data stored in SPConfig, both here and in requestData.
        map.put("merchant_id", SPConfig.getUserData().getUser_info().getMerchant_id());

        // Free shipping sends zeros and skips the field checks, so empty price fields are allowed
        // in this case.
        if (mCheckBox.isChecked()) {
            map.put("status", "1");
            map.put("freight", "0");
            map.put("achieve_money", "0");
        } else {
            if (StringUtil.isEmpty(mOrderPrice.getText().toString())) {
                showToast("请输入价格");
                return;
            }

            if (StringUtil.isEmpty(mPrice.getText().toString())) {
                showToast("请输入收取价格");
                return;
            }

            // Emptiness is checked before the value, so "0" passes the first check but fails this
            // one.
            if (StringUtil.getDouble(mOrderPrice.getText().toString()) <= 0) {
                showToast("价格必须大于0");
                return;
            }

            if (StringUtil.getDouble(mPrice.getText().toString()) <= 0) {
                showToast("收取价格必须大于0");
                return;
            }

            map.put("status", "0");
            // The raw field text is sent, not the parsed double.
            map.put("freight", mPrice.getText().toString());
            map.put("achieve_money", mOrderPrice.getText().toString());
        }

        getPresenter().freight(map);
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();  //请求参数
        map.put("merchant_id", SPConfig.getUserData().getUser_info().getMerchant_id());
        getPresenter().freight_info(map);
    }

    @Override
    public void freight(DataBean bean) {
        showToast("设置成功");
        finish();
    }

    @Override
    public void freight_info(FreightBean bean) {
        // When there is no stored setting, the checkboxes and fields keep their layout defaults.
        if (bean.getFreight_info() != null) {

            // Only status "0" selects the charged box; any other value selects free shipping.
            if (bean.getFreight_info().getStatus().equals("0")) { //收费
                mCheckBox2.setChecked(true);  //运费管理
                mCheckBox.setChecked(false);
            } else { //包邮
                mCheckBox2.setChecked(false);  //运费管理
                mCheckBox.setChecked(true);
            }

            // Both prices are filled in even for free shipping, so switching boxes shows the
            // stored amounts.
            mOrderPrice.setText(bean.getFreight_info().getAchieve_money());  //订单目标价格
            mPrice.setText(bean.getFreight_info().getFreight());  //运费价格
        }

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}

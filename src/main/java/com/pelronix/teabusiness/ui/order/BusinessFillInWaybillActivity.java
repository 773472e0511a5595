/*
 * Records the courier and tracking number for one order and submits the shipment. The order number
 * and id come from intent extras. The courier is picked in a bottom wheel dialog that writes its
 * choice into mCompany, and the tracking number is typed into mNumber. Submit checks both fields
 * and sends them with the id through WaybillPresenter.send_shop. Success closes the screen and
 * posts a WayBillEvent, and failures show as toasts.
 */
package com.pelronix.teabusiness.ui.order;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.even.WayBillEvent;
import com.pelronix.teabusiness.ui.mvp.WaybillPresenter;
import com.pelronix.teabusiness.ui.mvp.WaybillView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@BindLayoutRes(R.layout.activity_fill_in_waybill)
public class BusinessFillInWaybillActivity extends BaseActivity<WaybillPresenter> implements WaybillView {

    @BindView(R.id.txt_order_number)
    TextView mOrderNumber;
    @BindView(R.id.txt_company)
    TextView mCompany;
    @BindView(R.id.edit_number)
    EditText mNumber;

    /**
     * Courier names offered in the wheel, in display order; the chosen string itself is what gets
     * submitted as express_id.
     */
    String[] wayStr = {"顺丰快递", "韵达快递", "天天快递", "申通快递", "中通快递",
            "圆通快递", "百世快递", "邮政EMS"};
    /**
     * Current wheel selection. It is reset to the first entry each time the dialog opens and is
     * copied to mCompany only when finish is pressed.
     */
    String wayName;


    /**
     * order_no_id is only displayed, and id is what the request sends as oid. Either one is null
     * if its extra is absent.
     */
    String order_no_id, id;

    @Override
    public WaybillPresenter initPresenter() {
        return new WaybillPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("填写运单号");
        order_no_id = getIntent().getStringExtra("order_no");
        id = getIntent().getStringExtra("id");
        mOrderNumber.setText(order_no_id);
        //添加物流公司
        findViewById(R.id.lay_company).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                initDialog();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Both checks run before any request; whitespace-only input passes, since
                // TextUtils.isEmpty tests only for null or zero length.
                if (TextUtils.isEmpty(mCompany.getText().toString())) {
                    showToast("请添加物流公司");
                    return;
                }
                if (TextUtils.isEmpty(mNumber.getText().toString())) {
                    showToast("请添加物流单号");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("oid", id);
                // express_id receives the courier name text, for example the first wayStr entry,
                // not an index.
                map.put("express_id", mCompany.getText().toString());
                map.put("express_no", mNumber.getText().toString());
                getPresenter().send_shop(map);
            }
        });
    }

    @Override
    public void requestData() {
    }

    //    物流公司选择
    public void initDialog() {
        // A new list and dialog are built on each click; wayData and mDialog are effectively
        // final, so the anonymous listeners can capture them.
        List<String> wayData = new ArrayList<>();
        for (int i = 0; i < wayStr.length; i++) {
            wayData.add(wayStr[i]);
        }
        BaseDialog mDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_waybill_layout;
            }
        };
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves mCompany unchanged, whatever the wheel shows.
                mDialog.dismiss();
            }
        });
        TextView tv_finish = mDialog.findViewById(R.id.tv_finish);
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing finish without scrolling sets mCompany to wayStr[0]; scrolling to index
                // 3 first sets wayStr[3].
                mCompany.setText(wayName);
                mDialog.dismiss();
            }
        });

        final WheelView options1 = mDialog.findViewById(R.id.options1);
        options1.setTextColorCenter(ContextCompat.getColor(mContext, R.color.theme_color));
        options1.setTextSize(20);
        options1.setCurrentItem(0);
        // the wheel starts on the first entry, so that is the selection until it is scrolled
        wayName = wayData.get(0);
        options1.setCyclic(false);
        options1.setAdapter(new ArrayWheelAdapter<>(wayData));
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index is a position in wayData, which keeps wayStr's order, so it maps straight
                // to a courier name.
                wayName = wayData.get(index);
            }
        });

        mDialog.setGravity(Gravity.BOTTOM);
        mDialog.setWidthPercent(1.0f);
        mDialog.setCanCancel(false);
        mDialog.setAnimation(R.style.DialogBottomAnim);
        mDialog.show();
    }

    @Override
    public void send_shop(DataBean data) {
        showToast("发货成功");
        // finish() only schedules the close, so the event below is still posted in this call.
        finish();
        EventBusUtil.post(new WayBillEvent());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}

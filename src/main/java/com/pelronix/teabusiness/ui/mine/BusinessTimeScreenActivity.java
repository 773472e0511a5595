/*
 * Date-range screen started for a result. The user picks a start and a stop date in picker
 * dialogs, each written as "yyyy-MM-dd" text into a TextView, and the title bar's confirm button
 * validates them and returns them. Text watchers switch each field's background depending on
 * whether it is empty. On success the result is RESULT_OK with the extras START_TIME and
 * STOP_TIME, delivered to the caller under the requestCode passed to show.
 */
package com.pelronix.teabusiness.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.widget.PickerViewUtil;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.date.DateUtil;

import java.util.Date;

@BindLayoutRes(R.layout.activity_time_screen)
public class BusinessTimeScreenActivity extends BaseActivity {

    @BindView(R.id.txt_start_date)
    TextView mStartDate;
    @BindView(R.id.txt_stop_date)
    TextView mStopDate;


    /**
     * The caller receives the dates in onActivityResult under requestCode; leaving without
     * confirming sets no result, so the caller gets the platform default RESULT_CANCELED.
     */
    public static void show(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, BusinessTimeScreenActivity.class), requestCode);
    }

    @Override
    public void initView() {
        setTitleBar("时间筛选");
        // The title bar's right text view serves as the confirm button.
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("确定");
        title_bar_right_tv.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {

                // The checks run in order; the first one that fails shows a toast and returns
                // without setting a result, so the screen stays open.
                if (TextUtils.isEmpty(mStartDate.getText().toString())){
                    showToast("你还没有选择开始时间呢");
                    return;
                }
                if (TextUtils.isEmpty(mStopDate.getText().toString())){
                    showToast("你还没有选择结束时间呢");
                    return;
                }
                // A true return from TimeComparisonToString on (start, stop) rejects the range;
                // only false lets confirmation continue.
                boolean endNotAfterStart = DateUtil.TimeComparisonToString(
                        mStartDate.getText().toString(),
                        mStopDate.getText().toString());
                if (endNotAfterStart){
                    showToast("结束时间必须大于开始时间");
                    return;
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The extras carry exactly the "yyyy-MM-dd" text shown in the two fields.
                bundle.putString("START_TIME", mStartDate.getText().toString());
                bundle.putString("STOP_TIME", mStopDate.getText().toString());
                intent.putExtras(bundle);
                // The result is set before finish so that it reaches the caller.
                setResult(RESULT_OK, intent);

                finish();
            }
        });

        mStartDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence temp, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence temp, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable temp) {
                // An empty field gets line_edittext_two and a non-empty one gets
                // line_edittext_one. This also runs after the picker's setText.
                if (TextUtils.isEmpty(temp.toString())) {
                    mStartDate.setBackgroundResource(R.drawable.line_edittext_two);
                } else {
                    mStartDate.setBackgroundResource(R.drawable.line_edittext_one);
                }
            }
        });

        mStopDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence temp, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence temp, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable temp) {
                if (TextUtils.isEmpty(temp.toString())) {
                    mStopDate.setBackgroundResource(R.drawable.line_edittext_two);
                } else {
                    mStopDate.setBackgroundResource(R.drawable.line_edittext_one);
                }
            }
        });

        /**
         * 选择日期时间
         */
        mStartDate.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Each tap builds a new picker. The chosen Date is formatted as "yyyy-MM-dd", so
                // any time of day it holds is dropped.
                PickerViewUtil.initDateTimePickerAddHours(BusinessTimeScreenActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        mStartDate.setText(DateUtil.date2Strtime(date,"yyyy-MM-dd"));
                    }
                }).show();
            }
        });

        mStopDate.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Same as the start field, but it writes into mStopDate. Picking a date replaces
                // any earlier text.
                PickerViewUtil.initDateTimePickerAddHours(BusinessTimeScreenActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        mStopDate.setText(DateUtil.date2Strtime(date,"yyyy-MM-dd"));
                    }
                }).show();
            }
        });

    }

    /**
     * No data to load and no presenter; initPresenter returns null.
     */
    @Override
    public void requestData() {

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}

/*
 * Runs the withdrawal screen: it shows the balance passed in as MONEY, lets the user pick a bank
 * card and type an amount, and submits the request once the pay password is typed. initView
 * fetches the user's cards through PutForwardPresenter, and its bank() callback preselects the
 * first card; the card chooser can replace that card through onActivityResult. The withdraw button
 * checks the card and the amount, then shows either a prompt to set a pay password or a keypad
 * dialog. A completed password sends money, bank_id and pay_pwd to the presenter, whose postal
 * callback opens the success screen and finishes this one.
 */
package com.pelronix.teabusiness.ui.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.BannerImage.StringUtil;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.ui.mine.BusinessPpRetrievedActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSetPasswordActivity;
import com.pelronix.teabusiness.ui.mvp.PutForwardPresenter;
import com.pelronix.teabusiness.ui.mvp.PutForwardView;
import com.pelronix.teabusiness.widget.CashierInputFilter;
import com.pelronix.teabusiness.widget.Keyboard;
import com.pelronix.teabusiness.widget.PayEditText;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.widget.dialog.BaseDialog;
import com.yang.base.widget.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

@BindLayoutRes(R.layout.activity_put_forward)
public class BusinessPutForwardActivity extends BaseActivity<PutForwardPresenter> implements PutForwardView {

    /**
     * onActivityResult applies a result only when it carries this code.
     */
    private static final int REQUEST_CODE_SELECT_BANK_CARD = 1;
    public static final String MONEY = "money";
    /**
     * Labels for the 12 keys of the password keypad. The key listener checks positions, not
     * labels: position 9 is the empty key and position 11 ("<<") deletes.
     */
    private static final String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
    /**
     * Position of the chosen card in the chooser list. It is -1 until a card is chosen, becomes 0
     * when bank() preselects the first card, and is handed to the chooser on each launch.
     */
    private int index = -1;
    private String bankName, bankId, bankNumber;
    /**
     * Balance taken from the MONEY extra; it feeds the balance line and the "all" button, which
     * copies it into the amount field.
     */
    private String money = "0";
    private BaseDialog mPasswordDialog;
    private PayEditText payEditText;
    private PromptDialog mSetPasswordDialog;

    @BindView(R.id.tv_pf_bank_null)
    TextView tvPfBankNull;
    @BindView(R.id.tv_pf_bank_name)
    TextView tvPfBankName;
    @BindView(R.id.tv_pf_bank_number)
    TextView tvPfBankNumber;
    @BindView(R.id.ll_pf_bank_not_null)
    LinearLayout llPfBankNotNull;
    @BindView(R.id.et_pf_money)
    EditText etPfMoney;
    @BindView(R.id.tv_pf_balance)
    TextView tvPfBalance;

    @Override
    public PutForwardPresenter initPresenter() {
        return new PutForwardPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("提现");

        money = getIntent().getStringExtra(MONEY);
        InputFilter[] filters = { new CashierInputFilter() };
        etPfMoney.setFilters(filters);

        // The set-password prompt is built once here, so the withdraw button only has to show it.
        initDialog();

        // The bank list is requested only when user data is stored. The presenter answers through
        // bank(), which either preselects a card or shows the empty-card prompt.
        if (SPConfig.getUserData() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", SPConfig.getUserData().getUser_info().getId());
            getPresenter().bank(map);
        }
        //设置账户余额
        tvPfBalance.setText(String.format("账户余额：¥%s元", money));

        // The empty prompt and the filled card row both open the chooser with the current index,
        // and the chosen card comes back in onActivityResult.
        findViewById(R.id.tv_pf_bank_null).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                gotoActivity(BusinessChooseBankCardActivity.class, bundle, REQUEST_CODE_SELECT_BANK_CARD);
            }
        });

        findViewById(R.id.ll_pf_bank_not_null).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                gotoActivity(BusinessChooseBankCardActivity.class, bundle, REQUEST_CODE_SELECT_BANK_CARD);
            }
        });

        findViewById(R.id.tv_pf_all).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Fills the amount field with the whole balance, so the user can withdraw
                // everything in one tap.
                etPfMoney.setText(money);
            }
        });

        findViewById(R.id.btn_put_forward).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Checks run in order: first a card, then an amount. Only after both pass is the
                // stored pay password consulted, and it decides between the set-password prompt
                // and the password dialog.
                if (TextUtils.isEmpty(bankId)) {
                    showToast("请选择提现银行");
                    return;
                }
                if (TextUtils.isEmpty(etPfMoney.getText().toString())) {
                    showToast("请输入提现金额");
                    return;
                }

                if (SPConfig.getUserData().getUser_info() != null) {
                    if (TextUtils.isEmpty(SPConfig.getUserData().getUser_info().getPay_password())) {
                        mSetPasswordDialog.show();
                    } else {
                        initPassword();
                    }
                }
            }
        });
    }

    /**
     * Builds a new bottom-aligned password dialog on each call, wires its forgot-password link,
     * back button and keypad, and shows it. Entering the full password is what submits the
     * withdrawal.
     */
    private void initPassword() {
        mPasswordDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_recharge;
            }
        };
        mPasswordDialog.setAnimation(R.style.DialogBottomAnim);
        mPasswordDialog.setGravity(Gravity.BOTTOM);

        TextView tv_forgetPassword = mPasswordDialog.findViewById(R.id.tv_forgetPassword);
        tv_forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(BusinessPpRetrievedActivity.class);
            }
        });

        ImageView iv_back = mPasswordDialog.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPasswordDialog.dismiss();
            }
        });

        payEditText = mPasswordDialog.findViewById(R.id.PayEditText_pay);
        Keyboard keyboardView = mPasswordDialog.findViewById(R.id.KeyboardView_pay);

        keyboardView.setKeyboardKeys(KEY);
        keyboardView.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Example: position 10 adds "0", position 9 (empty label) does nothing, and
                // position 11 removes the last character.
                if (position < 11 && position != 9) {
                    payEditText.add(value);
                } else if (position == 11) {
                    payEditText.remove();
                }
            }
        });
        // When the PayEditText reports the password complete, the dialog closes and the current
        // amount text, the selected bankId and the password go to the presenter. The reply arrives
        // in postal() or in showErrorMsg.
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String s) {
                mPasswordDialog.dismiss();
                Map<String, Object> postalMap = new HashMap<>();
                postalMap.put("money", etPfMoney.getText().toString());
                postalMap.put("bank_id", bankId);
                postalMap.put("pay_pwd", s);
                getPresenter().postal(postalMap);
            }
        });
        mPasswordDialog.show();
    }

    /**
     * Prompt for users without a pay password. Confirm opens the password-setting screen with
     * keyType "typePay"; cancel only dismisses the prompt.
     */
    private void initDialog() {
        mSetPasswordDialog = new PromptDialog(mContext, "您还未设置支付密码哦");
        mSetPasswordDialog.setBtnText("取消", "去设置");
        mSetPasswordDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                mSetPasswordDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                bundle.putString("keyType", "typePay");
                gotoActivity(BusinessSetPasswordActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data for the chooser request is applied; a cancelled chooser
        // leaves the previous card and views unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_BANK_CARD && data != null) {
            tvPfBankNull.setVisibility(View.GONE);
            llPfBankNotNull.setVisibility(View.VISIBLE);
            // A result without an index extra falls back to -1, the same value used before any
            // card is chosen.
            index = data.getIntExtra("index", -1);
            bankName = data.getStringExtra("BANK_NAME");
            bankId = data.getStringExtra("BANK_ID");
            bankNumber = data.getStringExtra("BANK_NUMBER");
            tvPfBankNumber.setText(bankNumber);
            tvPfBankName.setText(bankName);
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * Success path: shows a toast, posts an event string over EventBusUtil for other listeners,
     * opens the success screen and closes this one.
     */
    @Override
    public void postal(DataBean bean) {
        showToast("申请提现成功，等待平台审核");
        EventBusUtil.post("申请提现");
        BusinessSucApplicationWithdrawalsActivity.show(this,"¥" + etPfMoney.getText().toString(),
                bankName + "　尾号" + bankNumber.substring(bankNumber.length() - 4, bankNumber.length()));
        finish();
    }

    /**
     * Fills the card views from the first list entry and sets index to 0. A null bean or an empty
     * list shows the empty prompt and leaves bankId as it was, so with no earlier selection the
     * withdraw button asks for a bank.
     */
    @Override
    public void bank(BankCardBean bean) {
        if (bean != null && StringUtil.isListNotEmpty(bean.getList())) {
            index = 0;
            bankName = bean.getList().get(0).getBankname();
            bankId = bean.getList().get(0).getId();
            bankNumber = bean.getList().get(0).getAccount();
            tvPfBankNumber.setText(bankNumber);
            tvPfBankName.setText(bankName);
            tvPfBankNull.setVisibility(View.GONE);
            llPfBankNotNull.setVisibility(View.VISIBLE);
        } else {
            tvPfBankNull.setVisibility(View.VISIBLE);
            llPfBankNotNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}

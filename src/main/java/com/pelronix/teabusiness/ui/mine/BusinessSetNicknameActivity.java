/*
 * Edits a merchant nickname. initView pre-fills the field from the "nickname" extra and places the
 * cursor at its end. The button returns the current text under KEY_NICKNAME with RESULT_OK, then
 * finishes. No presenter or data load is used.
 */
package com.pelronix.teabusiness.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.check.CheckUtil;

/**
 * 商家设置昵称---返回名称
 */
@BindLayoutRes(R.layout.activity_set_nickname)
public class BusinessSetNicknameActivity extends BaseActivity {

    @BindView(R.id.et_set_nickname)
    EditText etSetNickname;
    /**
     * Result extra key; it equals the "nickname" key read from the incoming extras, so a caller
     * passes and reads back the value under one name.
     */
    public static final String KEY_NICKNAME = "nickname";

    @Override
    public BasePresenter initPresenter() {
        // No presenter: the screen makes no requests.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("昵称");
        Bundle bundle = getIntent().getExtras();
        // An absent or empty nickname leaves the field blank; setSelection uses the same string's
        // length, so the cursor lands after the last character.
        if (bundle != null && CheckUtil.isNotEmpty(bundle.getString("nickname"))) {
            etSetNickname.setText(bundle.getString("nickname"));
            etSetNickname.setSelection(bundle.getString("nickname").length());
        }
        findViewById(R.id.btn_et_nickname).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                //关闭页面
                Intent intent = new Intent();
                intent.putExtra(KEY_NICKNAME, etSetNickname.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void requestData() {

    }
}

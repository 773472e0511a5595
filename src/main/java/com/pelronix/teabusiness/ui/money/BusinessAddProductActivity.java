/*
 * One screen serves both adding and editing a product parameter, and initView chooses between them
 * once from the type extra. Both paths check the same two inputs and send name and content.
 * Editing also sends attribute_id from the extras and calls edit_attribute instead of
 * add_attribute. Each success callback shows a toast, posts AddProductEvent and closes the screen;
 * a failure only shows a toast and keeps the form.
 */
package com.pelronix.teabusiness.ui.money;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.even.AddProductEvent;
import com.pelronix.teabusiness.ui.mvp.ProductPresenter;
import com.pelronix.teabusiness.ui.mvp.ProductView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.eventbus.EventBusUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a product parameter, or with type "2" edits the one given by the extras attribute_id, name
 * and content. On success AddProductEvent is posted so the parameter list reloads.
 */
@BindLayoutRes(R.layout.activity_add_product)
public class BusinessAddProductActivity extends BaseActivity<ProductPresenter> implements ProductView {

    @BindView(R.id.et_add_product_name)
    EditText mName;
    @BindView(R.id.et_add_product_content)
    EditText mContent;
    /**
     * Set from the intent in initView and read again on each click to pick the request. It is null
     * when the extra is absent, which counts as adding.
     */
    String type;

    @Override
    public ProductPresenter initPresenter() {
        return new ProductPresenter(this);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // Using "2".equals keeps a missing extra from throwing; any other value, such as "1" or
        // null, opens the add form.
        if ("2".equals(type)) {
            setTitleBar("修改商品参数");
            mName.setText(getIntent().getStringExtra("name"));
            mContent.setText(getIntent().getStringExtra("content"));
        } else {
            setTitleBar("添加商品参数");
        }
        findViewById(R.id.btn_add_product).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Only emptiness is checked, name first and then content; text made only of spaces
                // passes.
                if (TextUtils.isEmpty(mName.getText().toString())) {
                    showToast("请输入参数名称");
                    return;
                }
                if (TextUtils.isEmpty(mContent.getText().toString())) {
                    showToast("请输入参数内容");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("name", mName.getText().toString());
                map.put("content", mContent.getText().toString());
                if ("2".equals(type)) {
                    // Read from the intent when the button is clicked; if the extra is missing,
                    // the map holds null for attribute_id.
                    map.put("attribute_id", getIntent().getStringExtra("attribute_id"));
                    getPresenter().edit_attribute(map);
                } else {
                    getPresenter().add_attribute(map);
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void add_attribute(DataBean dataBean) {
        showToast("添加成功");
        EventBusUtil.post(new AddProductEvent());
        finish();
    }

    @Override
    public void edit_attribute(DataBean dataBean) {
        showToast("修改成功");
        EventBusUtil.post(new AddProductEvent());
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}

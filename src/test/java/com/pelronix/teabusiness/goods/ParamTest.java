/*
 * Manages product parameters from the list screen opened with type "1": it adds one, edits one and
 * deletes one. It then polls the server's attribute list until it holds exactly the expected ids,
 * names and contents. save fills in and submits the add or edit screen that the list started.
 */
package com.pelronix.teabusiness.goods;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.AddProductBean;
import com.pelronix.teabusiness.ui.mine.BusinessAddProductParameterActivity;
import com.pelronix.teabusiness.ui.money.BusinessAddProductActivity;

import org.junit.Test;

import java.util.HashMap;

public class ParamTest extends GoodsTestBase {

    static void save(Activity list, String name, String content) throws Exception {
        // The screen is opened with the intent the list started, so it gets the same extras
        // whether the add button or a row tap opened it.
        Activity a = open(BusinessAddProductActivity.class, started(list));
        ((EditText) a.findViewById(R.id.et_add_product_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_add_product_content)).setText(content);
        click(a.findViewById(R.id.btn_add_product));
    }

    @Test
    public void listAddEditAndDeleteParameters() throws Exception {
        logIn();
        Activity a = open(BusinessAddProductParameterActivity.class,
                new Intent(app(), BusinessAddProductParameterActivity.class).putExtra("type", "1"));
        RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        assertTrue(texts(row(list, "产地")).contains("杭州西湖"));

        click(a.findViewById(R.id.title_bar_right_img));
        save(a, "等级", "特级");
        waitForToast("添加成功");
        assertTrue(texts(row(list, "等级")).contains("特级"));

        // Tapping a row opens the same screen for that parameter; saving "24个月" under the same
        // name updates id 2.
        click(row(list, "保质期"));
        save(a, "保质期", "24个月");
        waitForToast("修改成功");
        row(list, "24个月");

        // Delete first asks in a prompt dialog, which confirm accepts.
        click(row(list, "产地").findViewById(R.id.txt_del));
        confirm();
        waitForToast("删除成功");
        waitFor(() -> !texts(list).contains("产地"));
        // The server's list is polled because the delete answers on a background thread; the
        // expected string has seeded id 1 "产地" gone, id 2 edited and id 3 newly added.
        waitFor(new Condition() {
            @Override
            public boolean met() {
                StringBuilder b = new StringBuilder();
                for (AddProductBean.ListBean p : Api.getInstance().getService()
                        .attribute_list(new HashMap<String, Object>()).blockingFirst().getData().getList()) {
                    b.append(p.getId()).append(p.getName()).append(p.getContent()).append(';');
                }
                return b.toString().equals("2保质期24个月;3等级特级;");
            }
        });
    }
}

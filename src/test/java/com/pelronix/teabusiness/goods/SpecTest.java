/*
 * Tests the goods spec screens: the list, the multi-row add form, edit, delete, adding from the
 * picker, and the form's checks. specs() reads the server's format list into one "id format stock
 * price;" string, and comparing it whole makes any extra, missing or changed row fail. fill types
 * a form row's format, stock and price. The last test's check shows the seed holds three specs.
 */
package com.pelronix.teabusiness.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.GoodsSpecBean;
import com.pelronix.teabusiness.ui.mine.BusinessAddGoodsSpecActivity;
import com.pelronix.teabusiness.ui.mine.BusinessGoodsSpecActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSelectGoodsParameterActivity;

import org.junit.Test;

import java.util.HashMap;

public class SpecTest extends GoodsTestBase {

    /**
     * This is a blocking call made directly to the server on the test thread, not through any
     * screen.
     */
    static String specs() {
        StringBuilder b = new StringBuilder();
        for (GoodsSpecBean.ListBean s : Api.getInstance().getService().format_list(new HashMap<String, Object>())
                .blockingFirst().getData().getList()) {
            b.append(s.getId()).append(' ').append(s.getFormat()).append(' ').append(s.getStock()).append(' ').append(s.getPrice()).append(';');
        }
        return b.toString();
    }

    static void fill(View row, String format, String stock, String price) {
        ((EditText) row.findViewById(R.id.edit_format)).setText(format);
        ((EditText) row.findViewById(R.id.edit_num)).setText(stock);
        ((EditText) row.findViewById(R.id.edit_money)).setText(price);
    }

    @Test
    public void listAddEditAndDeleteSpecs() throws Exception {
        logIn();
        BusinessGoodsSpecActivity a = open(BusinessGoodsSpecActivity.class);
        RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        assertTrue(texts(row(list, "250g罐装")).containsAll(java.util.Arrays.asList("规格", "100", "128.00")));

        click(a.findViewById(R.id.title_bar_right_img));
        BusinessAddGoodsSpecActivity add = open(BusinessAddGoodsSpecActivity.class, started(a));
        RecyclerView rows = add.findViewById(R.id.recyclerView);
        // row with a null text keeps overwriting its match while looping, so it returns the last
        // laid-out row; after txt_add that is the newly added one.
        fill(row(rows, null), "1kg散装", "30", "520.00");
        click(add.findViewById(R.id.txt_add));
        fill(row(rows, null), "100g试饮装", "200", "38.00");
        // Both rows are sent in one submit, and they appear as ids 4 and 5 in the final check.
        click(add.findViewById(R.id.title_bar_right_tv));
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        row(list, "1kg散装");
        row(list, "100g试饮装");

        click(row(list, "500g礼盒"));
        BusinessAddGoodsSpecActivity edit = open(BusinessAddGoodsSpecActivity.class, started(a));
        // The row is found by its prefilled format; stock changes from the seeded 50 to 40 and
        // price from 268.00 to 288.00.
        fill(row((RecyclerView) edit.findViewById(R.id.recyclerView), "500g礼盒"), "500g礼盒", "40", "288.00");
        click(edit.findViewById(R.id.title_bar_right_tv));
        waitForToast("修改成功");
        row(list, "288.00");

        click(row(list, "单只装").findViewById(R.id.txt_del));
        confirm();
        waitForToast("删除成功");
        // Seeded id 3 "单只装" is gone, id 2 is edited, and ids 4 and 5 are the two added rows.
        assertEquals("1 250g罐装 100 128.00;2 500g礼盒 40 288.00;4 1kg散装 30 520.00;5 100g试饮装 200 38.00;", specs());
    }

    @Test
    public void pickerAddsASpecThatCanBePickedAtOnce() throws Exception {
        logIn();
        BusinessSelectGoodsParameterActivity picker = open(BusinessSelectGoodsParameterActivity.class);
        RecyclerView list = picker.findViewById(R.id.mPullRefreshView);
        row(list, "250g罐装");
        click(picker.findViewById(R.id.title_bar_right_img));
        Intent next = started(picker);
        // The picker starts the spec form in add mode, with "type" set to "1".
        assertEquals("1", next.getStringExtra("type"));
        BusinessAddGoodsSpecActivity add = open(BusinessAddGoodsSpecActivity.class, next);
        fill(row((RecyclerView) add.findViewById(R.id.recyclerView), null), "1kg散装", "30", "520.00");
        click(add.findViewById(R.id.title_bar_right_tv));
        waitForToast("添加成功");
        // The new spec shows up in the still-open picker, and tapping it sets the result at once
        // with its id 4 and format.
        click(row(list, "1kg散装"));
        assertEquals("4 1kg散装", shadowOf(picker).getResultIntent().getStringExtra("format_id") + " "
                + shadowOf(picker).getResultIntent().getStringExtra("format"));
    }

    @Test
    public void specFormChecksTheFirstRowAndKeepsIt() throws Exception {
        logIn();
        BusinessAddGoodsSpecActivity a = open(BusinessAddGoodsSpecActivity.class,
                new Intent(app(), BusinessAddGoodsSpecActivity.class).putExtra("type", "1"));
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        View submit = a.findViewById(R.id.title_bar_right_tv);
        // Each submit must name the first empty field of the row: format, then stock, then price.
        click(submit);
        waitForToast("请输入样式名称");
        fill(row(rows, null), "散装", "", "");
        click(submit);
        waitForToast("请输入库存");
        fill(row(rows, null), "散装", "5", "");
        click(submit);
        waitForToast("请输入价格");
        click(a.findViewById(R.id.txt_add));
        assertEquals(2, rows.getAdapter().getItemCount());
        // With two rows, one delete removes a row; with a single row left, the form refuses and
        // keeps it.
        click(a.findViewById(R.id.txt_del));
        assertEquals(1, rows.getAdapter().getItemCount());
        click(a.findViewById(R.id.txt_del));
        waitForToast("默认规格不能删除");
        assertEquals(1, rows.getAdapter().getItemCount());
        // Nothing was submitted, so the server still holds the three seeded specs unchanged.
        assertEquals("1 250g罐装 100 128.00;2 500g礼盒 50 268.00;3 单只装 20 399.00;", specs());
    }
}

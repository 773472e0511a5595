/*
 * Drives the add-goods form end to end against the stub server. The first test adds a product
 * through the class dialog, the spec and parameter pickers, the shelf switch and both picture
 * grids. It then reopens the product twice from the goods list, once to rename it and flip its
 * shelf state and once to replace a banner picture, and reads each result back from the server
 * with product("4"). The second test submits an incomplete form again and again and checks that
 * each toast names the next missing field, and that changing a higher class level drops a stale
 * lower choice.
 */
package com.pelronix.teabusiness.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.GoodsBean;
import com.pelronix.teabusiness.ui.mine.BusinessAddGoodsActivity;
import com.pelronix.teabusiness.ui.mine.BusinessAddProductParameterActivity;
import com.pelronix.teabusiness.ui.mine.BusinessGoodsListActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSelectGoodsParameterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AddGoodsTest extends GoodsTestBase {

    /**
     * performItemClick with a null view calls the list's item-click listener for the position
     * directly, so the dialog's lists need no layout.
     */
    static void choose(Dialog d, int listId, int position) {
        ((ListView) d.findViewById(listId)).performItemClick(null, position, 0);
    }

    @Test
    public void addAProductThenEditIt() throws Exception {
        logIn();
        BusinessGoodsListActivity list = open(BusinessGoodsListActivity.class);
        // The list activity stays alive throughout, and both edits below are started from its rows
        // after the add form has finished.
        RecyclerView rows = list.findViewById(R.id.mPullRefreshView);
        click(list.findViewById(R.id.title_bar_right_img));
        // The form is opened with the exact intent the list started, so it gets whatever extras
        // the list put in.
        BusinessAddGoodsActivity a = open(BusinessAddGoodsActivity.class, started(list));
        settle();
        ((EditText) a.findViewById(R.id.edit_title)).setText("明前龙井");
        // tap rather than click: tap sleeps 310 ms first, so consecutive taps get past the app's
        // click guard.
        tap(a.findViewById(R.id.lay_goods_class));
        Dialog d = ShadowDialog.getLatestDialog();
        // Second-level row 1, then third-level row 0; with the seed data this shows "正山小种", and
        // the server later stores category 121.
        choose(d, R.id.lvs_pw_class_two, 1);
        choose(d, R.id.lvs_pw_class_three, 0);
        tap(d.findViewById(R.id.txt_affirm));
        assertEquals("正山小种", ((TextView) a.findViewById(R.id.txt_goods_class)).getText().toString());
        tap(a.findViewById(R.id.lay_goods_spec));
        // pickRow opens the spec list the form started for a result, taps "500g礼盒" and hands the
        // picker's result back to the form.
        pickRow(a, BusinessSelectGoodsParameterActivity.class, "500g礼盒");
        tap(a.findViewById(R.id.lay_product_parameter));
        pickRow(a, BusinessAddProductParameterActivity.class, "保质期");
        assertEquals("已选择", ((TextView) a.findViewById(R.id.txt_goods_spec)).getText().toString());
        assertEquals("已选择", ((TextView) a.findViewById(R.id.txt_product_parameter)).getText().toString());
        // One toggle on a new form stores up_down_self "1"; a second toggle in the edit below
        // stores "2".
        click(a.findViewById(R.id.switch_shelves));
        ((EditText) a.findViewById(R.id.edit_details)).setText("头采");
        tap(a.findViewById(R.id.store_setting_img_details_gvs));
        pick(a, 1);
        GridView grid = a.findViewById(R.id.store_setting_banner_img_gvs);
        // On an empty banner grid, item 0 is the add cell; its picker is answered with two
        // pictures.
        grid.performItemClick(null, 0, 0);
        pick(a, 2);
        tap(a.findViewById(R.id.title_bar_right_tv));
        waitForToast("添加成功");
        assertTrue(a.isFinishing());
        // The seed holds three products, as the second test's final count shows, so the product
        // added here is read back under id 4.
        GoodsBean.ListBean p = product("4");
        // Eight fields are joined into one string for a single assert: title, details, category
        // 121 with its name kept as content, spec id 2 and parameter id 2, shelf state 1, and
        // min_price 268.00, which is the seed price of the 500g礼盒 spec in SpecTest.
        assertEquals("明前龙井|头采|121|正山小种|2|2|1|268.00", p.getName() + "|" + p.getDesc() + "|" + p.getCate_id() + "|"
                + p.getContent() + "|" + p.getFormat_id() + "|" + p.getAttribute_id() + "|" + p.getUp_down_self() + "|" + p.getMin_price());
        assertTrue(p.getImg().matches("http://.*/files/u\\d+\\.png"));
        assertEquals(2, p.getImages().split(",").length);

        click(row(rows, "明前龙井").findViewById(R.id.lay_edit));
        BusinessAddGoodsActivity e = open(BusinessAddGoodsActivity.class, started(list));
        settle();
        ((EditText) e.findViewById(R.id.edit_title)).setText("明前龙井二");
        click(e.findViewById(R.id.switch_shelves));
        tap(e.findViewById(R.id.title_bar_right_tv));
        waitForToast("修改成功");
        GoodsBean.ListBean q = product("4");
        // images must equal the first save's value, because this edit changed no pictures.
        assertEquals("明前龙井二|2|121|" + p.getImages(), q.getName() + "|" + q.getUp_down_self() + "|" + q.getCate_id() + "|" + q.getImages());

        click(row(rows, "明前龙井二").findViewById(R.id.lay_edit));
        e = open(BusinessAddGoodsActivity.class, started(list));
        settle();
        GridView banners = e.findViewById(R.id.store_setting_banner_img_gvs);
        // The delete cross of the first banner cell is pressed on a view built through the
        // adapter, since the grid itself is never laid out.
        banners.getAdapter().getView(0, null, banners).findViewById(R.id.adapter_gridview_delete).performClick();
        // The add cell is the last one: with one of the two pictures deleted, the count is 2 and
        // the cell sits at position 1.
        banners.performItemClick(null, banners.getAdapter().getCount() - 1, 0);
        pick(e, 1);
        // Three cells: the kept picture, the new one and the add cell.
        assertEquals(3, banners.getAdapter().getCount());
        tap(e.findViewById(R.id.title_bar_right_tv));
        waitForToast("修改成功");
        String[] images = product("4").getImages().split(",");
        // The kept picture, formerly second, now comes first, and the new upload follows it.
        assertEquals(p.getImages().split(",")[1], images[0]);
        assertTrue(images.length == 2 && images[1].matches("http://.*/files/u\\d+\\.png"));

        // An edit-type intent ("type" "2") that carries no product leaves the banner grid holding
        // only its add cell.
        BusinessAddGoodsActivity bare = open(BusinessAddGoodsActivity.class,
                new Intent(app(), BusinessAddGoodsActivity.class).putExtra("type", "2").putExtra("up_down_self", "1"));
        assertEquals(1, ((GridView) bare.findViewById(R.id.store_setting_banner_img_gvs)).getAdapter().getCount());
    }

    @Test
    public void submitNamesTheFirstMissingFieldAndTheClassDialogDropsStaleChoices() throws Exception {
        logIn();
        BusinessAddGoodsActivity a = open(BusinessAddGoodsActivity.class,
                new Intent(app(), BusinessAddGoodsActivity.class).putExtra("type", "1"));
        settle();
        View submit = a.findViewById(R.id.title_bar_right_tv);
        TextView cls = a.findViewById(R.id.txt_goods_class);
        // Each submit must toast the first field still empty; the test fills one field after each
        // toast, in the order the form checks them.
        tap(submit);
        waitForToast("请输入商品标题");
        ((EditText) a.findViewById(R.id.edit_title)).setText("龙井");
        tap(submit);
        waitForToast("请选择商品分类");
        tap(a.findViewById(R.id.lay_goods_class));
        Dialog d = ShadowDialog.getLatestDialog();
        choose(d, R.id.lvs_pw_class_two, 0);
        choose(d, R.id.lvs_pw_class_three, 1);
        tap(d.findViewById(R.id.txt_affirm));
        assertEquals("碧螺春", cls.getText().toString());
        // The same dialog instance is reopened; choosing first-level row 1 and then second-level
        // row 0 must show "茶壶", not the earlier third-level "碧螺春".
        tap(a.findViewById(R.id.lay_goods_class));
        choose(d, R.id.lvs_pw_class_one, 1);
        choose(d, R.id.lvs_pw_class_two, 0);
        tap(d.findViewById(R.id.txt_affirm));
        assertEquals("茶壶", cls.getText().toString());
        tap(submit);
        waitForToast("请选择商品规格");
        tap(a.findViewById(R.id.lay_goods_spec));
        pickRow(a, BusinessSelectGoodsParameterActivity.class, "单只装");
        tap(submit);
        waitForToast("请选择产品参数");
        tap(a.findViewById(R.id.lay_product_parameter));
        pickRow(a, BusinessAddProductParameterActivity.class, "产地");
        tap(submit);
        waitForToast("请输入商品详情");
        ((EditText) a.findViewById(R.id.edit_details)).setText("紫砂");
        tap(submit);
        waitForToast("请添加商品图片");
        tap(a.findViewById(R.id.store_setting_img_details_gvs));
        pick(a, 1);
        tap(submit);
        waitForToast("请添加详情图片");
        // No submit got through, so the server still lists only the three seeded products.
        assertEquals(3, shopList().size());
    }
}

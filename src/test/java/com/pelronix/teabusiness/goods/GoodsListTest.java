/*
 * Exercises the goods list screen: paging, keyword search, shelf toggles, delete and a failed
 * request, checked against both the rows shown and the server's list. Nine products are added
 * straight through Api before the screen opens, so together with the seed it holds twelve.
 */
package com.pelronix.teabusiness.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.GoodsBean;
import com.pelronix.teabusiness.ui.mine.BusinessGoodsListActivity;
import com.yang.base.adapter.rvadapter.CommonAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GoodsListTest extends GoodsTestBase {

    @Test
    public void listSearchShelfAndDelete() throws Exception {
        logIn();
        Map<String, Object> added = new HashMap<>();
        for (int i = 1; i <= 9; i++) { // 12 products: two pages
            added.put("name", "新茶" + i);
            Api.getInstance().getService().add_shop(added).blockingFirst();
        }
        BusinessGoodsListActivity a = open(BusinessGoodsListActivity.class);
        final RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        // The first page shows ten rows; scrolling far down loads the remaining two.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(texts(row(list, "西湖龙井")).containsAll(Arrays.asList("已销售数量：35", "¥128.00", "下架")));
        assertTrue(texts(row(list, "紫砂壶")).contains("上架"));

        View search = a.findViewById(R.id.txt_search);
        EditText keyword = a.findViewById(R.id.edit_search);
        click(search);
        waitForToast("请输入搜索的物品");
        keyword.setText("紫砂");
        click(search);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The row shows "上架", and pressing its shelf button must store up_down_self "1" on the
        // server.
        click(row(list, "紫砂壶").findViewById(R.id.lay_shelves));
        waitForToast("上架成功");
        assertEquals("1", product("3").getUp_down_self());
        @SuppressWarnings("unchecked")
        final CommonAdapter<GoodsBean.ListBean> rows = (CommonAdapter<GoodsBean.ListBean>) list.getAdapter();
        waitFor(() -> rows.getItemCount() == 1 && "1".equals(rows.getAllData().get(0).getUp_down_self())); // reloaded, still searched

        keyword.setText("龙井");
        click(search);
        // There is no wait for the search result: row() keeps laying out the list until a row with
        // this text appears.
        click(row(list, "西湖龙井").findViewById(R.id.lay_shelves));
        waitForToast("下架成功");
        assertEquals("2", product("1").getUp_down_self());

        keyword.setText("正山");
        click(search);
        click(row(list, "正山小种").findViewById(R.id.lay_delete));
        waitForToast("删除成功");
        // product returns null once the id is missing from the server's list, and the total drops
        // from 12 to 11.
        assertNull(product("2"));
        assertEquals(11, shopList().size());

        // With the server stopped, the next search fails; toasts are reset so that only those
        // shown from now on are counted.
        server.stop();
        ShadowToast.reset();
        click(search);
        waitForToast("网络连接失败，请检查网络");
        // The main looper keeps running for half a second, so any repeated request would have time
        // to show another toast.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(20)) idle();
        assertEquals(1, ShadowToast.shownToastCount()); // the failed list is not asked for again and again
    }
}

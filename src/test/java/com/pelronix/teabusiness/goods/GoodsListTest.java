package com.pelronix.teabusiness.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.ui.mine.BusinessGoodsListActivity;

import org.junit.Test;

import java.util.Arrays;

public class GoodsListTest extends GoodsTestBase {

    @Test
    public void listSearchShelfAndDelete() throws Exception {
        logIn();
        BusinessGoodsListActivity a = open(BusinessGoodsListActivity.class);
        final RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        assertTrue(texts(row(list, "西湖龙井")).containsAll(Arrays.asList("已销售数量：35", "¥128.00", "下架")));
        assertTrue(texts(row(list, "紫砂壶")).contains("上架"));

        View search = a.findViewById(R.id.txt_search);
        click(search);
        waitForToast("请输入搜索的物品");
        ((EditText) a.findViewById(R.id.edit_search)).setText("紫砂");
        click(search);
        waitFor(new Condition() {
            @Override
            public boolean met() {
                return list.getAdapter().getItemCount() == 1;
            }
        });
        click(row(list, "紫砂壶").findViewById(R.id.lay_shelves));
        waitForToast("上架成功");
        assertEquals("1", product("3").getUp_down_self());

        click(row(list, "西湖龙井").findViewById(R.id.lay_shelves));
        waitForToast("下架成功");
        assertEquals("2", product("1").getUp_down_self());

        click(row(list, "正山小种").findViewById(R.id.lay_delete));
        waitForToast("删除成功");
        assertNull(product("2"));
        assertEquals(2, shopList().size());
    }
}

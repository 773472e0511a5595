package com.pelronix.teabusiness.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.GoodsBean;

import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Helpers of the goods tests: server lists, list rows, pickers. */
abstract class GoodsTestBase extends AppTestBase {

    static List<GoodsBean.ListBean> shopList() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_id", "1");
        return Api.getInstance().getService().shop_list(map).blockingFirst().getData().getList();
    }

    static GoodsBean.ListBean product(String id) {
        for (GoodsBean.ListBean p : shopList()) if (p.getId().equals(id)) return p;
        return null;
    }

    /** The list row showing the text (null: the first row), once the list has laid it out. */
    static View row(final RecyclerView list, final String text) throws Exception {
        final View[] found = new View[1];
        waitFor(new Condition() {
            @Override
            public boolean met() {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 5000);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (text == null || texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** A click past the app's SafeClickListener guard. */
    static void tap(View view) throws Exception {
        Thread.sleep(310);
        click(view);
    }

    /** Waits until the loading dialog of the last request is gone. */
    static void settle() throws Exception {
        waitFor(new Condition() {
            @Override
            public boolean met() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    /** Confirms the prompt dialog shown last. */
    static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(com.yang.base.R.id.base_prompt_confirm));
    }

    /** Opens the list screen the activity started for a result, taps the row showing the text, hands back its answer. */
    static void pickRow(Activity from, Class<? extends Activity> cls, String text) throws Exception {
        Intent request = started(from);
        Activity picker = open(cls, request);
        click(row((RecyclerView) picker.findViewById(R.id.mPullRefreshView), text));
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}

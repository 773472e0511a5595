/*
 * Covers the bank card list: it lists the seeded card, adds one through the form, sees it in both
 * the card list and the chooser, and deletes through the confirm dialog. A second test covers the
 * add form's checks. listOf waits until the list holds exactly the given number of rows, so each
 * call both waits for a reload and checks the count. A last server query shows only the added card
 * remains.
 */
package com.pelronix.teabusiness.money;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.ui.main.BusinessMoneyActivity;
import com.pelronix.teabusiness.ui.money.BusinessAddBankCardActivity;
import com.pelronix.teabusiness.ui.money.BusinessBankCardActivity;
import com.pelronix.teabusiness.ui.money.BusinessChooseBankCardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

public class BankCardTest extends AppTestBase {

    /**
     * rows is the exact count expected, not a minimum.
     */
    private static RecyclerView listOf(Activity screen, final int rows) throws Exception {
        final RecyclerView list = screen.findViewById(R.id.mPullRefreshView);
        waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void cardsAreListedAddedToBothListsAndRemoved() throws Exception {
        logIn();
        BusinessMoneyActivity wallet = open(BusinessMoneyActivity.class);
        click(wallet.findViewById(R.id.ll_bcm_my_wallet));
        BusinessBankCardActivity cards = open(BusinessBankCardActivity.class, started(wallet));
        assertEquals(asList("中国工商银行", "6222020200001234", "删除"), texts(listOf(cards, 1).getChildAt(0)));

        click(cards.findViewById(R.id.title_bar_right_img));
        BusinessAddBankCardActivity add = open(BusinessAddBankCardActivity.class, started(cards));
        ((EditText) add.findViewById(R.id.et_add_bank_card_name)).setText("王明");
        ((EditText) add.findViewById(R.id.et_add_bank_card_bank)).setText("招商银行");
        ((EditText) add.findViewById(R.id.et_add_bank_card_number)).setText("6225880000005678");
        click(add.findViewById(R.id.btn_add_bank_card));
        waitForToast("添加成功");
        // The add screen returns RESULT_OK, and the card list reloads to two rows without being
        // reopened.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        RecyclerView list = listOf(cards, 2);
        assertEquals(asList("招商银行", "6225880000005678", "删除"), texts(list.getChildAt(1)));
        // The chooser is opened directly with an index extra of 0. It lists the same two cards,
        // without the delete action.
        Intent chooseFromForm = new Intent(app(), BusinessChooseBankCardActivity.class).putExtra("index", 0);
        RecyclerView choose = listOf(open(BusinessChooseBankCardActivity.class, chooseFromForm), 2);
        assertEquals(asList("招商银行", "6225880000005678"), texts(choose.getChildAt(1)));

        // Deleting row 0, the seeded card, leaves the added card alone in row 0.
        click(list.getChildAt(0).findViewById(R.id.tv_bank_card_item_del));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该银行卡吗？",
                ((TextView) confirm.findViewById(com.yang.base.R.id.base_prompt_content)).getText().toString());
        click(confirm.findViewById(com.yang.base.R.id.base_prompt_confirm));
        waitForToast("删除成功");
        assertEquals(asList("招商银行", "6225880000005678", "删除"), texts(listOf(cards, 1).getChildAt(0)));
        HashMap<String, Object> me = new HashMap<>();
        me.put("uid", "1");
        List<BankCardBean.ListBean> left = Api.getInstance().getService().bank(me).blockingFirst().getData().getList();
        assertEquals("1 招商银行", left.size() + " " + left.get(0).getBankname());
    }

    @Test
    public void addFormAsksForEachFieldAndShowsTheServersRefusal() throws Exception {
        logIn();
        BusinessAddBankCardActivity add = open(BusinessAddBankCardActivity.class);
        // ids, asks and values line up by index: a click with field i empty must show asks[i], and
        // field i is filled after it. Once all three are filled, the fourth click with the short
        // number 123 must show asks[3].
        int[] ids = {R.id.et_add_bank_card_name, R.id.et_add_bank_card_bank, R.id.et_add_bank_card_number};
        String[] asks = {"请输入持卡人姓名", "请输入开户银行", "请输入银行卡号", "请填写完整的银行卡信息"};
        String[] values = {"王明", "招商银行", "123"};
        for (int i = 0; i < asks.length; i++) {
            // Sleeping before every click keeps the clicks at least 350 ms apart.
            Thread.sleep(350);
            click(add.findViewById(R.id.btn_add_bank_card));
            waitForToast(asks[i]);
            if (i < ids.length) ((EditText) add.findViewById(ids[i])).setText(values[i]);
        }
        // No submission got through, so the form stays open.
        assertFalse(add.isFinishing());
    }
}

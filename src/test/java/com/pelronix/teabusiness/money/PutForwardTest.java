/*
 * Tests the withdrawal form, covering card choice, the pay password keypad dialog, amount limits,
 * and the checks made before the keypad appears. The form is opened either from the wallet or
 * directly with a money extra. openForm waits for the default card's bank name before returning.
 * Results are checked both on screen and through direct API calls: balance reads the user's
 * balance, and money_log reads the latest entries.
 */
package com.pelronix.teabusiness.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.api.ApiService;
import com.pelronix.teabusiness.bean.PurseDetailsBean;
import com.pelronix.teabusiness.ui.main.BusinessMoneyActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSetPasswordActivity;
import com.pelronix.teabusiness.ui.money.BusinessChooseBankCardActivity;
import com.pelronix.teabusiness.ui.money.BusinessPutForwardActivity;
import com.pelronix.teabusiness.ui.money.BusinessSucApplicationWithdrawalsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

public class PutForwardTest extends AppTestBase {

    /** Taps the pay dialog's keys: digits, ' ' the blank key, '<' delete. */
    private static void press(Dialog pay, String keys) {
        // The keypad is laid out as rows of three keys, and the key string lists them row by row,
        // so key index i is child i % 3 of row i / 3. For '0', index 10 gives row 3, column 1; for
        // '<', index 11 gives row 3, column 2. keys must only use the listed characters.
        ViewGroup board = pay.findViewById(R.id.KeyboardView_pay);
        for (char c : keys.toCharArray()) {
            int i = "123456789 0<".indexOf(c);
            ((ViewGroup) board.getChildAt(i / 3)).getChildAt(i % 3).performClick();
            // Idling after each tap lets the dialog handle it before the next key.
            idle();
        }
    }

    /**
     * kv alternates a String key and its value and must have even length.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String balance() {
        return Api.getInstance().getService().userInfo(map()).blockingFirst().getData().getUser_info().getBalance();
    }

    private static BusinessPutForwardActivity openForm() throws Exception {
        BusinessPutForwardActivity form = open(BusinessPutForwardActivity.class,
                new Intent(app(), BusinessPutForwardActivity.class).putExtra("money", "1000.00"));
        waitForText((TextView) form.findViewById(R.id.tv_pf_bank_name), "中国工商银行");
        return form;
    }

    @Test
    public void withdrawsToAChosenCardAndIsRefusedMoreThanTheBalance() throws Exception {
        logIn();
        ApiService api = Api.getInstance().getService();
        // Adds a second card straight through the API, so the chooser lists two rows.
        api.add_bank(map("name", "王明", "bankname", "招商银行", "account", "6225880000005678")).blockingFirst();
        BusinessMoneyActivity wallet = open(BusinessMoneyActivity.class);
        TextView walletBalance = wallet.findViewById(R.id.tv_my_wallet_balance);
        waitForText(walletBalance, "1000.00");
        click(wallet.findViewById(R.id.ll_pf_my_wallet));
        BusinessPutForwardActivity form = open(BusinessPutForwardActivity.class, started(wallet));
        waitForText((TextView) form.findViewById(R.id.tv_pf_bank_name), "中国工商银行");
        assertEquals("账户余额：¥1000.00元", ((TextView) form.findViewById(R.id.tv_pf_balance)).getText().toString());

        click(form.findViewById(R.id.ll_pf_bank_not_null));
        Intent choose = started(form);
        BusinessChooseBankCardActivity cards = open(BusinessChooseBankCardActivity.class, choose);
        final RecyclerView rows = cards.findViewById(R.id.mPullRefreshView);
        waitFor(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(1));
        // Robolectric does not route the chooser's result, so it is delivered to the form by hand.
        shadowOf(form).receiveResult(choose, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("6225880000005678", ((TextView) form.findViewById(R.id.tv_pf_bank_number)).getText().toString());

        EditText amount = form.findViewById(R.id.et_pf_money);
        amount.setText("100.5");
        click(form.findViewById(R.id.btn_put_forward));
        // A wrong pin is refused, and the balance stays at 1000.00.
        press(ShadowDialog.getLatestDialog(), "000000");
        waitForToast("支付密码错误");
        assertEquals("1000.00", balance());
        // 1000.01 exceeds the 1000.00 balance by one cent. The right pin is entered, so this
        // refusal comes from the amount.
        amount.setText("1000.01");
        Thread.sleep(350);
        click(form.findViewById(R.id.btn_put_forward));
        press(ShadowDialog.getLatestDialog(), "123456");
        waitForToast("余额不足");
        assertFalse(form.isFinishing());

        amount.setText("100.5");
        Thread.sleep(350);
        click(form.findViewById(R.id.btn_put_forward));
        press(ShadowDialog.getLatestDialog(), "123456");
        waitForToast("申请提现成功，等待平台审核");
        assertTrue(form.isFinishing());
        BusinessSucApplicationWithdrawalsActivity done = open(BusinessSucApplicationWithdrawalsActivity.class, started(form));
        // The success screen shows the amount as typed and the chosen card with its last four
        // digits.
        assertTrue(texts(done.findViewById(android.R.id.content)).containsAll(
                java.util.Arrays.asList("¥100.5", "招商银行　尾号5678")));
        click(done.findViewById(R.id.tv_suc_aw_complete));
        assertTrue(done.isFinishing());

        // 1000.00 - 100.5 = 899.50. This shows on the wallet screen still open underneath and also
        // through the API.
        waitForText(walletBalance, "899.50");
        assertEquals("899.50", balance());
        PurseDetailsBean.ListBean log = api.money_log(map("page", 1, "limit", 10, "type", "2"))
                .blockingFirst().getData().getList().get(0);
        assertEquals("1 100.50 3", log.getType() + " " + log.getMoney() + " " + log.getMoney_type());
    }

    @Test
    public void formChecksTheAmountThePayPasswordAndTheCardBeforeAsking() throws Exception {
        // With no pay password, the form must lead to the set screen before it asks for a pin.
        serverUser("pay_password", "");
        logIn();
        BusinessPutForwardActivity form = openForm();
        View button = form.findViewById(R.id.btn_put_forward);
        click(button);
        waitForToast("请输入提现金额");
        ((EditText) form.findViewById(R.id.et_pf_money)).setText("50");
        Thread.sleep(350);
        click(button);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("您还未设置支付密码哦", ((TextView) prompt.findViewById(com.yang.base.R.id.base_prompt_content)).getText().toString());
        click(prompt.findViewById(com.yang.base.R.id.base_prompt_confirm));
        Intent set = started(form);
        assertEquals(BusinessSetPasswordActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("typePay", set.getStringExtra("keyType"));
        BusinessSetPasswordActivity setScreen = open(BusinessSetPasswordActivity.class, set);
        ((EditText) setScreen.findViewById(R.id.et_set_password)).setText("654321");
        ((EditText) setScreen.findViewById(R.id.et_set_password_confirm)).setText("654321");
        click(setScreen.findViewById(R.id.btn_set_password));
        waitForToast("支付密码设置成功");
        Thread.sleep(350);
        // The same form, not reopened, now asks for the pin and accepts the one just set.
        click(button);
        press(ShadowDialog.getLatestDialog(), "654321");
        waitForToast("申请提现成功，等待平台审核");

        // Card 1, the seeded card, is the only one on file here. Deleting it makes the reopened
        // form show its no-card view and ask for a bank.
        Api.getInstance().getService().del_bank(map("bank_id", "1")).blockingFirst();
        form = open(BusinessPutForwardActivity.class,
                new Intent(app(), BusinessPutForwardActivity.class).putExtra("money", "1000.00"));
        final View none = form.findViewById(R.id.tv_pf_bank_null);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.et_pf_money)).setText("50");
        click(form.findViewById(R.id.btn_put_forward));
        waitForToast("请选择提现银行");
    }

    @Test
    public void amountKeepsTwoDecimalsAndThePinFinishesAtSixDigits() throws Exception {
        logIn();
        BusinessPutForwardActivity form = openForm();
        EditText amount = form.findViewById(R.id.et_pf_money);
        // Typed one character at a time: the second '.' and the 'a' are rejected, and digits past
        // two decimals are dropped, so "12.3.4a56" ends as "12.34".
        for (char c : "12.3.4a56".toCharArray()) amount.getText().append(String.valueOf(c));
        assertEquals("12.34", amount.getText().toString());
        // The integer part can still grow, so inserting "0" at index 2 gives "120.34".
        amount.getText().insert(2, "0");
        assertEquals("120.34", amount.getText().toString());

        click(form.findViewById(R.id.btn_put_forward));
        Dialog pay = ShadowDialog.getLatestDialog();
        // The blank key adds no digit, so five digits keep the dialog open.
        press(pay, "12345 ");
        assertTrue(pay.isShowing());
        // Deleting the 5 and typing it again still leaves five digits.
        press(pay, "<5");
        assertTrue(pay.isShowing());
        // The sixth digit closes the dialog and submits the pin 123456.
        press(pay, "6");
        assertFalse(pay.isShowing());
        waitForToast("申请提现成功，等待平台审核");
        // 1000.00 - 120.34 = 879.66.
        assertEquals("879.66", balance());
    }
}

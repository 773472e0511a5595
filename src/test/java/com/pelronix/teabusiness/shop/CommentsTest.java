/*
 * Checks the comment management screen: the three comments it lists, a reply to the first one
 * through a popup, and the refusal of a blank reply. reply() opens the screen, waits for all three
 * items, fills the popup's text box and presses send; firstReply() reads the first comment's
 * stored reply from the API, so each test checks what the server kept and not only what the screen
 * shows.
 */
package com.pelronix.teabusiness.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.ui.home.BusinessEvaluateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class CommentsTest extends AppTestBase {

    /** Opens the reply popup of the first comment and sends the text. */
    static RecyclerView reply(String text) throws Exception {
        RecyclerView list = open(BusinessEvaluateActivity.class).findViewById(R.id.mRefreshView);
        // Waits on the adapter count; rows are then read by index.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(list.getChildAt(0).findViewById(R.id.txt_reply));
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_evaluate)).setText(text);
        click(popup.findViewById(R.id.txt_send));
        return list;
    }

    static int cells(RecyclerView list, int row) {
        // Counts the items in a row's image grid; the first comment has none and the second has
        // two.
        return ((GridView) list.getChildAt(row).findViewById(R.id.gv_cell_evaluate_manage)).getAdapter().getCount();
    }

    static String firstReply() {
        return Api.getInstance().getService().comment_list(new HashMap<>()).blockingFirst().getData().getList().get(0).getReply_message();
    }

    @Test
    public void listsCommentsAndRepliesToOne() throws Exception {
        logIn();
        RecyclerView list = reply("多谢惠顾");
        assertTrue(texts(list).containsAll(asList("张三", "茶香浓郁，回甘明显", "李四", "我回复的：感谢支持")));
        // These checks run before the reply's toast is awaited, against the list as first loaded.
        assertEquals(asList(0, 2), asList(cells(list, 0), cells(list, 1)));
        waitForToast("回复成功");
        waitFor(() -> texts(list.getChildAt(0)).contains("我回复的：多谢惠顾"));
        assertEquals("多谢惠顾", firstReply());
    }

    @Test
    public void aBlankReplyIsNotSent() throws Exception {
        logIn();
        reply("   ");
        assertEquals("你还没有输入回复内容", ShadowToast.getTextOfLatestToast());
        // A reply of only spaces is not stored, so the first comment's reply stays empty.
        assertEquals("", firstReply());
    }
}

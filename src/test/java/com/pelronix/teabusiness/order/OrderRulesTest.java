/*
 * Checks how the order screens react to the shape of server answers and how list paging behaves,
 * by pointing the app's api.host system property at different local endpoints. One test walks the
 * messages for no login, a refused connection, a non-JSON body and an HTTP 500. The other serves
 * 12 numbered orders, ten to a page, from an in-process HttpServer and records each requested page
 * number to verify load-more, pull-to-refresh and the reset on search.
 */
package com.pelronix.teabusiness.order;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.ui.order.BusinessSearchAllActivity;
import com.pelronix.teabusiness.ui.order.BusinessSeeLogisticsActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The envelope and the list paging as the order screens meet them. */
public class OrderRulesTest extends AppTestBase {
    /**
     * The server started by fake(), kept so stopFake can stop it after each test; it stays null in
     * a test that never starts one.
     */
    private HttpServer fake;

    /** A second server for answers the replacement server never gives; the app is pointed at it. */
    private void fake(HttpHandler handler) throws IOException {
        // Port 0 lets the system pick a free loopback port; a backlog of 0 means the system
        // default.
        fake = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        fake.createContext("/", handler);
        fake.start();
        // Set after start so the bound port is known; every later request the app makes goes to
        // this server.
        System.setProperty("api.host", "http://127.0.0.1:" + fake.getAddress().getPort() + "/api/");
    }

    @After
    public void stopFake() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        if (fake != null) fake.stop(0);
    }

    private static void answer(HttpExchange ex, int code, String body) throws IOException {
        byte[] out = body.getBytes(UTF_8);
        // The content length is the byte count of the UTF-8 body, not its character count, so
        // multi-byte text is sent whole.
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void logistics() {
        open(BusinessSeeLogisticsActivity.class, new Intent(app(), BusinessSeeLogisticsActivity.class).putExtra("express_no", "SF1234567890"));
    }

    @Test
    public void refusalNetworkServerAndParseFailuresShowTheirMessages() throws Exception {
        // This first call comes before any logIn, so the login-needed toast is the expected
        // result.
        logistics();
        waitForToast("请先登录");
        int closed;
        // Binds a free loopback port and releases it when the try block ends, giving a port with
        // nothing listening, so the next request cannot connect.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        }
        System.setProperty("api.host", "http://127.0.0.1:" + closed + "/api/");
        logistics();
        waitForToast("网络连接失败，请检查网络");
        // Paths under /api/ get 200 with an HTML body that does not parse as the expected JSON;
        // every other path gets 500 with the same body, which the last step reaches by switching
        // the base path to /down/.
        fake(ex -> answer(ex, ex.getRequestURI().getPath().startsWith("/api/") ? 200 : 500, "<html>gateway</html>"));
        logistics();
        waitForToast("数据解析错误");
        System.setProperty("api.host", "http://127.0.0.1:" + fake.getAddress().getPort() + "/down/");
        logistics();
        waitForToast("服务器错误(500)");
    }

    @Test
    public void loadMoreAppendsTheNextPageAndPullRefreshReplacesItWithPageOne() throws Exception {
        logIn();
        List<String> pages = new CopyOnWriteArrayList<>();
        fake(ex -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            // Reads the whole form body byte by byte; the page is taken from a page= parameter at
            // the start or after an ampersand, and 0 is recorded when none is found.
            for (int b; (b = in.read()) >= 0; ) body.write(b);
            Matcher m = Pattern.compile("(^|&)page=(\\d+)").matcher(body.toString("UTF-8"));
            int page = m.find() ? Integer.parseInt(m.group(2)) : 0;
            pages.add(String.valueOf(page));
            StringBuilder rows = new StringBuilder();
            // Rows run from page*10-9 to min(12, page*10): page 1 gives N1 to N10, page 2 gives
            // N11 and N12, and page 3 would give none, since 21 is past 12.
            for (int i = page * 10 - 9; i <= Math.min(12, page * 10); i++) { // 12 orders, 10 a page
                rows.append(rows.length() > 0 ? "," : "").append("{\"order_no\":\"N").append(i).append("\",\"num\":\"1\","
                        + "\"shop_info\":{\"img\":\"\",\"name\":\"茶").append(i).append("\"},\"format_info\":{\"format\":\"罐\"}}");
            }
            answer(ex, 200, "{\"code\":1,\"msg\":\"\",\"data\":{\"list\":[" + rows + "]}}");
        });
        BusinessSearchAllActivity search = open(BusinessSearchAllActivity.class);
        RecyclerView rv = search.findViewById(R.id.mRefreshView);
        // Waits on the adapter count, since only the rows that fit on screen may be laid out.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // Scrolling far past the end is what asks for the next page.
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        assertEquals(Arrays.asList("1", "2"), pages);
        assertFalse(search.isRefresh());
        rv.scrollBy(0, 100000);
        // Two pages were requested and the second came back short, so a further scroll leaves the
        // page counter at 2.
        assertEquals(2, search.getPage()); // 12 < 2 pages: no third page asked for
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, acting as a pull-down without a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(search.findViewById(R.id.refresh_layout))).onRefresh();
        // A refresh asks for page 1 again and the list falls back to ten rows, so page one
        // replaces the list rather than being appended.
        waitFor(() -> pages.size() == 3 && rv.getAdapter().getItemCount() == 10);
        assertEquals("1", pages.get(2));
        assertTrue(search.isRefresh());
        // Scrolling back up before scrolling down again makes a new scroll to the end, so page 2
        // is loaded once more.
        rv.scrollBy(0, -100000);
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        ((EditText) search.findViewById(R.id.edit_search)).setText("茶");
        click(search.findViewById(R.id.txt_search));
        // The search is request five and starts again from page 1, replacing the twelve rows with
        // ten.
        waitFor(() -> pages.size() == 5 && rv.getAdapter().getItemCount() == 10);
        assertEquals("1", pages.get(4));
    }
}

/*
 * Base for screen tests: each test starts a MockWebServer, points EasyHttp at it and opens
 * MainActivity on a chosen tab. Tests register replies per path with reply or networkError before
 * the request is made, and call settle so responses reach the main thread. They then read views
 * and check what was posted through sent and count, which drain the server's request queue into a
 * kept list.
 */
package com.torteren.secondmoveliveproject;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.torteren.secondmoveliveproject.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * MainActivity against a MockWebServer: replies are set per path (single quotes stand for double
 * ones), any other path answers code 1; requests are kept with their form params.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * JUnit creates one instance per test, so each test gets its own server, replies and requests.
     */
    protected final MockWebServer server = new MockWebServer();
    protected final Map<String, MockResponse> replies = new HashMap<>();
    private final List<Map<String, String>> requests = new ArrayList<>();
    protected ActivityController<MainActivity> main;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Paths are matched exactly. An unregistered path gets code 1, which the fragments
                // here ignore because they act only on code 0.
                return replies.getOrDefault(request.getPath(), new MockResponse().setBody("{\"code\":1,\"msg\":\"\"}"));
            }
        });
        server.start();
        // This must run before MainActivity is built, so that its requests go to this server.
        EasyHttp.setBaseUrl(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Lets ButterKnife's debounced clicks come back on for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    protected void reply(String path, String json) {
        // Every single quote becomes a double quote, so reply bodies cannot contain a literal
        // apostrophe.
        replies.put("/" + path, new MockResponse().setBody(json.replace('\'', '"')));
    }

    /** The connection drops before path is answered. */
    protected void networkError(String path) {
        // The request is read and then the connection is closed with no response, which reaches
        // the caller as a network error.
        replies.put("/" + path, new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST));
    }

    /** Lets replies arrive and the main thread (and its clock) run. */
    protected void settle() throws InterruptedException {
        // Twelve rounds give about 360 ms of real time for replies on network threads and 1.2 s of
        // main-looper clock.
        for (int i = 0; i < 12; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Opens MainActivity on page i. */
    protected Fragment page(int i) throws Exception {
        // Each call builds a fresh activity and replaces main and activity with it.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        ((ViewGroup) activity.findViewById(R.id.ll_tabs)).getChildAt(i).performClick();
        settle();
        return ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.main_pager)).getAdapter()).getItem(i);
    }

    protected <T extends View> T view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    /** The text of a view in row pos of a list. */
    protected String rowText(androidx.recyclerview.widget.RecyclerView list, int pos, int id) {
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /** The class name of the next screen started from MainActivity, or null. */
    protected String started() {
        // getNextStartedActivity consumes the intent, so a second call returns the next one, or
        // null.
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The params of the last request to path, or null. */
    protected Map<String, String> sent(String path) throws Exception {
        Map<String, String> found = null;
        // takeRequest with a zero timeout returns null once the queue is empty, so the loop drains
        // only what has already arrived.
        for (RecordedRequest r; (r = server.takeRequest(0, TimeUnit.SECONDS)) != null; ) {
            Map<String, String> params = new HashMap<>();
            params.put("path", r.getPath().substring(1));
            // The body is parsed as URL-encoded form data: "pageno=2&a" gives pageno 2 and maps a
            // to an empty string.
            for (String kv : r.getBody().readUtf8().split("&")) {
                String[] p = kv.split("=", 2);
                params.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            requests.add(params);
        }
        // The last matching request wins, since each later match overwrites found.
        for (Map<String, String> params : requests) {
            if (path.equals(params.get("path"))) {
                found = params;
            }
        }
        return found;
    }

    protected int count(String path) throws Exception {
        // Drains the server first, so the count includes requests that arrived since the last
        // check.
        sent(path);
        return (int) requests.stream().filter(p -> path.equals(p.get("path"))).count();
    }

    /** A pull-down on a SwipeRefreshLayout, as its gesture ends: its refresh listener runs. */
    protected void refresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        // The listener is read by reflection from the private mListener field and called directly,
        // with no touch gesture.
        java.lang.reflect.Field listener = layout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle();
    }

    /** A pull up past the end of the content of a SmartRefreshLayout. */
    protected void pullUp(View layout) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        // All three events share one timestamp and drag from y 400 to y 100 at x 100, an upward
        // pull of 300 pixels.
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        settle();
    }
}

/*
 * Each screen, opened from the app's own start, against a tips server on this machine
 * (MockWebServer). RetrofitClient keeps the first base URL it reads, so one server serves all tests.
 */
package com.lanbetec.vipjackpottips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.vipjackpottips.Activities.MegaActivity;
import com.lanbetec.vipjackpottips.Activities.MidweekActivity;
import com.lanbetec.vipjackpottips.Activities.TipsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Static so that one server outlives the test instances, since JUnit makes a new AppTest for
     * each test method.
     */
    private static MockWebServer server;

    @Before
    public void startServer() throws Exception {
        // The server starts only in the first @Before, and tips.url has to be set before any
        // screen first asks RetrofitClient for its instance.
        if (server == null) {
            server = new MockWebServer();
            server.start();
            // server.url("/") ends in "/", as Retrofit's baseUrl requires, so the relative paths
            // mega, midweek and xtips resolve to /mega, /midweek and /xtips.
            System.setProperty("tips.url", server.url("/").toString());
        }
    }

    @Test
    public void startOpensEachScreen() {
        // setupActivity runs the screen through create, start and resume, so the click listeners
        // are set before the clicks.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.card).performClick();
        // getNextStartedActivity removes the oldest recorded intent, so each assertion checks the
        // intent started by the click just before it.
        assertEquals(MegaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.card1).performClick();
        assertEquals(MidweekActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.multibet).performClick();
        assertEquals(TipsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void megaListsGames() throws Exception {
        // Enqueued responses answer requests in order, so each screen opened needs exactly one
        // response queued before it.
        server.enqueue(new MockResponse().setBody("{\"games\":[{\"game\":\"A vs B\",\"pick\":\"1\"},{\"game\":\"C vs D\",\"pick\":\"X\"}]}"));
        RecyclerView list = awaitReply(Robolectric.setupActivity(MegaActivity.class)).findViewById(R.id.gamesRecycler);
        // The path is checked only after awaitReply, when the request has certainly reached the
        // server.
        assertEquals("/mega", server.takeRequest().getPath());
        // The body holds two games, which gives two rows; position 1 is the second game, "C vs D"
        // with pick "X".
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("C vs D", text(list, 1, R.id.tvGame));
        assertEquals("X", text(list, 1, R.id.tvPick));
    }

    @Test
    public void megaShowsMessageWhenNoData() throws Exception {
        // A 404 is a reply without a usable body and must give the "Null data" message; the
        // dropped connection below must give the connection message instead.
        server.enqueue(new MockResponse().setResponseCode(404));
        Activity mega = awaitReply(Robolectric.setupActivity(MegaActivity.class));
        // Each request is taken off the server's record so that a later takeRequest returns its
        // own request and not this one.
        server.takeRequest();
        assertMessage(mega, "Nothing to show. Come back later", "Null data");

        // DISCONNECT_AT_START closes the socket before any reply is sent, so the call fails
        // without a status code.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        mega = awaitReply(Robolectric.setupActivity(MegaActivity.class));
        server.takeRequest();
        assertMessage(mega, "Some error occurred.Check your connection.", "Some error occurred");
    }

    @Test
    public void midweekListsGames() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"games\":[{\"game\":\"E vs F\",\"pick\":\"2\"}]}"));
        RecyclerView list = awaitReply(Robolectric.setupActivity(MidweekActivity.class)).findViewById(R.id.gamesRecycler);
        assertEquals("/midweek", server.takeRequest().getPath());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("E vs F", text(list, 0, R.id.tvGame));
        assertEquals("2", text(list, 0, R.id.tvPick));
    }

    @Test
    public void tipsListsLastFirstWithDisclaimer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"xgames\":[{\"game\":\"G vs H\",\"tip\":\"GG\",\"odds\":\"1.70\"},"
                + "{\"game\":\"I vs J\",\"tip\":\"Over 2.5\",\"odds\":\"1.85\"}]}"));
        Activity tips = awaitReply(Robolectric.setupActivity(TipsActivity.class));
        assertEquals("/xtips", server.takeRequest().getPath());
        RecyclerView list = tips.findViewById(R.id.gamesRecycler);
        assertEquals(View.VISIBLE, tips.findViewById(R.id.disc).getVisibility());
        assertEquals("I vs J", text(list, 1, R.id.tvGame));
        assertEquals("Over 2.5", text(list, 1, R.id.tvTip));
        assertEquals("1.85", text(list, 1, R.id.tvodds));
        View last = list.findViewHolderForAdapterPosition(1).itemView;
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 1 having a smaller top than row 0 means the last tip is drawn above the first, so
        // the list runs last item first.
        assertEquals(true, last.getTop() < first.getTop());
    }

    @Test
    public void tipsShowsStringWithoutConnection() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        Activity tips = awaitReply(Robolectric.setupActivity(TipsActivity.class));
        server.takeRequest();
        // The expected message comes from the string resource, so the check follows the resource
        // text.
        assertMessage(tips, tips.getString(R.string.some_error_occurred_check_your_connection), "Some error occurred");
    }

    /** Runs the main looper until the screen's callback has hidden the spinner. */
    private static <T extends Activity> T awaitReply(T activity) throws InterruptedException {
        View spinner = activity.findViewById(R.id.progressBar);
        // Polls at most 500 times with 10 ms sleeps, about five seconds, because the reply arrives
        // on a network thread and only gets posted to the main looper, which idle() then runs.
        for (int i = 0; i < 500 && spinner.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // runToEndOfTasks also runs tasks queued for later times; if the spinner never hid, the
        // caller's assertions are what fail.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return activity;
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // that fit on the screen can be read.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Checks the failure state: the message must be visible with the given text, and only the
     * latest toast is compared.
     */
    private static void assertMessage(Activity screen, String message, String toast) {
        TextView textView = screen.findViewById(R.id.textview);
        assertEquals(View.VISIBLE, textView.getVisibility());
        assertEquals(message, textView.getText().toString());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // The ad view must be GONE, not merely INVISIBLE.
        assertEquals(View.GONE, screen.findViewById(R.id.adView).getVisibility());
    }
}

package com.velnelin.monkey;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.monkey.ui.activity.Splash;
import com.velnelin.monkey.util.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import retrofit2.Response;
import server.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs on the port the app's base_url names, and the
 * licence task is held (never run), so every test begins behind the licence check.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String EMAIL = "demo@example.com";
    protected static final String PASSWORD = "secret123";
    protected BackendServer server;
    protected Context context;
    protected PreferenceStore prefs;

    @Before
    public void startServer() {
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        server = BackendServer.start(8085);
        context = RuntimeEnvironment.getApplication();
        prefs = new PreferenceStore(context);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** One press of the back key as it reaches the activity: key down, then key up. */
    protected static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        await(() -> true);
    }

    /** A reply with an HTTP error status, as the server gives it: it carries no body. */
    protected static <T> Response<T> httpError() {
        return Response.error(500, ResponseBody.create(null, ""));
    }

    /** Lays the list out and returns the row at position, ready to be clicked. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Signs the demo user in the way a returning user starts the app: through Splash. */
    protected void signIn() {
        signIn(EMAIL, PASSWORD);
    }

    protected void signIn(String email, String password) {
        prefs.putString("email", email);
        prefs.putString("password", password);
        prefs.putBoolean("login", true);
        Robolectric.buildActivity(Splash.class).setup();
        await(() -> !prefs.getToken().isEmpty());
    }
}

package cn.nornetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.activity.FirstActivity;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.utils.YySavePreference;

import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import shopserver.ShopServer;

/**
 * Runs the app against the shop server stand-in, started once in this JVM and reset before each
 * test (unless -Dshop.baseUrl names a running one). settle() lets the app's requests (rx worker threads) and the main looper run until quiet.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected static ShopServer server;
    private static final AtomicInteger pending = new AtomicInteger();

    @Before
    public void startShop() throws Exception {
        // -Dshop.baseUrl given: the app runs against that server (AppRunner), none is started here.
        // (Each Robolectric sandbox loads this class anew and starts its own server.)
        if (server == null && (System.getProperty("shop.baseUrl") == null || Boolean.getBoolean("shop.started"))) {
            server = ShopServer.start(0, Paths.get("stubs/server/seed"));
            System.setProperty("shop.started", "true");
        }
        if (server != null) {
            System.setProperty("shop.baseUrl", server.baseUrl());
            server.store.reset();
        }
        WeChatHost.sent.clear();
        // The chat stand-in keeps its accounts and messages in static memory: forget them (its test-only reset).
        Method chatReset = Class.forName("com.hyphenate.chat.ChatStore").getDeclaredMethod("reset");
        chatReset.setAccessible(true);
        chatReset.invoke(null);
        // ButterKnife ignores clicks until its main-looper runnable re-enables them; a test that ended before
        // the looper ran it would leave every later test's @OnClick views deaf.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        // NetService keeps the first test's context, RxBus the subscribers of earlier tests' screens:
        // each test is a new start of the app.
        for (String name : new String[]{"dataRequest", "interceptor", "client"}) {
            setStatic("cn.nornetor.mvpandrequest.NetService", name, null);
        }
        setStatic("cn.nornetor.mvpandrequest.util.RxBus", "instance", null);
        setStatic("cn.nornetor.utils.YyUtils", "lastClickTime", 0L);
        RxJavaHooks.setOnScheduleAction(action -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    protected static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until no request is under way and nothing is due on it. */
    protected static void settle() {
        long deadline = System.currentTimeMillis() + 15000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Quiet for a few rounds: screens that start a plain thread (not rx) get to post back too.
        for (int quiet = 0; System.currentTimeMillis() < deadline; ) {
            looper.idle();
            quiet = pending.get() == 0 && looper.isIdle() ? quiet + 1 : 0;
            if (quiet == 4) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the app did not settle");
    }

    /** Starts the activity that `from` started last, checking it is the expected one, and lets it load. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return screen;
    }

    /** Settles until the condition holds (work on the app's own threads, e.g. image compression, or a
     * stand-in that answers on its own thread), then once more for what the app does with it. */
    protected static void settleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            settle();
        }
        settle();
    }

    /** The app from its first screen with a stored session: the main screen, loaded. */
    protected static MainActivity startMain() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        return next(first, MainActivity.class);
    }

    /** Taps the view `id` of the screen (the one on screen, see view) and waits for what it asks. */
    protected static void click(Activity a, int id) {
        view(a, id).performClick();
        settle();
    }

    /** The text of the view `id` of the screen (the one on screen, see view). */
    protected static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /** The view with the id, the one on screen first (the main screen's hidden tabs hold ids of their own). */
    protected static View view(Activity a, int id) {
        View shown = shown(a.getWindow().getDecorView(), id);
        return shown != null ? shown : a.findViewById(id);
    }

    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** How many rows the list's adapter holds. */
    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The latest toast says `text`. */
    protected static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The user takes a few seconds before the next tap (YyUtils.isFastClick drops taps within 2 s). */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** A user logged in as the login screen leaves it: token, uid, phone and chat password stored, signed in to
     * the chat stand-in with the uid lowercased and the chat password the server issued. Answers the uid. */
    protected static String loggedIn(String phone) {
        JsonObject user = server.store.find("users", "phone", phone);
        if (user == null) user = server.store.newUser(phone);
        YySavePreference.putString("token", server.store.login(user));
        YySavePreference.putString("uid", user.get("uid").getAsString());
        YySavePreference.putString("phone", phone);
        String chatPassword = server.store.chatPassword(user);
        YySavePreference.putString("chatPassword", chatPassword);
        YySavePreference.putBoolean("FirstStartTag", true);
        String chatName = user.get("uid").getAsString().toLowerCase();
        Callback none = new Callback() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        };
        ChatClient.getInstance().register(chatName, chatPassword, none);
        ChatClient.getInstance().login(chatName, chatPassword, none);
        return user.get("uid").getAsString();
    }
}

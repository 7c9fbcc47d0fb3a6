package cn.nornetor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.nornetor.mvpandrequest.NetService;
import cn.nornetor.utils.YySavePreference;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
        // A test class with its own @Config shadows runs in another sandbox, which starts its own server.
        if (server == null && (System.getProperty("shop.baseUrl") == null || System.getProperty("shop.started") != null)) {
            server = ShopServer.start(0, Paths.get("stubs/server/seed"));
            System.setProperty("shop.started", "true");
        }
        if (server != null) {
            System.setProperty("shop.baseUrl", server.baseUrl());
            server.store.reset();
        }
        // NetService keeps the first test's context; each test has a new application.
        for (String name : new String[]{"dataRequest", "interceptor", "client"}) {
            Field f = NetService.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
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

    /** Runs the main looper until no request is under way and nothing is due on it. */
    protected static void settle() {
        long deadline = System.currentTimeMillis() + 15000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (System.currentTimeMillis() < deadline) {
            looper.idle();
            if (pending.get() == 0 && looper.isIdle()) {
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

    /** A user logged in as the login screen leaves it: token, uid and phone stored. Answers the uid. */
    protected static String loggedIn(String phone) {
        JsonObject user = server.store.find("users", "phone", phone);
        if (user == null) user = server.store.newUser(phone);
        YySavePreference.putString("token", server.store.login(user));
        YySavePreference.putString("uid", user.get("uid").getAsString());
        YySavePreference.putString("phone", phone);
        YySavePreference.putBoolean("FirstStartTag", true);
        return user.get("uid").getAsString();
    }
}

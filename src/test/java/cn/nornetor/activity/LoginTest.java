package cn.nornetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.utils.YySavePreference;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends ShopTestBase {

    @Test
    public void logsInWithPhoneAndSmsCode() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.edt_inputphone)).setText("13800000001");
        login.findViewById(R.id.txt_getvercode).performClick();
        settle();
        String code = server.store.smsCode("13800000001");
        assertNotNull(code);
        ((EditText) login.findViewById(R.id.edt_inputvercode)).setText(code);
        login.findViewById(R.id.txt_login).performClick();
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800000001", YySavePreference.getString("phone"));
    }
}

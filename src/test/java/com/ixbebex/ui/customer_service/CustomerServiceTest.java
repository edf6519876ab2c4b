package com.ixbebex.ui.customer_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.proto.CustomerServiceConversationMsg;
import com.ixbebex.ui.settings.SettingsActivity;
import com.ixbebex.ui.settings.SettingsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import app.login.email.EmailLoginTest;

/** Customer service from the settings screen: the conversation loads, a message goes out, the desk's answer comes in on the waiting stream. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CustomerServiceTest {

    @Test
    public void sendsAndReceives() throws InterruptedException {
        CnMainActivity main = AppStartTest.startAccepted();
        SettingsActivity settings = SettingsTest.openSettings(main);
        // Signing in happens on the main activity while the settings screen is already open, so
        // the settings screen has to pick up the signed-in state.
        EmailLoginTest.signUp(main, "help@example.com", "secret123");
        settings.findViewById(R.id.fl_customer_service).performClick();
        CustomerServiceActivity chat = SettingsTest.next(CustomerServiceActivity.class);
        // A fresh conversation has an id and no messages yet.
        assertTrue(chat.conversationId != null && chat.messages.isEmpty());

        ((EditText) chat.findViewById(R.id.content)).setText("where is my order");
        chat.findViewById(R.id.send).performClick();
        List<String> shown = new ArrayList<>();
        // The desk's answer arrives on the stream later, so this loop idles up to 40 times until
        // it shows.
        for (int i = 0; i < 40 && !shown.contains("Received: where is my order"); i++) {
            AppStartTest.idle();
            // The list is rebuilt each round, so it holds the current messages and the final check
            // sees their exact order.
            shown.clear();
            for (Object m : chat.messages) {
                shown.add(((CustomerServiceConversationMsg) m).getContent());
            }
        }
        assertEquals(List.of("where is my order", "Received: where is my order"), shown);

        // A blank message is not sent; a second message goes straight out (the user has written before).
        ((EditText) chat.findViewById(R.id.content)).setText("  ");
        chat.findViewById(R.id.send).performClick();
        ((EditText) chat.findViewById(R.id.content)).setText("order 42");
        chat.findViewById(R.id.send).performClick();
        // Four messages means the first pair plus "order 42" and its answer. The blank send must
        // add none.
        for (int i = 0; i < 40 && chat.messages.size() < 4; i++) {
            AppStartTest.idle();
        }
        assertEquals(4, chat.messages.size());
        assertEquals("order 42", ((CustomerServiceConversationMsg) chat.messages.get(2)).getContent());
        assertEquals("Received: order 42", ((CustomerServiceConversationMsg) chat.messages.get(3)).getContent());
    }
}

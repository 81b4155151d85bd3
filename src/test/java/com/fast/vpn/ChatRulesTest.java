/*
 * Checks two limits on sending in the chat. Without a connected VPN the screen closes and nothing
 * is added. With a connected VPN, each send lowers the count of chats left that is kept in
 * YoloStorage under REMAIN. The reminder dialog shows at 4 left, and once the count reaches 0 a
 * send adds no rows.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bribeza.storage.YoloStorage;
import com.fast.free.smart.vpn.R;
import com.fast.vpn.conversation.ConversationChatActivity;
import com.fast.vpn.dialog.ChatTimesGetRemindDialogFragment;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The chat's send rules: the VPN must be connected, and each send uses one of the chats left. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {
    /**
     * This key holds the count of chats left; the second test writes it and polls it directly.
     */
    private static final String REMAIN = "file_key_chat_remain_times";

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void withoutTheVpnTheScreenClosesAndSendsNothing() throws Exception {
        // The VPN may still be connected from earlier work in this process, so it is stopped and
        // given 5 s of looper time to settle.
        if (MMKVStore.INSTANCE.getState() == BaseService.State.Connected) {
            Core.INSTANCE.stopService();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        assertNotEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getState());
        ActivityController<ConversationChatActivity> chat = ChatScreenTest.open(home, ChatScreenTest.role());
        // A single row, the role's opening message, means the screen has loaded.
        ChatScreenTest.await(() -> ChatScreenTest.rows(chat.get()) == 1);
        ChatScreenTest.send(chat.get(), "Hello?");
        // Sending without the VPN finishes the screen, shows the not-connected toast and adds no
        // row.
        assertTrue(chat.get().isFinishing());
        assertEquals(chat.get().getString(R.string.chat_vpn_not_connected), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ChatScreenTest.rows(chat.get()));
    }

    /** With 4 chats left (995 used) the send reminds of the chats; the last chat used, nothing more is sent. */
    @Test
    public void remindsEveryFifthChatAndStopsWhenNoneAreLeft() throws Exception {
        // The providers open the store of chats left before the count is written below.
        ChatScreenTest.startProviders();
        HomeActivity home = ConnectTimeBudgetTest.connect();
        YoloStorage.put(REMAIN, 4);
        ActivityController<ConversationChatActivity> chat = ChatScreenTest.open(home, ChatScreenTest.role());
        ChatScreenTest.await(() -> ChatScreenTest.rows(chat.get()) == 1);
        String tag = ChatTimesGetRemindDialogFragment.class.getSimpleName();
        // The loop counts down from 4. Only the send made with 4 left shows the reminder, which is
        // closed with its OK button; the sends at 3, 2 and 1 show none.
        for (int left = 4; left > 0; left--) {
            ChatScreenTest.send(chat.get(), "Question " + left);
            shadowOf(Looper.getMainLooper()).idle();
            if (left == 4) {
                Fragment remind = chat.get().getSupportFragmentManager().findFragmentByTag(tag);
                assertNotNull(remind);
                remind.getView().findViewById(R.id.chat_times_ok).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                assertNull(chat.get().getSupportFragmentManager().findFragmentByTag(tag));
            }
            // The lambda needs an effectively final value, so the loop variable is copied first.
            int expected = left - 1;
            // The loop waits until the count has dropped by one, so each send is finished before
            // the next begins.
            ChatScreenTest.await(() -> YoloStorage.getInt(REMAIN, -1) == expected);
        }
        int rows = ChatScreenTest.rows(chat.get());
        ChatScreenTest.send(chat.get(), "One more");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With 0 chats left, the extra send adds no row, even after a second of looper time.
        assertEquals(rows, ChatScreenTest.rows(chat.get()));
    }
}

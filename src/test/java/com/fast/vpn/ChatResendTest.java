/*
 * Opens a role's chat over a connected VPN and stops the loopback backend so one reply fails. It
 * then restarts the backend and resends through the failed row's button. Finally it long-presses
 * the answer and reads the clipboard.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.conversation.ConversationChatActivity;
import com.lorvidor.chat.data.response.RoleItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The chat's failed reply and its resend button, and the long-press copy of a message. */
@RunWith(RobolectricTestRunner.class)
public class ChatResendTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    /** A reply that fails while the backend is down is asked again by its resend button; a long press copies a reply. */
    @Test
    public void failedReplyResentThenCopied() throws Exception {
        ChatScreenTest.startProviders();
        HomeActivity home = ConnectTimeBudgetTest.connect();
        RoleItem role = ChatScreenTest.role();
        ActivityController<ConversationChatActivity> chat = ChatScreenTest.open(home, role);
        ChatScreenTest.await(() -> ChatScreenTest.messages(chat.get()).contains(role.getPrologue().getText()));

        // The port from start(0) is kept so the backend can come back on it after the failure.
        int port = backend.LoopbackBackend.start(0);
        backend.LoopbackBackend.stop();
        ChatScreenTest.send(chat.get(), "Is it raining?");
        // A failed reply is shown as the role type followed by "did not respond".
        ChatScreenTest.await(() -> ChatScreenTest.messages(chat.get()).contains(role.getRoleType() + " did not respond"));
        backend.LoopbackBackend.start(port);

        RecyclerView list = chat.get().findViewById(R.id.recycler_view);
        // The failed reply is the last row, and its resend button must be visible.
        View resend = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.resend_button);
        assertEquals(View.VISIBLE, resend.getVisibility());
        resend.performClick();
        // The backend numbers this as question 1 of the conversation and counts 3 words, so the
        // failed attempt is not counted as a question.
        String reply = role.getRoleId() + " heard question 1 of this conversation: \"Is it raining?\" (3 words).";
        ChatScreenTest.await(() -> ChatScreenTest.messages(chat.get()).contains(reply));
        // Exactly three messages remain, because the failed reply's place is taken by the resent
        // answer.
        assertEquals(List.of(role.getPrologue().getText(), "Is it raining?", reply), ChatScreenTest.messages(chat.get()));

        TextView replyView = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_message);
        assertEquals(reply, replyView.getText().toString());
        // A long press on the answer's text view puts that text into the clipboard's primary clip.
        assertTrue(replyView.performLongClick());
        ClipboardManager clipboard = chat.get().getSystemService(ClipboardManager.class);
        assertEquals(reply, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

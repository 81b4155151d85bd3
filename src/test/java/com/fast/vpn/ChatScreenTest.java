package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.fast.free.smart.vpn.R;
import com.bribeza.storage.YoloStorage;
import com.fast.vpn.conversation.ConversationChatActivity;
import com.lorvidor.chat.data.UserRoleListManager;
import com.lorvidor.chat.data.response.RoleItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The AI chat screen, opened with a role as its start() opens it: an empty question is not
 * sent, a question gets the streamed reply, and both come back from the database on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    /**
     * Creates the manifest's androidx.startup provider as Android does at start-up (Robolectric
     * creates no provider); its YoloIapInitializer opens the store of the chats left.
     */
    static void startProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fast.free.smart.vpn.androidx-startup");
    }

    /** The first role of the catalogue (assets/home_roles.config.json). */
    static RoleItem role() {
        return UserRoleListManager.INSTANCE.getRoleLiveData().getValue().get(0);
    }

    /** Opens the chat from the activity with the intent ConversationChatActivity.start puts. */
    static ActivityController<ConversationChatActivity> open(Activity from, RoleItem role) {
        ConversationChatActivity.Companion.start(from, role, "test");
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(ConversationChatActivity.class.getName()));
        return Robolectric.buildActivity(ConversationChatActivity.class, intent).setup();
    }

    /** Runs the main looper until the condition holds, 10 s at most. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    static List<String> messages(Activity chat) {
        return AppLauncher.texts(chat.findViewById(R.id.recycler_view));
    }

    static int rows(Activity chat) {
        return ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    static void send(Activity chat, String question) {
        ((EditText) chat.findViewById(R.id.message_input)).setText(question);
        chat.findViewById(R.id.message_send).performClick();
    }

    @Test
    public void questionSentAndReplyStreamedThenKeptForTheNextVisit() throws Exception {
        startProviders();
        HomeActivity home = ConnectTimeBudgetTest.connect();
        RoleItem role = role();
        ActivityController<ConversationChatActivity> chat = open(home, role);
        await(() -> messages(chat.get()).contains(role.getPrologue().getText()));

        send(chat.get(), "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, rows(chat.get()));

        send(chat.get(), "What is the weather like?");
        String reply = role.getRoleId() + " heard question 1 of this conversation: \"What is the weather like?\" (5 words).";
        // the question and the reply are saved, then one chat is used
        await(() -> YoloStorage.getInt("file_key_chat_remain_times", 999) == 998);
        assertTrue(messages(chat.get()).contains(reply));
        assertTrue(messages(chat.get()).contains("What is the weather like?"));
        assertEquals("", ((EditText) chat.get().findViewById(R.id.message_input)).getText().toString());

        // history reload: the conversation comes back from the database
        chat.pause().stop().destroy();
        ActivityController<ConversationChatActivity> again = open(home, role);
        await(() -> messages(again.get()).contains(reply));
        assertEquals(List.of(role.getPrologue().getText(), "What is the weather like?", reply), messages(again.get()));

        // a question whose reply still streams when the screen is left comes back with its text
        String question = String.join(" ", Collections.nCopies(100, "why"));
        send(again.get(), question);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        again.pause().stop().destroy();
        ActivityController<ConversationChatActivity> third = open(home, role);
        String streamed = role.getRoleId() + " heard question 2 of this conversation: \"" + question + "\" (100 words).";
        await(() -> messages(third.get()).contains(streamed));
        assertEquals(List.of(role.getPrologue().getText(), "What is the weather like?", reply, question, streamed), messages(third.get()));
    }
}

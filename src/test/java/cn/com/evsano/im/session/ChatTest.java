/*
 * Runs ChatActivity under Robolectric against the local BackendServer and the IM SDK manager,
 * covering sending, resending a failed message, merged forwarding, red packets, stickers and the
 * exclusive service order card. setUp replaces the RxJava io and main-thread schedulers with
 * trampoline so request chains finish on the calling thread, starts the backend and clears any IM
 * sign-in. Each test writes the account preferences through signIn before building a chat with
 * open. open records every controller it builds so tearDown can destroy it before the backend
 * stops and the scheduler hooks are reset. The list helpers measure and lay out the message
 * RecyclerView at a fixed size so rows exist, then reach a row by adapter position or a view by
 * its visible text.
 */
package cn.com.evsano.im.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.com.evsano.im.R;
import cn.com.evsano.im.message.TIMRedPacketMessage;
import cn.com.evsano.redpacket.app.ui.activity.RedPacketIMOpenDialogActivity;
import cn.com.evsano.redpacket.app.ui.activity.RedPacketRankActivity;
import cn.com.evsano.server.BackendServer;

import com.tencent.imsdk.v2.V2TIMManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Every activity controller a test builds through the helpers; tearDown walks this list to
     * pause, stop and destroy each one, so an activity built without being added here is not torn
     * down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Trampoline runs each scheduled task at once on the subscribing thread, so work started
        // by a click has normally finished by the time performClick returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
        // Clears any IM sign-in left in the SDK singleton by an earlier test in the same process.
        V2TIMManager.getInstance().logout();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : opened) {
            // The controllers are moved through pause, stop and destroy in that lifecycle order,
            // because they were left resumed by setup().
            controller.pause().stop().destroy();
        }
        // Logging out again keeps this test's IM account from carrying into the next test.
        V2TIMManager.getInstance().logout();
        BackendServer.stop();
        // Resetting the plugins removes the trampoline handlers so later test classes get the
        // normal schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Stores the account id and a token built from it in the "account" preferences, for example
     * u1001 gives token-u1001; commit writes synchronously, so the values are in place before the
     * next activity is built.
     */
    private static void signIn(String accountId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("account_id", accountId).putString("access_token", "token-" + accountId).commit();
    }

    /**
     * The id is passed as both session id and display name; the tests use type 1 with a user id
     * and type 2 with a group id. setup() drives create, start and resume, and idling the main
     * looper afterwards runs any work the activity posted before the test reads its views.
     */
    private ChatActivity open(int type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("session_type", type).putExtra("session_id", id).putExtra("session_name", id);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * A RecyclerView binds no view holders until it is measured and laid out, so this is called
     * again after every change; the exact 1080 by 2400 spec gives the rows a fixed area to fill.
     */
    private static RecyclerView list(ChatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.messageList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list;
    }

    private static View row(ChatActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has no bound holder,
        // so this throws for a row outside the laid-out area or past the end of the list.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(ChatActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.messageText)).getText().toString();
    }

    /**
     * Relies on the trampoline schedulers from setUp so the sent message's row exists right after
     * the click.
     */
    private static void send(ChatActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.messageInput)).setText(text);
        activity.findViewById(R.id.messageSend).performClick();
    }

    /**
     * Depth-first walk that clicks the first TextView whose text matches exactly; if that click is
     * not handled the walk goes on to later views, and it returns false when nothing matched or no
     * matching click was handled.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches the dialog's whole decor view, so the title, message and button texts are all
     * checked.
     */
    private static boolean dialogShows(Dialog dialog, String text) {
        return hasText(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Same depth-first walk as clickText, but it only reports whether a matching TextView exists.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void failedMessagesAreResentAndPickedMessagesForwardMerged() throws Exception {
        signIn("u1001");
        // A one-to-one chat with u1002, so the first message sent lands at adapter position 0.
        ChatActivity chat = open(1, "u1002");
        send(chat, "出发了吗");
        assertEquals("出发了吗", text(chat, 0));

        // The IM drops its sign-in: the next message fails and waits to be sent again.
        V2TIMManager.getInstance().logout();
        // With the IM logged out the send fails, and row 1 shows the failure marker.
        send(chat, "我在服务区");
        assertEquals(View.VISIBLE, row(chat, 1).findViewById(R.id.messageFailed).getVisibility());
        // Signing the IM back in before tapping resend lets the retry succeed.
        V2TIMManager.getInstance().login("u1001");
        chat.findViewById(R.id.messageResend).performClick();
        // The resend result arrives off the test thread, so this polls the SDK history for u1002
        // up to 100 times at 20 ms, about 2 s, until it holds both messages.
        for (int i = 0; i < 100 && V2TIMManager.getInstance().getHistoryMessageList("u1002", null).size() < 2; i++) {
            Thread.sleep(20);
        }
        // The extra pause and idle let the completion posted to the main looper update the row
        // before the asserts.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        // The resent message replaces its failed row rather than adding one, so the count stays at
        // 2 and both the failure marker and the resend bar are hidden.
        assertEquals(2, list(chat).getAdapter().getItemCount());
        assertEquals(View.GONE, row(chat, 1).findViewById(R.id.messageFailed).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.messageResend).getVisibility());

        // Long-press, pick both, forward them merged to the group chat.
        send(chat, "占位");
        // A third message is sent first, so after the merged message is added the list holds 4
        // rows; the long-press menu's merge entry starts selection, and row 1 is then ticked by
        // hand.
        row(chat, 0).performLongClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "合并转发"));
        ((CheckBox) row(chat, 1).findViewById(R.id.messageCheck)).setChecked(true);
        chat.findViewById(R.id.messageForward).performClick();
        // The target chooser is the newest dialog, and its first entry is the current peer u1002.
        AlertDialog targets = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("u1002", targets.getListView().getAdapter().getItem(0));
        // Forwarding to the same conversation appends the merged message to this list at position
        // 3, previewed with the sender's id, and closes the selection bar.
        shadowOf(targets).clickOnItem(0);
        assertEquals("已合并转发", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list(chat).getAdapter().getItemCount());
        assertEquals("[u1001的聊天消息]", text(chat, 3));
        assertEquals(View.GONE, chat.findViewById(R.id.selectBar).getVisibility());
    }

    /**
     * Signs the IM in as the sender just long enough to post a red packet custom message into the
     * group, with a null receiver and the group id as the third argument, then logs out so the
     * test can sign in its own account.
     */
    private static void redPacketIn(String group, String sender, String packetId) {
        V2TIMManager.getInstance().login(sender);
        V2TIMManager.getInstance().sendMessage(V2TIMManager.getInstance().createCustomMessage(
                new TIMRedPacketMessage(packetId, "红包来了")), null, group, null);
        V2TIMManager.getInstance().logout();
    }

    @Test
    public void aRedPacketOpensItsDialogAndTheChatShowsItOpened() {
        // The packet is posted before the chat opens, so it is row 0 of the loaded history.
        redPacketIn("g2001", "u1002", "rp5001");
        signIn("u1001");
        ChatActivity chat = open(2, "g2001");
        // Tapping the packet starts an activity rather than showing a view; Robolectric only
        // records the intent, so the test builds the dialog activity from it.
        row(chat, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        Intent dialogIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(RedPacketIMOpenDialogActivity.class.getName(), dialogIntent.getComponent().getClassName());

        ActivityController<RedPacketIMOpenDialogActivity> dialog = Robolectric.buildActivity(RedPacketIMOpenDialogActivity.class, dialogIntent).setup();
        opened.add(dialog);
        // The headline shown comes from the backend, not from the message's own text.
        assertEquals("周末出发，油钱我包了", ((TextView) dialog.get().findViewById(cn.com.evsano.redpacket.R.id.tvRedPacketHeadline)).getText().toString());
        dialog.get().findViewById(cn.com.evsano.redpacket.R.id.btnRedPacketOpen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 100 credits in 3 shares, 40 taken: this take is half of the 60 left.
        assertEquals("30 积分", ((TextView) dialog.get().findViewById(cn.com.evsano.redpacket.R.id.tvRedPacketCredit)).getText().toString());
        // The chat, still open underneath, rewrites the packet row with the finished mark once the
        // packet is opened.
        assertEquals("[红包] 红包来了 (finished)", text(chat, 0));
    }

    @Test
    public void aSuspiciousUserMeetsTheCaptchaAndATakenPacketShowsTheRank() {
        // Two packets in one group, rp5001 from u1002 at row 0 and rp5002 from u1001 at row 1.
        redPacketIn("g2002", "u1002", "rp5001");
        redPacketIn("g2002", "u1001", "rp5002");
        signIn("u1004");
        ChatActivity chat = open(2, "g2002");
        Application app = RuntimeEnvironment.getApplication();

        // For u1004 tapping row 0 starts no activity and shows a dialog with the refusal text
        // instead.
        row(chat, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(dialogShows(ShadowDialog.getLatestDialog(), "安全验证未通过，暂时不能领取红包"));

        // Tapping the second packet starts RedPacketRankActivity, whose rank lines are read from
        // llRedPacketRank; the second child line holds the expected name and credits.
        row(chat, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent rank = shadowOf(app).getNextStartedActivity();
        assertNotNull(rank);
        assertEquals(RedPacketRankActivity.class.getName(), rank.getComponent().getClassName());
        ActivityController<RedPacketRankActivity> page = Robolectric.buildActivity(RedPacketRankActivity.class, rank).setup();
        opened.add(page);
        ViewGroup rows = page.get().findViewById(cn.com.evsano.redpacket.R.id.llRedPacketRank);
        assertEquals("晴川  10 积分", ((TextView) rows.getChildAt(1)).getText().toString());
    }

    @Test
    public void aStickerAddedInTheManagerIsSentFromThePanelAndPreviewedOnLongPress() throws Exception {
        signIn("u1001");
        Application app = RuntimeEnvironment.getApplication();
        // A file holding only the six-byte GIF89a signature is enough to be picked as a sticker
        // here.
        java.io.File gif = new java.io.File(app.getCacheDir(), "wave.gif");
        java.nio.file.Files.write(gif.toPath(), new byte[]{'G', 'I', 'F', '8', '9', 'a'});
        ActivityController<cn.com.evsano.im.session.emoji.StickerManagerActivity> manager =
                Robolectric.buildActivity(cn.com.evsano.im.session.emoji.StickerManagerActivity.class).setup();
        opened.add(manager);
        // The grid is laid out by hand so its children exist; child 0 is the tile that starts the
        // content picker for a result.
        RecyclerView stickers = manager.get().findViewById(R.id.sticker_grid);
        stickers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        stickers.layout(0, 0, 1080, 800);
        stickers.getChildAt(0).performClick();
        Intent pick = shadowOf(manager.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Feeding the file Uri back as the picker's result adds one sticker, and the count label
        // shows 1.
        shadowOf(manager.get()).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(gif)));
        assertEquals("我的表情（1）", ((TextView) manager.get().findViewById(R.id.sticker_count)).getText().toString());

        ChatActivity chat = open(1, "u1003");
        chat.findViewById(R.id.messageSticker).performClick();
        ViewGroup panel = chat.findViewById(R.id.emoticonView);
        // In the chat's panel the grid's item 0 opens the sticker manager and item 1 is the
        // sticker just added, giving a count of 2.
        RecyclerView grid = (RecyclerView) panel.getChildAt(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 800);
        assertEquals(2, grid.getAdapter().getItemCount());
        // A long press shows a preview popup, while a plain tap sends the sticker, which the chat
        // previews as "[表情]" at row 0.
        grid.getChildAt(1).performLongClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        grid.getChildAt(1).performClick();
        assertEquals("[表情]", text(chat, 0));
        grid.getChildAt(0).performClick();
        assertEquals(cn.com.evsano.im.session.emoji.StickerManagerActivity.class.getName(),
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theExclusiveServiceShowsTheFirstOrderLinksToAllAndAsksTheAdvisor() {
        signIn("u1001");
        // The exclusive_service peer shows an order card: the first order's title and a link line
        // with the order count.
        ChatActivity chat = open(1, "exclusive_service");
        assertEquals("ES8 交付服务单", ((TextView) chat.findViewById(R.id.ask_order_title)).getText().toString());
        TextView link = chat.findViewById(R.id.tv_order_link);
        assertEquals("你有 2 个订单 查看全部订单", link.getText().toString());
        android.text.Spanned spanned = (android.text.Spanned) link.getText();
        // The link is a ClickableSpan inside the text, so its onClick is called directly; it
        // starts a view of the orders list address.
        spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)[0].onClick(link);
        assertEquals("evsano://orders/list", shadowOf(chat).getNextStartedActivity().getDataString());
        chat.findViewById(R.id.btn_ask_order).performClick();
        // Idling lets the reply from the backend post its toast before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已发送给你的专属顾问", ShadowToast.getTextOfLatestToast());
    }
}

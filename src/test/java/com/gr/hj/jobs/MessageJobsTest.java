/*
 * Drives the message centre, property notices, the list of goods seen and message detail through
 * the app's screens. Each test checks both what a screen shows and what it writes to the backend
 * store: a read status, a readBy entry or a deleted footprint. setUp calls onUpgrade on the user
 * store before logging in. The last test shows that after onUpgrade no user is logged in, so every
 * test starts from a fresh log-in.
 */
package com.gr.hj.jobs;

import static com.gr.hj.jobs.Steps.click;
import static com.gr.hj.jobs.Steps.find;
import static com.gr.hj.jobs.Steps.main;
import static com.gr.hj.jobs.Steps.page;
import static com.gr.hj.jobs.Steps.press;
import static com.gr.hj.jobs.Steps.root;
import static com.gr.hj.jobs.Steps.text;
import static com.gr.hj.jobs.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.activity.MessageActivity;
import com.gr.hj.module.home.fragment.HomeFragment;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.mine.activity.MessageCenterActivity;
import com.gr.hj.module.mine.activity.MsgDetailActivity;
import com.gr.hj.module.mine.fragment.MessageFragment;
import com.gr.hj.testing.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** The message centre, messages and property notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void start() {
        AppRunner.backend();
        // Dropping the stored user first means the log-in below starts from no user, whatever an
        // earlier test left behind.
        UserOperation.getInstance().onUpgrade();
        AppRunner.logIn("13800000001", "abc12345");
    }

    /**
     * findViewHolderForAdapterPosition answers null for a row that is not laid out, so only rows
     * already on screen can be clicked here; a later row throws a NullPointerException.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRunner.settle();
    }

    @Test
    public void messageCentreShowsTheUsersMessagesAndReadsOne() {
        MessageCenterActivity.startMe(main());
        MessageCenterActivity centre = (MessageCenterActivity) AppRunner.next();
        List<String> shown = AppRunner.texts(centre);
        assertTrue(shown.contains("退款已到账"));
        assertTrue(shown.contains("端午社区活动"));
        // The list must hold only this user's messages; a message present in the data but not
        // meant for this list must stay out.
        assertFalse(shown.contains("订单已取消"));
        PullToRefreshRecyclerView list = page(centre, MessageFragment.class).findViewById(R.id.list_view);
        clickRow(list.getRefreshableView(), 0);
        assertEquals("您申请的退款已原路退回。", text(root(AppRunner.next()), R.id.tv_content));
        // Opening message 1102 from the first row must set its stored status to "1", which marks
        // it read.
        assertEquals("1", Backend.store().find("sysMessages", "id", "1102").get("status").getAsString());
    }

    @Test
    public void propertyNoticesFromTheHomeTab() {
        MainActivity main = main();
        click(page(main, HomeFragment.class), R.id.ll_property_notice);
        Activity notices = AppRunner.next();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppRunner.texts(notices).contains("停水通知"));
        // find answers null when no view in the list has the delete button's id, so notices offer
        // no delete.
        assertNull("a notice has nothing to delete", find(list, v -> v.getId() == R.id.btnDelete));
        clickRow(list, 0);
        assertEquals("6月5日9时至17时小区检修管道，届时停水。", text(root(AppRunner.next()), R.id.content));
        // Reading notice 1301 adds user id 1001 to its readBy array, which the check finds by
        // searching the array's text.
        assertTrue(Backend.store().find("notices", "id", "1301").getAsJsonArray("readBy").toString().contains("1001"));
    }

    /** MessageActivity lists the goods the user has seen (nothing in the app opens it; it opens as its startMe would). */
    @Test
    public void messagesOfTheGoodsSeenCanBeDeleted() {
        // The expected name is looked up through the store rather than written in, so the check
        // follows whichever goods the first footprint of user 1001 points to.
        JsonObject seen = Backend.store().where("footprints", "userId", "1001").get(0).getAsJsonObject();
        String name = Backend.store().find("goods", "id", seen.get("goodsId").getAsString()).get("goodsName").getAsString();
        MessageActivity.startMe(main());
        Activity messages = AppRunner.next();
        assertTrue(AppRunner.texts(messages).contains(name));
        // The count is taken after the page has loaded, so the check expects exactly one footprint
        // fewer after the delete button is pressed.
        int before = Backend.store().where("footprints", "userId", "1001").size();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        press(find(list.findViewHolderForAdapterPosition(0).itemView, v -> v.getId() == R.id.btnDelete));
        assertEquals(before - 1, Backend.store().where("footprints", "userId", "1001").size());
    }

    @Test
    public void messagesNeedALoggedInUserAndOnlyShowTheirOwn() {
        Activity detail = AppRunner.open(new Intent(AppRunner.app(), MsgDetailActivity.class)
                .putExtra("type", 1).putExtra("id", "1103"), MsgDetailActivity.class);
        // Message 1103 is asked for by id: the toast says the record does not exist, and its
        // status stays "0", so the detail neither shows it nor marks it read.
        assertEquals("记录不存在: 1103", toast());
        assertEquals("0", Backend.store().find("sysMessages", "id", "1103").get("status").getAsString());
        // onUpgrade drops the logged-in user here, so opening the message centre must lead to the
        // login page instead.
        UserOperation.getInstance().onUpgrade();
        MessageCenterActivity.startMe(detail);
        assertEquals(LoginActivity.class, AppRunner.next().getClass());
    }
}

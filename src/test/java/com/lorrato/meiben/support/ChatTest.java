/*
 * Opens the chat screen from two ask entries and walks its evaluation flow. The entry's started
 * intent is fed into start(ChatActivity); the evaluation row's button opens a dialog, and submit
 * closes it. After submit, the invite text gives way to a thanks line. askAndEvaluate runs this
 * shared path and returns the thanks view so each test can check its style. One test installs a
 * UICustomization whose tips size and color must reach that view, and reset clears it after every
 * test.
 */
package com.lorrato.meiben.support;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.GuWenActivity;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.c_2;
import com.qiyukf.unicorn.ui.activity.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Ask entries open the chat stand-in, whose evaluation row invites, evaluates and thanks. */
public class ChatTest extends AppTestBase {

    @After
    public void reset() {
        // Drops the customization set by customizationStylesTheThanks so the next test starts with
        // default styling.
        c_2.e().uiCustomization = null;
    }

    @Test
    public void homeAskOpensChatAndEvaluates() {
        TextView thanks = askAndEvaluate(start(MainActivity.class, null), R.id.bt_my_quiz, "首页", "来源：我要提问");
        assertEquals("您的评价：满意，感谢您的支持！", thanks.getText().toString());
        // Without customization, the thanks text uses the grey 0xFF999999.
        assertEquals(0xFF999999, thanks.getCurrentTextColor());
    }

    @Test
    public void customizationStylesTheThanks() {
        UICustomization ui = new UICustomization();
        ui.tipsTextSize = 20;
        ui.tipsTextColor = 0xFFFF0000;
        c_2.e().uiCustomization = ui;
        TextView thanks = askAndEvaluate(start(GuWenActivity.class, null), R.id.tv_tiwen, "首席顾问", "来源：立即提问");
        assertEquals(0xFFFF0000, thanks.getCurrentTextColor());
        // tipsTextSize is read as sp: applyDimension turns 20 sp into pixels for these display
        // metrics, and the comparison allows 0.01 px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                thanks.getResources().getDisplayMetrics()), thanks.getTextSize(), 0.01);
    }

    private static TextView askAndEvaluate(Activity from, int ask, String title, String source) {
        from.findViewById(ask).performClick();
        idleFor(10);
        ChatActivity chat = start(ChatActivity.class, nextStarted());
        View root = chat.getWindow().getDecorView();
        // The title and source lines depend on the entry that was tapped, so each test passes its
        // own.
        assertTrue(shows(root, title) && shows(root, source) && shows(root, "请对我们的服务做出评价"));
        chat.findViewById(R.id.ysf_btn_message_item_evaluation).performClick();
        idleFor(10);
        ShadowDialog.getLatestDialog().findViewById(R.id.ysf_btn_evaluation_submit).performClick();
        idleFor(10);
        // The latest dialog is the evaluation dialog that the row's button opened just above.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shows(root, "请对我们的服务做出评价"));
        TextView thanks = (TextView) chat.findViewById(R.id.ysf_message_item_evaluation_thanks);
        assertTrue(thanks.isShown());
        return thanks;
    }
}

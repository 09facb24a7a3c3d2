/*
 * Opens InitiateVotingPopView with a past VoteDetailData under HomeSession's session rule. The
 * test then polls the main looper until the time field ends in "分钟", the sign that the vote config
 * has been asked for and the form filled. After that it checks the minutes text, finds the title
 * EditText among the form's direct children, and checks that the diamond choice row shows for type
 * "2".
 */
package com.valbevo.live.view.popup.wanfa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyretor.du.base.module.utils.PopupUtils;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.bean.VoteDetailData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** Vote "send again": the vote form opens filled from the past vote once the vote config has been asked for. */
@RunWith(RobolectricTestRunner.class)
public class InitiateVotingPopViewTest {

    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void formShowsThePastVotesTitleMinutesAndDiamondType() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoteDetailData past = new VoteDetailData();
        past.setTitle("Best song");
        past.setMinute("10");
        // Type "2" is the value the test expects to make the diamond choice row visible.
        past.setType("2");
        // A no-op callback; the Kotlin function type requires Unit to be returned.
        InitiateVotingPopView popup = new InitiateVotingPopView(activity, past, () -> Unit.INSTANCE);
        PopupUtils.INSTANCE.showPopup(PopupUtils.INSTANCE.createDialogBuilder(activity), popup);

        TextView time = popup.findViewById(R.id.mSelectTimeTv);
        // The form fills only after the config request returns, so the text is polled rather than
        // read at once.
        HomeSession.await("the past vote's minutes show", () -> time.getText().toString().endsWith("分钟"));

        assertEquals("10分钟", time.getText().toString());
        // the form's own title field (the option rows inside mVoteSeletionLayout reuse its id)
        ViewGroup form = (ViewGroup) popup.findViewById(R.id.mVoteSeletionLayout).getParent();
        // Only the form's direct children are scanned, so an option row's field with the same id
        // inside mVoteSeletionLayout is never picked; if several direct children matched, the last
        // one would win.
        EditText title = null;
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i).getId() == R.id.mVoteTitleEdit) {
                title = (EditText) form.getChildAt(i);
            }
        }
        // title stays null if no direct child carries the id, and then this line throws.
        assertEquals("Best song", title.getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.mDiamondChooseRl).getVisibility());
    }
}

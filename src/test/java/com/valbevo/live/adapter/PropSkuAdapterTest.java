/*
 * Puts PropSkuAdapter in a real RecyclerView in a blank activity, gives it two beans with only the
 * first selected, and reads each chip's background and text colours. Chips are created and bound
 * by hand through the adapter, and each chip keeps its holder in its tag. The test then flips the
 * selection and binds each chip view to the other position, which checks that a reused view takes
 * the new state instead of keeping the old one.
 */
package com.valbevo.live.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.PropSkuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The prop store's SKU chips: the selected one gets the selected colours through the RTextView's helper. */
@RunWith(RobolectricTestRunner.class)
public class PropSkuAdapterTest {

    @Test
    public void theSelectedSkuShowsTheSelectedColoursAndARebindClearsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        PropSkuAdapter adapter = new PropSkuAdapter();
        list.setAdapter(adapter);
        // The list is put in the activity so the adapter's holders are made under a parent that
        // has the activity's context and theme.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The third argument is the selection: week starts selected, month does not, which the
        // colour checks below rely on.
        PropSkuBean week = new PropSkuBean("7", "7 days", true);
        PropSkuBean month = new PropSkuBean("30", "30 days", false);
        adapter.setList(new ArrayList<>(Arrays.asList(week, month)));
        // Idling the main looper runs the updates setList posted before any chip is made.
        shadowOf(Looper.getMainLooper()).idle();

        RTextView first = chip(adapter, list, 0);
        RTextView second = chip(adapter, list, 1);
        assertEquals("7 days", first.getText().toString());
        // Selected: background color_f3edff with text color_ff8744ff. Unselected: background
        // color_f7f8fa with text color_ff5c5c66.
        assertEquals(activity.getColor(R.color.color_f3edff), background(first));
        assertEquals(activity.getColor(R.color.color_ff8744ff), first.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_f7f8fa), background(second));
        assertEquals(activity.getColor(R.color.color_ff5c5c66), second.getCurrentTextColor());

        week.setSelected(false);
        month.setSelected(true);

        // the same chip views bound again, as the list recycles them
        adapter.bindViewHolder(holderOf(first), 1);
        adapter.bindViewHolder(holderOf(second), 0);
        assertEquals(activity.getColor(R.color.color_f3edff), background(first));
        assertEquals(activity.getColor(R.color.color_f7f8fa), background(second));
    }

    /** A row made and bound by the adapter, as the list does. */
    private static RTextView chip(PropSkuAdapter adapter, RecyclerView list, int position) {
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        RTextView chip = holder.itemView.findViewById(R.id.mPropSkuItemTv);
        // The holder is kept on the chip so holderOf can later rebind the very same view.
        chip.setTag(holder);
        return chip;
    }

    private static BaseViewHolder holderOf(RTextView chip) {
        return (BaseViewHolder) chip.getTag();
    }

    /** The colour the chip's background shows in its current state. */
    private static int background(RTextView chip) {
        // getCurrent picks the drawable the background shows for the chip's present state. The
        // cast assumes the helper drew that state with a GradientDrawable.
        Drawable current = chip.getBackground().getCurrent();
        return ((GradientDrawable) current).getColor().getDefaultColor();
    }
}

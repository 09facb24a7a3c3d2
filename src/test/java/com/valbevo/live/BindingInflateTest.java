/*
 * Inflates one generated view binding from each module through a themed Robolectric inflater. It
 * checks that each looked-up view carries the id of its own module's R class, including a view
 * reached through an included layout's binding and a binding that finds its buttons by literal
 * numeric ids.
 */
package com.valbevo.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.cyretor.du.base.module.databinding.IncludeDataStatusLayoutBinding;
import com.cyretor.du.im.databinding.ActivityOpenImTipsBinding;
import com.valbevo.live.databinding.ItemBlackListBinding;
import com.valbevo.live.databinding.PopConfirm2Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The generated layouts carry every view that the committed bindings of each module look up. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * Wrapping the application in the app theme lets theme attributes used by these layouts
     * resolve while they inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void bindingsOfEachModuleInflateTheirLayouts() {
        IncludeDataStatusLayoutBinding base = IncludeDataStatusLayoutBinding.inflate(inflater);
        // The binding's getRoot and its public mRootView field must be the very same view.
        assertSame(base.getRoot(), base.mRootView);
        assertEquals(com.cyretor.du.base.module.R.id.mDataStatusTv, base.mDataStatusTv.getId());

        ActivityOpenImTipsBinding im = ActivityOpenImTipsBinding.inflate(inflater);
        assertEquals(com.cyretor.du.im.R.id.tv_left, im.tvLeft.getId());

        // the included level_layout is bound through LevelLayoutBinding
        ItemBlackListBinding app = ItemBlackListBinding.inflate(inflater);
        // The included layout's root keeps the include tag's id, not the id inside level_layout.
        assertEquals(R.id.include_level_layout, app.includeLevelLayout.getRoot().getId());
        assertEquals(R.id.iv_value4, app.includeLevelLayout.ivValue4.getId());
    }

    @Test
    public void numericIdsInTheCodeKeepTheirValues() {
        // PopConfirm2Binding looks its buttons up by the literal ids 2131365220 and 2131365411
        PopConfirm2Binding binding = PopConfirm2Binding.inflate(inflater);
        // Checking the literal against R.id.tv_left ties the hard-coded lookup to the id the
        // resource table gives the view now.
        assertEquals(2131365220, binding.tvLeft.getId());
        assertEquals(R.id.tv_left, binding.tvLeft.getId());
        assertEquals(R.id.tv_right, binding.tvRight.getId());
    }
}

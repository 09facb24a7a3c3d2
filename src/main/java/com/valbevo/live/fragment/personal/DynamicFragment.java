/*
 * Reuses the follow-feed fragment as it is, with one change: once the parent has set up its views,
 * the rl_dynamic container gets the light system colour as its background.
 */
package com.valbevo.live.fragment.personal;

import android.view.View;
import android.widget.RelativeLayout;

import com.valbevo.live.R;
import com.valbevo.live.fragment.follow.FollowDynamicFragment;

public class DynamicFragment extends FollowDynamicFragment {
    private RelativeLayout rlDynamic;

    public DynamicFragment(String type) {
        super(type);
    }

    public DynamicFragment() {
    }

    @Override
    protected void initViews(View mRootView) {
        super.initViews(mRootView);
        rlDynamic = mRootView.findViewById(R.id.rl_dynamic);
        rlDynamic.setBackground(getResources().getDrawable(R.color.color_light_system));
    }

}

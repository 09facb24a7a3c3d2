package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.databinding.ActivityLiveCoverBinding;
import com.valbevo.live.fragment.personal.LiveCoverFragment;

/**
 * Live cover screen (from live preparation, profile editing and the cover-anchor page): hosts
 * LiveCoverFragment, which lists, uploads and picks the covers.
 */
public class LiveCoverActivity extends BasicTitleActivity {

    private ActivityLiveCoverBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivityLiveCoverBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_cover;
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_live_cover), true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_framelayout, new LiveCoverFragment())
                .commit();
    }

    @Override
    protected void initListeners() {
    }

    /** The grid asks the photo picker through this screen (PictureSelector.create(getActivity())): the pick goes on to the grid. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment grid = getSupportFragmentManager().findFragmentById(R.id.fl_framelayout);
        if (grid != null) {
            grid.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
    }
}

package com.valbevo.live.view.popup;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BottomPopupView;
import com.valbevo.live.R;
import com.valbevo.live.fragment.personal.LiveCoverPrepareFragment;

/**
 * 选择直播封面: a bottom sheet holding the cover grid (LiveCoverPrepareFragment). The grid tells the
 * screen that opened the popup of the chosen cover (message 107) or of a wish to manage the covers
 * (108), and that screen closes the popup. The grid is put in while the popup shows and taken out
 * when it is dismissed; the host must be a FragmentActivity.
 */
public class CoverSelectPopup extends BottomPopupView {
    private Fragment coverFragment;

    public CoverSelectPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cover_select;
    }

    @Override
    protected void onShow() {
        super.onShow();
        Activity activity = getActivity();
        if (coverFragment == null && activity instanceof FragmentActivity) {
            coverFragment = new LiveCoverPrepareFragment();
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flframelayout, coverFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Activity activity = getActivity();
        if (coverFragment != null && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .remove(coverFragment)
                    .commitAllowingStateLoss();
        }
        coverFragment = null;
    }
}

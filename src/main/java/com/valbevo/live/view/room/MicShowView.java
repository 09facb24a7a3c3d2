/*
 * Displays a horizontal list of UserMicBean items and opens a MicControlPopup for the tapped item;
 * it also swaps between two panels, llMic and llMic2. setMicList fills the adapter and hides the
 * whole view when the list is empty. Tapping the close icon or the second panel slides the view
 * off to the right. When that slide ends, the other panel becomes visible and the view slides
 * back. Views are bound through ButterKnife in initView and unbound on detach, after which the
 * bound fields are null.
 */
package com.valbevo.live.view.room;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.valbevo.live.R;
import com.valbevo.live.adapter.UserMicAdapter;
import com.valbevo.live.view.popup.MicControlPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MicShowView extends LinearLayout {

    @BindView(R.id.rv_recyclerview_mic)
    RecyclerView rvRecyclerviewMic;
    @BindView(R.id.iv_mic_close)
    ImageView ivMicClose;
    @BindView(R.id.ll_mic)
    LinearLayout llMic;
    @BindView(R.id.ll_mic_2)
    LinearLayout llMic2;

    private UserMicAdapter micAdapter;
    private Unbinder unbinder;
    private String anchorId;

    public MicShowView(Context context) {
        this(context, null);
    }

    public MicShowView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // In the editor preview nothing is bound, so every bound field stays null.
        if (isInEditMode()) {
            return;
        }

        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout to this view and returns this, so
        // ButterKnife binds fields and click handlers against this view.
        unbinder = ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.mic_show_view, this));

        rvRecyclerviewMic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_w_6dp));
        rvRecyclerviewMic.addItemDecoration(decoration);

        // Starts with no data; setMicList fills it.
        micAdapter = new UserMicAdapter(getContext(), R.layout.item_mic_show_view, null);
        rvRecyclerviewMic.setAdapter(micAdapter);

        micAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> aadapter, @NonNull @NotNull View view, int position) {
                // position indexes getData() directly, and anchorId is passed as it stands, so it
                // is null unless setAnchorId ran first.
                List<UserMicBean> data = micAdapter.getData();
                if (data != null) {
                    UserMicBean item = data.get(position);
                    if (item != null) {
                        PopupHelper.with(getContext())
                                .asCustom(new MicControlPopup(getContext(), item, anchorId))
                                .show();
                    }
                }
            }
        });
    }

    public void setAnchorId(String anchorID) {
        this.anchorId = anchorID;
    }

    public void setMicList(List<UserMicBean> list) {
        // The adapter's list is cleared in place. In the empty branch, notifyDataSetChanged
        // redraws the cleared list before the view is hidden.
        micAdapter.getData().clear();
        if (list != null && list.size() > 0) {
            micAdapter.addData(list);

            setVisibility(VISIBLE);
        } else {
            micAdapter.notifyDataSetChanged();

            setVisibility(GONE);
        }
    }

    /**
     * A click on iv_mic_close swaps llMic out for llMic2, and a click on llMic2 swaps back.
     */
    @OnClick({R.id.iv_mic_close, R.id.ll_mic_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mic_close:
                slideOutMicOne();
                break;
            case R.id.ll_mic_2:
                slideOutMicTwo();
                break;
        }
    }

    private void slideOutMicOne() {
        // Slides the whole view right by its current width over 150 ms; llMic is hidden and the
        // slide back starts only when that animation ends.
        animate().translationX(getWidth())
                .setDuration(150)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Bound fields are null once onDetachedFromWindow has unbound them, and
                        // the activity may be gone before the animation ends. The cast assumes the
                        // view's context is a BasicActivity.
                        if (llMic != null && !((BasicActivity) getContext()).isDestroyed()) {
                            llMic.setVisibility(GONE);
                            slideInMicTwo();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }

    /**
     * Mirror of slideOutMicOne: it hides llMic2 and brings llMic back.
     */
    private void slideOutMicTwo() {
        animate().translationX(getWidth())
                .setDuration(150)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (llMic2 != null && !((BasicActivity) getContext()).isDestroyed()) {
                            llMic2.setVisibility(GONE);
                            slideInMicOne();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }

    public void slideInMicTwo() {
        llMic2.setVisibility(VISIBLE);
        // ViewPropertyAnimator keeps its listener across animations. Without setListener(null),
        // the end of the slide back would run the slide-out callback again and repeat the swap.
        animate().translationX(0)
                .setDuration(150)
                .setListener(null);
    }

    public void slideInMicOne() {
        llMic.setVisibility(VISIBLE);
        animate().translationX(0)
                .setDuration(150)
                .setListener(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbinding nulls every bound field, and any exception it throws is swallowed; clearing
        // unbinder keeps a later detach from unbinding twice.
        try {
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        } catch (Exception e) {
        }
    }
}

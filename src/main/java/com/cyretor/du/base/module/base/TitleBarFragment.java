/*
 * Fragment that wraps the subclass layout in a shared title-bar layout. It looks up the title
 * text, back image and right text once, and inflates getLayoutId's layout into the base_content
 * frame. Unlike in its parent, the setup hooks run only on the first onCreateView.
 */
package com.cyretor.du.base.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyretor.du.base.module.R;

public abstract class TitleBarFragment extends BaseFragment2 {
    private TextView titleText;
    private FrameLayout contentLayout;
    private ImageView leftImage;
    private TextView rightText;

    /**
     * getLayoutId must name a real layout, because there is no createRootView fallback here.
     * initViews receives the whole root, title bar included.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = View.inflate(getActivity(), R.layout.activity_basic_title, null);
            contentLayout = rootView.findViewById(R.id.base_content);
            titleText = rootView.findViewById(R.id.tv_title_text);
            rightText = rootView.findViewById(R.id.tv_title_right);
            leftImage = rootView.findViewById(R.id.iv_title_left);
            leftImage.setOnClickListener(this::onBackClick);
            View.inflate(getContext(), getLayoutId(), contentLayout);
            initViews(rootView);
            initListeners();
            try {
                initData2();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rootView;
    }

    /**
     * Finishes the whole host Activity, not just this fragment.
     */
    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * Call this only after onCreateView, because the title views are looked up there.
     */
    protected void setTitle(String value, boolean showBack) {
        titleText.setText(value);
        leftImage.setVisibility(showBack ? View.VISIBLE : View.GONE);
    }
}

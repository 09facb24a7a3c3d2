/*
 * A fragment that inflates the like-or-comment layout and binds its list and refresh views with
 * Butter Knife. It loads no data and registers no listeners, so nothing here fills the list.
 */
package com.valbevo.live.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;

@Deprecated
public class MessageCommentFragment extends BaseFragment2{

    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_like_or_comment;
    }

    @Override
    public void onDestroy() {
        // Clears the bound view fields before the base class tears the fragment down.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void initViews(View view) {
        // Fills rv_recyclerview and srl_refresh; the Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initListeners() {

    }

}

/*
 * Menu screen for a family manager. start() packs the agent id, family type and a dhtj_num string
 * into the intent, initData reads them back after binding the views, and each menu row opens
 * another family activity through onClick. A family type of "voice" changes both the stream row's
 * title and where the revenue row leads. dhtj_num is kept in a public static field, so every
 * instance shares it and each initialisation of this screen overwrites it.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.family.FamilyInfoActivity;
import com.valbevo.live.activity.family.FamilyManageAnchorActiveActivity;
import com.valbevo.live.activity.family.FamilyManageAnchorDataActivity;
import com.valbevo.live.activity.family.FamilyManageDihuangActivity;
import com.valbevo.live.activity.family.FamilyRoomManagerActivity;
import com.valbevo.live.activity.family.FamilyStreamActivity;

public class FamilyManageActivity extends BasicActivity {

    @BindView(R.id.tv_title_stream)
    TextView tv_title_stream;
    private Unbinder unbinder;
    @BindView(R.id.leftView)
    ImageView leftView;
    @BindView(R.id.titleView)
    TextView titleView;
    /**
     * Starts as an empty string but becomes null when the screen is launched without the extra,
     * since getStringExtra returns null for missing keys.
     */
    private String agentId = "";
    private String familyType = "";
    public static String dhtjNum = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_manager;
    }

    @Override
    protected Boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void initListeners() {
        // leftView is set only once ButterKnife.bind in initData has run, so this must follow
        // initData.
        leftView.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        agentId = getIntent().getStringExtra("agentId");
        dhtjNum = getIntent().getStringExtra("dhtj_num");
        familyType = getIntent().getStringExtra("familyType");
        titleView.setText(getString(R.string.s_family_manager));
        // Calling equals on the literal means a missing familyType falls to the else branch
        // instead of throwing.
        if("voice".equals(familyType)) {
            tv_title_stream.setText(getString(R.string.s_family_inflow));
        } else {
            tv_title_stream.setText(getString(R.string.s_income_record));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /**
     * Can only be called with a BasicActivity, and the three extra keys must match the ones
     * initData reads.
     */
    public static void start(BasicActivity context, String agentId,String familyType,String dhtj_num) {
        Intent intent = new Intent(context, FamilyManageActivity.class);
        intent.putExtra("agentId", agentId);
        intent.putExtra("dhtj_num", dhtj_num);
        intent.putExtra("familyType", familyType);
        context.startActivity(intent);
    }


    /**
     * Eight rows share this handler, and the generated binding attaches debouncing listeners that
     * call it with the tapped row.
     */
    @OnClick({R.id.ll_family_info, R.id.ll_apply_list, R.id.ll_revenue_record, R.id.ll_anchor_revenue, R.id.ll_room_manager_list, R.id.mLlAnchorActive, R.id.mLlDinghuang,R.id.mLlAnchorData})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_family_info:
                FamilyInfoActivity.Companion.start(this);
                break;
            case R.id.ll_apply_list:
                startActivity(new Intent(FamilyManageActivity.this, FamilyApplyListActivity.class));
                break;
            case R.id.ll_revenue_record:
                // Voice families go to the stream screen; every other type, including null, goes
                // to the revenue record screen.
                if("voice".equals(familyType)) {
                    startActivity(new Intent(FamilyManageActivity.this, FamilyStreamActivity.class));
                } else {
                    startActivity(new Intent(FamilyManageActivity.this, FamilyRevenueRecordActivity.class));
                }
                break;
            case R.id.ll_anchor_revenue:
                // Passes agentId, with the other two arguments unchanged, to the anchor list
                // screen.
                FamilyAnchorListActivity.start(this, false, agentId,"MANAGER_TYPE");
                break;
            case R.id.ll_room_manager_list:
                startActivity(new Intent(FamilyManageActivity.this, FamilyRoomManagerActivity.class));
                break;
            case R.id.mLlAnchorActive:
                Intent intent = new Intent(FamilyManageActivity.this, FamilyManageAnchorActiveActivity.class);
                intent.putExtra("agentId",agentId);
                startActivity(intent);
                break;
            case R.id.mLlDinghuang:
                Intent intent1=new Intent(FamilyManageActivity.this,FamilyManageDihuangActivity.class);
                intent1.putExtra("agentId",agentId);
                // Sends the static copy, which holds the value read by the most recently
                // initialised FamilyManageActivity.
                intent1.putExtra("dhtj_num",dhtjNum);
                startActivity(intent1);
                break;
            case R.id.mLlAnchorData:
                Intent intent2 = new Intent(FamilyManageActivity.this, FamilyManageAnchorDataActivity.class);
                intent2.putExtra("agentId",agentId);
                startActivity(intent2);
        }
    }
}

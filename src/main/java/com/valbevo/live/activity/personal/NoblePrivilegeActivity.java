/*
 * Shows the noble privilege tiers as swipeable tabs, with a price, renewal or rebate panel for the
 * selected tier. start() packs the wanted tab and an optional room number into the intent, and
 * applyThemeMode reads them before creating a SubmitPresenter with this activity as its view.
 * showResults takes the JSON string for that view, drops null entries, and reverses the tier list.
 * It then builds one NoblePrivilegeFragment per tier and wires the ViewPager to the
 * SlidingTabLayout. After that, updateLevelInfo and updateBackground redraw the panel for the
 * opening tab and again on every page change. updateLevelInfo also records guizuId, which the
 * tv_next click passes on to NoblePrivilegeRechargeActivity.
 */
package com.valbevo.live.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.NoblePrivilegeResponse;
import com.valbevo.live.bean.NoblePrivilegeTitlesBean;
import com.valbevo.live.bean.NoblePrivilegeTxt;
import com.valbevo.live.fragment.personal.NoblePrivilegeFragment;
import com.valbevo.live.presenter.SubmitPresenter;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.room.lux.MxVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import mvp.SearchContract;

/**
 * 贵族特权
 */

public class NoblePrivilegeActivity extends BasicImmerseTitleActivity implements SearchContract.SearchView<String> {
    @BindView(R.id.vrss_svga)
    SVGAImageView vrss_svga;
    @BindView(R.id.vrss_videoView)
    MxVideoView vrss_videoView;
    private Unbinder unbinder;
    @BindView(R.id.stl_tablayout)
    SlidingTabLayout stlTablayout;
    @BindView(R.id.mFlBg)
    FrameLayout mFlBg;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    private List<NoblePrivilegeTitlesBean.DataDTO> list;
    @BindView(R.id.mCommonLevelRl)
    RelativeLayout mCommonLevelRl;
    @BindView(R.id.mGodLevelLayout)
    LinearLayout mGodLevelLayout;
    @BindView(R.id.mGodUpTv)
    TextView mGodUpTv;
    @BindView(R.id.mGodDownTv)
    TextView mGodDownTv;
    @BindView(R.id.mGodCenterTv)
    TextView mGodCenterTv;
    @BindView(R.id.mGodCenterLayout)
    LinearLayout mGodCenterLayout;
    @BindView(R.id.mKaitongTv)
    TextView mKaitongTv;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private int selectId = 0;
    private SubmitPresenter presenter;
    private String guizuId;
    private String roomNumber;

    /**
     * A positive position is shifted down by one to get a tab index, so 3 opens tab 2, while 0 and
     * 1 both open tab 0. The room extra is only put in the intent when it is non-empty, and
     * onClick later forwards it the same way.
     */
    public static void start(Context context, int position, String room) {
        if (position > 0) {
            position = position - 1;
        }
        Intent intent = new Intent(context, NoblePrivilegeActivity.class);
        intent.putExtra("posTag", position);
        if (!TextUtils.isEmpty(room)) {
            intent.putExtra("roomnumber", room);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The right-hand title text opens the rules page in WebViewActivity using
        // config.guizu_rule, and does nothing when that URL is empty.
        setTitleWithRightText(getString(R.string.s_noble_privilege), true, true, true, getString(R.string.s_privilege_rules), new TitleClickListener() {
            @Override
            public void onClick() {
                Config config = AppStateManager.getInstance().getConfigForContext(NoblePrivilegeActivity.this);
                if (!TextUtils.isEmpty(config.guizu_rule)) {
                    Intent intent = new Intent(NoblePrivilegeActivity.this, WebViewActivity.class);
                    intent.putExtra("url", config.guizu_rule);
                    startActivity(intent);
                }
            }
        });
        // The binding is stored so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noble_privilege;
    }

    @Override
    protected Boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The extras are read here, just before the request is submitted, so selectId is ready
        // when showResults selects the opening tab; a missing posTag falls back to tab 0.
        selectId = getIntent().getIntExtra("posTag", 0);
        roomNumber = getIntent().getStringExtra("roomnumber");
        presenter = new SubmitPresenter(this, this);
        presenter.submitForm();
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getKeyword() {
        // Supplies the user token through the contract's keyword getter.
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void refresh() {

    }

    public MxVideoView getVideoView() {
        return vrss_videoView;
    }

    public SVGAImageView getSvgaView() {
        return vrss_svga;
    }

    @Override
    public void showResults(String result) {
        // Results that arrive after the activity is finishing or destroyed are ignored, so views
        // and the fragment manager of a dead activity are never touched.
        if (!isFinishing() && !isDestroyed()) {
            if (!TextUtils.isEmpty(result)) {
                NoblePrivilegeResponse bean = new Gson().fromJson(result, NoblePrivilegeResponse.class);
                if (bean != null) {
                    NoblePrivilegeTitlesBean data = bean.data;
                    if (data != null) {
                        list = data.getList();
                        if (list != null) {
                            // Every null entry is removed, so list indexes line up with tab and
                            // fragment indexes that updateLevelInfo later uses.
                            list.removeAll(Collections.singleton(null));
                        }
                        if (list != null && list.size() > 0) {
                            // The tiers are reversed, so selectId and every tab position count
                            // from the last entry of the server list; with six entries, the sixth
                            // becomes tab 0.
                            Collections.reverse(list);
                            List<String> titles = new ArrayList<>();
                            List<Fragment> fragments = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                NoblePrivilegeTitlesBean.DataDTO item = list.get(i);
                                if (item != null) {
                                    titles.add(item.getGiftname());
                                    // Each fragment gets its own tier plus the discount value
                                    // shared by the whole response.
                                    fragments.add(new NoblePrivilegeFragment(item, data.getGod_discount()));
                                }
                            }
                            FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
                            vpViewpager.setAdapter(adapter);
                            stlTablayout.setViewPager(vpViewpager);
                            // Keeps one page on each side of the current one alive.
                            vpViewpager.setOffscreenPageLimit(1);
                            // Styles tab 0 up front because the page listener below only runs when
                            // the selection changes.
                            stlTablayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            stlTablayout.getTitleView(0).setTextSize(14);
                            vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {

                                    // Every title stays bold at size 14; only the selected one
                                    // turns #FFD98C, and the rest use translucent white #99FFFFFF.
                                    for (int i = 0; i < stlTablayout.getTabCount(); i++) {
                                        if (position == i) {
                                            stlTablayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                            stlTablayout.getTitleView(position).setTextColor(Color.parseColor("#FFD98C"));
                                            stlTablayout.getTitleView(position).setTextSize(14);
                                        } else {
                                            stlTablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                            stlTablayout.getTitleView(i).setTextColor(Color.parseColor("#99FFFFFF"));
                                            stlTablayout.getTitleView(i).setTextSize(14);
                                        }
                                    }
                                    updateLevelInfo(position);
                                    updateBackground(position);
                                    // Stops any SVGA or video preview that is playing, so a
                                    // preview does not keep running after the user switches tier.
                                    GiftResourceManager.getInstance().stopPlayback(getSvgaView(), getVideoView());
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                            // The explicit update calls cover the opening page, because the
                            // listener is not called when the requested item is already the
                            // current one, such as tab 0.
                            vpViewpager.setCurrentItem(selectId);
                            updateLevelInfo(selectId);
                            updateBackground(selectId);
                        }
                    }
                }
            }
        }

    }

    /**
     * Positions 0 to 5 map to the six gradients in order; any higher position leaves the previous
     * background in place.
     */
    private void updateBackground(int position) {
        switch (position) {
            case 0: {
                mFlBg.setBackgroundResource(R.drawable.gradient_juewei_1_color);
                break;
            }
            case 1: {
                mFlBg.setBackgroundResource(R.drawable.gradient_juewei_2_color);
                break;
            }
            case 2: {
                mFlBg.setBackgroundResource(R.drawable.gradient_juewei_3_color);
                break;
            }
            case 3: {
                mFlBg.setBackgroundResource(R.drawable.gradient_juewei_4_color);
                break;
            }
            case 4: {
                mFlBg.setBackgroundResource(R.drawable.gradient_juewei_5_color);
                break;
            }
            case 5: {
                mFlBg.setBackgroundResource(R.drawable.gradient_juewei_6_color);
                break;
            }
            default:
                break;
        }
    }


    private void updateLevelInfo(int position) {

        // Reads from the reversed, null-free list, so position must be a valid tab index.
        String level = list.get(position).getLevel();
        NoblePrivilegeTxt up_txt = list.get(position).getUp_txt();
        NoblePrivilegeTxt down_txt = list.get(position).getDown_txt();
        // Level "7" switches to the god-level layout, which shows up, center and down texts with
        // keys highlighted in color_ff3e3e. Every other level shows the price panel instead.
        if ("7".equals(level)) {
            mGodLevelLayout.setVisibility(View.VISIBLE);
            mCommonLevelRl.setVisibility(View.GONE);
            // Empty or missing texts are blanked rather than left over from the previously
            // selected tier.
            if (down_txt != null && !TextUtils.isEmpty(down_txt.getTxt())) {
                mGodDownTv.setText(down_txt.getTxt());
            } else {
                mGodDownTv.setText("");
            }
            NoblePrivilegeTxt center_txt = list.get(position).getCenter_txt();
            if (center_txt != null && !TextUtils.isEmpty(center_txt.getTxt())) {
                mGodCenterLayout.setVisibility(View.VISIBLE);
                mGodCenterTv.setText(buildHighlightText(center_txt.getTxt(), center_txt.getKey(), getResources().getColor(R.color.color_ff3e3e)));
            } else {
                mGodCenterTv.setText("");
                // The center row is hidden entirely when it has no text, while the up and down
                // rows only get emptied.
                mGodCenterLayout.setVisibility(View.GONE);
            }

            if (up_txt != null && !TextUtils.isEmpty(up_txt.getTxt())) {
                mGodUpTv.setText(buildHighlightText(up_txt.getTxt(), up_txt.getKey(), getResources().getColor(R.color.color_ff3e3e)));
            } else {
                mGodUpTv.setText("");
            }
        } else {
            mGodLevelLayout.setVisibility(View.GONE);
            mCommonLevelRl.setVisibility(View.VISIBLE);
            String price = list.get(position).getXufei();
            String payprice = list.get(position).getShouyue();
            String isusing = list.get(position).getIsusing();
            String apply = list.get(position).getFanli();
            tvDes2.setTextColor(getResources().getColor(R.color.color_a5));
            // isusing "1" selects the renewal wording with the getXufei() price and hides tvDes.
            // Otherwise the panel shows the getShouyue() price and the getFanli() diamond amount
            // in tvDes. Both branches store the tier id in guizuId for the tv_next click.
            if ("1".equals(isusing)) {
                //续费景象
                mKaitongTv.setText(getString(R.string.s_xufei_jinxu) + " ");
                // Builds the price line as price, the currency string, "/30" and the day string.
                tvPrice.setText(price + getString(R.string.s_money_yuan) + "/30" + getString(R.string.s_tian));
                tvNext.setText(getString(R.string.s_liji_xufei));
                guizuId = list.get(position).getId();
                tvDes.setVisibility(View.INVISIBLE);
            } else {
                tvDes.setText(getString(R.string.s_fanli) + apply + getString(R.string.s_diamond));
                tvPrice.setText(payprice + getString(R.string.s_money_yuan) + "/30" + getString(R.string.s_tian));
                mKaitongTv.setText(getString(R.string.s_kaitong) + " ");
                tvNext.setText(getString(R.string.s_liji_kaitong));
                tvDes.setVisibility(View.VISIBLE);
                guizuId = list.get(position).getId();
            }
            // When down_txt is null, tvDes2 keeps whatever text the previous tier set.
            if (down_txt != null) {
                String txt = down_txt.getTxt();
                String[] key = down_txt.getKey();
                if (TextUtils.isEmpty(txt)) {
                    tvDes2.setText("");
                } else {
                    tvDes2.setText(buildHighlightText(txt, key, getResources().getColor(R.color.color_f1cd86)));
                }
            }
        }
    }

    /**
     * Returns content with every occurrence of every key coloured; a null or empty key array
     * returns it unstyled.
     */
    private SpannableString buildHighlightText(String content, String[] key, int color) {
        SpannableString spannableString = new SpannableString(content);
        if (key != null && key.length > 0) {
            for (String item : key) {
                if (content.contains(item)) {
                    // Handled separately because splitting a string on itself returns an empty
                    // array, which the index arithmetic below cannot use.
                    if (content.equals(item)) {
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, item.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        // Pattern.quote makes split treat the key literally even if it contains
                        // regex characters.
                        String[] split = content.split(Pattern.quote(item));
                        // A single piece means the key occurs once, at the end, because split
                        // drops trailing empty strings; indexOf finds it directly. For example,
                        // "abX" split on "X" gives ["ab"], so the span covers indexes 2 to 3.
                        if (split.length == 1) {
                            int i = content.indexOf(item);
                            int i1 = i + item.length();
                            spannableString.setSpan(new ForegroundColorSpan(color), i, i1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else {
                            int length = split.length;
                            // When the content does not end with the key, the last piece is text
                            // after the final match and has no key following it, so it is not
                            // counted.
                            if (!content.endsWith(item)) {
                                length--;
                            }
                            int temp = 0;
                            // temp walks to each match start by adding each piece and one key
                            // length. For example, with "abXcdXef" and "X", the pieces are
                            // ["ab","cd","ef"] and length drops to 2. Step 0 gives temp 2,
                            // coloring span 2 to 3, and step 1 gives 2 + 1 + 2 = 5, coloring span
                            // 5 to 6.
                            for (int j = 0; j < length; j++) {
                                if (j == 0) {
                                    temp = split[j].length();

                                } else {
                                    temp = temp + item.length() + split[j].length();
                                }

                                int end = temp + item.length();

                                spannableString.setSpan(new ForegroundColorSpan(color), temp, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        }
                    }
                }
            }
        }
        return spannableString;
    }


    /**
     * Sends the guizuId from the last common-level tier shown; selecting a level "7" tier does not
     * change guizuId, so the id from the previous tier is sent, or null if none was shown.
     */
    @OnClick(R.id.tv_next)
    public void onClick() {
        Intent intent = new Intent(NoblePrivilegeActivity.this, NoblePrivilegeRechargeActivity.class);
        intent.putExtra("guizuId",guizuId);
        if (!TextUtils.isEmpty(roomNumber)){
            intent.putExtra("roomnumber",roomNumber);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // unbind may run only once, and the null check covers the case where binding never
        // happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the preview animation or video once the screen is no longer visible.
        GiftResourceManager.getInstance().stopPlayback(vrss_svga, vrss_videoView);
    }


}

/*
 * Shows a tabbed beauty settings panel. Item lists for each category are loaded from JSON kept in
 * the "mmjson" preference store, and are reread from bundled assets when the stored version
 * differs from the one AppStateManager reports. Each category gets a child page in a ViewPager,
 * and all pages share one seek bar. Page changes decide the pager height, background, seek bar and
 * shelter overlay, and record currentTag and currentId. Releasing the seek bar writes the value
 * into the cached JSON, refreshes the current page and passes it to BeautyConfigHelper. EventBus
 * Message events move the seek bar or dismiss the loading dialog, so initData2 registers the
 * fragment and onDestroy unregisters it.
 */
package com.valbevo.live.fragment.room;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.JsonAssetReader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.bean.BeautyBean;
import com.valbevo.live.bean.LookUpBean;
import com.valbevo.live.bean.MicroBean;
import com.valbevo.live.bean.MomoIngBean;
import com.valbevo.live.bean.OneKeyBeautyBean;
import com.valbevo.live.bean.StickerBean;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.BeautyConfigHelper;

import java.util.ArrayList;
import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 美颜设置面板：一键美颜、美颜、五官、滤镜、贴纸
 */
@Deprecated
public class MmFragment extends BaseFragment2 {

    /**
     * Tags name each category page; the first four are also the preference keys under which that
     * category's JSON is cached in "mmjson".
     */
    public static final String TAG_ONE_KEY_BEAUTY="oneKeyBeauty";
    public static final String TAG_BEAUTY="beauty";

    public static final String TAG_MICRO="micro";
    public static final String TAG_LOOKUP="lookup";
    public static final String TAG_STICKER="sticker";
    @BindView(R.id.stl_tablayout)
    SlidingTabLayout stlTablayout;
    @BindView(R.id.dsb_seekbar)
    DiscreteSeekBar dsbSeekbar;
    @BindView(R.id.v_shelter)
    View vShelter;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    private Unbinder unbinder;
    @BindView(R.id.iv_switch_img)
    ImageView iv_switch_img;
    @BindView(R.id.tv_switch_des)
    TextView tv_switch_des;
    @BindView(R.id.ll_mm_content)
    LinearLayout llMmContent;
    @BindView(R.id.ll_mm_seek)
    LinearLayout llMmSeek;

    /**
     * Created in initData2 and dismissed only by the Message event whose what is 109.
     */
    private Dialog loadingDialog = null;

    /**
     * Filled by loadConfigJson; each stays null if its JSON is empty or parses to null.
     */
    private List<OneKeyBeautyBean.ListDTO> oneKeyBeautyList = null;
    private List<BeautyBean.ListDTO> beautyList = null;
    private List<MicroBean.ListDTO> microList = null;
    private List<LookUpBean.ListDTO> lookUpList = null;
    private List<StickerBean.ListDTO> stickerList = null;


    /**
     * Pager pages in tab order; the index here must match the title index built in initData2 and
     * the position given to onPageSelected.
     */
    private List<Fragment> fragments;
    /**
     * Previous pager position, used to scroll the page being left back to its top; starts at 0.
     */
    private int lastPosition;
    /**
     * Set just before code calls dsbSeekbar.setProgress and cleared on the next progress callback,
     * marking changes that came from code rather than a drag.
     */
    private boolean progressFromCode = false;
    /**
     * Id of the item the seek bar edits, taken from the child page on tab change or from
     * setCurrentId; -1 until one of these runs.
     */
    private int currentId = -1;
    /**
     * Starts true; each click on ll_mm_pre flips it, and updateShelter and onClick read it to
     * decide whether the shelter overlay shows.
     */
    private  boolean switchOff=true;

    /**
     * Handles to the category pages so getFragmentByTag can map a tag to its page;
     * oneKeyBeautyFragment is never built when quick_beauty_android is "0".
     */
    private MmChildFragment oneKeyBeautyFragment;
    private MmChildFragment beautyFragment;
    private MmChildFragment microFragment;
    private MmChildFragment lookUpFragment;

    /**
     * Shows the shelter only when switchOff is false and the current tab is one-key beauty, beauty
     * or micro; lookup and sticker tabs always hide it.
     */
    private void updateShelter() {
        if (switchOff) {
            vShelter.setVisibility(View.GONE);
        } else {
            if (TAG_ONE_KEY_BEAUTY.equals(currentTag) || TAG_BEAUTY.equals(currentTag) || TAG_MICRO.equals(currentTag)) {
                vShelter.setVisibility(View.VISIBLE);
            } else {
                vShelter.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Tag of the visible tab, rewritten by onPageSelected and reset in initData2 to the first tab
     * that is built.
     */
    private String currentTag=TAG_ONE_KEY_BEAUTY;


    /**
     * Fills the category lists, preferring the cached JSON when the stored version matches the
     * current one.
     */
    @Nullable
    private void loadConfigJson() {
        String oneKeyBeautyJson;
        String beautyJson;
        String microJson;
        String lookupJson;
        // If the stored version is empty or differs, the else branch overwrites every cached
        // category with the asset copy, so values saved by saveBeautyValue are dropped.
        String version = AppStateManager.getInstance().getDeprecatedVersionB();
        String verion2 = PrefsHelper.getStringPref("momoJsonVersion", "", "mmjson");
        if (!TextUtils.isEmpty(verion2) && version.equals(verion2)) {//读取缓存中的配置信息
            oneKeyBeautyJson = PrefsHelper.getStringPref(TAG_ONE_KEY_BEAUTY, "", "mmjson");
            // Each category falls back to its asset file on its own, so a single empty cache entry
            // is refilled without touching the other categories.
            if (TextUtils.isEmpty(oneKeyBeautyJson)) {
                oneKeyBeautyJson = new JsonAssetReader().readAsset(getContext(), "oneKeyBeauty.json");
                PrefsHelper.putStringPref(TAG_ONE_KEY_BEAUTY, oneKeyBeautyJson, "mmjson");
                PrefsHelper.putStringPref("momoJsonVersion", version, "mmjson");
            }

            beautyJson = PrefsHelper.getStringPref(TAG_BEAUTY, "", "mmjson");
            if (TextUtils.isEmpty(beautyJson)) {
                beautyJson = new JsonAssetReader().readAsset(getContext(), "beauty.json");
                PrefsHelper.putStringPref(TAG_BEAUTY, beautyJson, "mmjson");
                PrefsHelper.putStringPref("momoJsonVersion", version, "mmjson");
            }

            microJson = PrefsHelper.getStringPref(TAG_MICRO, "", "mmjson");
            if (TextUtils.isEmpty(microJson)) {
                microJson = new JsonAssetReader().readAsset(getContext(), "micro.json");
                PrefsHelper.putStringPref(TAG_MICRO, microJson, "mmjson");
                PrefsHelper.putStringPref("momoJsonVersion", version, "mmjson");
            }

            lookupJson = PrefsHelper.getStringPref(TAG_LOOKUP, "", "mmjson");
            if (TextUtils.isEmpty(lookupJson)) {
                lookupJson = new JsonAssetReader().readAsset(getContext(), "lookup.json");
                PrefsHelper.putStringPref(TAG_LOOKUP, lookupJson, "mmjson");
                PrefsHelper.putStringPref("momoJsonVersion", version, "mmjson");
            }
        } else {//读取assets中的配置信息
            oneKeyBeautyJson = new JsonAssetReader().readAsset(getContext(), "oneKeyBeauty.json");
            PrefsHelper.putStringPref(TAG_ONE_KEY_BEAUTY, oneKeyBeautyJson, "mmjson");

            beautyJson = new JsonAssetReader().readAsset(getContext(), "beauty.json");
            PrefsHelper.putStringPref(TAG_BEAUTY, beautyJson, "mmjson");

            microJson = new JsonAssetReader().readAsset(getContext(), "micro.json");
            PrefsHelper.putStringPref(TAG_MICRO, microJson, "mmjson");

            lookupJson = new JsonAssetReader().readAsset(getContext(), "lookup.json");
            PrefsHelper.putStringPref(TAG_LOOKUP, lookupJson, "mmjson");
            // The version is stored only after all four asset copies are written, so the next call
            // takes the cache branch.
            PrefsHelper.putStringPref("momoJsonVersion", version, "mmjson");

        }

        // Parsing runs after both branches, so the lists come from the same strings whichever
        // source was used.
        if (!TextUtils.isEmpty(oneKeyBeautyJson)) {
            OneKeyBeautyBean oneKeyBeautyBean = new Gson().fromJson(oneKeyBeautyJson, OneKeyBeautyBean.class);
            if (oneKeyBeautyBean != null) {
                oneKeyBeautyList = oneKeyBeautyBean.getList();

            }
        }

        if (!TextUtils.isEmpty(beautyJson)) {
            BeautyBean beautyBean = new Gson().fromJson(beautyJson, BeautyBean.class);
            if (beautyBean != null) {
                beautyList = beautyBean.getList();
            }
        }

        if (!TextUtils.isEmpty(microJson)) {
            MicroBean microBean = new Gson().fromJson(microJson, MicroBean.class);
            if (microBean != null) {
                microList = microBean.getList();
            }
        }

        if (!TextUtils.isEmpty(lookupJson)) {
            LookUpBean lookUpBean = new Gson().fromJson(lookupJson, LookUpBean.class);
            if (lookUpBean != null) {
                lookUpList = lookUpBean.getList();
            }
        }


        // Stickers are always read from assets and never cached, so they keep no saved values.
        String sticker = new JsonAssetReader().readAsset(getContext(), "sticker.json");
        if (!TextUtils.isEmpty(sticker)) {

            StickerBean stickerBean = new Gson().fromJson(sticker, StickerBean.class);
            if (stickerBean != null) {
                stickerList = stickerBean.getList();
            }
        }

    }

    /**
     * Maps a tag to its child page; any other tag, including TAG_STICKER, falls through to the
     * one-key page, which is null when that tab was not built.
     */
    private MmChildFragment getFragmentByTag(String tag) {
        MmChildFragment fragment = null;
        if (TAG_ONE_KEY_BEAUTY.equals(tag)) {
            fragment = oneKeyBeautyFragment;
        } else if (TAG_BEAUTY.equals(tag)) {
            fragment = beautyFragment;
        } else if (TAG_MICRO.equals(tag)) {
            fragment = microFragment;
        } else if (TAG_LOOKUP.equals(tag)) {
            fragment = lookUpFragment;
        } else {
            fragment = oneKeyBeautyFragment;
        }
        return fragment;
    }


    /**
     * Writes value as defaultValue for the item with the given id into the cached JSON of the
     * current category, saves it back, and then reloads the current page with the edited list.
     * Parse errors, missing keys and bad indexes are printed and swallowed, leaving the cache
     * unchanged.
     */
    private void saveBeautyValue(String fragmentTag, int id, float value) {
        if (TAG_BEAUTY.equals(fragmentTag)) {
            try {
                String beautyStr = PrefsHelper.getStringPref(TAG_BEAUTY, "", "mmjson");
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(beautyStr);
                JSONArray array = jsonObject.getJSONArray("list");
                List<BeautyBean.ListDTO.InnerListDTO> innerListDTOS = null;
                // Top-level entries with innerType 0 are single items matched by their own id; any
                // other innerType holds an innerList of items, each matched by id.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = (JSONObject) array.get(i);
                    int innerType = obj.getInt("innerType");
                    if (innerType != 0) {
                        JSONArray innerList = obj.getJSONArray("innerList");

                        for (int j = 0; j < innerList.length(); j++) {
                            JSONObject innerObj = (JSONObject) innerList.get(j);
                            int innerId = innerObj.getInt("id");
                            // The break leaves only the inner loop, so the outer loop keeps
                            // scanning later groups; innerListDTOS ends up as the last group that
                            // held the id.
                            if (innerId == id) {
                                innerObj.put("defaultValue", value);
                                innerList.put(j, innerObj);
                                obj.put("innerList", innerList);
                                array.put(i, obj);
                                // The edited group's inner list is kept so the page can show that
                                // group's items instead of the top-level list.
                                innerListDTOS = new Gson().fromJson(innerList.toString(), new TypeToken<List<BeautyBean.ListDTO.InnerListDTO>>() {
                                }.getType());
                                break;
                            }
                        }
                    } else {
                        int objId = obj.getInt("id");
                        if (objId == id) {
                            obj.put("defaultValue", value);
                            array.put(i, obj);
                            break;
                        }
                    }
                }
                // Saving the edited JSON makes the next loadConfigJson with a matching version
                // start from this value, e.g. id 3 set to 0.5 reloads with defaultValue 0.5.
                jsonObject.put("list", array);
                PrefsHelper.putStringPref(TAG_BEAUTY, jsonObject.toString(), "mmjson");
                if (innerListDTOS != null) {
                    MmChildFragment mmChildFragment = getFragmentByTag(currentTag);
                    mmChildFragment.setProgress(value);
                    // Freshly parsed beans have no selection, so the page's last position is
                    // marked selected again before replaceData; the position must be inside the
                    // list or the catch swallows the error.
                    innerListDTOS.get(mmChildFragment.getLastPosition()).setSelect(true);
                    List<Object> datas = new ArrayList<>();
                    datas.addAll(innerListDTOS);
                    mmChildFragment.replaceData(datas);
                } else {
                    BeautyBean beautyBean = new Gson().fromJson(jsonObject.toString(), BeautyBean.class);
                    List<BeautyBean.ListDTO> listDTOS = beautyBean.getList();
                    MmChildFragment mmChildFragment = getFragmentByTag(currentTag);
                    mmChildFragment.setProgress(value);
                    listDTOS.get(mmChildFragment.getLastPosition()).setSelect(true);
                    List<Object> datas = new ArrayList<>();
                    datas.addAll(listDTOS);
                    mmChildFragment.replaceData(datas);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TAG_MICRO.equals(currentTag)) {
            try {
                String microStr = PrefsHelper.getStringPref(TAG_MICRO, "", "mmjson");
                JSONObject jsonObject = new JSONObject(microStr);
                JSONArray array = jsonObject.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = (JSONObject) array.get(i);
                    int objId = obj.getInt("id");
                    if (objId == id) {
                        obj.put("defaultValue", value);
                        array.put(i, obj);
                        break;
                    }
                }
                jsonObject.put("list", array);
                PrefsHelper.putStringPref(TAG_MICRO, jsonObject.toString(), "mmjson");
                MicroBean microBean = new Gson().fromJson(jsonObject.toString(), MicroBean.class);
                List<MicroBean.ListDTO> listDTOS = microBean.getList();
                MmChildFragment mmChildFragment = getFragmentByTag(currentTag);
                mmChildFragment.setProgress(value);
                listDTOS.get(mmChildFragment.getLastPosition()).setSelect(true);
                List<Object> datas = new ArrayList<>();
                datas.addAll(listDTOS);
                mmChildFragment.replaceData(datas);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else if (TAG_LOOKUP.equals(currentTag)) {
            try {
                String lookupStr = PrefsHelper.getStringPref(TAG_LOOKUP, "", "mmjson");
                JSONObject jsonObject = new JSONObject(lookupStr);
                JSONArray array = jsonObject.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = (JSONObject) array.get(i);
                    int objId = obj.getInt("id");
                    if (objId == id) {
                        obj.put("defaultValue", value);
                        array.put(i, obj);
                        break;
                    }
                }
                jsonObject.put("list", array);
                PrefsHelper.putStringPref(TAG_LOOKUP, jsonObject.toString(), "mmjson");
                LookUpBean lookUpBean = new Gson().fromJson(jsonObject.toString(), LookUpBean.class);
                List<LookUpBean.ListDTO> listDTOS = lookUpBean.getList();
                MmChildFragment mmChildFragment = getFragmentByTag(currentTag);
                mmChildFragment.setProgress(value);
                listDTOS.get(mmChildFragment.getLastPosition()).setSelect(true);
                List<Object> datas = new ArrayList<>();
                datas.addAll(listDTOS);
                mmChildFragment.replaceData(datas);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

    }

    /**
     * Scrolls the page at tempPosition to its top; sticker pages are left as they are.
     */
    private void refreshFragment(int tempPosition) {
        Fragment fragment = fragments.get(tempPosition);
        if (fragment instanceof MmChildFragment) {
            ((MmChildFragment) fragment).scrollToTop();
        }
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Loads config before building pages, because each category list is copied with addAll and a
     * null list would throw there.
     */
    @Override
    protected void initData2() {
        if (getActivity() instanceof LiveBroadcastPrepareActivity) {
            LiveBroadcastPrepareActivity liveBroadcastPrepareActivity = (LiveBroadcastPrepareActivity) getActivity();
        } else if (getActivity() instanceof LiveBroadcastRoomActivity) {
            LiveBroadcastRoomActivity liveBroadcastRoomActivity = (LiveBroadcastRoomActivity) getActivity();

        }
        // Stops any running loading animation before a new dialog is shown; the dialog stays up
        // until the Message event with what 109 arrives.
        LoadingDialog.stopLoadingAnimation();

        loadingDialog = LoadingDialog.showLoadingDialog(getContext(), ResourceUtils.getString(R.string.s_is_loading));
        // Registration must come before the pages exist so their events reach onEventMessage;
        // onDestroy pairs it with unregister.
        EventBus.getDefault().register(this);
        dsbSeekbar.setVisibility(View.GONE);
        loadConfigJson();

        String quick_beauty_android = AppStateManager.getInstance().getConfigForContext(getContext()).quick_beauty_android;

        fragments = new ArrayList<>();


        // When quick_beauty_android is exactly "0" the one-key tab is skipped, giving four tabs
        // (beauty, micro, lookup, sticker) instead of five, and beauty becomes the starting tag.
        if (!TextUtils.isEmpty(quick_beauty_android) && "0".equals(quick_beauty_android)) {
            currentTag=TAG_BEAUTY;
        } else {
            List<Object> mList = new ArrayList<>();
            mList.addAll(oneKeyBeautyList);
            oneKeyBeautyFragment = new MmChildFragment(TAG_ONE_KEY_BEAUTY, mList);
            fragments.add(oneKeyBeautyFragment);
            currentTag=TAG_ONE_KEY_BEAUTY;
        }
        List<Object> mList1 = new ArrayList<>();
        mList1.addAll(beautyList);
        beautyFragment = new MmChildFragment(TAG_BEAUTY, mList1);
        fragments.add(beautyFragment);

        List<Object> mList2 = new ArrayList<>();
        mList2.addAll(microList);
        microFragment = new MmChildFragment(TAG_MICRO, mList2);

        fragments.add(microFragment);

        List<Object> mList3 = new ArrayList<>();
        mList3.addAll(lookUpList);
        lookUpFragment = new MmChildFragment(TAG_LOOKUP, mList3);
        fragments.add(lookUpFragment);

        List<StickerBean.ListDTO> mList4 = new ArrayList<>();
        mList4.addAll(stickerList);
        MmChildStickerFragment stickerFragment = new MmChildStickerFragment();
        fragments.add(stickerFragment);

        // Titles repeat the same quick_beauty_android test so they stay aligned with the pages
        // added above.
        List<String> titles = new ArrayList<>();
        if (TextUtils.isEmpty(quick_beauty_android) || !"0".equals(quick_beauty_android)) {
            titles.add(ResourceUtils.getString(getContext(), R.string.s_onekey_meiyan));
        }
        titles.add(ResourceUtils.getString(getContext(), R.string.s_meiyan));
        titles.add(ResourceUtils.getString(getContext(), R.string.s_wuguan));
        titles.add(ResourceUtils.getString(getContext(), R.string.s_lvjing));
        titles.add(ResourceUtils.getString(getContext(), R.string.s_tiezhi));

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        vpViewpager.setAdapter(pagerAdapter);
        stlTablayout.setViewPager(vpViewpager);
        // Each tab change resizes the pager, restyles the panel and decides which seek bar shows,
        // based on the type and tag of the selected page.
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = fragments.get(position);
                if (fragment instanceof MmChildFragment) {
                    String fragmentTag = ((MmChildFragment) fragment).getFragmentTag();

                    ViewGroup.LayoutParams layoutParams = vpViewpager.getLayoutParams();
                    if (TAG_ONE_KEY_BEAUTY.equals(fragmentTag)) {
                        // The one-key tab keeps the seek bar hidden and leaves currentId
                        // unchanged.
                        layoutParams.height = DimensionsKt.dip(getContext(), 118);
                        vpViewpager.setLayoutParams(layoutParams);
                        llMmContent.setBackgroundResource(R.drawable.shape_white_yuan_r12_tl_tr);
                        llMmSeek.setVisibility(View.VISIBLE);
                        dsbSeekbar.setVisibility(View.GONE);
                    } else if (TAG_BEAUTY.equals(fragmentTag) || TAG_MICRO.equals(fragmentTag) || TAG_LOOKUP.equals(fragmentTag)) {
                        layoutParams.height = DimensionsKt.dip(getContext(), 118);
                        vpViewpager.setLayoutParams(layoutParams);
                        llMmContent.setBackgroundResource(R.drawable.shape_white_yuan_r12_tl_tr);
                        llMmSeek.setVisibility(View.VISIBLE);
                        MmChildFragment currentFragment = (MmChildFragment) fragments.get(position);
                        // Beauty, micro and lookup tabs take the page's selected id, so the next
                        // drag edits that item.
                        currentId = currentFragment.getSelectedId();

                        // The seek bar shows only if the page reports an item showing; its 0 to 1
                        // progress maps to 0 to 100, e.g. 0.5 becomes 50.
                        if (currentFragment.isShowing()) {
                            dsbSeekbar.setVisibility(View.VISIBLE);
                            float progress = currentFragment.getProgress();
                            progressFromCode = true;
                            dsbSeekbar.setProgress((int) (progress * 100));
                        } else {
                            dsbSeekbar.setVisibility(View.GONE);
                        }

                    }

                    // currentTag changes only after the page's own layout is applied, and
                    // saveBeautyValue and onStopTrackingTouch read it.
                    currentTag = fragmentTag;
                } else if (fragment instanceof MmChildStickerFragment) {
                    ViewGroup.LayoutParams layoutParams = vpViewpager.getLayoutParams();
                    layoutParams.height = DimensionsKt.dip(getContext(), 187);
                    vpViewpager.setLayoutParams(layoutParams);
                    llMmContent.setBackgroundColor(Color.parseColor("#F0242433"));
                    llMmSeek.setVisibility(View.GONE);
                    dsbSeekbar.setVisibility(View.GONE);
                    currentTag = TAG_STICKER;
                }
                //切换后之前的tab显示到顶部
                refreshFragment(lastPosition);
                lastPosition = position;
                // Runs after currentTag is updated, so the shelter follows the newly selected tab.
                updateShelter();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Values are handled only when the drag ends; onProgressChanged just clears the
        // code-change flag.
        dsbSeekbar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                if (progressFromCode) {
                    progressFromCode = false;
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                new StringBuilder().append("onStopTrackingTouch: ").append(seekBar.getProgress());

                // Converts 0 to 100 back to 0 to 1, e.g. 50 becomes 0.5, and first updates the
                // cached JSON and the current page.
                saveBeautyValue(currentTag, currentId, seekBar.getProgress() / 100f);

                float progress = seekBar.getProgress() / 100f;
                // Lookup values are saved as LOOKUP_VALUE in the MomoIngBean loaded from
                // BeautyConfigHelper, or in a new one if none is stored. Beauty and micro values
                // are set by item id, and one-key and sticker tabs do nothing more.
                if (TAG_LOOKUP.equals(currentTag)) {
                    MomoIngBean momoIngBean = BeautyConfigHelper.getInstance().loadMomoIngBean();
                    if (momoIngBean == null) {
                        momoIngBean = new MomoIngBean();
                    }
                    momoIngBean.LOOKUP_VALUE = progress;
                    BeautyConfigHelper.getInstance().saveMomoIngBean(momoIngBean);
                } else if (TAG_BEAUTY.equals(currentTag) || TAG_MICRO.equals(currentTag)) {
                    BeautyConfigHelper.getInstance().setBeautyValue(currentId, progress);

                }
            }
        });

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mm;
    }

    /**
     * Lets callers hide the shared seek bar without changing the current tab or id.
     */
    public void hideSeekBar() {
        dsbSeekbar.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message message) {
        switch (message.what) {
            // For what 101, obj must be a Float; it sets the bar to progress times 100, and a
            // negative value hides the bar, e.g. -1 hides it while 0.3 shows it at 30.
            case 101:
                Float progress = (Float) message.obj;
                progressFromCode = true;
                dsbSeekbar.setProgress((int) (progress * 100));
                if (progress < 0) {
                    dsbSeekbar.setVisibility(View.GONE);
                } else {
                    dsbSeekbar.setVisibility(View.VISIBLE);
                }
                break;

            // For what 109, the loading dialog is dismissed only if it is still showing; other
            // codes are ignored.
            case 109:
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        LoadingDialog.stopLoadingAnimation();
                    }
                }
                break;
            default:
                break;
        }

    }


    /**
     * Lets a caller choose which item the next seek bar release writes to.
     */
    public void setCurrentId(int id) {
        this.currentId = id;
    }


    @OnClick({2131363153, 2131362867, 2131366157, 2131366179})
    public void onClick(View view) {
        // Handles the mirror, cancel and beauty switch views by their resource ids.
        int id = view.getId();
        if (id == R.id.iv_mirror) {

            ToastKt.showContextToast(getContext(),"mirror");
        } else if (id == R.id.v_cancel) {
            if (getActivity() instanceof LiveBroadcastPrepareActivity) {
                LiveBroadcastPrepareActivity liveBroadcastPrepareActivity = (LiveBroadcastPrepareActivity) getActivity();
                if (AppStateManager.getInstance().isLiving()) {
                    liveBroadcastPrepareActivity.showLivingLayout();
                } else {
                    liveBroadcastPrepareActivity.showPrepareLayout();
                }
            } else if (getActivity() instanceof LiveBroadcastRoomActivity) {
                LiveBroadcastRoomActivity liveBroadcastRoomActivity = (LiveBroadcastRoomActivity) getActivity();
                if (AppStateManager.getInstance().isFlag()) {
                    liveBroadcastRoomActivity.showSuspensionView();
                } else {
                    liveBroadcastRoomActivity.showSuspensionPanel();
                }
            }
        } else if (id == R.id.ll_mm_pre) {
            // Turning the switch on shows the close label and the selected icon, and hides the
            // seek bar on every tab. The shelter covers only the one-key, beauty and micro tabs,
            // following the same rule as updateShelter.
            switchOff = !switchOff;
            if (switchOff) {//关闭
                tv_switch_des.setText(ResourceUtils.getString(getContext(),R.string.s_meiyan));
                Glide.with(getContext()).load(R.mipmap.img_mm_btn).into(iv_switch_img);
                vShelter.setVisibility(View.GONE);
            } else {
                tv_switch_des.setText(ResourceUtils.getString(getContext(),R.string.s_close));
                Glide.with(getContext()).load(R.mipmap.img_mm_btn_select).into(iv_switch_img);
                if (TAG_ONE_KEY_BEAUTY.equals(currentTag) || TAG_BEAUTY.equals(currentTag) || TAG_MICRO.equals(currentTag)) {
                    vShelter.setVisibility(View.VISIBLE);
                    dsbSeekbar.setVisibility(View.GONE);
                } else {
                    vShelter.setVisibility(View.GONE);
                    dsbSeekbar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Unbinds views and removes the EventBus registration made in initData2, before the superclass
     * finishes teardown.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}

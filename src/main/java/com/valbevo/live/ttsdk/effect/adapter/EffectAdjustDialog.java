/*
 * Bottom-anchored dialog that shows five effect pages in a tabbed ViewPager, with one shared
 * SeekBar that adjusts the intensity of the item selected on the current page. The pages are built
 * from the static tabNames in array order. Tab positions 0 to 4 therefore map to
 * EffectBeautyLayout, EffectFilterLayout, EffectStickerKtLayout, EffectPaletteLayout and
 * EffectStyleMakeupLayout, and much of the code switches on those positions. Layouts report
 * selection changes through EffectChangeListener, and the dialog reloads the slider from that
 * layout's stored intensity. User drags push a scaled value to EffectManager. On dismiss, the host
 * broadcast activity is told to enable or disable effects according to LiveSettings.
 */
package com.valbevo.live.ttsdk.effect.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.util.LiveSettings;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectAdjustDialog extends EffectDialog implements EffectChangeListener {

    /**
     * Static. Both constructors overwrite it.
     */
    public static String[] tabNames = new String[5];

    /**
     * Returns the effect string mapped to a view id, or null when the id is not a key of the map.
     */
    public static String lookupEffect(HashMap<Integer, String> sView2EffectMap, int id) {
        String effectName = null;
        if (sView2EffectMap.containsKey(id)) {
            effectName = sView2EffectMap.get(id);
        }
        return effectName;
    }

    /**
     * Reverse lookup that scans the entries and returns the key of the first value equal to
     * effect, compared null-safely with TextUtils.equals, or R.id.no_select when nothing matches.
     * HashMap iteration order is unspecified, so if two ids share a value either one may be
     * returned.
     */
    public static int findViewIdForEffect(HashMap<Integer, String> sView2EffectMap, String effect) {
        int selectedId = R.id.no_select;
        for (Map.Entry<Integer, String> entry : sView2EffectMap.entrySet()) {
            if (TextUtils.equals(effect, entry.getValue())) {
                selectedId = entry.getKey().intValue();
                break;
            }
        }
        return selectedId;
    }

    /**
     * Syncs the number label with the slider. The label is hidden whenever the slider is hidden;
     * otherwise it shows the progress, offset by 50 for centered parameters. On tab 0 only the
     * three ids below are offset, and on tab 3 every item is, so progress 50 shows 0 and progress
     * 80 shows 30. Only the label is offset, not the value sent to EffectManager.
     */
    private void refreshSeekBarValue() {
        if (seekBar.getVisibility() == View.VISIBLE) {
            seekBarValue.setVisibility(View.VISIBLE);
        } else {
            seekBarValue.setVisibility(View.GONE);
        }
        int value = seekBar.getProgress();
        // When tabLayout has not been assigned yet, the raw progress is shown.
        if (tabLayout != null) {
            int tabSelectedPosition = tabLayout.getSelectedTabPosition();
            if (tabSelectedPosition == 0) {
                //美颜
                if (beautyLayout.getSelectedId() == R.id.effect_nose
                        || beautyLayout.getSelectedId() == R.id.effect_beauty_chin
                        || beautyLayout.getSelectedId() == R.id.effect_mouth) {
                    value = value - 50;
                }
            } else if (tabSelectedPosition == 3) {
                //画质
                value = value - 50;
            }
        }
        seekBarValue.setText(String.valueOf(value));
    }

    @Override
    public void onEffectSelected(View newItem, View lastItem) {
        if (newItem.getId() == R.id.no_select) {
            seekBar.setVisibility(View.GONE);
        } else {
            if (tabLayout.getSelectedTabPosition() != 2) {
                seekBar.setVisibility(View.VISIBLE);
            }
        }
        if (tabLayout.getSelectedTabPosition() == 2) {
            return;
        }
        int value = 0;
        if (tabLayout.getSelectedTabPosition() == 0) {
            value = beautyLayout.getIntensity(newItem.getId());
        } else if (tabLayout.getSelectedTabPosition() == 1) {
            value = filterLayout.getIntensity(newItem.getId());
        } else if (tabLayout.getSelectedTabPosition() == 3) {
            value = paletteLayout.getIntensity(newItem.getId());
        } else if (tabLayout.getSelectedTabPosition() == 4) {
            value = styleMakeupLayout.getStrengthPercent(newItem.getId());
        }
        seekBar.setProgress(value);
        refreshSeekBarValue();
    }

    @Override
    public void onMakeupSelectionChanged() {
        if (tabLayout.getSelectedTabPosition() == 4) {
            int value = styleMakeupLayout.getStrengthPercent(styleMakeupLayout.getSelectedId());
            seekBar.setProgress(value);
            refreshSeekBarValue();
        }
    }

    /**
     * Page layouts are created in createPagerViews; each stays null if its name is absent from
     * tabNames. The sticker page is the only one built without this dialog as its listener.
     */
    private EffectBeautyLayout beautyLayout;
    private EffectStickerKtLayout stickerLayout;
    private EffectFilterLayout filterLayout;
    private EffectPaletteLayout paletteLayout;
    private EffectStyleMakeupLayout styleMakeupLayout;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SeekBar seekBar;
    private TextView seekBarValue;
    /**
     * Host context cast by the constructors. It also decides which activity receives the enable or
     * disable callback on dismiss.
     */
    private Activity activity;

    /**
     * Builds one page per entry of tabNames, in array order, by matching each name against its
     * string resource. This lines the view list up with the titles passed alongside it to
     * EffectPagerAdapter. A name that matches no resource adds no page. This method must run
     * before the slider setup in setupViews, which touches beautyLayout.
     */
    public List<View> createPagerViews() {
        List<View> views = new ArrayList<>();
        for (String name : tabNames) {
            if (activity.getString(R.string.s_meiyan).equals(name)) {
                beautyLayout = new EffectBeautyLayout(getContext(), this);
                views.add(beautyLayout);
            } else if (activity.getString(R.string.s_lvjing).equals(name)) {
                filterLayout = new EffectFilterLayout(getContext(), this);
                views.add(filterLayout);
            } else if (activity.getString(R.string.s_tiezhi).equals(name)) {
                stickerLayout = new EffectStickerKtLayout(getContext());
                views.add(stickerLayout);
            } else if (activity.getString(R.string.s_huazhi).equals(name)) {
                paletteLayout = new EffectPaletteLayout(getContext(), this);
                views.add(paletteLayout);
            } else if (activity.getString(R.string.s_fenggezhuang).equals(name)) {
                styleMakeupLayout = new EffectStyleMakeupLayout(getContext(), this);
                views.add(styleMakeupLayout);
            }
        }
        return views;
    }

    public EffectAdjustDialog(@NonNull Context context) {
        super(context);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        // The strings loaded here are the same resources that createPagerViews and onTabSelected
        // compare against, so the names match.
        activity = (Activity) context;
        tabNames = new String[]{activity.getString(R.string.s_meiyan), activity.getString(R.string.s_lvjing), activity.getString(R.string.s_tiezhi), activity.getString(R.string.s_huazhi), activity.getString(R.string.s_fenggezhuang)};
    }

    public EffectAdjustDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
        tabNames = new String[]{activity.getString(R.string.s_meiyan), activity.getString(R.string.s_lvjing), activity.getString(R.string.s_tiezhi), activity.getString(R.string.s_huazhi), activity.getString(R.string.s_fenggezhuang)};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate applies the base window style (transparent background, no dim, cancel on
        // outside touch, animations). The lines below repeat two of those settings and add the
        // full-width, bottom-anchored layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.effect_dialog_layout);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.0F);
        // Must follow setContentView, because setupViews locates every child with findViewById.
        setupViews();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On dismiss, the host re-applies effects according to its own flag in
                // LiveSettings: the prepare and room screens read separate flags. Any other
                // activity type gets no callback.
                if (EffectAdjustDialog.this.activity instanceof LiveBroadcastPrepareActivity) {
                    LiveBroadcastPrepareActivity liveBroadcastPrepareActivity = (LiveBroadcastPrepareActivity) activity;
                    if (LiveSettings.getInstance().isPrepareEffectEnabled()) {
                        liveBroadcastPrepareActivity.onEffectEnabled();
                    } else {
                        liveBroadcastPrepareActivity.onEffectDisabled();
                    }
                } else if (activity instanceof LiveBroadcastRoomActivity) {
                    if (LiveSettings.getInstance().isRoomEffectEnabled()) {
                        ((LiveBroadcastRoomActivity) activity).onEffectEnabled();
                    } else {
                        ((LiveBroadcastRoomActivity) activity).onEffectDisabled();
                    }
                }
            }
        });
    }

    /**
     * Order matters here. The pager adapter creates the page layouts, the tab strip is bound to
     * the pager, and only then are the slider and reset button wired, because both reach into the
     * layouts. The initial slider state copies the tab 0 branch of onTabSelected, using
     * beautyLayout.
     */
    public void setupViews() {
        viewPager = findViewById(R.id.effect_vp);
        final EffectPagerAdapter adapter = new EffectPagerAdapter(Arrays.asList(tabNames), createPagerViews());
        viewPager.setAdapter(adapter);
        seekBarValue = findViewById(R.id.mSeekBarValueTv);
        tabLayout = (TabLayout) findViewById(R.id.effect_tab);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by title here, not by position. The sticker tab hides the
                // slider. Every other tab loads the stored intensity of its page's current
                // selection and hides the slider when nothing is selected.
                if (TextUtils.equals(tab.getText(), activity.getString(R.string.s_tiezhi))) {
                    seekBar.setVisibility(View.GONE);
                } else if (TextUtils.equals(tab.getText(), activity.getString(R.string.s_meiyan))) {
                    seekBar.setProgress(beautyLayout.getIntensity(beautyLayout.getSelectedId()));
                    seekBar.setVisibility(beautyLayout.getSelectedId() == R.id.no_select ? View.GONE : View.VISIBLE);
                } else if (TextUtils.equals(tab.getText(), activity.getString(R.string.s_lvjing))) {
                    seekBar.setProgress(filterLayout.getIntensity(filterLayout.getSelectedId()));
                    seekBar.setVisibility(filterLayout.getSelectedId() == R.id.no_select ? View.GONE : View.VISIBLE);
                } else if (TextUtils.equals(tab.getText(), activity.getString(R.string.s_huazhi))) {
                    seekBar.setProgress(paletteLayout.getIntensity(paletteLayout.getSelectedId()));
                    seekBar.setVisibility(paletteLayout.getSelectedId() == R.id.no_select ? View.GONE : View.VISIBLE);
                } else if (TextUtils.equals(tab.getText(), activity.getString(R.string.s_fenggezhuang))) {
                    seekBar.setProgress(styleMakeupLayout.getStrengthPercent(styleMakeupLayout.getSelectedId()));
                    seekBar.setVisibility(styleMakeupLayout.getSelectedId() == R.id.no_select ? View.GONE : View.VISIBLE);
                }
                refreshSeekBarValue();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        seekBar = (SeekBar) findViewById(R.id.effect_seekbar);
        seekBar.setVisibility(beautyLayout.getSelectedId() == R.id.no_select ? View.GONE : View.VISIBLE);
        int value = beautyLayout.getIntensity(beautyLayout.getSelectedId());
        seekBar.setProgress(value);
        refreshSeekBarValue();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the selected item id of the current page, refreshed on each user change before
            // it is used.
            int lastSelectedId = -1;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from tab or item changes arrive with fromUser
                // false and are ignored, so loading a stored value never writes it back to
                // EffectManager.
                if (!fromUser) {
                    return;
                }
                // Progress divided by 100 gives the engine value; progress 60 gives 0.6, which
                // some beauty items below scale further.
                float value = seekBar.getProgress() / 100f;
                // The current page view is cast according to the tab position, which relies on the
                // page order matching positions 0 to 4.
                View adapterView = adapter.getCurrentView();
                int tabPosition = tabLayout.getSelectedTabPosition();
                if (tabPosition == 0) {
                    lastSelectedId = ((EffectBeautyLayout) adapterView).getSelectedId();
                    // effect_overall, effect_nanshen and effect_nvshen form one exclusive group.
                    // Adjusting any of them scales the value by 1.1 (progress 60 sends 0.66), sets
                    // the other two to zero and applies the matching preset through beautyLayout.
                    if (lastSelectedId == R.id.effect_overall) {
                        value = value * 1.1F;
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_nanshen), 0.0F);
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_nvshen), 0.0F);
                        beautyLayout.applyPreset("shoulian");
                    } else if (lastSelectedId == R.id.effect_nanshen) {
                        value = value * 1.1F;
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_overall), 0.0F);
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_nvshen), 0.0F);
                        beautyLayout.applyPreset("nanshen");
                    } else if (lastSelectedId == R.id.effect_nvshen) {
                        value = value * 1.1F;
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_overall), 0.0F);
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_nanshen), 0.0F);
                        beautyLayout.applyPreset("nvshen");
                    } else if (lastSelectedId == R.id.effect_whiten) {
                        value = value * 1.4F;
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_baixi), 0.0F);
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_fenbai), 0.0F);
                        beautyLayout.applyPreset("meibai");
                    } else if (lastSelectedId == R.id.effect_baixi) {
                        value = value * 1.4F;
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_whiten), 0.0F);
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_fenbai), 0.0F);
                        beautyLayout.applyPreset("baixi");
                    } else if (lastSelectedId == R.id.effect_fenbai) {
                        value = value * 1.4F;
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_whiten), 0.0F);
                        EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, R.id.effect_baixi), 0.0F);
                        beautyLayout.applyPreset("fenbai");
                    } else if (lastSelectedId == R.id.effect_smooth) {
                        value = value * 1.4F;
                    }
                    // The selected item's own intensity is written last, after the other members
                    // of its group were zeroed. Items outside both groups get the unscaled value.
                    EffectManager.getInstance().updateBeautyIntensity(lookupEffect(EffectBeautyLayout.effectsById, lastSelectedId), value);
                } else if (tabPosition == 1) {
                    lastSelectedId = ((EffectFilterLayout) adapterView).getSelectedId();
                    EffectManager.getInstance().updateFilterIntensity(lookupEffect(EffectFilterLayout.effectsById, lastSelectedId), value);
                } else if (tabPosition == 3) {
                    lastSelectedId = ((EffectPaletteLayout) adapterView).getSelectedId();
                    EffectManager.getInstance().updatePaletteIntensity(lookupEffect(EffectPaletteLayout.effectsById, lastSelectedId), value);
                } else if (tabPosition == 4) {
                    lastSelectedId = ((EffectStyleMakeupLayout) adapterView).getSelectedId();
                    if (EffectStyleMakeupLayout.mode == 0) {
                        EffectManager.getInstance().updateStyleFilterIntensity(lookupEffect(EffectStyleMakeupLayout.filterEffects, lastSelectedId), value);
                    } else {
                        EffectManager.getInstance().updateStyleMakeupIntensity(lookupEffect(EffectStyleMakeupLayout.makeupEffects, lastSelectedId), value);
                    }
                }
                refreshSeekBarValue();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Reset asks for confirmation first; the left button does nothing.
        findViewById(R.id.tv_reset_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupHelper.getPopBuilder(activity)
                        .asCustom(new ConfirmPopup.Builder(activity,
                                activity.getString(R.string.s_warm_tips),
                                activity.getString(R.string.s_sure_reset_default_effect_tip))
                                .setListener(new ConfirmPopup.ConfirmListener() {
                                    @Override
                                    public void onRight() {
                                        // Each page's UI is reset before the matching
                                        // EffectManager settings. The final dismiss also fires the
                                        // dismiss listener, so the host activity re-applies
                                        // effects afterwards.
                                        beautyLayout.reset();
                                        stickerLayout.reload();
                                        filterLayout.reset();
                                        paletteLayout.reset();
                                        styleMakeupLayout.resetEffects();
                                        EffectManager.getInstance().resetBeautySettings();
                                        EffectManager.getInstance().resetStickerSettings();
                                        EffectManager.getInstance().resetFilterSettings();
                                        EffectManager.getInstance().resetPaletteSettings();
                                        EffectManager.getInstance().resetStyleMakeupSettings();
                                        dismiss();
                                    }

                                    @Override
                                    public void onLeft() {

                                    }
                                })
                                .build())
                        .show();
            }
        });
    }
}

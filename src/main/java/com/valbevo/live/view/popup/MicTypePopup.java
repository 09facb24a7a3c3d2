/*
 * Lets the user choose a mic type in a bottom sheet and submits it. Video is "2", voice is "1",
 * and the switch turned off means "0". onCreate sets the selection and switch from the type passed
 * in. Later taps and switch changes update selectedType. Confirm sends selectedType, the show id
 * and the room number through LianmaiTypePresenter, unless a mic session is active. The presenter
 * returns the response through showResults, which shows its message and closes the popup on code
 * 200.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.MicTypePopupBean;
import com.valbevo.live.presenter.LianmaiTypePresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import mvp.SearchContract;

import org.jetbrains.annotations.NotNull;

public class MicTypePopup extends BottomPopupView implements SearchContract.SearchView<String> {

    @BindView(R.id.ll_select_video)
    LinearLayout llSelectVideo;
    @BindView(R.id.ll_select_voice)
    LinearLayout llSelectVoice;
    @BindView(R.id.sb_push)
    SwitchButton sbPush;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private Unbinder unbinder;
    /**
     * The type passed in. It is read only in onCreate to set the initial selection.
     */
    private String micType;
    private String showId;
    private String roomNumber;
    /**
     * The value sent on confirm. It starts equal to the type passed in, so confirming without any
     * change resends that type.
     */
    private String selectedType;
    /**
     * Mirrors the switch. While it is false, taps on video and voice are ignored.
     */
    private boolean pushEnabled;

    private LianmaiTypePresenter presenter;

    public MicTypePopup(@NonNull @NotNull Context context, String lianmai_type, String showid,String roomnumber) {
        super(context);
        this.micType = lianmai_type;
        this.showId = showid;
        this.roomNumber = roomnumber;
        this.selectedType = lianmai_type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_mic_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);

        if ("1".equals(micType)) {
            llSelectVideo.setSelected(false);
            llSelectVoice.setSelected(true);
            pushEnabled = true;
        } else if ("2".equals(micType)) {
            llSelectVideo.setSelected(true);
            llSelectVoice.setSelected(false);
            pushEnabled = true;
        } else if ("0".equals(micType)) {
            llSelectVideo.setSelected(false);
            llSelectVoice.setSelected(false);
            pushEnabled = false;
        }else {
            llSelectVideo.setSelected(false);
            llSelectVoice.setSelected(true);
            pushEnabled = true;
        }
        // The switch is set before the listener is attached. For example, with initial type "2", a
        // listener attached earlier would fire on the change from off to on and reset selectedType
        // to "1".
        sbPush.setChecked(pushEnabled);
        sbPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pushEnabled = isChecked;
                // Turning the switch on always selects voice ("1"), even if video was chosen
                // before it was turned off.
                if (pushEnabled) {
                    llSelectVideo.setSelected(false);
                    llSelectVoice.setSelected(true);
                    selectedType = "1";
                } else {
                    llSelectVideo.setSelected(false);
                    llSelectVoice.setSelected(false);
                    selectedType = "0";
                }
            }
        });

        // Created last, after the views are bound. The confirm button depends on it.
        presenter = new LianmaiTypePresenter(this, getContext());
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ll_select_video, R.id.ll_select_voice, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_video:
                // With the switch off, selectedType stays "0" whatever the user taps.
                if(pushEnabled) {
                    llSelectVideo.setSelected(true);
                    llSelectVoice.setSelected(false);
                    selectedType = "2";
                }
                break;
            case R.id.ll_select_voice:
                if(pushEnabled) {
                    llSelectVideo.setSelected(false);
                    llSelectVoice.setSelected(true);
                    selectedType = "1";
                }
                break;
            case R.id.tv_confirm:
                boolean lianmaiActive = AppStateManager.getInstance().isLianmaiActive();
                // While a mic session is active, the type cannot change: the popup closes and no
                // request is sent.
                if(lianmaiActive){
                    Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_lianmai_cannot_change_type)).show();
                    dismiss();
                    return;
                }
                // The response arrives later through showResults. The popup stays open until then.
                presenter.changeLianmaiType(selectedType,showId,roomNumber);
                break;
        }
    }

    @Override
    public void showResults(String result) {
        // An empty response is ignored and the popup stays open.
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            // Gson throws JsonSyntaxException on malformed JSON. A JSON null yields a null bean,
            // which is skipped.
            MicTypePopupBean resultBean = gson.fromJson(result, MicTypePopupBean.class);
            if (resultBean != null) {
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();
                // The server message is shown for every code. Only 200 closes the popup, so the
                // user can retry after a failure.
                Toasty.normal(getContext(), api_msg).show();
                if (200 == api_code) {
                    dismiss();
                }
            }
        }
    }

    @Override
    public String getKeyword() {
        // Returns the stored user token (key "userToken" in the "user" prefs, default empty)
        // through the keyword callback of the view contract.
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public String getHint() {
        return null;
    }

    /**
     * The remaining contract callbacks are left empty, so loading and refresh calls from the
     * presenter have no visible effect.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter searchPresenter) {

    }
}

/*
 * Seven-day sign-in popup. The constructor takes the day count (series) and the prize list.
 * onCreate binds the views, marks the days already signed and fills coin and exp values for up to
 * six days. onShow reads the stored user token. A tap on mIvKnow posts a sign request with that
 * token. A successful response closes this popup and can open TaskSignSuccessPopup on the same
 * context. onShow must run before a tap, or the Authorization header carries a null token.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.GoSignBean;
import com.valbevo.live.bean.TaskCenter7DaysBean;

import java.util.List;

import es.dmoral.toasty.Toasty;

public class TaskSign2Popup extends CenterPopupView {
    /**
     * Day markers. onCreate shows at most six of them, and mIvSigned7 becomes visible only through
     * showSigned7().
     */
    @BindView(R.id.mIvSigned1)
    ImageView mIvSigned1;
    @BindView(R.id.mIvSigned2)
    ImageView mIvSigned2;
    @BindView(R.id.mIvSigned3)
    ImageView mIvSigned3;
    @BindView(R.id.mIvSigned4)
    ImageView mIvSigned4;
    @BindView(R.id.mIvSigned5)
    ImageView mIvSigned5;
    @BindView(R.id.mIvSigned6)
    ImageView mIvSigned6;
    @BindView(R.id.mIvSigned7)
    ImageView mIvSigned7;
    @BindView(R.id.mTvDes)
    TextView mTvDes;
    /**
     * Coin and exp views exist for six days only.
     */
    @BindView(R.id.mTvCoin1)
    TextView mTvCoin1;
    @BindView(R.id.mTvCoin2)
    TextView mTvCoin2;
    @BindView(R.id.mTvCoin3)
    TextView mTvCoin3;
    @BindView(R.id.mTvCoin4)
    TextView mTvCoin4;
    @BindView(R.id.mTvCoin5)
    TextView mTvCoin5;
    @BindView(R.id.mTvCoin6)
    TextView mTvCoin6;
    @BindView(R.id.mTvExp1)
    TextView mTvExp1;
    @BindView(R.id.mTvExp2)
    TextView mTvExp2;
    @BindView(R.id.mTvExp3)
    TextView mTvExp3;
    @BindView(R.id.mTvExp4)
    TextView mTvExp4;
    @BindView(R.id.mTvExp5)
    TextView mTvExp5;
    @BindView(R.id.mTvExp6)
    TextView mTvExp6;

    private Context context;
    private String userToken;
    /**
     * Compared with the strings "1" to "6". Any other value, null included, shows no marker.
     */
    private String series;
    private List<TaskCenter7DaysBean.DataDTO.PrizeListDTO> prizeList;

    public TaskSign2Popup(Context context, TaskCenter7DaysBean.DataDTO dataDTO) {
        super(context);
        this.context = context;
        // dataDTO must be non-null, since both getters are called on it here.
        this.prizeList = dataDTO.getPrize_list();
        this.series = dataDTO.getSeries();
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 312 dp, converted to pixels for the current screen.
        return CommonUtils.dpToPx(context, 312.0F);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come first, because every marker and text field is null until this call.
        // The Unbinder is not kept.
        ButterKnife.bind(this);
        // The markers add up: series "3", for example, shows days 1, 2 and 3.
        if ("1".equals(series)) {
            showSigned1();
        } else if ("2".equals(series)) {
            showSigned1();
            showSigned2();
        } else if ("3".equals(series)) {
            showSigned1();
            showSigned2();
            showSigned3();
        } else if ("4".equals(series)) {
            showSigned1();
            showSigned2();
            showSigned3();
            showSigned4();
        } else if ("5".equals(series)) {
            showSigned1();
            showSigned2();
            showSigned3();
            showSigned4();
            showSigned5();
        } else if ("6".equals(series)) {
            showSigned1();
            showSigned2();
            showSigned3();
            showSigned4();
            showSigned5();
            showSigned6();
        }
        // Each day has its own try block. A list shorter than six, or a null list, skips only the
        // missing days and leaves their layout text in place. With four prizes, for example, rows
        // 5 and 6 stay unchanged.
        try{
        mTvCoin1.setText(prizeList.get(0).getAdd_credit());
        mTvExp1.setText(prizeList.get(0).getAdd_exp());}catch (Exception e){}
        try {
        mTvCoin2.setText(prizeList.get(1).getAdd_credit());
        mTvExp2.setText(prizeList.get(1).getAdd_exp());}catch (Exception e){}
        try{
        mTvCoin3.setText(prizeList.get(2).getAdd_credit());
        mTvExp3.setText(prizeList.get(2).getAdd_exp());}catch (Exception e){}
        try{
        mTvCoin4.setText(prizeList.get(3).getAdd_credit());
        mTvExp4.setText(prizeList.get(3).getAdd_exp());}catch (Exception e){}
        try{
        mTvCoin5.setText(prizeList.get(4).getAdd_credit());
        mTvExp5.setText(prizeList.get(4).getAdd_exp());}catch (Exception e){}
        try{
        mTvCoin6.setText(prizeList.get(5).getAdd_credit());
        mTvExp6.setText(prizeList.get(5).getAdd_exp());}catch (Exception e){}
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Logs the dismissal only when the popup is hosted by MainActivity.
        if (context instanceof MainActivity){
            LogUtils2.debug("dialog_sort","dialog_sort==活动弹框：逻辑开始");
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The token is read again on every show, from the "user" preferences under "userToken",
        // with "" if it is absent.
        this.userToken = PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_task_sign2;
    }

    @OnClick({R.id.mIvKnow})
    public void onClick(View view) {
        if (view.getId() == R.id.mIvKnow) {
            submitSign();
        }
    }

    public void submitSign() {
        // Posts type=sign to the sign URL, with the token as the Authorization header.
        String url = ApiUrls.signUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "sign");
        // The casts are needed because the OkGo builder methods return generic request types.
        PostRequest<GoSignBean> request = (PostRequest<GoSignBean>) ((PostRequest) OkGo.post(url).headers("Authorization", userToken)).params(httpParams);
        request.execute(new JsonCallback<GoSignBean>() {
            @Override
            public void onError(Response<GoSignBean> response) {
                // Errors go only to JsonCallback's default handling. The popup stays open, so the
                // user can tap again.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<GoSignBean> response) {
                // Any success callback closes this popup first, before the response is checked.
                TaskSign2Popup.this.dismiss();
                if (response != null) {
                    if (response.body() != null) {
                        // Only api_code 200 with data opens TaskSignSuccessPopup, on the same
                        // context. A 200 without data, or any other code, falls back to api_msg. A
                        // null response or a null body() stops after the dismiss.
                        if (response.body().getApi_code() == 200) {
                            GoSignBean.DataDTO data = response.body().getData();
                            if (data != null) {
                                TaskSign2Popup.this.dismiss();
                                PopupHelper.getPopBuilder(TaskSign2Popup.this.context).asCustom(new TaskSignSuccessPopup(TaskSign2Popup.this.context, data)).show();
                            } else {
                                Toasty.normal(MyApplication.getGlobalContext(), response.body().getApi_msg()).show();
                            }
                        } else
                            Toasty.normal(MyApplication.getGlobalContext(), response.body().getApi_msg()).show();
                    }
                }
            }
        });
    }
   /**
    * Each helper only makes its marker visible. Nothing here hides a marker again.
    */
   public void showSigned1(){
        mIvSigned1.setVisibility(View.VISIBLE);
    }
    public void showSigned2(){
       mIvSigned2.setVisibility(View.VISIBLE);
    }
    public void showSigned3(){
        mIvSigned3.setVisibility(View.VISIBLE);
    }
    public void showSigned4(){
        mIvSigned4.setVisibility(View.VISIBLE);
    }
    public void showSigned5(){
        mIvSigned5.setVisibility(View.VISIBLE);
    }
    public void showSigned6(){
        mIvSigned6.setVisibility(View.VISIBLE);
    }
    public void showSigned7(){
        mIvSigned7.setVisibility(View.VISIBLE);
    }
}

/*
 * Edits a group's name and notice and lets the user pick a nameplate template from a two-column
 * grid. initData binds views, fills the text fields from the "name" and "notice" extras and
 * preselects the "fan_card_template" extra. applyThemeMode then creates the presenter and loads
 * templates; the JSON reply arrives in showData and fills the adapter. The confirm button
 * validates the input and sends name, notice and the chosen template through the same presenter.
 * showResult parses that reply and, on success, returns RESULT_OK and closes. The presenter exists
 * only after applyThemeMode, so the confirm handler assumes that has run.
 */
package com.valbevo.live.activity.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.adapter.EditorialGroupAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.EditorialGroupInformationBean;
import com.valbevo.live.presenter.FanCardPresenter;

import es.dmoral.toasty.Toasty;

import java.util.List;

import mvp.ProfileContract;

/**
 * 铭牌编辑
 *
 */
public class EditorialGroupInformationActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, String> {

    /**
     * Returned by ButterKnife.bind in initData and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_love_recyclerview)
    RecyclerView rvRecyclerview;
    /**
     * Created in initData with no items; the template list is set into it when a load reply
     * succeeds.
     */
    EditorialGroupAdapter adapter;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.et_group_notice)
    EditText etGroupNotice;
    private FanCardPresenter presenter;
    /**
     * Template id from the caller, used as the initial selection in the grid.
     */
    private String fanCardTemplate;


    @Override
    public void showData(String data) {
        showResults(data);
    }

    @Override
    public void showResults(String results) {

        // A null or empty reply is ignored without any message.
        if(!TextUtils.isEmpty(results)){
            EditorialGroupInformationBean dataBean = new Gson().fromJson(results, EditorialGroupInformationBean.class);
            if (dataBean != null) {
                int api_code = dataBean.getApi_code();
                String api_msg = dataBean.getApi_msg();
                // Only api_code 200 counts as success, and a null data list leaves the grid
                // unchanged; any other code shows the server message, or a fixed fallback text
                // when that message is empty.
                if (200 == api_code) {

                    List<EditorialGroupInformationBean.DataDTO> data = dataBean.getData();
                    if (data != null) {
                        adapter.setList(data);

                    }


                } else {
                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(MyApplication.getGlobalContext(), api_msg).show();
                    } else {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_get_mingpai_fail_tip)).show();
                    }
                }
            }
        }


    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    protected void initData() {

        // Binding must come first because the following lines use the bound EditText and
        // RecyclerView fields.
        unbinder = ButterKnife.bind(this, this);
        setTitleWithLeftVisible(getString(R.string.s_edit_group_info), true);
        String name = getIntent().getStringExtra("name");
        String notice = getIntent().getStringExtra("notice");
        fanCardTemplate = getIntent().getStringExtra("fan_card_template");
        // An empty notice becomes a hint rather than text, so the field stays empty and will fail
        // the non-empty check on confirm until the user types one.
        if (!StringUtils.isEmpty(notice)) {
            etGroupNotice.setText(notice);
        } else {
            etGroupNotice.setHint(getString(R.string.s_has_no_group_notice));
        }
        if (!StringUtils.isEmpty(name)) {
            etGroupName.setText(name);
        }

        rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));//设置为一个2列的纵向网格布局
        // The gap between cells is 11 dp, converted to pixels for the device's density.
        rvRecyclerview.addItemDecoration(new GridSpacingDecoration(2, CommonUtils.dpToPx(this, 11.0F), true));

        adapter = new EditorialGroupAdapter(this, R.layout.item_editorial_group_information, null);
        // Preselects the caller's template id while the list is still empty.
        adapter.setSelectedId(fanCardTemplate);
        rvRecyclerview.setAdapter(adapter);
    }


    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Loading starts here rather than in initData; onClick later uses this same presenter for
        // the update call.
        presenter = new FanCardPresenter(this, this);
        presenter.loadFanCard();

    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editorial_group_information;
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.tv_sure})
    public void onClick(View v) {
        // Checks run in order and stop at the first failure with a toast. The trimmed name and the
        // notice must be non-empty, the name must be exactly three characters, all drawn from
        // U+4E00 to U+9FA5, and the notice may have at most 15 characters. For example, "ab" fails
        // the length check, while "abc" passes it but fails the character check.
        if (v.getId() == R.id.tv_sure) {
            String notice = etGroupNotice.getText().toString();
            // Only the name is trimmed; spaces in the notice count toward its 15-character limit.
            String name = etGroupName.getText().toString().trim();

            if(StringUtils.isEmpty(name)){
                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_group_name_not_empty)).show();
                return;
            }

            if(StringUtils.isEmpty(notice)){
                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_group_notice_not_empty)).show();
                return;
            }

            // length counts UTF-16 units, and each character in the allowed range is one unit, so
            // three such characters give exactly 3.
            if (name.length() != 3) {
                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_group_name_has_only_three)).show();
                return;
            }

            if (!name.matches("[\u4e00-\u9fa5]+")) {
                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_group_only_hanzi)).show();
                return;
            }

            // A notice of 15 characters passes; 16 is rejected.
            if (notice.length() > 15) {
                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_group_notice_most_fifteen)).show();
                return;
            }

            // The template is the adapter's current selection, which starts as the id passed in by
            // the caller.
            presenter.updateFanCard(name,notice,adapter.getSelectedId());
        }
    }

    @Override
    public void showResult(String data) {
        showUpdateResult(data);
    }

    @Override
    public void showUpdateResult(String results) {
        // On code 200 it shows the server message or a default success text, sets RESULT_OK for a
        // caller that started this screen for a result, and finishes. Any other code shows the
        // message or a fallback and keeps the screen open so the user can try again.
        if(!TextUtils.isEmpty(results)){
            ResultBean dataBean = new Gson().fromJson(results, ResultBean.class);
            if (dataBean != null) {
                int api_code = dataBean.getApi_code();
                String api_msg = dataBean.getApi_msg();
                if (200 == api_code) {

                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(MyApplication.getGlobalContext(), api_msg).show();
                    } else {

                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_edit_success)).show();
                    }
                    setResult(RESULT_OK);
                    finish();

                } else {
                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(MyApplication.getGlobalContext(), api_msg).show();
                    } else {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_edit_fail_tip)).show();
                    }
                }
            }
        }

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings set up in initData.
        unbinder.unbind();
    }
}

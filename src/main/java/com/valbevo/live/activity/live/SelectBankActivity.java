/*
 * Bank picker built on BasicTitleActivity. initData binds the views and sets the title, and a tap
 * on a bank row goes to onClick. onClick puts the row's text in the result and closes the screen,
 * so the caller gets back exactly what the row displayed.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;

/**
 * The fixed list of banks (tv_0 to tv_16): a tap returns that bank's name to the caller as
 * RESULT_OK with "bank_name".
 */
public class SelectBankActivity extends BasicTitleActivity {

    TextView tv0;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv10;
    TextView tv11;
    TextView tv12;
    TextView tv13;
    TextView tv14;
    TextView tv15;
    TextView tv16;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleText(getString(R.string.s_choose_bank));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void applyThemeMode(boolean darkModel) {
    }

    /**
     * The tapped view must be a TextView, or the cast throws. The name returned is the displayed,
     * localized text, not a separate bank code.
     */
    public void onClick(View view) {
        Intent data = new Intent();
        data.putExtra("bank_name", ((TextView) view).getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initData never ran, so there is nothing to unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

/*
 * General in-app browser. It is launched with url, title and type extras, passes the url through
 * GiftResourceManager.buildRequestUrl, and shows the result in a QdWebView under a title bar with
 * back and share buttons. Activity results, permission results and each resume are forwarded to
 * the QdWebView. In onDestroy the web view is cleared and destroyed before the activity's own
 * teardown.
 */
package com.valbevo.live.activity.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.cyretor.du.base.module.bean.webview.WebAttr;
import com.valbevo.live.R;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.view.QdWebView;

public class WebViewActivity extends AppCompatActivity {

    ImageView backView;
    TextView titleView;
    ImageView shareView;
    RelativeLayout topLayout;

    QdWebView webView;

    private String url;
    private String shareUrl;
    private String shareImage;
    private String title;
    private boolean paused;

    /**
     * Nothing is launched if context or attr is null. The type extra carries the attr's share
     * type.
     */
    public static void startByAttr(Context context, WebAttr attr) {
        if (context != null && attr != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", attr.getWebUrl());
            intent.putExtra("title", attr.getTitle());
            intent.putExtra("type", attr.getShowShareType());
            context.startActivity(intent);
        }
    }

    /**
     * Unlike startByAttr, this does no null check, so context must be non-null.
     */
    public static void startByUrl(Context context, String title, int type, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Public, so other code can reveal sharing after onCreate has set visibility from the shareurl
     * extra.
     */
    public void showShareButton() {
        shareView.setVisibility(View.VISIBLE);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();

        backView = findViewById(R.id.iv_back);
        titleView = findViewById(lib.wheelview.R.id.tv_title);
        shareView = findViewById(R.id.iv_share);
        topLayout = findViewById(R.id.rl_top);

        webView = findViewById(R.id.webview);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    // The page title is sent as both the share title and the description, together
                    // with the share URL and image taken from the intent.
                    webView.setShareInfo(title, title, shareUrl, shareImage);
                }


            }
        });

        url = GiftResourceManager.getInstance().buildRequestUrl(getIntent().getStringExtra("url"));
        shareImage = getIntent().getStringExtra("sharepic");
        shareUrl = getIntent().getStringExtra("shareurl");
        title = getIntent().getStringExtra("title");
        // The share button shows only when the intent carries a non-empty shareurl extra. Neither
        // launcher above adds one, so screens opened through them start with the button invisible.
        if (TextUtils.isEmpty(shareUrl)) {
            shareView.setVisibility(View.INVISIBLE);
        } else {
            shareView.setVisibility(View.VISIBLE);
        }
        webView.loadUrl(url);
        // An empty or missing title leaves the title view with whatever text the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
    }

    @Override
    protected void onDestroy() {
        // Reload and the cache and form-data clearing run while the view is still alive. destroy
        // comes last, before super.onDestroy.
        webView.reload();
        webView.clearCache(true);
        webView.clearFormData();
        webView.destroy();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
        }
        // Runs on every resume, the first start included, whatever paused held.
        webView.onActivityResume();
    }
}

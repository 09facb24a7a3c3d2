/*
 * Shows a web page in a WebView under a custom top bar. The URL comes from the launching intent's
 * "url" extra, the back button finishes the activity, and the bar's text is filled in from the
 * title the loaded page reports.
 */
package com.valbevo.live.activity.launch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.valbevo.live.R;

public class AgreementActivity extends AppCompatActivity {

    private ImageView   backButton,shareButton;
    private RelativeLayout topLayout;
    private String pageUrl;
    private String pageTitle;
    private TextView titleView;
    private WebView webView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agreement);
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.black)
                .init();

        backButton=findViewById(R.id.iv_back);
        titleView=findViewById(R.id.tv_title);
        shareButton=findViewById(R.id.iv_share);
        topLayout=findViewById(R.id.rl_top);
        webView=findViewById(R.id.webview);
      backButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              finish();
          }
      });
        // WelcomeActivity supplies both extras when it opens the user agreement or the privacy
        // policy from its terms dialog.
        pageUrl=getIntent().getStringExtra("url");
        pageTitle=getIntent().getStringExtra("title");
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // An empty or null title leaves whatever the bar already shows.
                if (TextUtils.isEmpty(title)) return;

                // it's too long as title? do substring
                if (title.length() > 8) {
                    // fixed the limit number characters of title
                    try {
                        // Titles over eight characters are cut to their first eight plus "...".
                        // For example, a 12-character title becomes 8 characters and the ellipsis,
                        // 11 in all.
                        title = title.substring(0, 8) + "...";
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
               titleView.setText(title);


            }

        });
        // The chrome client is set before loading so that the page's first title report already
        // reaches the bar.
        webView.loadUrl(pageUrl);

    }
}

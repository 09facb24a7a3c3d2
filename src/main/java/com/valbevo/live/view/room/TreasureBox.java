/*
 * Custom view showing a treasure-box frame animation, a title, an experience count over a maximum
 * and a progress bar on a 0–100 scale. Each constructor calls initViews, which inflates the
 * layout, starts the animation and keeps the content hidden. setdata fills in the fields and shows
 * the content, and updateProgress changes the count afterwards. release stops the animation and
 * drops the views and the listener.
 */
package com.valbevo.live.view.room;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.cyretor.du.base.module.utils.websocket.socket_bean.TreasureBoxInfo;
import com.valbevo.live.R;

/**
 *主播宝箱等级
 */
public class TreasureBox extends RelativeLayout {

    private ImageView treasureImage;
    private TextView expText;
    private TextView maxExpText;
    private View contentView;

    ProgressBar progressBar;
    TextView titleText;
    boolean dataLoaded = false;

    private Context context;
    public TreasureBox(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private AnimationDrawable animation;
    private boolean ready;
    public TreasureBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TreasureBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TreasureBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    protected void initViews() {
        // In the layout editor nothing is inflated, so every view field stays null.
        if (isInEditMode()) {
            return;
        }

        try{
            // Inflated with attachToRoot false and then added, so contentView is the inflated root
            // itself.
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.treasurebox_view, this,false);
            addView(contentView);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            treasureImage = (ImageView) contentView.findViewById(R.id.iv_baoxiang);
            Drawable d =context.getResources().getDrawable(R.drawable.treasurebox_anim);;
            treasureImage.setBackground(d);
            // The background is read back as an AnimationDrawable; the cast relies on
            // treasurebox_anim being an animation list.
            animation =(AnimationDrawable)treasureImage.getBackground();
            if(animation!=null)
                animation.start();
            progressBar = (ProgressBar) contentView.findViewById(R.id.progressbar);
            expText = (TextView) contentView.findViewById(R.id.tv_exp);
            maxExpText   =   (TextView) contentView.findViewById(R.id.tv_all);
            titleText = (TextView)contentView.findViewById(lib.wheelview.R.id.tv_title);
            // Stays hidden until setdata is called.
            contentView.setVisibility(View.GONE);
        }catch (Resources.NotFoundException e)
        {
            e.printStackTrace();
        }
    }
/**
 * Holds the last max_exp passed to setdata and starts as "0".
 */
String maxExp = "0";
    public boolean isDataLoaded(){return dataLoaded;}

public void release(){
    if(animation!=null)
            {
                animation.stop();
                animation=null;
            }
       if(treasureImage!=null)
                treasureImage.setBackground(null);
       if(listener!=null)
               listener=null;
        if(contentView!=null)
                contentView=null;
           removeAllViews();
}


    public void updateProgress(String max_exp  ,String exp){
        expText.setText(exp);
        // The percentage is exp divided by max_exp, times 100, truncated: exp 37 and max 120 give
        // 30.83, shown as 30. Strings that aren't numbers throw NumberFormatException.
        progressBar.setProgress((int)(Float.parseFloat(exp)/Float.parseFloat(max_exp)*100));
        progressBar.setMax(100);
    }

    public void setListener(TreasureBoxListener listener) {
        this.listener = listener;
    }

    protected TreasureBoxListener listener;
    public interface TreasureBoxListener{
        void onOpen();
        void onClose();
    }
    public void setdata(TreasureBoxInfo data){
        contentView.setVisibility(View.VISIBLE);
        // A null title leaves the previous text in place.
        if(data.title!=null)
        titleText.setText(data.title);

        expText.setText(data.exp);
        maxExpText.setText("/"+data.max_exp);
        maxExp = data.max_exp;
        // Same truncated percentage as updateProgress: exp 5 of 8 gives 62.5, stored as 62.
        progressBar.setProgress((int)(Float.parseFloat(data.exp)/Float.parseFloat(data.max_exp)*100));
        progressBar.setMax(100);
        // From here on isDataLoaded returns true.
        dataLoaded = true;
    }
}

/*
 * Shows a room entry banner for an arriving user in one of two ways, chosen per message by whether
 * the welcome effect carries a gift id. Without one, a plain panel with the rich level and message
 * text slides in, waits and slides out. With one, an SVGA animation is loaded from a local file
 * and its named slots are filled with the avatar, a level or mystery icon, the nickname and an
 * entry phrase. Callers pass each message to showUser, call hide to remove the banner, and call
 * release to stop pending timers and animations.
 */
package com.valbevo.live.view.room;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.valbevo.live.R;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.view.LevelView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class UserInFloatingScreenView extends LinearLayout{
    private SVGAImageView svgaImage;
    private LinearLayout svgaLayout;
    private LinearLayout noSvgaLayout;
    private LevelView levelView;
    private TextView nicknameView;

    /**
     * Static, so all instances share one pair of animations; each new instance reloads them in
     * initView, and release on any instance cancels them and drops their listeners.
     */
    private static TranslateAnimation inAnimation;
    private static TranslateAnimation outAnimation;

    /**
     * Schedules the delayed slide-out; release sets it to null, after which onAnimationEnd posts
     * nothing.
     */
    private Handler handler=new Handler();

    public UserInFloatingScreenView(Context context) {
        super(context);
        initView();
    }

    public UserInFloatingScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserInFloatingScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public UserInFloatingScreenView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    private void initView() {
        // Skips inflation and lookups in the layout editor, leaving every child field null.
        if (isInEditMode()) return;


        // Inflated without a parent, so the params given to addView below decide its size: full
        // width, and height of its content.
        View view=LayoutInflater.from(getContext()).inflate(
                R.layout.view_room_user_in_floating_screen, null);
        addView(view,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));



        // The casts assume both anim resources define a translate animation; any other type there
        // would throw ClassCastException.
        inAnimation= (TranslateAnimation) AnimationUtils.loadAnimation(getContext(),R.anim.lp_float_screen_in);
        outAnimation=(TranslateAnimation)AnimationUtils.loadAnimation(getContext(),R.anim.lp_float_screen_out);

        svgaImage=findViewById(R.id.vruifs_svga);
        svgaLayout=findViewById(R.id.vruifs_svga_ll);
        noSvgaLayout=findViewById(R.id.vruifs_no_svga_ll);
        levelView=findViewById(R.id.vruifs_levelView);
        nicknameView=findViewById(R.id.vruifs_nickname_tv);

    }

    /**
     * Teardown: clears queued slide-outs, stops the panel's running animation and detaches both
     * shared listeners. showUser after this still attaches new listeners, but onAnimationEnd
     * returns early because the handler is null.
     */
    public void release() {
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
        if (noSvgaLayout!=null){
            noSvgaLayout.clearAnimation();
        }

        if (inAnimation!=null){
            inAnimation.setAnimationListener(null);
            inAnimation.cancel();
            inAnimation.reset();
        }

        if (outAnimation!=null){
            outAnimation.setAnimationListener(null);
            outAnimation.cancel();
            outAnimation.reset();
        }

    }


    public void showUser(SFMInfo sfmInfo, CostumFlyMsgExtra costumFlyMsgExtra){
        CostumFlyMsgExtra.welcomeSfx welcome_sfx = costumFlyMsgExtra.getWelcome_sfx();
        String giftid = welcome_sfx.getGiftid();

        // An empty or null gift id selects the plain panel; when bg is "guizu" the panel is not
        // shown, though listeners are still attached below.
        if (TextUtils.isEmpty(giftid)){
            if (!costumFlyMsgExtra.getBg().equals("guizu")) {
                noSvgaLayout.setVisibility(VISIBLE);
                svgaLayout.setVisibility(GONE);
                levelView.setLevel(costumFlyMsgExtra.getRichlevel());
                nicknameView.setText(sfmInfo.getMsg());
                // Only this branch drives the slide animations; the SVGA branch neither slides nor
                // hides itself.
                noSvgaLayout.startAnimation(inAnimation);
                setVisibility(VISIBLE);
            }
        }else {
            noSvgaLayout.setVisibility(GONE);
            svgaLayout.setVisibility(VISIBLE);

            String nickname = welcome_sfx.getNickname();

            String enter_room = "  "+ResourceUtils.getString(getContext(),R.string.s_enter_live_room);
            // Names longer than eight characters keep their first seven plus an ellipsis:
            // "abcdefghij" becomes "  abcdefg...", while an eight-character name stays whole. Both
            // texts get two leading spaces.
            String name = nickname.length()>8
                    ? "  "+nickname.substring(0,7)+"..."
                    : "  "+nickname;

            // Expects the effect stored per gift id, e.g. gift id 12 resolves to <files
            // root>/room/12/12.svga; a missing file ends in the IOException branch with nothing
            // played.
            String path=StoragePaths.getFilesRoot() + File.separator + "room/"+ giftid +File.separator+giftid+".svga";

            LogUtils2.verbose("LogTask", "地址----》" + StoragePaths.getFilesRoot() + File.separator + "room/"+ giftid +File.separator+giftid+".svga");

            try {
                FileInputStream fileInputStream=new FileInputStream(path);
                // Decoding goes through the shared parser and reports through the callback;
                // onError does nothing, so a bad file leaves the view as it was.
                SVGAParser.Companion.shareParser().decodeFromInputStream(fileInputStream, giftid, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                        SVGADynamicEntity manager=new SVGADynamicEntity();

                        // Failures while resolving image URLs are swallowed, so the text slots
                        // below are still filled and the animation still plays.
                        try {
                            String avatarUrl = ApiUrls.getAvatarUrl(welcome_sfx.getUserid(), "");
                            manager.setDynamicImage(avatarUrl, "03");

                            // User id "1024" gets the mystery-man icon in slot "04" instead of the
                            // image for their rich level.
                            if ("1024".equals(welcome_sfx.getUserid())) {
                                manager.setDynamicImage(ApiUrls.getStaticUrl(GiftResourceManager.getInstance().getMysteryManIconUrl()), "04");
                            } else {
                                manager.setDynamicImage(ApiUrls.getStaticUrl(levelView.getLevelImageUrl(welcome_sfx.getRichlevel())), "04");
                            }

                        } catch (Exception e) {
                        }


                        // 设置不同样式的文字
                        TextPaint textPaint1 = new TextPaint();
                        // Opaque white, 22 px text, matching the second paint below.
                        textPaint1.setColor(0xFFFFFFFF);
                        textPaint1.setTextSize(22);
                        StaticLayout user_name_static_layout = new StaticLayout(name, 0
                                , name.length(), textPaint1, 0
                                , Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        manager.setDynamicText(user_name_static_layout, "01");

                        TextPaint textPaint2 = new TextPaint();
                        textPaint2.setColor(0xFFFFFFFF);
                        textPaint2.setTextSize(22);
                        StaticLayout gift_name_static_layout = new StaticLayout(enter_room, 0, enter_room.length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL,
                                1.0F, 0.0F, false);
                        manager.setDynamicText(gift_name_static_layout,"02");

                        // Pairs the parsed entity with the filled slots; playback starts at once
                        // and the whole view is made visible.
                        SVGADrawable selectionListener=new SVGADrawable(svgaVideoEntity,manager);

                        svgaImage.setImageDrawable(selectionListener);
                        svgaImage.startAnimation();
                        setVisibility(VISIBLE);
                    }

                    @Override
                    public void onError() {

                    }
                },true,null,"");
            } catch (IOException e) {
                e.printStackTrace();
                new StringBuilder().append("IOException--->").append(e.toString());
            }
        }



        // Listeners are attached again on every call, replacing the previous ones on the shared
        // animations.
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler==null)return;
                // The panel holds for 2500 ms after sliding in, then slides out; the runnable
                // checks the panel in case the view was torn down meanwhile.
                handler.postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         if (noSvgaLayout==null)return;
                         noSvgaLayout.startAnimation(outAnimation);
                     }
                }, 2500);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides only the inner panel; the outer view stays VISIBLE until hide is called.
                if (noSvgaLayout!=null){
                    noSvgaLayout.setVisibility(GONE);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Hides the whole view without stopping SVGA playback or pending timers.
     */
    public void hide(){
        setVisibility(GONE);
    }

}

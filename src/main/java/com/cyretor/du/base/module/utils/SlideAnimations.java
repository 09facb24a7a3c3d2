/*
 * Builds 500 ms view animations: vertical slides measured in screen pixels, horizontal slides
 * measured in parent widths, and an alpha fade. Each call returns a new Animation object, so
 * nothing is shared between the views that run them.
 */
package com.cyretor.du.base.module.utils;

import android.app.Activity;
import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 平移与渐变动画效果
 */
public class SlideAnimations {

    /**
     * context must be an Activity, as it is cast for CommonUtils.getScreenHeight; with a 1920 px
     * screen the view moves from Y -1920 to 0, starting one full screen above its place.
     */
    public static Animation slideInFromTop(Context context) {
        TranslateAnimation slideInAnimation = new TranslateAnimation(0, 0, -CommonUtils.getScreenHeight((Activity) context), 0);
        // setFillAfter keeps the view at its end position when the animation finishes instead of
        // snapping back.
        slideInAnimation.setFillAfter(true);
        slideInAnimation.setDuration(500);
        slideInAnimation.setRepeatMode(-1);
        return slideInAnimation;
    }

    public static Animation slideOutToBottom(Context context) {
        // Moves the view from its place down by one screen height, so it ends fully below the
        // screen; the cast again requires an Activity.
        Animation slideOutAnimation = new TranslateAnimation(0, 0, 0, CommonUtils.getScreenHeight((Activity) context));
        slideOutAnimation.setFillAfter(true);
        slideOutAnimation.setDuration(500);
        slideOutAnimation.setRepeatMode(0);
        return slideOutAnimation;
    }

    public static Animation slideInFromBottom(Context context) {
        Animation slideInAnimation = new TranslateAnimation(0, 0, CommonUtils.getScreenHeight((Activity) context), 0);
        slideInAnimation.setFillAfter(true);
        slideInAnimation.setDuration(500);
        slideInAnimation.setRepeatMode(Animation.RESTART);
        return slideInAnimation;
    }

    public static Animation slideOutToTop(Context context) {
        Animation slideOutAnimation = new TranslateAnimation(0, 0, 0, -CommonUtils.getScreenHeight((Activity) context));
        slideOutAnimation.setFillAfter(true);
        slideOutAnimation.setDuration(500);
        slideOutAnimation.setRepeatMode(-1);
        return slideOutAnimation;
    }

    public static Animation slideInFromLeft() {
        // Relative-to-parent values are fractions of the parent's size: X starts at -1.0, a full
        // parent width to the left, and ends at 0, the laid-out place; Y stays at 0.
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        inFromLeft.setDuration(500);
        // AccelerateInterpolator starts slowly and speeds up toward the end position.
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    public static Animation slideInFromRight() {
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    public static Animation slideOutToLeft() {
        // X goes from 0 to -1.0, so the view ends one parent width to the left; without
        // setFillAfter it returns to its place once the animation ends.
        Animation outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        outtoLeft.setDuration(500);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }

    public static Animation slideOutToRight() {
        Animation outtoRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        outtoRight.setDuration(500);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }

    /**
     * start and end are alpha values where 0 is transparent and 1 opaque; fadeAnimation(1f, 0f)
     * fades a view out over 500 ms.
     */
    public static Animation fadeAnimation (float start,float end) {
        final AlphaAnimation fade = new AlphaAnimation(start, end);
        fade.setDuration(500);
        return fade;
    }
}

/*
 * Colours keywords inside a text. highlight and highlightMap each replace the held text with a
 * fresh SpannableString built from the argument, with null read as "", then set a
 * ForegroundColorSpan over each match. build returns that same instance, so a second highlight
 * call starts over rather than adding to the earlier spans.
 */
package com.valbevo.live.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * A text with its keywords coloured (pretty numbers in the shop lists).
 */
public class SpannableTextBuilder {
    private final Context context;
    /**
     * Starts empty, so build before any highlight returns an empty text.
     */
    private SpannableString text = new SpannableString("");

    public SpannableTextBuilder(Context context) {
        this.context = context;
    }

    /**
     * Every occurrence of keyword in text gets the colour resource.
     */
    public SpannableTextBuilder highlight(String text, String keyword, int colorRes) {
        this.text = new SpannableString(text == null ? "" : text);
        color(keyword, colorRes);
        return this;
    }

    /**
     * Each keyword of the map gets its own colour resource.
     */
    public SpannableTextBuilder highlightMap(String text, Map<String, Integer> keywordColors) {
        this.text = new SpannableString(text == null ? "" : text);
        // Keywords are coloured in the map's iteration order. Where two keywords overlap, both
        // spans are set.
        for (Map.Entry<String, Integer> entry : keywordColors.entrySet()) {
            color(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public SpannableString build() {
        return text;
    }

    private void color(String keyword, int colorRes) {
        // An empty keyword matches at every index, and with a step of zero length the search loop
        // would never advance.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        int color = ContextCompat.getColor(context, colorRes);
        String plain = text.toString();
        // The search resumes after the end of each match, so matches never overlap. For example,
        // "aa" in "aaa" colours only 0..2.
        for (int start = plain.indexOf(keyword); start >= 0; start = plain.indexOf(keyword, start + keyword.length())) {
            text.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}

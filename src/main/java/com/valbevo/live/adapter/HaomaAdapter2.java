/*
 * Lists numbers for sale in one of two row layouts chosen by a type code, and can highlight a
 * digits-only keyword inside each normal row's number. A non-empty type passed to the constructor
 * forces one layout for every row. Otherwise each item's own type picks the layout, and "4" means
 * the ultimate layout in both cases. setKeyword stores the filter, and convert reads it each time
 * a normal row is bound, so a new keyword shows only once rows are rebound.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.LiangDataBean;
import com.valbevo.live.util.SpannableTextBuilder;

import java.util.List;
import java.util.regex.Pattern;

public class HaomaAdapter2 extends BaseDelegateMultiAdapter<LiangDataBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * These are compile-time constant ints, so convert can use them as switch case labels; they
     * map to item_haoma and item_haoma_ultimate.
     */
    private final int typeNormal = 1;
    private final int typeUltimate = 2;
    private String keyword = "";
    private Context context;


    public HaomaAdapter2(Context context, @NonNull String type, @Nullable List<LiangDataBean> data) {
        super(data);
        this.context = context;
        setMultiTypeDelegate(new com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<LiangDataBean>() {
            @Override
            public int getItemType(@NonNull List<? extends LiangDataBean> data, int position) {
                String typ = "";
                // A position past the end of the list leaves typ empty, which falls through to the
                // normal layout.
                if (data.size() > position) {
                    typ = data.get(position).getType();
                }
                // Without a fixed type, each item's own type decides the layout
                if (TextUtils.isEmpty(type)) {
                    if ("4".equals(typ)) {
                        return typeUltimate;
                    } else {
                        return typeNormal;
                    }
                } else {
                    if ("4".equals(type)) {
                        return typeUltimate;
                    } else {
                        return typeNormal;
                    }
                }

            }
        });

        getMultiTypeDelegate().addItemType(typeNormal, R.layout.item_haoma)
                .addItemType(typeUltimate, R.layout.item_haoma_ultimate);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiangDataBean item) {
        // The view type is looked up again from the item's position, so this switch matches
        // whatever getItemType returned for the row.
        switch (getItemViewType(getItemPosition(item))) {
            case typeNormal:
                if (!TextUtils.isEmpty(keyword)) {
                    SpannableTextBuilder builder = new SpannableTextBuilder(getContext());
                    builder.highlight(item.haoma, keyword, R.color.common_ff3939);
                    helper.setText(R.id.tv_haoma, builder.build());
                } else {
                    // The plain path sets the base text color itself, so the row's color does not
                    // depend on how the holder was last bound.
                    helper.setTextColor(R.id.tv_haoma, Color.parseColor("#494957"));
                    helper.setText(R.id.tv_haoma, item.haoma);
                }
                // The price text is "￥", then the raw price string, then the s_zuan string; for
                // example price "100" gives "￥100" followed by that string. A null price prints as
                // "null".
                helper.setText(R.id.tv_item_price, "￥" + item.price + ResourceUtils.getString(R.string.s_zuan));
                break;
            case typeUltimate:
                helper.setText(R.id.tv_haoma, item.haoma);
                helper.setText(R.id.tv_item_price, "￥" + item.price + ResourceUtils.getString(R.string.s_zuan));
                break;
            default:
                break;
        }

    }

    public boolean isNumeric(String str) {
        // [0-9]* also matches the empty string, so "" counts as numeric; a null argument throws
        // from matcher.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public void setKeyword(String keyword) {
        // Any non-digit character clears the keyword. For example, "52" is kept, but "5a" becomes
        // "", which turns highlighting off.
        if (isNumeric(keyword))
            this.keyword = keyword;
        else
            this.keyword = "";
    }


}

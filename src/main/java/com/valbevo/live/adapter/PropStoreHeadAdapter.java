/*
 * Grid adapter for head-frame props that renders each item as an animated SVGA or a static image,
 * depending on its URL. Parsed SVGA animations are cached per item in giftMap, and setData clears
 * the cache. The row at selPosition gets the highlighted background, and the listener is told
 * about its item every time that row is bound.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.valbevo.live.R;
import com.valbevo.live.bean.shop.PropStoreMatterBean.DataDTO;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PropStoreHeadAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first item is the selection until setItemSel changes it.
     */
    private int selPosition = 0;
    private Context context;
    private OnItemSelectListener listener;
    private List<DataDTO> dataDTOS;
    private Map<DataDTO, SVGAVideoEntity> giftMap = new HashMap<>();

    public PropStoreHeadAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // With no data set yet, the adapter reports zero rows, so getView is not reached.
        return dataDTOS == null ? 0 : dataDTOS.size();
    }

    @Override
    public Object getItem(int i) {
        return dataDTOS.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ViewHolder {
        ImageView bgView;
        SVGAImageView svgaView;
        ImageView picView;
        TextView nameView;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder h;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_head_prop, null);
            h = new ViewHolder();
            h.svgaView = view.findViewById(R.id.iv_svga);
            h.picView = view.findViewById(R.id.mPicIv);
            h.bgView = view.findViewById(R.id.iv_bg_item);
            h.nameView = view.findViewById(R.id.tv_item_name);
            view.setTag(h);
        } else {
            h = (ViewHolder) view.getTag();
        }
        DataDTO dataDTO = dataDTOS.get(i);
        // Tags the SVGA view with its item so an asynchronous parse can tell whether the recycled
        // view still shows that item.
        h.svgaView.setTag(dataDTO);
        h.nameView.setText(dataDTO.name);
        String micon = ApiUrls.getStaticUrl(dataDTO.images);
        // An empty static URL skips both branches, leaving the image views as they were.
        if (!TextUtils.isEmpty(micon)) {
            // The ".svga" suffix alone chooses the animated path; any other URL is loaded as a
            // resized image.
            if (micon.endsWith(".svga")) {
                h.svgaView.setVisibility(View.VISIBLE);
                h.picView.setVisibility(View.GONE);
                h.svgaView.setClearsAfterDetached(true);
                SVGAVideoEntity entity = giftMap.get(dataDTO);
                if (entity == null) {
                    SVGAParser parser = new SVGAParser(context);
                    try {
                        parser.decodeFromURL( new URL(micon), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                                // The result is cached even if the row has moved on, so the next
                                // bind of this item reuses it without parsing again.
                                giftMap.put(dataDTO, svgaVideoEntity);
                                // The reference comparison drops results for items that this view
                                // no longer displays.
                                if (h.svgaView.getTag() != dataDTO) {
                                    return;
                                }
                                h.svgaView.setVideoItem(svgaVideoEntity);
                                h.svgaView.stepToFrame(0, true);
                                h.svgaView.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        }, null);
                    } catch (MalformedURLException e) {
                        // A malformed URL is only logged, and the row then shows no animation.
                        e.printStackTrace();
                    }

                } else {
                    h.svgaView.setVideoItem(entity);
                    h.svgaView.startAnimation();
                }

            } else {
                h.svgaView.setVisibility(View.GONE);
                h.picView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImageResized(context, micon, h.picView, 0, 0);
            }
        }


        // The listener is not null-checked, so setListener must be called before the selected row
        // is bound. It fires on every rebind of that row, not only when the selection changes.
        if (selPosition == i) {
            h.bgView.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_8744ff_8dp));
            listener.onItemSelected(dataDTO);
        } else {
            h.bgView.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_f7f8fa_8dp));
        }
        return view;
    }

    public void setData(List<DataDTO> datas) {
        giftMap.clear();
        dataDTOS = datas;
        notifyDataSetChanged();
    }


    /**
     * Rebinds every row so the old selection loses its highlight and the new one reports to the
     * listener.
     */
    public void setItemSel(int location) {
        selPosition = location;
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(DataDTO dto);
    }
}

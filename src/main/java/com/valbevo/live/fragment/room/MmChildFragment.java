/*
 * Shows one horizontal list of beauty options inside a parent MmFragment and turns taps into
 * effect changes. Items come in several bean types. A tap on a selectable item marks it as the
 * only selected entry, stores its id and default value as the fragment's selection and progress,
 * tells the parent the current id, and for several types posts an android.os.Message whose what is
 * the item id on the default EventBus. An item with a nonzero inner type swaps the list for its
 * inner entries, and tapping the first inner entry swaps back to the top-level list after
 * reloading it from stored JSON. The parent reads the resulting state through getSelectedId,
 * getProgress, isShowing and getLastPosition.
 */
package com.valbevo.live.fragment.room;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.adapter.BeautyItemAdapter;
import com.valbevo.live.bean.BeautyBean;
import com.valbevo.live.bean.LookUpBean;
import com.valbevo.live.bean.MicroBean;
import com.valbevo.live.bean.OneKeyBeautyBean;
import com.valbevo.live.bean.StickerBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

@Deprecated
public class MmChildFragment extends BaseFragment2 {
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;


    //是否显示进度条
    private boolean showing = false;
    //美颜状态，比如美白，亮度，磨皮
    private float progress = 0;

    /**
     * Its data list changes over time: it holds either the top-level items or one item's inner
     * entries.
     */
    private BeautyItemAdapter adapter;
    /**
     * Position of the latest tap that changed a selection; -1 until the first one, and not reset
     * when the list is swapped.
     */
    private int lastPosition = -1;

    //当前选中的id
    private int selectedId = -1;

    /**
     * Last selected position for each item type, so the previously highlighted row can be redrawn
     * when a new one is picked; -1 means nothing selected yet.
     */
    private int oneKeyPosition = -1;
    private int lookUpPosition = -1;
    private int microPosition = -1;
    private int beautyPosition = -1;
    private int previousBeautyPosition = -1;//上一次点击美颜的位置
    private int innerPosition = -1;//多级模板中位置
    /**
     * Label given at construction and returned by getFragmentTag.
     */
    private String fragmentTag;


    private Unbinder unbinder;

    /**
     * The same list object the caller passed in, not a copy; loadBeautyFromCache clears and
     * refills it in place, so the caller sees those changes.
     */
    private List<Object> dataList;//美颜数据源

    /**
     * With this constructor both fragmentTag and dataList stay null.
     */
    public MmChildFragment() {
    }

    /**
     * Stores the caller's list reference directly; initData2 later builds the adapter from a copy
     * of it.
     */
    public MmChildFragment(String fragmentTag,List<Object> list) {
        this.fragmentTag = fragmentTag;
        this.dataList = list;
    }


    @Override
    protected void initViews(View view) {
        // The returned Unbinder is kept so onDestroy can release the bound view.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData2() {
        // Items scroll sideways in a single row.
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The adapter receives a copy, so clearing the adapter's data never empties this.dataList,
        // which is needed later to restore the top level.
        List<Object> dataList = new ArrayList<>();
        dataList.addAll(this.dataList);

        adapter = new BeautyItemAdapter(getContext(), R.layout.item_mm_list, dataList);
        ((DefaultItemAnimator) rvRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        rvRecyclerview.setAdapter(adapter);
        // A single listener serves every item type; the branch is chosen by the runtime type of
        // the tapped object.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int position) {
                // This is the adapter's current data, which may be the inner list of a multi-level
                // item rather than the top level.
                List<Object> data = MmChildFragment.this.adapter.getData();
                if (data != null) {
                    Object o = data.get(position);

                    // Each branch's loop casts every element to the tapped item's type, so it
                    // expects the current list to hold items of only that one type.
                    if (o instanceof OneKeyBeautyBean.ListDTO) {
                        //一键美颜
                        OneKeyBeautyBean.ListDTO item = (OneKeyBeautyBean.ListDTO) o;
                        if (item != null) {
                            String name = item.getName();
                            int id = item.getId();

                            // This one-key message carries only the id in what; obj is left unset.
                            Message message = new Message();
                            message.what = id;
                            EventBus.getDefault().post(message);
                        }
                        // Marks only the tapped item selected. For example, a tap at position 3
                        // sets item 3 to true and every other item to false.
                        for (int i = 0; i < data.size(); i++) {
                            OneKeyBeautyBean.ListDTO mmItem = (OneKeyBeautyBean.ListDTO) data.get(i);
                            if (i == position) {
                                item.setSelect(true);
                            } else {
                                mmItem.setSelect(false);
                            }
                        }
                        // Only two rows are redrawn, the new one and the old one. If
                        // oneKeyPosition was 2 and position 5 is tapped, rows 5 and 2 refresh,
                        // then oneKeyPosition becomes 5.
                        adapter.notifyItemChanged(position);
                        if (oneKeyPosition != -1) {
                            adapter.notifyItemChanged(oneKeyPosition);
                        }
                        oneKeyPosition = position;
                        MmChildFragment.this.lastPosition = position;

                    } else if (o instanceof BeautyBean.ListDTO) {

                        //美颜功能
                        BeautyBean.ListDTO beautyItem = (BeautyBean.ListDTO) o;
                        if (beautyItem != null) {
                            int id = beautyItem.getId();

                            // Among top-level beauty items, only id 47 posts an EventBus message;
                            // the rest only update selection, progress and the parent's current
                            // id.
                            if (id == 47) {
                                Message message = new Message();
                                message.what = id;
                                EventBus.getDefault().post(message);
                            }
                            // A negative default value sets showing to false, and zero or above
                            // sets it to true; the value itself is stored as progress either way.
                            // For example, -1 gives false with progress -1, and 0.5 gives true
                            // with progress 0.5.
                            float progress = beautyItem.getDefaultValue();
                            if (progress < 0) {
                                setShowing(false, progress);
                            } else {
                                setShowing(true, progress);
                            }
                            ((MmFragment) getParentFragment()).setCurrentId(id);
                            // selectedId is updated before the branch on innerType, so opening a
                            // multi-level item also selects that item's id.
                            selectedId = id;
                            // A nonzero innerType means the item opens a nested list in place of
                            // the current one, instead of being selected as a row.
                            int innerType = beautyItem.getInnerType();
                            if (innerType != 0) {
                                // Keeps the outer selection position from before the nested list
                                // opened.
                                previousBeautyPosition = beautyPosition;
                                //说明是多级模板
                                List<BeautyBean.ListDTO.InnerListDTO> innerList = beautyItem.getInnerList();
                                if (innerList != null) {
                                    // The nested list opens with no entry highlighted, so the
                                    // inner position and every inner select flag are reset.
                                    innerPosition = -1;
                                    for (int i = 0; i < innerList.size(); i++) {
                                        BeautyBean.ListDTO.InnerListDTO innerListDTO = innerList.get(i);
                                        innerListDTO.setSelect(false);
                                    }
                                    // The inner entries are copied into a List<Object> because the
                                    // adapter holds mixed bean types.
                                    List<Object> objectList = new ArrayList<>();
                                    objectList.addAll(innerList);
                                    // Clears the adapter's current list before handing it the new
                                    // one.
                                    adapter.getData().clear();
                                    adapter.setNewData(objectList);
                                    ((MmFragment) getParentFragment()).hideSeekBar();
                                }
                            } else {
                                // A plain beauty item is selected as a row: all items are cleared
                                // first, then only the tapped one is marked.
                                for (int i = 0; i < data.size(); i++) {
                                    BeautyBean.ListDTO listDTO = (BeautyBean.ListDTO) data.get(i);
                                    listDTO.setSelect(false);
                                }
                                beautyItem.setSelect(true);
                                adapter.notifyItemChanged(position);
                                //清除前一次的选中状态
                                if (beautyPosition != -1) {
                                    adapter.notifyItemChanged(beautyPosition);
                                }
                                // Remembered so the next beauty tap can redraw this row
                                // unselected.
                                beautyPosition = position;
                                MmChildFragment.this.lastPosition = position;
                            }


                        }
                    } else if (o instanceof BeautyBean.ListDTO.InnerListDTO) {
                        //多级模板
                        BeautyBean.ListDTO.InnerListDTO item = (BeautyBean.ListDTO.InnerListDTO) o;
                        if (item != null) {
                            String name = item.getName();
                            int id = item.getId();
                            float progress = item.getDefaultValue();
                            if (progress < 0) {
                                setShowing(false, progress);
                            } else {
                                setShowing(true, progress);
                            }
                            ((MmFragment) getParentFragment()).setCurrentId(id);
                            selectedId = id;
                            // The first inner entry returns to the top level. Its id and progress
                            // are still recorded above, but no message is posted and no selection
                            // flag changes.
                            if (position == 0) {
                                List<Object> list = new ArrayList<>();
                                // Refilling this.dataList before copying it means the restored
                                // list reflects stored JSON when there is any; otherwise the
                                // previous top-level items are shown again.
                                loadBeautyFromCache();
                                ((MmFragment) getParentFragment()).hideSeekBar();
                                // Each restore copies this.dataList into a fresh list, so
                                // this.dataList never becomes the adapter's own list.
                                list.addAll(MmChildFragment.this.dataList);
                                adapter.getData().clear();
                                adapter.setNewData(list);
                            } else {
                                // Unlike the one-key message, this one also carries the tapped
                                // item in obj.
                                Message message = new Message();
                                message.what = id;
                                message.obj = item;
                                EventBus.getDefault().post(message);

                                //处理其他项的状态
                                for (int i = 0; i < data.size(); i++) {
                                    BeautyBean.ListDTO.InnerListDTO listDTO = (BeautyBean.ListDTO.InnerListDTO) data.get(i);
                                    listDTO.setSelect(false);
                                }
                                item.setSelect(true);
                                adapter.notifyItemChanged(position);
                                //清除前一次的选中状态
                                if (innerPosition != -1) {
                                    adapter.notifyItemChanged(innerPosition);
                                }
                                // Tracks the highlighted inner row; it is reset to -1 each time a
                                // nested list opens.
                                innerPosition = position;
                                MmChildFragment.this.lastPosition = position;
                            }

                        }

                    } else if (o instanceof MicroBean.ListDTO) {
                        //微整形
                        MicroBean.ListDTO item = (MicroBean.ListDTO) o;
                        // A micro item updates progress, the parent's current id and selectedId,
                        // and posts a message carrying the item.
                        if (item != null) {
                            int id = item.getId();
                            float progress = item.getDefaultValue();
                            if (progress < 0) {
                                setShowing(false, progress);
                            } else {
                                setShowing(true, progress);
                            }
                            ((MmFragment) getParentFragment()).setCurrentId(id);
                            selectedId = id;
                            Message message = new Message();
                            message.what = id;
                            message.obj = item;
                            EventBus.getDefault().post(message);
                        }
                        // Deselects every micro item, then selects only the tapped one, redrawing
                        // it and the previously selected micro row.
                        for (int i = 0; i < data.size(); i++) {
                            MicroBean.ListDTO mmItem = (MicroBean.ListDTO) data.get(i);
                            mmItem.setSelect(false);
                        }
                        item.setSelect(true);
                        adapter.notifyItemChanged(position);
                        //清除前一次的选中状态
                        if (microPosition != -1) {
                            adapter.notifyItemChanged(microPosition);
                        }
                        microPosition = position;
                        MmChildFragment.this.lastPosition = position;
                    } else if (o instanceof LookUpBean.ListDTO) {
                        // A look-up item follows the same steps as a micro item: progress, current
                        // id, message with the item, then single selection.
                        LookUpBean.ListDTO item = (LookUpBean.ListDTO) o;
                        if (item != null) {
                            String name = item.getName();
                            float progress = item.getDefaultValue();
                            if (progress < 0) {
                                setShowing(false, progress);
                            } else {
                                setShowing(true, progress);
                            }
                            int id = item.getId();
                            ((MmFragment) getParentFragment()).setCurrentId(id);
                            selectedId = id;

                            Message message = new Message();
                            message.what = id;
                            message.obj = item;
                            EventBus.getDefault().post(message);
                        }
                        // Only the tapped look-up entry stays selected; lookUpPosition tells which
                        // old row to redraw.
                        for (int i = 0; i < data.size(); i++) {
                            LookUpBean.ListDTO mmItem = (LookUpBean.ListDTO) data.get(i);
                            mmItem.setSelect(false);
                        }
                        item.setSelect(true);
                        adapter.notifyItemChanged(position);
                        //清除前一次的选中状态
                        if (lookUpPosition != -1) {
                            adapter.notifyItemChanged(lookUpPosition);
                        }
                        lookUpPosition = position;
                        MmChildFragment.this.lastPosition = position;
                    } else if (o instanceof StickerBean.ListDTO) {
                        // A sticker tap only shows a toast with the name and id; it changes no
                        // selection, progress or position and posts no event.
                        StickerBean.ListDTO item = (StickerBean.ListDTO) o;
                        if (item != null) {
                            String name = item.getName();
                            int id = item.getId();
                            ToastKt.showContextToast(getContext(), "name=" + name + ", id=" + id);
                        }
                    }

                }
            }
        });
    }

    /**
     * No listeners are registered here; the item click listener is set in initData2.
     */
    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mm_child;
    }


    @Override
    public void onDestroy() {
        // The null check covers a fragment whose views were never bound; unbinding happens before
        // the superclass teardown.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Sets all four animation durations to zero and turns off change animations so selection
     * redraws appear at once; the cast expects the animator to be a SimpleItemAnimator.
     */
    public void disableItemAnimations() {
        rvRecyclerview.getItemAnimator().setAddDuration(0);
        rvRecyclerview.getItemAnimator().setChangeDuration(0);
        rvRecyclerview.getItemAnimator().setMoveDuration(0);
        rvRecyclerview.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rvRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Changes only progress; the showing flag keeps its value.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Sets both values together, which is how every tap handler records an item's default value.
     */
    public void setShowing(boolean isShow, float progress) {
        showing = isShow;
        this.progress = progress;

    }


    /**
     * Returns -1 until the first item that sets it is tapped.
     */
    public int getSelectedId() {
        return selectedId;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * Does nothing while rvRecyclerview is unset, for example before initViews or after unbinding
     * in onDestroy.
     */
    public void scrollToTop() {

        if (rvRecyclerview != null) {
            rvRecyclerview.scrollToPosition(0);

        }
    }

    /**
     * Replaces only the adapter's current list; this.dataList and the per-type selected positions
     * are left unchanged.
     */
    public void replaceData(List<Object> list) {
        adapter.getData().clear();
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    /**
     * Returns this so the call can be chained while the fragment is being set up.
     */
    public MmChildFragment logTag(String tag) {
        LogUtils2.debug("mmchild", "tag" + tag);
        return this;
    }

    /**
     * 获取本地美颜数据
     */
    public void loadBeautyFromCache() {
        // Reads a stored JSON string; when the result is null or empty, dataList keeps its current
        // contents.
        String json = PrefsHelper.getStringPref("beauty", "", "mmjson");
        if (!TextUtils.isEmpty(json)) {
            // Gson maps the stored JSON onto BeautyBean; a string that is not valid JSON makes
            // fromJson throw.
            BeautyBean beautyBean = new Gson().fromJson(json, BeautyBean.class);
            if (beautyBean != null) {
                List<BeautyBean.ListDTO> list = beautyBean.getList();
                // Clears and refills the shared list in place, so the top-level list restored next
                // holds the cached beauty items.
                dataList.clear();
                dataList.addAll(list);
            }
        }
    }


}

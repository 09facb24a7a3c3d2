/*
 * Binds the family detail screen's views to the fields of a FamilyDetailActivity and routes taps
 * on four views to the activity's onClick. These four are the join button and the three rank
 * avatars. The constructor fills every field in one pass. unbind later clears those fields and
 * detaches the four listeners. Construct it once, after the activity's content view is set. Call
 * unbind at most once, because a second call throws.
 */
package com.valbevo.live.activity.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FamilyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and the null is how a second
   * unbind call is detected.
   */
  private FamilyDetailActivity target;

  /**
   * The join button and the three avatar views are also held here, not only in the activity's
   * fields. This lets unbind detach their listeners after the activity's fields have been nulled.
   */
  private View joinView;

  private View sort2View;

  private View sort1View;

  private View sort3View;

  @UiThread
  public FamilyDetailActivity_ViewBinding(FamilyDetailActivity target) {
    // Lookups run under the window's decor view, which is the root of the whole window, so
    // setContentView must have run before this constructor. Otherwise the first required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view is not of the stated class. The
   * quoted string names the field, and the method where one exists, in that error message.
   */
  @UiThread
  public FamilyDetailActivity_ViewBinding(final FamilyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backView'", ImageView.class);
    target.ivFamilyImg = Utils.findRequiredViewAsType(source, R.id.iv_family_img, "field 'ivFamilyImg'", ImageView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.ivFamilyLevel = Utils.findRequiredViewAsType(source, R.id.iv_family_level, "field 'ivFamilyLevel'", ImageView.class);
    target.tvFamilyLeader = Utils.findRequiredViewAsType(source, R.id.tv_family_leader, "field 'tvFamilyLeader'", TextView.class);
    target.tvFamilyLeaderId = Utils.findRequiredViewAsType(source, R.id.tv_family_id, "field 'tvFamilyLeaderId'", TextView.class);
    target.tvFamilyNum = Utils.findRequiredViewAsType(source, R.id.tv_family_num, "field 'tvFamilyNum'", TextView.class);
    target.tvFamilyLevel = Utils.findRequiredViewAsType(source, R.id.tv_family_level, "field 'tvFamilyLevel'", TextView.class);
    target.pbLevelProgress = Utils.findRequiredViewAsType(source, R.id.pb_level_progress, "field 'pbLevelProgress'", ProgressBar.class);
    // This view is found and cast in two steps because it also gets a listener. The activity field
    // tvJoin is the view with id tv_right_view.
    view = Utils.findRequiredView(source, R.id.tv_right_view, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_right_view, "field 'tvJoin'", TextView.class);
    joinView = view;
    // The debouncing listener drops a tap that arrives while a previous tap is still pending. It
    // then forwards the tap to the activity's single onClick, which must tell the four clickable
    // views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTopPart = Utils.findRequiredViewAsType(source, R.id.mLlTopPart, "field 'mLlTopPart'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.empiricalValueView = Utils.findRequiredViewAsType(source, R.id.tv_empirical_value, "field 'empiricalValueView'", TextView.class);
    // Each rank avatar is wired like the join button, so all three send their taps to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.civ_sort2, "field 'civSort2' and method 'onClick'");
    target.civSort2 = Utils.castView(view, R.id.civ_sort2, "field 'civSort2'", CircleImageView.class);
    sort2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSort2Name = Utils.findRequiredViewAsType(source, R.id.tv_sort2_name, "field 'tvSort2Name'", TextView.class);
    target.tvSort2Num = Utils.findRequiredViewAsType(source, R.id.tv_sort2_num, "field 'tvSort2Num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_sort1, "field 'civSort1' and method 'onClick'");
    target.civSort1 = Utils.castView(view, R.id.civ_sort1, "field 'civSort1'", CircleImageView.class);
    sort1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSort1Name = Utils.findRequiredViewAsType(source, R.id.tv_sort1_name, "field 'tvSort1Name'", TextView.class);
    target.tvSort1Num = Utils.findRequiredViewAsType(source, R.id.tv_sort1_num, "field 'tvSort1Num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_sort3, "field 'civSort3' and method 'onClick'");
    target.civSort3 = Utils.castView(view, R.id.civ_sort3, "field 'civSort3'", CircleImageView.class);
    sort3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSort3Name = Utils.findRequiredViewAsType(source, R.id.tv_sort3_name, "field 'tvSort3Name'", TextView.class);
    target.tvSort3Num = Utils.findRequiredViewAsType(source, R.id.tv_sort3_num, "field 'tvSort3Num'", TextView.class);
    target.tv_all_list = Utils.findRequiredViewAsType(source, R.id.tv_all_list, "field 'tv_all_list'", TextView.class);
    target.user_rank_1 = Utils.findRequiredViewAsType(source, R.id.user_rank_1, "field 'user_rank_1'", LinearLayout.class);
    target.user_rank_2 = Utils.findRequiredViewAsType(source, R.id.user_rank_2, "field 'user_rank_2'", LinearLayout.class);
    target.user_rank_3 = Utils.findRequiredViewAsType(source, R.id.user_rank_3, "field 'user_rank_3'", LinearLayout.class);
    target.list_title_view = Utils.findRequiredViewAsType(source, R.id.list_title_view, "field 'list_title_view'", TextView.class);
    target.videoRecyclerview = Utils.findRequiredViewAsType(source, R.id.video_recyclerview, "field 'videoRecyclerview'", RecyclerView.class);
    target.roomRecyclerview = Utils.findRequiredViewAsType(source, R.id.room_recyclerview, "field 'roomRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDetailActivity target = this.target;
    // Clearing target before the fields are nulled makes a repeat call fail here instead of
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.backView = null;
    target.ivFamilyImg = null;
    target.tvFamilyName = null;
    target.ivFamilyLevel = null;
    target.tvFamilyLeader = null;
    target.tvFamilyLeaderId = null;
    target.tvFamilyNum = null;
    target.tvFamilyLevel = null;
    target.pbLevelProgress = null;
    target.tvJoin = null;
    target.mLlTopPart = null;
    target.tvNotice = null;
    target.empiricalValueView = null;
    target.civSort2 = null;
    target.tvSort2Name = null;
    target.tvSort2Num = null;
    target.civSort1 = null;
    target.tvSort1Name = null;
    target.tvSort1Num = null;
    target.civSort3 = null;
    target.tvSort3Name = null;
    target.tvSort3Num = null;
    target.tv_all_list = null;
    target.user_rank_1 = null;
    target.user_rank_2 = null;
    target.user_rank_3 = null;
    target.list_title_view = null;
    target.videoRecyclerview = null;
    target.roomRecyclerview = null;

    // Removing the listeners drops the anonymous classes' hold on the activity. Views that outlive
    // this binding then no longer keep the activity reachable.
    joinView.setOnClickListener(null);
    joinView = null;
    sort2View.setOnClickListener(null);
    sort2View = null;
    sort1View.setOnClickListener(null);
    sort1View = null;
    sort3View.setOnClickListener(null);
    sort3View = null;
  }
}

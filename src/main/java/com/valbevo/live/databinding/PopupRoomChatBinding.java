/*
 * Collects the 31 child views of the popup_room_chat layout under a LinearLayout root into final
 * public fields: an EditText, TextViews, ImageViews, nested layouts, a TabLayout and a ViewPager.
 * inflate builds the tree and hands it to bind. bind resolves every id in a fixed order, stops at
 * the first absent one and throws, so a binding exists only when the layout has all 31 views.
 * Callers then read the fields directly; the binding holds no other state and does no wiring
 * between the views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

/**
 * Implements ViewBinding so code that works with any binding can call getRoot without knowing this
 * layout's fields.
 */
public final class PopupRoomChatBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout; getRoot exposes it with that narrower return type, which
   * the ViewBinding interface allows as a covariant override.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, so it points at the
   * same view for the binding's whole life; inflating again yields a new binding rather than
   * updating these.
   */
  @NonNull
  public final LinearLayout chatBottomLl;

  @NonNull
  public final ImageView chatBulletIv;

  @NonNull
  public final LinearLayout chatBulletLl;

  @NonNull
  public final TextView chatBulletTv;

  /**
   * The only field typed as EditText; every other text-bearing field is a TextView or an
   * RTextView.
   */
  @NonNull
  public final EditText chatEditEt;

  @NonNull
  public final ImageView chatEmoticonIv;

  @NonNull
  public final LinearLayout chatEmoticonLl;

  @NonNull
  public final ImageView chatHornIv;

  @NonNull
  public final LinearLayout chatHornLl;

  @NonNull
  public final TextView chatHornTv;

  @NonNull
  public final ImageView chatSendIv;

  @NonNull
  public final LinearLayout chatSendLl;

  @NonNull
  public final ImageView chatWhisperIv;

  @NonNull
  public final LinearLayout chatWhisperLl;

  @NonNull
  public final TextView chatWhisperTv;

  @NonNull
  public final ImageView chatWordsIv;

  @NonNull
  public final LinearLayout chatWordsLl;

  @NonNull
  public final TextView chatWordsTv;

  @NonNull
  public final ImageView mChatGuizuLevelIv;

  @NonNull
  public final ImageView mChatTipCloseIv;

  @NonNull
  public final ImageView mChatTipIv;

  @NonNull
  public final RelativeLayout mChatTipRl;

  @NonNull
  public final ImageView mGuizuDanmuIv;

  @NonNull
  public final LinearLayout mGuizuDanmuLayout;

  @NonNull
  public final TextView mGuizuDanmuNumTv;

  @NonNull
  public final TextView mGuizuDanmuTv;

  @NonNull
  public final RelativeLayout mKaitongGuizuRl;

  /**
   * Typed as RTextView rather than a plain TextView; the lookup in bind casts to that class, so
   * the layout must declare this exact view type or a subclass of it.
   */
  @NonNull
  public final RTextView mKaitongGuizuTv;

  @NonNull
  public final ImageView mSendChatGuizuIv;

  /**
   * prcTablayout and prcViewpager are only found here; nothing in this binding links the tabs to
   * the pager or sets an adapter.
   */
  @NonNull
  public final TabLayout prcTablayout;

  @NonNull
  public final ViewPager prcViewpager;

  /**
   * Private and fed only by bind, which passes each view in the same order as the fields; with 31
   * views of a few repeated types, swapping two arguments of one type would still compile, so keep
   * the order when editing.
   */
  private PopupRoomChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatBottomLl,
      @NonNull ImageView chatBulletIv, @NonNull LinearLayout chatBulletLl,
      @NonNull TextView chatBulletTv, @NonNull EditText chatEditEt,
      @NonNull ImageView chatEmoticonIv, @NonNull LinearLayout chatEmoticonLl,
      @NonNull ImageView chatHornIv, @NonNull LinearLayout chatHornLl,
      @NonNull TextView chatHornTv, @NonNull ImageView chatSendIv, @NonNull LinearLayout chatSendLl,
      @NonNull ImageView chatWhisperIv, @NonNull LinearLayout chatWhisperLl,
      @NonNull TextView chatWhisperTv, @NonNull ImageView chatWordsIv,
      @NonNull LinearLayout chatWordsLl, @NonNull TextView chatWordsTv,
      @NonNull ImageView mChatGuizuLevelIv, @NonNull ImageView mChatTipCloseIv,
      @NonNull ImageView mChatTipIv, @NonNull RelativeLayout mChatTipRl,
      @NonNull ImageView mGuizuDanmuIv, @NonNull LinearLayout mGuizuDanmuLayout,
      @NonNull TextView mGuizuDanmuNumTv, @NonNull TextView mGuizuDanmuTv,
      @NonNull RelativeLayout mKaitongGuizuRl, @NonNull RTextView mKaitongGuizuTv,
      @NonNull ImageView mSendChatGuizuIv, @NonNull TabLayout prcTablayout,
      @NonNull ViewPager prcViewpager) {
    this.rootView = rootView;
    this.chatBottomLl = chatBottomLl;
    this.chatBulletIv = chatBulletIv;
    this.chatBulletLl = chatBulletLl;
    this.chatBulletTv = chatBulletTv;
    this.chatEditEt = chatEditEt;
    this.chatEmoticonIv = chatEmoticonIv;
    this.chatEmoticonLl = chatEmoticonLl;
    this.chatHornIv = chatHornIv;
    this.chatHornLl = chatHornLl;
    this.chatHornTv = chatHornTv;
    this.chatSendIv = chatSendIv;
    this.chatSendLl = chatSendLl;
    this.chatWhisperIv = chatWhisperIv;
    this.chatWhisperLl = chatWhisperLl;
    this.chatWhisperTv = chatWhisperTv;
    this.chatWordsIv = chatWordsIv;
    this.chatWordsLl = chatWordsLl;
    this.chatWordsTv = chatWordsTv;
    this.mChatGuizuLevelIv = mChatGuizuLevelIv;
    this.mChatTipCloseIv = mChatTipCloseIv;
    this.mChatTipIv = mChatTipIv;
    this.mChatTipRl = mChatTipRl;
    this.mGuizuDanmuIv = mGuizuDanmuIv;
    this.mGuizuDanmuLayout = mGuizuDanmuLayout;
    this.mGuizuDanmuNumTv = mGuizuDanmuNumTv;
    this.mGuizuDanmuTv = mGuizuDanmuTv;
    this.mKaitongGuizuRl = mKaitongGuizuRl;
    this.mKaitongGuizuTv = mKaitongGuizuTv;
    this.mSendChatGuizuIv = mSendChatGuizuIv;
    this.prcTablayout = prcTablayout;
    this.prcViewpager = prcViewpager;
  }

  /**
   * Returns the root that bind received, the same object the inflater produced, so callers can
   * place or attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached root: no parent is given, so the root's own layout_ attributes are
   * not applied until it is added to a container.
   */
  @NonNull
  public static PopupRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams can be generated from the root's layout_
    // attributes; attachToRoot is false here and adding happens on the next line, so bind receives
    // the same root either way.
    View root = inflater.inflate(R.layout.popup_room_chat, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated; ViewBindings.findChildViewById searches rootView's
   * children, not rootView itself.
   */
  @NonNull
  public static PopupRoomChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the first missing one.
    int id;
    // The labeled block acts as a forward jump: any failed lookup breaks out past the return to
    // the throw, giving one exit for every missing view.
    missingId: {
      id = R.id.chat_bottom_ll;
      // findChildViewById is generic and casts unchecked, so a view with this id but of another
      // type fails here with ClassCastException instead of returning null.
      LinearLayout chatBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomLl == null) {
        break missingId;
      }

      id = R.id.chat_bullet_iv;
      ImageView chatBulletIv = ViewBindings.findChildViewById(rootView, id);
      if (chatBulletIv == null) {
        break missingId;
      }

      id = R.id.chat_bullet_ll;
      LinearLayout chatBulletLl = ViewBindings.findChildViewById(rootView, id);
      if (chatBulletLl == null) {
        break missingId;
      }

      id = R.id.chat_bullet_tv;
      TextView chatBulletTv = ViewBindings.findChildViewById(rootView, id);
      if (chatBulletTv == null) {
        break missingId;
      }

      // Example: if chat_edit_et were absent, the first four lookups would succeed, id would hold
      // R.id.chat_edit_et when the break runs, the remaining 26 lookups would be skipped, and the
      // exception would name chat_edit_et.
      id = R.id.chat_edit_et;
      EditText chatEditEt = ViewBindings.findChildViewById(rootView, id);
      if (chatEditEt == null) {
        break missingId;
      }

      id = R.id.chat_emoticon_iv;
      ImageView chatEmoticonIv = ViewBindings.findChildViewById(rootView, id);
      if (chatEmoticonIv == null) {
        break missingId;
      }

      id = R.id.chat_emoticon_ll;
      LinearLayout chatEmoticonLl = ViewBindings.findChildViewById(rootView, id);
      if (chatEmoticonLl == null) {
        break missingId;
      }

      id = R.id.chat_horn_iv;
      ImageView chatHornIv = ViewBindings.findChildViewById(rootView, id);
      if (chatHornIv == null) {
        break missingId;
      }

      id = R.id.chat_horn_ll;
      LinearLayout chatHornLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHornLl == null) {
        break missingId;
      }

      id = R.id.chat_horn_tv;
      TextView chatHornTv = ViewBindings.findChildViewById(rootView, id);
      if (chatHornTv == null) {
        break missingId;
      }

      id = R.id.chat_send_iv;
      ImageView chatSendIv = ViewBindings.findChildViewById(rootView, id);
      if (chatSendIv == null) {
        break missingId;
      }

      id = R.id.chat_send_ll;
      LinearLayout chatSendLl = ViewBindings.findChildViewById(rootView, id);
      if (chatSendLl == null) {
        break missingId;
      }

      id = R.id.chat_whisper_iv;
      ImageView chatWhisperIv = ViewBindings.findChildViewById(rootView, id);
      if (chatWhisperIv == null) {
        break missingId;
      }

      id = R.id.chat_whisper_ll;
      LinearLayout chatWhisperLl = ViewBindings.findChildViewById(rootView, id);
      if (chatWhisperLl == null) {
        break missingId;
      }

      id = R.id.chat_whisper_tv;
      TextView chatWhisperTv = ViewBindings.findChildViewById(rootView, id);
      if (chatWhisperTv == null) {
        break missingId;
      }

      id = R.id.chat_words_iv;
      ImageView chatWordsIv = ViewBindings.findChildViewById(rootView, id);
      if (chatWordsIv == null) {
        break missingId;
      }

      id = R.id.chat_words_ll;
      LinearLayout chatWordsLl = ViewBindings.findChildViewById(rootView, id);
      if (chatWordsLl == null) {
        break missingId;
      }

      id = R.id.chat_words_tv;
      TextView chatWordsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatWordsTv == null) {
        break missingId;
      }

      // From here the ids use camelCase resource names such as mChatGuizuLevelIv; R.id constants
      // match the XML id text exactly, so the lookups must use these spellings.
      id = R.id.mChatGuizuLevelIv;
      ImageView mChatGuizuLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (mChatGuizuLevelIv == null) {
        break missingId;
      }

      id = R.id.mChatTipCloseIv;
      ImageView mChatTipCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mChatTipCloseIv == null) {
        break missingId;
      }

      id = R.id.mChatTipIv;
      ImageView mChatTipIv = ViewBindings.findChildViewById(rootView, id);
      if (mChatTipIv == null) {
        break missingId;
      }

      id = R.id.mChatTipRl;
      RelativeLayout mChatTipRl = ViewBindings.findChildViewById(rootView, id);
      if (mChatTipRl == null) {
        break missingId;
      }

      id = R.id.mGuizuDanmuIv;
      ImageView mGuizuDanmuIv = ViewBindings.findChildViewById(rootView, id);
      if (mGuizuDanmuIv == null) {
        break missingId;
      }

      id = R.id.mGuizuDanmuLayout;
      LinearLayout mGuizuDanmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGuizuDanmuLayout == null) {
        break missingId;
      }

      id = R.id.mGuizuDanmuNumTv;
      TextView mGuizuDanmuNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mGuizuDanmuNumTv == null) {
        break missingId;
      }

      id = R.id.mGuizuDanmuTv;
      TextView mGuizuDanmuTv = ViewBindings.findChildViewById(rootView, id);
      if (mGuizuDanmuTv == null) {
        break missingId;
      }

      id = R.id.mKaitongGuizuRl;
      RelativeLayout mKaitongGuizuRl = ViewBindings.findChildViewById(rootView, id);
      if (mKaitongGuizuRl == null) {
        break missingId;
      }

      id = R.id.mKaitongGuizuTv;
      RTextView mKaitongGuizuTv = ViewBindings.findChildViewById(rootView, id);
      if (mKaitongGuizuTv == null) {
        break missingId;
      }

      id = R.id.mSendChatGuizuIv;
      ImageView mSendChatGuizuIv = ViewBindings.findChildViewById(rootView, id);
      if (mSendChatGuizuIv == null) {
        break missingId;
      }

      id = R.id.prc_tablayout;
      TabLayout prcTablayout = ViewBindings.findChildViewById(rootView, id);
      if (prcTablayout == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, id is not read again and the method returns
      // below.
      id = R.id.prc_viewpager;
      ViewPager prcViewpager = ViewBindings.findChildViewById(rootView, id);
      if (prcViewpager == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list; the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new PopupRoomChatBinding((LinearLayout) rootView, chatBottomLl, chatBulletIv,
          chatBulletLl, chatBulletTv, chatEditEt, chatEmoticonIv, chatEmoticonLl, chatHornIv,
          chatHornLl, chatHornTv, chatSendIv, chatSendLl, chatWhisperIv, chatWhisperLl,
          chatWhisperTv, chatWordsIv, chatWordsLl, chatWordsTv, mChatGuizuLevelIv, mChatTipCloseIv,
          mChatTipIv, mChatTipRl, mGuizuDanmuIv, mGuizuDanmuLayout, mGuizuDanmuNumTv, mGuizuDanmuTv,
          mKaitongGuizuRl, mKaitongGuizuTv, mSendChatGuizuIv, prcTablayout, prcViewpager);
    }
    // Only reached through a break, so id always holds the first missing view's id;
    // getResourceName gives its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_effect_sticker layout: a NestedScrollView root holding ten effect ImageViews
 * and a no_select ImageView, each exposed as a public final field. Either inflate overload
 * inflates the layout and forwards the root to bind, and bind also works on any view whose subtree
 * holds all eleven ids. Lookups run one by one, and the first missing id ends the process with a
 * NullPointerException, so no partly filled instance is ever returned.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * Holds only view references set once in the constructor; getRoot exposes the top view for placing
 * the content.
 */
public final class DialogEffectStickerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView effectAixinpiaola;

  @NonNull
  public final ImageView effectChangcaoyantuanzi;

  @NonNull
  public final ImageView effectDazuizousifang;

  @NonNull
  public final ImageView effectHuanletukenluobo;

  @NonNull
  public final ImageView effectJingougou;

  @NonNull
  public final ImageView effectKeaixiong;

  @NonNull
  public final ImageView effectPickme;

  @NonNull
  public final ImageView effectTuzitiantianquan;

  @NonNull
  public final ImageView effectXiangquanhuzi;

  @NonNull
  public final ImageView effectXiaoxiongmao;

  @NonNull
  public final ImageView noSelect;

  /**
   * The parameters are all ImageViews, matched by position alone, so the argument list at the end
   * of bind must stay in this exact order.
   */
  private DialogEffectStickerBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView effectAixinpiaola, @NonNull ImageView effectChangcaoyantuanzi,
      @NonNull ImageView effectDazuizousifang, @NonNull ImageView effectHuanletukenluobo,
      @NonNull ImageView effectJingougou, @NonNull ImageView effectKeaixiong,
      @NonNull ImageView effectPickme, @NonNull ImageView effectTuzitiantianquan,
      @NonNull ImageView effectXiangquanhuzi, @NonNull ImageView effectXiaoxiongmao,
      @NonNull ImageView noSelect) {
    this.rootView = rootView;
    this.effectAixinpiaola = effectAixinpiaola;
    this.effectChangcaoyantuanzi = effectChangcaoyantuanzi;
    this.effectDazuizousifang = effectDazuizousifang;
    this.effectHuanletukenluobo = effectHuanletukenluobo;
    this.effectJingougou = effectJingougou;
    this.effectKeaixiong = effectKeaixiong;
    this.effectPickme = effectPickme;
    this.effectTuzitiantianquan = effectTuzitiantianquan;
    this.effectXiangquanhuzi = effectXiangquanhuzi;
    this.effectXiaoxiongmao = effectXiaoxiongmao;
    this.noSelect = noSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEffectStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container
    // LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEffectStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent, if given, only lets
    // the inflater build LayoutParams for the root, and addView below performs the attach.
    View root = inflater.inflate(R.layout.dialog_effect_sticker, parent, false);
    // This branch dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView by id; the views are looked up in declaration order,
   * with no_select last.
   */
  @NonNull
  public static DialogEffectStickerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the code after it, and full success returns from
    // inside, so the error path runs only on a missing view.
    missingId: {
      id = R.id.effect_aixinpiaola;
      ImageView effectAixinpiaola = ViewBindings.findChildViewById(rootView, id);
      if (effectAixinpiaola == null) {
        break missingId;
      }

      // Example: if effect_aixinpiaola is found and effect_changcaoyantuanzi is not, id is left as
      // R.id.effect_changcaoyantuanzi and the exception names it; the remaining ids are not
      // checked.
      id = R.id.effect_changcaoyantuanzi;
      ImageView effectChangcaoyantuanzi = ViewBindings.findChildViewById(rootView, id);
      if (effectChangcaoyantuanzi == null) {
        break missingId;
      }

      id = R.id.effect_dazuizousifang;
      ImageView effectDazuizousifang = ViewBindings.findChildViewById(rootView, id);
      if (effectDazuizousifang == null) {
        break missingId;
      }

      id = R.id.effect_huanletukenluobo;
      ImageView effectHuanletukenluobo = ViewBindings.findChildViewById(rootView, id);
      if (effectHuanletukenluobo == null) {
        break missingId;
      }

      id = R.id.effect_jingougou;
      ImageView effectJingougou = ViewBindings.findChildViewById(rootView, id);
      if (effectJingougou == null) {
        break missingId;
      }

      id = R.id.effect_keaixiong;
      ImageView effectKeaixiong = ViewBindings.findChildViewById(rootView, id);
      if (effectKeaixiong == null) {
        break missingId;
      }

      id = R.id.effect_pickme;
      ImageView effectPickme = ViewBindings.findChildViewById(rootView, id);
      if (effectPickme == null) {
        break missingId;
      }

      id = R.id.effect_tuzitiantianquan;
      ImageView effectTuzitiantianquan = ViewBindings.findChildViewById(rootView, id);
      if (effectTuzitiantianquan == null) {
        break missingId;
      }

      id = R.id.effect_xiangquanhuzi;
      ImageView effectXiangquanhuzi = ViewBindings.findChildViewById(rootView, id);
      if (effectXiangquanhuzi == null) {
        break missingId;
      }

      id = R.id.effect_xiaoxiongmao;
      ImageView effectXiaoxiongmao = ViewBindings.findChildViewById(rootView, id);
      if (effectXiaoxiongmao == null) {
        break missingId;
      }

      id = R.id.no_select;
      ImageView noSelect = ViewBindings.findChildViewById(rootView, id);
      if (noSelect == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned views; the cast assumes the layout's root
      // element is a NestedScrollView.
      return new DialogEffectStickerBinding((NestedScrollView) rootView, effectAixinpiaola,
          effectChangcaoyantuanzi, effectDazuizousifang, effectHuanletukenluobo, effectJingougou,
          effectKeaixiong, effectPickme, effectTuzitiantianquan, effectXiangquanhuzi,
          effectXiaoxiongmao, noSelect);
    }
    // Resolves the id that failed into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view instead of returning null, so callers of bind always receive a
    // complete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

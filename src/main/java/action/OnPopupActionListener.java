package action;

import v2.EffectManager;

/** A popup's button tap taken as an action type (the wish popup reports 0). */
public interface OnPopupActionListener extends EffectManager {

    void onAction(int type);

    @Override
    default void onItemClick(int position) {
        onAction(position);
    }
}

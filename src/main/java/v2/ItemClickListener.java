package v2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A click in a list row that the row's screen handles: the row's position, what was clicked and
 * the row's holder. Screens take it under one of these names; the others do nothing.
 */
public interface ItemClickListener {

    default void onItemClick(int position, int type, BaseViewHolder holder) {
    }

    default void onItemViewClick(int position, int type, BaseViewHolder holder) {
    }

    default void onItemChildClick(int position, int type, BaseViewHolder holder) {
    }

    default void onItemAction(int position, int type, BaseViewHolder holder) {
    }

    default void onItemBind(int position, int type, BaseViewHolder holder) {
    }

    default void convert(int position, int type, BaseViewHolder holder) {
    }

    default void j(int position, int type, BaseViewHolder holder) {
    }
}

package v2;

/**
 * The choice made in a share or wish popup: the popup reports the index of the tapped item, the
 * screen that opened it acts on it.
 */
public interface EffectManager {

    void onItemClick(int position);

    /** The wish popup's name for a tap on its button. */
    default void onClick(int position) {
        onItemClick(position);
    }
}

package v2;

/** A share popup's choice taken as the index of the chosen share channel. */
public interface PopInterface extends EffectManager {

    void onShareChannelSelected(int type);

    @Override
    default void onItemClick(int position) {
        onShareChannelSelected(position);
    }
}

/* Stand-in for WheelView's OnItemSelectedListener (not served here), under a name the project uses; the wheel calls it through g0.b_2. */
package wheel;

public interface OnItemSelectedListener extends g0.b_2 {

    void onItemSelected(int index);

    @Override
    default void a(int index) {
        onItemSelected(index);
    }
}

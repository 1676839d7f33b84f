// Replacement for the colour picker library (not served): told of each colour tapped.
package unnamed;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}

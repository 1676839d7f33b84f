// Replacement for the colour picker library (not served): the wheel types.
package unnamed;

public class ColorPickerConfig {
    public enum Type {CIRCLE}
}

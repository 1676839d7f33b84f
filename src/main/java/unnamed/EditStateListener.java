package unnamed;

/** Takes the selected sticker out of edit mode. */
public interface EditStateListener {
    void clearEditState();
}

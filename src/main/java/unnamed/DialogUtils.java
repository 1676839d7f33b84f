package unnamed;

/** Holds whether the text dialog has been opened. */
public class DialogUtils {
    public static boolean dialogFlag;

    public static void setDialogFlag(boolean flag) {
        dialogFlag = flag;
    }
}

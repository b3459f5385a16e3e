package VideoHandle;

/**
 * Stand-in for the EpMedia library, which no registry serves: the callbacks of EpEditor.execCmd,
 * called on its worker thread.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /**
     * progress runs from 0 to 1.
     */
    void onProgress(float progress);
}

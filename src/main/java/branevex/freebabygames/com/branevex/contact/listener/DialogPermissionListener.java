package branevex.freebabygames.com.branevex.contact.listener;

/**
 * Buttons of the dialog that explains a permission request.
 */
public interface DialogPermissionListener {
    void onNextClick();

    void onClose();
}

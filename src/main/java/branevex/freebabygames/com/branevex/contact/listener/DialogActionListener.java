package branevex.freebabygames.com.branevex.contact.listener;

/**
 * Buttons of the dialog that saves a contact's photo.
 */
public interface DialogActionListener {
    void onCameraClick();

    void onSave();

    void onClose();
}

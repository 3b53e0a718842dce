package branevex.freebabygames.com.branevex.contact.listener;

/**
 * Buttons of the dialog that records a contact's voice.
 */
public interface DialogRecorderListener {
    void onRecorderClick();

    void onClose();

    void onSave();
}

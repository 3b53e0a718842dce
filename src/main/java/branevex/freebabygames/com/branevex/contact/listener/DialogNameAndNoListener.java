package branevex.freebabygames.com.branevex.contact.listener;

/**
 * Buttons of the dialog that asks a contact's name and number.
 */
public interface DialogNameAndNoListener {
    void onDialogAccept(String pname, String pNo);

    void onClose();
}

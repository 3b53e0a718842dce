package branevex.freebabygames.com.branevex.contact.listener;

/**
 * Answer of a yes/no dialog.
 */
public interface DialogDeleteListener {
    void yes();

    void no();
}

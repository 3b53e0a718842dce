package branevex.freebabygames.com.branevex.contact.listener;

/**
 * Picks where a contact's photo comes from.
 */
public interface DialogCameraListener {
    void onCameraClick();

    void onGalleryClick();
}

package branevex.freebabygames.com.branevex.contact.listener;

/**
 * Taps on a row of the contact list; position indexes the custom contacts.
 */
public interface OnItemClickListener {
    void onCustomImageClick(int position);

    void onCallClick(int position);

    void onDelete(int position);
}

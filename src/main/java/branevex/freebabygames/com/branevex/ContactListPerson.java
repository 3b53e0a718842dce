package branevex.freebabygames.com.branevex;

/**
 * One entry of the toy phone's contact list. Built-in contacts carry the "in_build_contact"
 * marker; the ones the child records carry "custom_contact" with a picture path (imageString) and
 * a recording path (recordPath). The list is saved as JSON by SharedPreference, so every field is
 * plain data.
 */
public class ContactListPerson {
    private String personName;
    private int personId;
    private int personImage;
    private int personFrame;
    private int personNumber;
    private String customContact;
    private int personStatus;
    private String imageString;
    private String recordPath;

    public ContactListPerson(String personName, int personId, int personImage, int personFrame, int personNumber,
                             String customContact, int personStatus, String imageString, String recordPath) {
        this.personName = personName;
        this.personId = personId;
        this.personImage = personImage;
        this.personFrame = personFrame;
        this.personNumber = personNumber;
        this.customContact = customContact;
        this.personStatus = personStatus;
        this.imageString = imageString;
        this.recordPath = recordPath;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public int getPersonId() {
        return personId;
    }

    public int getPersonImage() {
        return personImage;
    }

    public int getPersonFrame() {
        return personFrame;
    }

    public int getPersonNumber() {
        return personNumber;
    }

    public void setPersonNumber(int personNumber) {
        this.personNumber = personNumber;
    }

    public String getCustomContact() {
        return customContact;
    }

    public void setCustomContact(String customContact) {
        this.customContact = customContact;
    }

    public String getImageString() {
        return imageString;
    }

    public void setImageString(String imageString) {
        this.imageString = imageString;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }
}

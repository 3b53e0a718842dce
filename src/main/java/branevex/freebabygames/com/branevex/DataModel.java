package branevex.freebabygames.com.branevex;

/**
 * One menu tile: its picture, the day count from which it is free, whether it is a module that
 * must be installed first, and whether it advertises another app (link is that app's package).
 */
public class DataModel {
    private int img;
    private int unlock_day;
    private boolean checkInstall;
    private boolean ad;
    public String link;

    public DataModel(int img, int unlock_day) {
        this(img, unlock_day, false, false, "");
    }

    public DataModel(int img, int unlock_day, boolean checkInstall, boolean ad, String link) {
        this.img = img;
        this.unlock_day = unlock_day;
        this.checkInstall = checkInstall;
        this.ad = ad;
        this.link = link;
    }

    public int getImg() {
        return img;
    }

    public int getUnlock_day() {
        return unlock_day;
    }

    public boolean isCheckInstall() {
        return checkInstall;
    }

    public boolean isAd() {
        return ad;
    }
}

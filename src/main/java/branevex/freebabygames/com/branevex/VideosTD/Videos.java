/*
 * Record for one playlist entry: thumbnail path, video file name, and flags for existence, lock
 * and download state, plus a withGame tag. The three-argument constructor leaves isLock and
 * isDownloading false and withGame empty.
 */
package branevex.freebabygames.com.branevex.VideosTD;

public class Videos {

    String thumbnail;
    /**
     * VideoPlayerActivity joins this with its Videos folder path, so it holds a bare name, not a
     * path.
     */
    public String file_name;
    public boolean isExist;
    public String withGame = "";
    public boolean isLock;
    boolean isDownloading = false;

    public Videos() {
    }

    public Videos(String thumbnail, String file_name, boolean isExist) {
        this.thumbnail = thumbnail;
        this.file_name = file_name;
        this.isExist = isExist;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFile_name() {
        return file_name;
    }

    public boolean isExist() {
        return isExist;
    }

    public String getWithGame() {
        return withGame;
    }

    public void setWithGame(String withGame) {
        this.withGame = withGame;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }
}

/*
 * Groups three ImageView references under one object. The package-private fields have getters and
 * setters, so a holder can swap any one of the views after construction.
 */
package branevex.freebabygames.com.branevex.newgames.diggingGame;

import android.widget.ImageView;

public class IvModel {
    ImageView fml;
    ImageView iv;
    ImageView iv_bg;

    public IvModel(ImageView fml, ImageView iv, ImageView iv_bg) {
        this.fml = fml;
        this.iv = iv;
        this.iv_bg = iv_bg;
    }

    public ImageView getFml() {
        return fml;
    }

    public void setFml(ImageView fml) {
        this.fml = fml;
    }

    public ImageView getIv() {
        return iv;
    }

    public void setIv(ImageView iv) {
        this.iv = iv;
    }

    public ImageView getIv_bg() {
        return iv_bg;
    }

    public void setIv_bg(ImageView iv_bg) {
        this.iv_bg = iv_bg;
    }
}

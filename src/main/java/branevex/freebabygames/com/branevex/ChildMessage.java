/*
 * Holds the views and settings for one chat message from a child: its container layout, avatar
 * image, bubble background and Lottie smiley animation, plus a child type and a drawable resource
 * id. The getters and setters store and return values with no checks, so any value, including null
 * views, is accepted.
 */
package branevex.freebabygames.com.branevex;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

public class ChildMessage {
    private RelativeLayout chatBox;
    private ImageView dp;
    private ImageView chatBg;
    private LottieAnimationView smiley;
    /**
     * Starts at 1 until a caller sets another type.
     */
    private int childType = 1;
    /**
     * Zero is never a valid Android resource id, so it marks that no drawable has been set.
     */
    private int drawableId = 0;

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public RelativeLayout getChatBox() {
        return chatBox;
    }

    public void setChatBox(RelativeLayout chatBox) {
        this.chatBox = chatBox;
    }

    public ImageView getDp() {
        return dp;
    }

    public void setDp(ImageView dp) {
        this.dp = dp;
    }

    public ImageView getChatBg() {
        return chatBg;
    }

    public void setChatBg(ImageView chatBg) {
        this.chatBg = chatBg;
    }

    public LottieAnimationView getSmiley() {
        return smiley;
    }

    public void setSmiley(LottieAnimationView smiley) {
        this.smiley = smiley;
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }
}

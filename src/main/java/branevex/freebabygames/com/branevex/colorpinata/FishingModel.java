/*
 * Holds a drawable id, a colour, a tag and a front flag for one item. The two-argument constructor
 * leaves drawable at 0 and isFront at false by Java's defaults.
 */
package branevex.freebabygames.com.branevex.colorpinata;

public class FishingModel {
    int drawable;
    int color;
    String tag;
    boolean isFront;
    public FishingModel(int drawable,int color,String tag, boolean isFront){
        this.drawable = drawable;
        this.color = color;
        this.tag = tag;
        this.isFront = isFront;
    }

    public FishingModel(int color, String tag) {
        this.color = color;
        this.tag = tag;
    }

    public int getDrawable(){
        return drawable;
    }
    public int getColor(){
        return color;
    }

    public String getTag(){
        return tag;
    }
    public boolean isFront(){
        return isFront;
    }

}

/*
 * Holds four image resource ints and a tag string passed to the constructor and returns them
 * through getters. Nothing in the class changes them after construction.
 */
package branevex.freebabygames.com.branevex.newgames.matchPair;

public class Pinata
{

    int pinataImage1;
    int pinataImage2;
    int pinataImage3;
    int pinataImage4;
    String pinataTag;

    public Pinata(int pinataImage1, int pinataImage2, int pinataImage3, int pinataImage4, String pinataTag) {
        this.pinataImage1 = pinataImage1;
        this.pinataImage2 = pinataImage2;
        this.pinataImage3 = pinataImage3;
        this.pinataImage4 = pinataImage4;
        this.pinataTag  = pinataTag;
    }

    public int getPinataImage1() {
        return pinataImage1;
    }
    public  int getPinataImage2(){
        return  pinataImage2;
    }

    public  int getPinataImage3(){
        return  pinataImage3;
    }
    public  int getPinataImage4(){
        return  pinataImage4;
    }

    public  String getPinataTag(){
        return  pinataTag;
    }
}

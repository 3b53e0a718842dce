/*
 * Pairs a food name with an int image value. Both fields are public and carry no checks.
 */
package branevex.freebabygames.com.branevex.newgames.diggingGame;

public class FoodsModels {

    public String foodName;
    public int foodsImageView;

    public FoodsModels(String foodName, int foodsImageView) {
        this.foodName = foodName;
        this.foodsImageView = foodsImageView;
    }

    public String getFoodName() {
        return foodName;
    }

    public int getFoodsImageView() {
        return foodsImageView;
    }
}

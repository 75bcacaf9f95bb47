/*
 * Plain holder of recipe detail text: id, title, story, cooking time and several image paths.
 */
package talviria.caipu.food.entity;

public class CTFoodDetailModel {

    public String cookId;
    public String title;
    public String image;
    public String cookstory;
    public String photoPath;
    public String originalPhotoPath;
    public String cookTime;
    public String thumbPath;

}

/*
 * Plain holder of two strings, a material title and a note.
 */
package talviria.caipu.food.entity;

public class CTFoodMaterialModel {

    public String title;
    public String note;
}

/*
 * Plain holder for one step: its position, its text and two image strings.
 */
package talviria.caipu.food.entity;

public class CTFoodStepModel {

    public String image;
    public int position;
    public String content;
    public String thumb;
}

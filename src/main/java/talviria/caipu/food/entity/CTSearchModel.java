/*
 * Paged result holder with a page number, a total count and CTFoodModel rows.
 */
package talviria.caipu.food.entity;

import java.util.List;

public class CTSearchModel {

    public int page;
    public int total;
    public List<CTFoodModel> rows;

}

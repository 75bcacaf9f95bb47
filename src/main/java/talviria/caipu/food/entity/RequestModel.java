/*
 * Response wrapper whose nested Info holds a page number and CTFoodModel items.
 */
package talviria.caipu.food.entity;

import java.util.List;

public class RequestModel {

    public Info info;

    public static class Info {

        public int page;
        public List<CTFoodModel> listItems;

    }
}

/*
 * Recipe list item that LitePal can store and Java can serialize; Gson fills detailId from the
 * JSON key id.
 */
package talviria.caipu.food.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CTFoodModel extends LitePalSupport implements Serializable {

    @SerializedName(value = "id")
    public String detailId;

    public String title;
    public String imgurl;

    public boolean isCollect;
}

package talviria.caipu.food.entity;

import f.b.c.x.c;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CTFoodModel extends LitePalSupport implements Serializable {

    @c(value = "id")
    public String detailId;

    public String title;
    public String imgurl;

    public boolean isCollect;
}

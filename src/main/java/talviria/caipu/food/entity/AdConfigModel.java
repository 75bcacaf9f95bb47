/*
 * Carries a response made of a text message, an integer code and a map of string pairs; the
 * constants name three code values, 0, 200 and 1.
 */
package talviria.caipu.food.entity;

import java.util.Map;

public class AdConfigModel {

    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;

    private String msg;
    private int code;
    /**
     * Stays null until setObj is called.
     */
    private Map<String ,String> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Map<String,String> getObj() {
        return obj;
    }

    public void setObj(Map<String,String> obj) {
        this.obj = obj;
    }


}

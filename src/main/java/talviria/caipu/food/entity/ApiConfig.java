package talviria.caipu.food.entity;

/**
 * 接口地址
 */
public class ApiConfig {
    //基础地址
    public static final String baseUrl = "http://203.0.113.10/m/";

    //登录
    public static final String login = "api/dologin";

    // 注册
    public static final String register = "api/doRegister";

    // 读取vip 价格参数
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";

    // 读取 配置
    public static final String queryConfigByKey = "api/queryConfigByKey";

    // 修改 vip
    public static final String modifyVip = "api/updateVip";

    // 修改 用户密码
    public static final String modifyPw = "api/updatePsw";

    // 删除账户
    public static final String delAccount = "api/delAccount";
}

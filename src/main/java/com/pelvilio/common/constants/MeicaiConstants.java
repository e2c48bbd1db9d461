/*
 * Collects shared constants for the management system: page sizes, cache key strings and prefixes,
 * cache lifetimes in seconds, WeChat and shop property names, and OTS table, setting and column
 * names. The constants do not hold the WeChat and shop settings themselves. The static getters
 * look those settings up by property name through a configurer bean. That bean is fetched from
 * BeanContext once, when this class is first loaded, so BeanContext must already hold its context
 * by then.
 */
package com.pelvilio.common.constants;

import com.pelvilio.common.config.BeanContext;
import com.pelvilio.common.config.MutilPropertyPlaceholderConfigurer;

/**
 * 管理系统常量配置
 */
public class MeicaiConstants {
    public static final Integer PAGE_COUNT = 10;                                            // 每页显示条目个数

    public static final Integer APP_PAGE_SIZE = 30;                                        //客户端每页显示的数据

    /**
     * Both employee keys end in an underscore and their text differs at "BY_E" versus "BY_A", so
     * no suffix appended to one can ever produce a key of the other.
     */
    public static final String ADMIN_EMPLOYEE_BY_EMPLOYEE_ID = "ADMIN_EMPLOYEE_BY_EMPLOYEE_ID_";    //adminemployee缓存key
    public static final String ADMIN_EMPLOYEE_BY_ADMIN_USER_ID = "ADMIN_EMPLOYEE_BY_ADMIN_USER_ID_";    //adminemployee缓存key

    public static final String ADMIN_EMPLOYEE_IDS_DEPARMENT_CODE = "ADMIN_EMPLOYEE_IDS_DEPARMENT_CODE_";    //adminEmployeeIds缓存key与部门Code绑定

    public static final String ALL_ONLINE_PROV_LIST = "ALL_ONLINE_PROV_LIST";              // 所有已上线的省列表

    public static final String ALL_ONLINE_CITY_LIST = "ALL_ONLINE_CITY_LIST";              // 所有已上线的城市列表

    public static final String ALL_ONLINE_AREA_LIST = "ALL_ONLINE_AREA_LIST";              // 所有已上线的区域列表

    public static final String ALL_ONLINE_DISTRICT_LIST = "ALL_ONLINE_DISTRICT_LIST";      // 所有已上线的商圈的列表

    /**
     * The stored string starts with MEICAI_ although the constant name does not, so any code that
     * writes the key literally must use this value, not the name.
     */
    public static final String ALL_AREA_MAP = "MEICAI_ALL_AREA_MAP_";                                     // 所有的区域列表

    public static final String ALL_CITY_MAP = "MEICAI_ALL_CITY_MAP_";                                     // 所有的城市列表

    public static final String ALL_PROVINCE_LIST = "ALL_PROVINCE_LIST_";                   // 所有省级列表

    public static final String ALL_DISTRICT_MAP = "MEICAI_ALL_DISTRICT_MAP_";                             // 所有的商圈列表

    public static final String HARDWARE_TYPE_LIST = "hardware_type_list";                   // 产品列表

    public static final String MEICAI_OINLINE_CATLOG = "MEICAI_OINLINE_CATLOG_";                         // 已上线的分类

    public static final String MEICAI_CATLOG_GOODS_RELATION = "MEICAI_CATLOG_GOODS_RELATION_";             // 分类与货品的相互关系

    public static final String MEICAI_GOODS_COLLECT_USER = "MEICAI_GOODS_COLLECT_USER_";                   // 收藏货品的用户

    public static final String MEICAI_CATLOG = "MEICAI_CATLOG_";                                           // 分类的缓存

    /**
     * The value says NEWKEY rather than GOODS_MAP, so entries stored under the older text are not
     * found through this constant.
     */
    public static final String MEICAI_CATLOG_GOODS_MAP = "MEICAI_CATLOG_GOODS_NEWKEY_";                   // 二级以及以后分类下的货品Map

    public static final String MEICAI_ALL_CATLOG_MAP = "MEICAI_ALL_CATLOG_MAP";                            // 三级分类map

    public static final String MEICAI_ONLINE_CITY_CATLOG = "MEICAI_ONLINE_CITY_CATLOG_";                   // 已上线货品的分类

    /**
     * These are property names, not the shop credentials; getShopAppId and getShopSecretKey
     * resolve them through propertyConfigurer.
     */
    public static final String SHOP_APP_ID = "shop_app_id";

    public static final String SHOP_APP_SECRET_KEY = "shop_app_secret_key";

    public static final String USER_DETAIL = "USER_DETAIL_";                    //用户详情

    public static final String WEIXIN_USER_DETAIL = "WEIXIN_USER_DETAIL_";            //微信用户详情

    public static final String OPENID_WEIXIN_CUSTOMERID = "OPENID_WEIXIN_CUSTOMERID_";

    public static final String OPENID_WEIXIN_COOKIE = "OPENID_WEIXIN_COOKIE";

    public static final String CUSTOMER_WEIXIN_OPENID = "CUSTOMER_WEIXIN_OPENID_";

    public static final String COUNT_JSON = "COUNT_JSON";                    //保存一级分类商品数目 json

    public static final String BUY_GOODS_JSON = "BUY_GOODS_JSON";    // json键

    public static final String BUY_JSON_ARRAY = "BUY_JSON_ARRAY";    // json数组下的商品id键

    public static final String GOODS_ID_ARRAY = "GOODS_ID_ARRAY";

    /**
     * These four are property names too; the WeChat getters pass them to propertyConfigurer to
     * obtain the actual values.
     */
    public static final String WEIXIN_TEMPLATE = "weixin_template"; //微信模板

    public static final String APPKEY_NAME = "weixin_appkey";//APPID

    public static final String APPSECRET_NAME = "weixin_appsecret";//SECRET

    /**
     * The subscription keys are used instead of the plain ones only when the tag passed to a
     * one-argument getter contains weixin_subscript.
     */
    public static final String APPKEY_NAME_DINGYUE = "weixin_appkey_dingyue";//APPID 订阅号

    public static final String APPSECRET_NAME_DINGYUE = "weixin_appsecret_dingyue";//SECRET  订阅号

    public static final String COMPANY_USER_WEIXINUSERID = "COMPANY_USER_WEIXINUSERID_";//用户微信userID

    public static final String USER_LOGIN_KEY = "USER_LOGIN_KEY_";                          // 用户登录凭证


//    UUID token key (JsonBean)
    public static final String UUID_TOKEN_KEY = "UUID_TOKEN_KEY";

    /*收银系统用户数据加密盐*/
    public static final String USER_PASSWORD_KEY = "YOUR_USER_PASSWORD_KEY";


    /**
     * All lifetimes are in seconds: 60*60*24*7 = 604800, one week.
     */
    public static final int sday_cash_time = 60 * 60 * 24 * 7;          // 缓存7天

    /**
     * 60*60 = 3600 seconds.
     */
    public static final int cash_time = 60 * 60;                        // 一小时

    /**
     * 60*60*24*30 = 2592000 seconds, still well within int range.
     */
    public static final int long_cash_time = 60 * 60 * 24 * 30;            // 缓存30天

    /**
     * 60*60*24 = 86400 seconds.
     */
    public static final int cache_one_day = 60 * 60 * 24;                // 24小时

    public static final String VALIDATE_MOBILE_CODE = "VALIDATE_MOBILE_CODE_";  // 等待验证的手机号

    public static final String MOBILE_SEND_SMS_TIMES = "MEICAI_MOBILE_SEND_SMS_TIMES_";

    public static final String UTF_8 = "utf-8"; // UTF-8编码

    /**
     * These four fields are not final, so any code can reassign them at runtime, and every later
     * reader sees the new value.
     */
    public static String WEIXIN_APP_KEY = "YOUR_WEIXIN_APP_ID"; //旧平台appid

    public static String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET"; //旧平台 secret

    public static String WEIXIN_ACCESS_TOKEN_KEY_CACHE = "WEIXIN_ACCESS_TOKEN_KEY_CACHE_";

    public static String WEIXIN_JSAPI_TICKET_KEY_CACHE = "WEIXIN_JSAPI_TICKET_KEY_CACHE_";

    public static String WEIXIN_COMPANY_JSAPI_TICKET_KEY_CACHE = "WEIXIN_COMPANY_JSAPI_TICKET_KEY_CACHE_";

    public static final String JS_TICKET_CACHE = "JS_TICKET_CACHE_";

    public static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";       //获取access_token参数

    /**
     * The OTS entries name a table, its settings, and the columns of stored records; the column
     * comments mark per-method request, success and failure totals.
     */
    public static final String OTS_TABLE_NAME_HTTP = "hessian_interface";

    public static final String OTS_TABLE_NAME_KEY = "tableName";

    public static final String OTS_TABLE_READ_UNIT_KEY = "tableReadUnit";

    public static final String OTS_TABLE_WRITE_UNIT_KEY = "tableWriteUnit";

    public static final String OTS_QUERY_LIMIT = "OTS_QUERY_LIMIT";

    public static final String OTS_TABLE_ID_NAME_KEY = "tableIdName";

    public static final String OTS_CAPACITY_UNTI = "CapacityUnti";    //ots读写单元

    public static final String OTS_COLUMN_START_TIME = "startTime";

    public static final String OTS_COLUMN_END_TIME = "endTime";

    public static final String OTS_COLUMN_CREATE_TIME = "create_time";        //创建时间

    public static final String OTS_COLUMN_APPLICATIONID = "application_id";  //应用ID

    public static final String OTS_COLUMN_INTERFACEID = "interface_id";    //接口ID

    public static final String OTS_COLUMN_INTERFACENAME = "interface_name";

    public static final String OTS_COLUMN_INTERFACECNNAME = "interface_cn_name";

    public static final String OTS_COLUMN_METHODID = "method_id";    //方法ID

    public static final String OTS_COLUMN_METHODNAME = "method_name";    //方法名称

    public static final String OTS_COLUMN_METHODCNNAME = "method_cn_name";    //方法中文名称

    public static final String OTS_COLUMN_TOTAL_REQUEST = "total_request";    //请求总数

    public static final String OTS_COLUMN_TOTAL_SUCCESS = "total_success";    //成功总数

    public static final String OTS_COLUMN_TOTAL_FAILED = "total_failed";    //失败总数

    /**
     * This field is resolved only once, during static initialization. If BeanContext has no
     * context at that moment, getBean returns null and the field stays null for the life of the
     * class. Every getter below then throws NullPointerException.
     */
    public static MutilPropertyPlaceholderConfigurer propertyConfigurer = (MutilPropertyPlaceholderConfigurer) BeanContext.getBean("propertyConfigurer");

    /**
     * 获得微信模板消息通知ID
     *
     * @return
     */
    public static String getWeixinTemplate() {
        return propertyConfigurer.getProperty(WEIXIN_TEMPLATE);
    }

    /**
     * The no-argument forms always read the non-subscription keys.
     */
    public static String getWeixinAppkey() {
        return propertyConfigurer.getProperty(APPKEY_NAME);
    }

    public static String getWeixinSecret() {
        return propertyConfigurer.getProperty(APPSECRET_NAME);
    }

    public static String getWeixinAppkey(String tag) {
        String app_key;
        // The check is a substring test, so a tag such as weixin_subscript_menu also selects the
        // subscription keys; a null tag throws NullPointerException.
        if (tag.contains("weixin_subscript")){
            app_key = propertyConfigurer.getProperty(APPKEY_NAME_DINGYUE);
        }else {
            app_key = propertyConfigurer.getProperty(APPKEY_NAME);
        }
        return app_key;
    }

    public static String getWeixinSecret(String tag) {
        String app_secret;
        // This applies the same tag rule as getWeixinAppkey(String), so one tag always yields a
        // matching appid and secret pair.
        if (tag.contains("weixin_subscript")){
            app_secret = propertyConfigurer.getProperty(APPSECRET_NAME_DINGYUE);
        }else {
            app_secret = propertyConfigurer.getProperty(APPSECRET_NAME);
        }
        return app_secret;
    }

    /**
     * Returns the value configured under shop_app_id, not the constant itself.
     */
    public static String getShopAppId(){
        return propertyConfigurer.getProperty(SHOP_APP_ID);
    }

    public static String getShopSecretKey(){
        return propertyConfigurer.getProperty(SHOP_APP_SECRET_KEY);
    }
}

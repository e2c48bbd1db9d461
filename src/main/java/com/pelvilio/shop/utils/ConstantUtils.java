/*
 * App-wide constants: the server address, the API ids and version used to build signed requests,
 * status message texts, small integer codes for UI actions and login results, and string names
 * used as keys and intent extra values.
 */
package com.pelvilio.shop.utils;

public class ConstantUtils {
    /**
     * debug模式
     */
    public static final boolean DEBUG = false;


    public static final String BASE_URL
            = "https://api.shop.example/gate/api.do?";


    public static final String ILLEGAL_REQUEST="非法请求";
    public static final String ILLEGAL_PARAM="请求参数不完整";
    public static final String SUCCESS="成功";
    public static final String SYS_ERROR="系统错误";
    /**
     * The UI action codes run from 0 to 7 with no repeats, so each stays distinguishable wherever
     * they are compared; keep any new code distinct from these.
     */
    public static final int SHOW_TOAST=0;
    public static final int SHOW_PROGRESS=1;
    public static final int REMOVE_PROGRESS=2;
    public static final int REMOVE_DIALOGBOTTOM=3;
    public static final int REMOVE_DIALOGCENTER=4;
    public static final int DIALOGBOTTOM=5;
    public static final int DIALOGCENTER=6;
    public static final int DIALOGPROGRESS=7;



    /**
     * APPID, API_VERSION and BEIJING_CITYDOE are sent as request fields and also written into the
     * signed string in HttpUtil, so changing any of them changes every signature built from them.
     */
    public static final String APPID = "YOUR_APP_ID";

    public static final String API_VERSION="1.0";

    public static final String GATE_APPID="YOUR_GATE_APP_ID";


    public static final String BEIJING_CITYDOE="110000";

    /**
     * Login result codes: 0 for failure, 1 for success.
     */
    public static final int LOGIN_FAIL=0;
    public static final int LOGIN_SUCCESS=1;




    public static final String TOKEN = "token";
    public static final String RESTAURANT_NAME="restaurantName";
    public static final String USERID = "userId";

    public static final String USER_NAME = "userName";
    public static final String LOCATION_CITY = "city";
    public static final String LAST_OPEN_TIME="lastOpenTime";
    public static final String LOCATION_AREA="locationArea";
    public static final String LOCATION_DISTRICT="locationDistrict";
    public static final String MAIN_PAGE_NUM="mainPageNum";
    public static final String COMPANY_PHONE="companyPhone";
    public static final String IF_FIRST_OPEN="ifFirstOpen";

    public static final String PHONENUM="phoneNum";


    public static final String CITY_CODE="cityCode";
    public static final String ADDRESS="userAddress";


    public static final String SPECID="specId";

    public static final String SHOP_MART_SPECIDS="shopMartSpecIds";

    public static final String SHOP_MART_NUMS="shopMartNum";

    public static final String SEARCH_HISTORY="searchHistory";
    /**
     * JpushReceiver puts this value into MainActivity's "type" extra when a transport notification
     * is opened.
     */
    public static final String TODAY_RECEIVING_NOTE="todayReceivingNote";


}

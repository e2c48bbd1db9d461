/*
 * Stand-in for the shop app's back end behind /gate/api.do (the yplp* services the app calls), business side:
 * customers, SMS codes, tokens, collections, orders and receiving notes kept in memory; cities, hotlines, delivery
 * slots, drivers, version and the catalogue read from stubs/gateway-data.json. GatewayServer carries it over HTTP.
 */
package stubs.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvilio.common.entity.MeicaiArea;
import com.pelvilio.common.entity.MeicaiCatlog;
import com.pelvilio.common.entity.MeicaiCity;
import com.pelvilio.common.entity.MeicaiCityGoods;
import com.pelvilio.common.entity.MeicaiCustomer;
import com.pelvilio.common.entity.MeicaiDistributionTrxorder;
import com.pelvilio.common.entity.MeicaiDistributionTrxorderGoods;
import com.pelvilio.common.entity.MeicaiGoods;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.common.entity.MeicaiTrxOrder;
import com.pelvilio.common.entity.MeicaiTrxOrderGoods;
import com.pelvilio.common.entity.YplpDriver;
import com.pelvilio.common.enums.CustomerAuthStatus;
import com.pelvilio.common.enums.DisorderStatus;
import com.pelvilio.common.enums.ReqChannel;
import com.pelvilio.common.enums.SmsType;
import com.pelvilio.common.enums.TrxOrderStatus;
import com.pelvilio.common.vo.MeicaiTrxOrderVo;
import com.pelvilio.common.vo.MeicaiTrxorderGoodsVo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

public class Gateway {

    static final Logger LOG = Logger.getLogger("stubs.gateway");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** A business refusal: the app gets success "false" with this errMsg. */
    public static class Refused extends RuntimeException {
        public Refused(String errMsg) {
            super(errMsg);
        }
    }

    private static class Customer {
        int id;
        String password;
        final MeicaiCustomer info = new MeicaiCustomer();
        final Set<Long> collection = new LinkedHashSet<>();
    }

    /** A receiving note: the distribution order, its goods lines, its driver, the orders it carries and the feedback. */
    private static class Note {
        final MeicaiDistributionTrxorder detail = new MeicaiDistributionTrxorder();
        final List<MeicaiDistributionTrxorderGoods> goods = new ArrayList<>();
        final List<MeicaiTrxOrderVo> orders = new ArrayList<>();
        YplpDriver driver;
        /** The receipt's ratings, 1 to 5, once confirmed. */
        int goodsScore;
        int driverScore;

        JSONObject view() {
            return of("disOrderDetail", detail, "disOrderGoodsList", goods, "driver", driver);
        }
    }

    private final long defaultCity;
    private final Map<Long, MeicaiCity> cities = new LinkedHashMap<>();
    private final JSONObject hotLines;
    private final List<String> orderTimeList;
    private final List<YplpDriver> drivers;
    private final List<MeicaiCatlog> catlogs;
    /** cityCode → specsId → spec with its goods and that city's price. */
    private final Map<Long, Map<Long, MeicaiGoodsSpecs>> catalogues = new HashMap<>();
    private final Map<Long, Long> specCatlog = new HashMap<>();
    private final Set<String> images = new HashSet<>();
    private final String downloadUrl;
    private int versionCode;
    private boolean versionNecessary;

    private final Map<Integer, Customer> customers = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** Newest first, as are the notes. */
    private final List<MeicaiTrxOrderVo> orders = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextCustomerId = 10001;
    private long nextLineId = 1;
    private long nextNoteLineId = 1;

    public Gateway(String dataJson) {
        JSONObject data = JSON.parseObject(dataJson);
        defaultCity = data.getLongValue("defaultCityCode");
        for (MeicaiCity city : data.getJSONArray("cities").toJavaList(MeicaiCity.class)) {
            cities.put(city.getCityCode(), city);
        }
        hotLines = data.getJSONObject("hotLines");
        orderTimeList = data.getJSONArray("orderTimeList").toJavaList(String.class);
        drivers = data.getJSONArray("drivers").toJavaList(YplpDriver.class);
        JSONObject version = data.getJSONObject("version");
        versionCode = version.getIntValue("versionCode");
        versionNecessary = version.getBooleanValue("necessary");
        downloadUrl = version.getString("downloadUrl");
        catlogs = data.getJSONArray("catlogs").toJavaList(MeicaiCatlog.class);
        for (MeicaiCatlog top : catlogs) {
            top.setParentId(0L);
            top.setIsOnline(1);
            for (MeicaiCatlog sub : top.getMeicaiCatlog()) {
                sub.setParentId(top.getCatlogId());
                sub.setIsOnline(1);
            }
        }
        for (Object item : data.getJSONArray("goods")) {
            JSONObject g = (JSONObject) item;
            MeicaiGoods goods = g.toJavaObject(MeicaiGoods.class);
            goods.setGoodsLogo(data.getString("imageBase") + g.getString("image") + ".png");
            images.add(g.getString("image") + ".png");
            for (Map.Entry<String, Object> price : g.getJSONObject("prices").entrySet()) {
                long city = Long.parseLong(price.getKey());
                MeicaiCityGoods cityGoods = new MeicaiCityGoods();
                cityGoods.setCityGoodsId(city / 10000 * 1000 + goods.getGoodsId());
                cityGoods.setGoodsPrice(((Number) price.getValue()).doubleValue());
                for (MeicaiGoodsSpecs spec : g.getJSONArray("specs").toJavaList(MeicaiGoodsSpecs.class)) {
                    spec.setGoodsId(goods.getGoodsId());
                    spec.setIsOnline(1);
                    spec.setGoods(goods);
                    spec.setCityGoods(cityGoods);
                    catalogues.computeIfAbsent(city, c -> new LinkedHashMap<>()).put(spec.getSpecsId(), spec);
                    specCatlog.put(spec.getSpecsId(), g.getLong("catlogId"));
                }
            }
        }
    }

    /** Answers one call (endpoint = apiname.methodName) with its result object; customerId comes from the token. */
    public synchronized JSONObject call(String endpoint, JSONObject p, Integer customerId) {
        Customer c = customerId == null ? null : customers.get(customerId);
        switch (endpoint) {
        case "yplpAppCommonService.checkVersion": {
            boolean need = number(p, "versionCode", 0L) < versionCode;
            return of("needUpdate", String.valueOf(need), "isNecessary", String.valueOf(need && versionNecessary),
                    "downloadUrl", downloadUrl);
        }
        case "yplpAppCommonService.getCityCode": {
            String name = withoutShi(p.getString("cityName"));
            long code = defaultCity;
            for (MeicaiCity city : cities.values()) {
                if (withoutShi(city.getCityName()).equals(name)) {
                    code = city.getCityCode();
                }
            }
            return of("cityCode", code);
        }
        case "yplpAppCommonService.sendSms": {
            String mobile = mobile(p);
            SmsType type;
            try {
                type = SmsType.valueOf(p.getString("smsType"));
            } catch (RuntimeException e) {
                throw new Refused("短信类型错误");
            }
            if (type == SmsType.CUSTOMER_REGISTER && byMobile(mobile) != null) {
                throw new Refused("该手机号已注册");
            }
            if (type == SmsType.MODIFY_PASSWORD && byMobile(mobile) == null) {
                throw new Refused("该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile + ":" + type, code);
            LOG.info("短信验证码 mobile=" + mobile + " smsType=" + type + " code=" + code);
            return new JSONObject();
        }
        case "yplpAppCommonService.getRegionInfo": {
            List<MeicaiCity> cityList = new ArrayList<>();
            Map<String, List<MeicaiArea>> areaMap = new LinkedHashMap<>();
            Map<String, Object> districtMap = new LinkedHashMap<>();
            for (MeicaiCity city : cities.values()) {
                MeicaiCity entry = new MeicaiCity();
                entry.setCityCode(city.getCityCode());
                entry.setCityName(city.getCityName());
                cityList.add(entry);
                List<MeicaiArea> areas = new ArrayList<>();
                for (MeicaiArea area : city.getAreaList()) {
                    MeicaiArea a = new MeicaiArea();
                    a.setAreaCode(area.getAreaCode());
                    a.setAreaName(area.getAreaName());
                    a.setCityCode(city.getCityCode());
                    areas.add(a);
                    districtMap.put(String.valueOf(area.getAreaCode()), area.getDistrictList());
                }
                areaMap.put(String.valueOf(city.getCityCode()), areas);
            }
            return of("cityList", cityList, "areaMap", areaMap, "districtMap", districtMap);
        }
        case "yplpAppCommonService.getHotLine": {
            String hotLine = hotLines.getString(String.valueOf(city(p)));
            return of("hotLine", hotLine != null ? hotLine : hotLines.getString(String.valueOf(defaultCity)));
        }
        case "yplpAppCommonService.getOrderTimeList":
            return of("orderTimeList", orderTimeList);
        case "yplpAppGoodsService.queryCatlogGoods": {
            Map<String, MeicaiCatlog> catlogMap = new LinkedHashMap<>();
            Map<String, MeicaiGoodsSpecs> goodsMap = new LinkedHashMap<>();
            Map<String, List<Long>> relations = new LinkedHashMap<>();
            for (MeicaiCatlog top : catlogs) {
                catlogMap.put(String.valueOf(top.getCatlogId()), top);
                for (MeicaiCatlog sub : top.getMeicaiCatlog()) {
                    relations.put(String.valueOf(sub.getCatlogId()), new ArrayList<>());
                }
            }
            for (MeicaiGoodsSpecs spec : catalogue(city(p)).values()) {
                goodsMap.put(String.valueOf(spec.getSpecsId()), spec);
                relations.get(String.valueOf(specCatlog.get(spec.getSpecsId()))).add(spec.getSpecsId());
            }
            return of("catlogMap", catlogMap, "goodsMap", goodsMap, "catlogGoodsRelactionMap", relations);
        }
        case "yplpAppGoodsService.searchGoodsInfo": {
            String name = p.getString("goodsName") == null ? "" : p.getString("goodsName").trim();
            List<Long> found = new ArrayList<>();
            for (MeicaiGoodsSpecs spec : catalogue(city(p)).values()) {
                if (!name.isEmpty() && spec.getGoods().getGoodsName().contains(name)) {
                    found.add(spec.getSpecsId());
                }
            }
            return of("listGoodsSpecs", found);
        }
        case "yplpAppGoodsService.showCustomerCollect":
            return of("shoucJsonList", new ArrayList<>(c.collection));
        case "yplpAppGoodsService.addCustomerCollect": {
            Long specsId = number(p, "specsId", null);
            if (!catalogue(c.info.getCityCode()).containsKey(specsId)) {
                throw new Refused("商品不存在或已下架");
            }
            c.collection.add(specsId);
            return new JSONObject();
        }
        case "yplpAppGoodsService.removeCustomerCollect":
            c.collection.remove(number(p, "specsId", null));
            return new JSONObject();
        case "yplpGateHessianService.customerLogin": {
            Customer login = byMobile(p.getString("customerName"));
            if (login == null || !login.password.equals(p.getString("password"))) {
                throw new Refused("用户名或密码错误");
            }
            return of("access_token", issueToken(login.id));
        }
        case "yplpGateHessianService.getCustomerIdByToken": {
            Integer id = tokens.get(p.getString("token"));
            if (id == null) {
                throw new Refused("令牌无效，请重新登录");
            }
            return of("customerId", id);
        }
        case "yplpGateHessianService.refreshCustomerToken": {
            Integer id = tokens.remove(p.getString("expireToken"));
            if (id == null) {
                throw new Refused("登录已失效，请重新登录");
            }
            return of("access_token", issueToken(id));
        }
        case "yplpAppUserService.registerUser": {
            String mobile = mobile(p);
            if (byMobile(mobile) != null) {
                throw new Refused("该手机号已注册");
            }
            String password = password(p);
            useSmsCode(mobile, SmsType.CUSTOMER_REGISTER, p.getString("randomCode"));
            Customer created = new Customer();
            created.id = nextCustomerId++;
            created.password = password;
            created.info.setMobile(mobile);
            created.info.setCas(CustomerAuthStatus.INIT);
            created.info.setCityCode(defaultCity);
            customers.put(created.id, created);
            return of("userId", created.id);
        }
        case "yplpAppUserService.modifyPassword": {
            Customer owner = byMobile(mobile(p));
            if (owner == null) {
                throw new Refused("该手机号未注册");
            }
            String password = password(p);
            useSmsCode(owner.info.getMobile(), SmsType.MODIFY_PASSWORD, p.getString("randomCode"));
            owner.password = password;
            return new JSONObject();
        }
        case "yplpAppUserService.getUserInfo":
            return of("customerInfo", c.info);
        case "yplpAppUserService.modifyUserInfo": {
            if (c.info.getCas() != CustomerAuthStatus.INIT) {
                throw new Refused("资料已认证，如需修改资料，请联系客服！");
            }
            String name = p.getString("customerName");
            String restaurant = p.getString("restaurantName");
            String address = p.getString("customerAddress");
            if (blank(name) || blank(restaurant) || blank(address)) {
                throw new Refused("请填写完整的资料");
            }
            Long city = number(p, "cityCode", null);
            if (city != null && !cities.containsKey(city)) {
                throw new Refused("该城市暂未开通");
            }
            c.info.setCustomerName(name);
            c.info.setRestaurantName(restaurant);
            c.info.setAddress(address);
            if (city != null) {
                c.info.setCityCode(city);
            }
            c.info.setAreaCode(number(p, "areaCode", c.info.getAreaCode()));
            c.info.setDistrictId(number(p, "districtId", c.info.getDistrictId()));
            return new JSONObject();
        }
        case "yplpAppTrxorderService.createTrxorder":
            return createTrxorder(c, p);
        case "yplpAppTrxorderService.getUserTodayTrxorderList": {
            List<MeicaiTrxOrderVo> today = new ArrayList<>();
            for (MeicaiTrxOrderVo vo : orders(c)) {
                if (vo.getMeicaiTrxOrder().getCreateTime().toLocalDateTime().toLocalDate().equals(LocalDate.now())) {
                    today.add(vo);
                }
            }
            return today.isEmpty() ? new JSONObject() : of("listTrxOrderVo", today);
        }
        case "yplpAppTrxorderService.getUserTrxorderList": {
            List<MeicaiTrxOrder> list = new ArrayList<>();
            for (MeicaiTrxOrderVo vo : orders(c)) {
                list.add(vo.getMeicaiTrxOrder());
            }
            return list.isEmpty() ? new JSONObject() : of("listTrxOrder", list);
        }
        case "yplpAppTrxorderService.getUserTrxorderDetail":
            return of("orderDetail", order(c, p.getString("trxNo"), null));
        case "yplpAppTrxorderService.cancelUserTrxorder": {
            MeicaiTrxOrderVo vo = order(c, p.getString("trxNo"), null);
            if (vo.getMeicaiTrxOrder().getTrxOrderStatus() != TrxOrderStatus.INIT) {
                throw new Refused("当前订单状态不能取消");
            }
            setStatus(vo, TrxOrderStatus.CANCEL);
            return new JSONObject();
        }
        case "yplpAppTrxorderService.createTrxorderAgain": {
            MeicaiTrxOrderVo vo = order(c, null, number(p, "trxorderId", null));
            Map<Long, MeicaiGoodsSpecs> catalogue = catalogue(c.info.getCityCode());
            List<Long> specsIds = new ArrayList<>();
            List<Integer> counts = new ArrayList<>();
            for (MeicaiTrxorderGoodsVo line : vo.getListTrxorderGoods()) {
                if (catalogue.containsKey(line.getTrxorderGoods().getSpecsId())) {
                    specsIds.add(line.getTrxorderGoods().getSpecsId());
                    counts.add(line.getTrxorderGoods().getGoodsCount().intValue());
                }
            }
            return of("specsIdList", specsIds, "buyCountList", counts);
        }
        case "yplpAppDistributionService.getTodayUserDisOrder":
            for (Note note : notes) {
                if (note.detail.getCustomerId() == c.id
                        && note.detail.getComplateDate().toLocalDateTime().toLocalDate().equals(LocalDate.now())) {
                    return note.view();
                }
            }
            throw new Refused("今天没有收货单");
        case "yplpAppDistributionService.getUserDisOrderDetail":
            return note(c, number(p, "disOrderId", null)).view();
        case "yplpAppDistributionService.getUserDisOrderList": {
            List<MeicaiTrxOrderVo> list = new ArrayList<>();
            for (Note note : notes) {
                if (note.detail.getCustomerId() == c.id) {
                    MeicaiTrxOrderVo vo = new MeicaiTrxOrderVo();
                    vo.setMdTrxorder(note.detail);
                    list.add(vo);
                }
            }
            return list.isEmpty() ? new JSONObject() : of("disOrderVoList", list);
        }
        case "yplpAppDistributionService.complateDisOrder":
            return complateDisOrder(c, p);
        default:
            throw new Refused("接口不存在");
        }
    }

    private JSONObject createTrxorder(Customer c, JSONObject p) {
        if (c.info.getCas() != CustomerAuthStatus.AUTH) {
            throw new Refused("您还没有认证过哦，请咨询客服认证！");
        }
        JSONArray buyGoods = p.getJSONArray("buyGoods");
        if (buyGoods == null || buyGoods.isEmpty()) {
            throw new Refused("请选择要购买的商品");
        }
        Map<Long, MeicaiGoodsSpecs> catalogue = catalogue(c.info.getCityCode());
        Timestamp now = now();
        long orderId = orders.size() + 1;
        List<MeicaiTrxorderGoodsVo> lines = new ArrayList<>();
        List<Long> goodsIds = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object item : buyGoods) {
            JSONObject buy = (JSONObject) item;
            MeicaiGoodsSpecs spec = catalogue.get(number(buy, "specsId", null));
            if (spec == null) {
                throw new Refused("商品不存在或已下架");
            }
            Long count = number(buy, "count", 0L);
            if (count <= 0) {
                throw new Refused("购买数量不正确");
            }
            BigDecimal price = BigDecimal.valueOf(spec.getCityGoods().getGoodsPrice());
            BigDecimal amount = price.multiply(BigDecimal.valueOf(spec.getBatchCount() * count)).setScale(2, RoundingMode.HALF_UP);
            MeicaiTrxOrderGoods goods = new MeicaiTrxOrderGoods();
            goods.setTrxorderId(orderId);
            goods.setCustomerId((long) c.id);
            goods.setGoodsId(spec.getGoodsId());
            goods.setSpecsId(spec.getSpecsId());
            goods.setCityGoodsId(spec.getCityGoods().getCityGoodsId());
            goods.setGoodsCount(count);
            goods.setGoodsPrice(price);
            goods.setSourcePrice(price);
            goods.setPaymentAmount(amount);
            goods.setTrxStatus(TrxOrderStatus.INIT);
            goods.setCreateDate(now);
            MeicaiTrxorderGoodsVo line = new MeicaiTrxorderGoodsVo();
            line.setGoods(spec.getGoods());
            line.setGoodsSpecs(spec);
            line.setTrxorderGoods(goods);
            lines.add(line);
            goodsIds.add(spec.getGoodsId());
            total = total.add(amount);
        }
        for (MeicaiTrxorderGoodsVo line : lines) {
            line.getTrxorderGoods().setTrxorderGoodsId(nextLineId++);
        }
        LocalTime bookTime;
        try {
            bookTime = LocalTime.parse(p.getString("bookTime"));
        } catch (RuntimeException e) {
            bookTime = LocalTime.MIDNIGHT;
        }
        MeicaiTrxOrder order = new MeicaiTrxOrder();
        order.setTrxOrderId(orderId);
        order.setTrxorderNo(LocalDate.now().format(DAY) + String.format("%04d", orderId));
        order.setCustomerId((long) c.id);
        order.setCreateTime(now);
        order.setDeliveryTime(Timestamp.valueOf(LocalDate.now().plusDays(1).atTime(bookTime)));
        order.setOtherMessage(p.getString("description"));
        order.setTrxOrderStatus(TrxOrderStatus.INIT);
        order.setTrxorderAmount(total);
        order.setReqChannel(ReqChannel.APP);
        order.setDistrictId(c.info.getDistrictId());
        MeicaiTrxOrderVo vo = new MeicaiTrxOrderVo();
        vo.setMeicaiTrxOrder(order);
        vo.setListTrxorderGoods(lines);
        vo.setListGoodIds(goodsIds);
        vo.setTrxCount((long) lines.size());
        orders.add(0, vo);
        return of("trxOrderId", orderId, "trxorderNo", order.getTrxorderNo(), "trxorderAmount", total);
    }

    private JSONObject complateDisOrder(Customer c, JSONObject p) {
        Note note = note(c, number(p, "distributionId", null));
        DisorderStatus status = note.detail.getDisorderStatus();
        if (status != DisorderStatus.OUT && status != DisorderStatus.SORTING && status != DisorderStatus.PROCESS) {
            throw new Refused("该收货单不能确认收货");
        }
        long goodsScore = number(p, "goodsScore", 0L);
        long driverScore = number(p, "driverScore", 0L);
        if (goodsScore < 1 || goodsScore > 5 || driverScore < 1 || driverScore > 5) {
            throw new Refused("请为商品和司机评分");
        }
        Timestamp now = now();
        note.detail.setDisorderStatus(DisorderStatus.SUCCESS);
        note.detail.setRealComplateDate(now);
        note.detail.setUpdateDate(now);
        note.detail.setAdviceContent(p.getString("userAdvise"));
        note.goodsScore = (int) goodsScore;
        note.driverScore = (int) driverScore;
        for (MeicaiTrxOrderVo vo : note.orders) {
            setStatus(vo, TrxOrderStatus.SUCCESS);
            vo.getMeicaiTrxOrder().setComplateTime(now);
        }
        return new JSONObject();
    }

    // ---- admin surface, for tests and tries ----

    /** The SMS code waiting for this mobile and smsType (e.g. CUSTOMER_REGISTER), or null. */
    public synchronized String smsCode(String mobile, String smsType) {
        return smsCodes.get(mobile + ":" + smsType);
    }

    /** Customer service's check: the customer becomes AUTH and may order. */
    public synchronized void authorise(String mobile) {
        Customer c = byMobile(mobile);
        if (c == null) {
            throw new IllegalArgumentException("没有该手机号的客户");
        }
        c.info.setCas(CustomerAuthStatus.AUTH);
    }

    /**
     * Sends a placed order out: into the customer's receiving note for today (a new one, or the one already out),
     * with a driver, status OUT and the departure time now; the order becomes PROCESS. Answers the note's id.
     */
    public synchronized long dispatch(String trxNo) {
        MeicaiTrxOrderVo vo = null;
        for (MeicaiTrxOrderVo o : orders) {
            if (o.getMeicaiTrxOrder().getTrxorderNo().equals(trxNo)) {
                vo = o;
            }
        }
        if (vo == null) {
            throw new IllegalArgumentException("订单不存在");
        }
        MeicaiTrxOrder order = vo.getMeicaiTrxOrder();
        if (order.getTrxOrderStatus() != TrxOrderStatus.INIT) {
            throw new IllegalStateException("订单当前状态不能配送");
        }
        Timestamp now = now();
        Note note = null;
        for (Note n : notes) {
            if (n.detail.getCustomerId().equals(order.getCustomerId()) && n.detail.getDisorderStatus() == DisorderStatus.OUT
                    && n.detail.getComplateDate().toLocalDateTime().toLocalDate().equals(LocalDate.now())) {
                note = n;
            }
        }
        if (note == null) {
            note = new Note();
            long id = notes.size() + 1;
            MeicaiDistributionTrxorder d = note.detail;
            d.setDistributionTrxorderId(id);
            d.setDistributionNo("PS" + LocalDate.now().format(DAY) + String.format("%04d", id));
            d.setCustomerId(order.getCustomerId());
            d.setDistrictId(order.getDistrictId());
            d.setCreateDate(now);
            d.setComplateDate(Timestamp.valueOf(LocalDate.now().atTime(order.getDeliveryTime().toLocalDateTime().toLocalTime())));
            d.setDeliverTime(now);
            d.setDisorderStatus(DisorderStatus.OUT);
            d.setTrxorderAmount(BigDecimal.ZERO);
            d.setOrderCount(0);
            note.driver = drivers.get((int) ((id - 1) % drivers.size()));
            d.setDriverId(note.driver.getDriverId());
            d.setDriverName(note.driver.getDriverName());
            notes.add(0, note);
        }
        MeicaiDistributionTrxorder d = note.detail;
        d.setTrxorderId(d.getTrxorderId() == null ? String.valueOf(order.getTrxOrderId()) : d.getTrxorderId() + "," + order.getTrxOrderId());
        d.setTrxorderAmount(d.getTrxorderAmount().add(order.getTrxorderAmount()));
        d.setOrderCount(d.getOrderCount() + 1);
        d.setUpdateDate(now);
        for (MeicaiTrxorderGoodsVo line : vo.getListTrxorderGoods()) {
            MeicaiTrxOrderGoods bought = line.getTrxorderGoods();
            long quantity = bought.getGoodsCount() * line.getGoodsSpecs().getBatchCount();
            MeicaiDistributionTrxorderGoods goods = new MeicaiDistributionTrxorderGoods();
            goods.setDistributionTrxorderGoodsId(nextNoteLineId++);
            goods.setDistributionTrxorderId(d.getDistributionTrxorderId());
            goods.setGoodsId(bought.getGoodsId());
            goods.setGoodsName(line.getGoods().getGoodsName());
            goods.setMeicaiGoods(line.getGoods());
            goods.setCityGoodsId(bought.getCityGoodsId());
            goods.setGoodsCount(quantity);
            goods.setGoodsUnit(line.getGoods().getUnit());
            goods.setRealGoodsWeight(BigDecimal.valueOf(quantity));
            goods.setGoodsPrice(bought.getGoodsPrice());
            goods.setGoodsAmount(bought.getPaymentAmount());
            goods.setCreateDate(now);
            note.goods.add(goods);
        }
        d.setGoodsCount(note.goods.size());
        note.orders.add(vo);
        setStatus(vo, TrxOrderStatus.PROCESS);
        return d.getDistributionTrxorderId();
    }

    /** Makes these the delivery slots offered: none when the coming day is full. */
    public synchronized void setOrderTimes(String... times) {
        orderTimeList.clear();
        Collections.addAll(orderTimeList, times);
    }

    /**
     * Adds a top category to the catalogue, as JSON: {catlogId, catlogName, meicaiCatlog: [{catlogId, catlogName}]}.
     * No goods are in it, so its sub-categories, if it has any, sell nothing.
     */
    public synchronized void addCatlog(String json) {
        MeicaiCatlog top = JSON.parseObject(json, MeicaiCatlog.class);
        top.setParentId(0L);
        top.setIsOnline(1);
        for (MeicaiCatlog sub : top.getMeicaiCatlog()) {
            sub.setParentId(top.getCatlogId());
            sub.setIsOnline(1);
        }
        catlogs.add(top);
    }

    /** Makes versionCode the current version, its update forced or not. */
    public synchronized void setVersion(int versionCode, boolean necessary) {
        this.versionCode = versionCode;
        this.versionNecessary = necessary;
    }

    /** A receiving note as the app gets it, plus the feedback given on receipt (goodsScore, driverScore: 0 until then; userAdvise). */
    public synchronized JSONObject note(long distributionId) {
        for (Note note : notes) {
            if (note.detail.getDistributionTrxorderId() == distributionId) {
                JSONObject view = note.view();
                view.put("goodsScore", note.goodsScore);
                view.put("driverScore", note.driverScore);
                view.put("userAdvise", note.detail.getAdviceContent());
                return view;
            }
        }
        throw new IllegalArgumentException("收货单不存在");
    }

    boolean hasImage(String name) {
        return images.contains(name);
    }

    /** The customer id an access token stands for, or null. */
    synchronized Integer customerOf(String token) {
        return tokens.get(token);
    }

    // ---- helpers ----

    static JSONObject of(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static Long number(JSONObject p, String key, Long absent) {
        String value = p.getString(key);
        if (blank(value)) {
            return absent;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new Refused("参数错误：" + key);
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String withoutShi(String cityName) {
        return cityName == null ? "" : cityName.trim().replaceAll("市$", "");
    }

    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    private static String mobile(JSONObject p) {
        String mobile = p.getString("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Refused("手机号码格式不正确");
        }
        return mobile;
    }

    private static String password(JSONObject p) {
        if (blank(p.getString("password"))) {
            throw new Refused("密码不能为空");
        }
        return p.getString("password");
    }

    private static void setStatus(MeicaiTrxOrderVo vo, TrxOrderStatus status) {
        vo.getMeicaiTrxOrder().setTrxOrderStatus(status);
        for (MeicaiTrxorderGoodsVo line : vo.getListTrxorderGoods()) {
            line.getTrxorderGoods().setTrxStatus(status);
        }
    }

    /** The call's cityCode; the default city where it is absent, not a number (the app may send "null") or unknown. */
    private long city(JSONObject p) {
        String city = p.getString("cityCode");
        return city != null && city.matches("\\d+") && cities.containsKey(Long.valueOf(city)) ? Long.parseLong(city) : defaultCity;
    }

    /** The city's catalogue; the default city's where the city sells nothing. */
    private Map<Long, MeicaiGoodsSpecs> catalogue(Long cityCode) {
        Map<Long, MeicaiGoodsSpecs> catalogue = catalogues.get(cityCode);
        return catalogue != null ? catalogue : catalogues.get(defaultCity);
    }

    private Customer byMobile(String mobile) {
        for (Customer c : customers.values()) {
            if (c.info.getMobile().equals(mobile)) {
                return c;
            }
        }
        return null;
    }

    private String issueToken(int customerId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, customerId);
        return token;
    }

    private void useSmsCode(String mobile, SmsType type, String code) {
        String key = mobile + ":" + type;
        if (code == null || !code.trim().equals(smsCodes.get(key))) {
            throw new Refused("验证码错误");
        }
        smsCodes.remove(key);
    }

    private List<MeicaiTrxOrderVo> orders(Customer c) {
        List<MeicaiTrxOrderVo> mine = new ArrayList<>();
        for (MeicaiTrxOrderVo vo : orders) {
            if (vo.getMeicaiTrxOrder().getCustomerId() == c.id) {
                mine.add(vo);
            }
        }
        return mine;
    }

    /** The customer's order with this number (trxNo) or id (trxorderId). */
    private MeicaiTrxOrderVo order(Customer c, String trxNo, Long trxorderId) {
        for (MeicaiTrxOrderVo vo : orders(c)) {
            MeicaiTrxOrder o = vo.getMeicaiTrxOrder();
            if (o.getTrxorderNo().equals(trxNo) || o.getTrxOrderId().equals(trxorderId)) {
                return vo;
            }
        }
        throw new Refused("订单不存在");
    }

    private Note note(Customer c, Long distributionId) {
        for (Note note : notes) {
            if (note.detail.getCustomerId() == c.id && note.detail.getDistributionTrxorderId().equals(distributionId)) {
                return note;
            }
        }
        throw new Refused("收货单不存在");
    }
}

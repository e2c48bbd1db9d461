/*
 * Keeps the app-wide cart in AppInfo.shopMart as two parallel lists, spec ids and quantities,
 * where the same index in both describes one cart line, plus a cached total item count and total
 * price. The methods that change the cart edit both lists at the same position and then refresh
 * the totals. Prices come from computePrize, which looks up every cart spec in the
 * AppInfo.categories goods map, so that map must hold every spec in the cart before a price is
 * computed. save writes each list to shared preferences as a '~'-joined string, and initShopMart
 * reads both back into a fresh cart.
 */
package com.pelvilio.shop.utils;

import android.content.Context;

import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.modules.mart.entity.ShopMart;
import com.pelvilio.shop.widget.BadgeView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 计算购物车数量及价格
 * 
 */
public class ShopMartUtils {

	// 购物车+1
	public static void addGoods(long specId) {

		// An existing spec has its quantity raised in place; a new spec is appended to both lists
		// with quantity 1, so the id list and the quantity list stay aligned by index.
		if (AppInfo.shopMart.getSpecId().contains(specId)) {
			int position = AppInfo.shopMart.getSpecId().indexOf(specId);
			int num = AppInfo.shopMart.getNums().get(position);
			num++;
			AppInfo.shopMart.getNums().set(position, num++);
		} else {
			AppInfo.shopMart.getSpecId().add(specId);
			AppInfo.shopMart.getNums().add(1);
		}
		// The cached count is bumped by one, not recomputed, so it stays right only if totalNum
		// already equals the sum of the quantities.
		AppInfo.shopMart.setTotalNum(AppInfo.shopMart.getTotalNum() + 1);
		
		// The price is rebuilt from all lines after each change, which needs every spec in the
		// cart to be in AppInfo.categories.
		double totalPrize = ShopMartUtils.computePrize();
		AppInfo.shopMart.setTotalPrize(totalPrize);
		
	}

	// 购物车-1
	public static void decreaseSpecNum(long specId) {
		// A spec that is not in the cart leaves the lists and both totals unchanged.
		int position = AppInfo.shopMart.getSpecId().indexOf(specId);
		if (position == -1) {
			return;
		}
		// At quantity 1 the line is removed from both lists at the same position instead of being
		// left at 0.
		if (AppInfo.shopMart.getNums().get(position) == 1) {
			AppInfo.shopMart.getSpecId().remove(position);
			AppInfo.shopMart.getNums().remove(position);
		} else {
			if (position != -1) {
				int num = AppInfo.shopMart.getNums().get(position);
				num--;
				AppInfo.shopMart.getNums().set(position, num);
			}
		}
		// The count is floored at zero: a totalNum of 1 becomes 0, and a totalNum of 0 also stays
		// 0.
		if (AppInfo.shopMart.getTotalNum() > 1) {
			AppInfo.shopMart.setTotalNum(AppInfo.shopMart.getTotalNum() - 1);
		} else {
			AppInfo.shopMart.setTotalNum(0);
		}
		double totalPrize = ShopMartUtils.computePrize();
		AppInfo.shopMart.setTotalPrize(totalPrize);
	}

	// 购物车中的商品清零
	public static void clear() {
		// Both lists are emptied together so they stay aligned.
		AppInfo.shopMart.getNums().clear();
		AppInfo.shopMart.getSpecId().clear();
		AppInfo.shopMart.setTotalNum(0);
		AppInfo.shopMart.setTotalPrize(0);
	}

	// 从本地读取商品规格id
	public static List<Long> getSpecId(Context mContext) {
		// The stored text is the ids joined by '~', as written by save. A missing key gives an
		// empty list, and so does a stored empty string, because the loop never runs.
		String specIds = SharedPreferenceUtil.getString(mContext,
				"shopMartSpecIds", null);
		long tmp;
		List<Long> result = new ArrayList<>();

		if (specIds == null) {
			result = new ArrayList<>();
		} else {
			StringBuffer tmpString;
			// Each outer pass gathers characters up to the next '~', and the for-loop's i++ steps
			// over that separator. For "12~7" the first pass stops at index 2 with 12, and the
			// next reads 7, giving [12, 7].
			for (int i = 0; i < specIds.length(); i++) {
				tmpString = new StringBuffer();
				while (i < specIds.length() && specIds.charAt(i) != '~') {
					tmpString.append(specIds.charAt(i++));
				}
				tmp = Long.parseLong(tmpString.toString());
				result.add(tmp);
			}
		}
		return result;
	}

	// 从本地读取商品数量
	public static List<Integer> getSpecNum(Context mContext) {
		// This uses the same '~' format and parsing as getSpecId, so the i-th number here pairs
		// with the i-th id read there.
		String nums = SharedPreferenceUtil.getString(mContext, "shopMartNum",
				null);
		Integer tmp;
		List<Integer> result = new ArrayList<>();

		if (nums == null) {
			result = new ArrayList<>();
		} else {
			StringBuffer tmpString;
			for (int i = 0; i < nums.length(); i++) {
				tmpString = new StringBuffer();
				while (i < nums.length() && nums.charAt(i) != '~') {
					tmpString.append(nums.charAt(i++));
				}
				tmp = Integer.parseInt(tmpString.toString());
				result.add(tmp);
			}
		}
		return result;
	}

	// 购物车持久化到本地
	public static void save(Context mContext) {

		// Both lists are written in their current order, which lets getSpecId and getSpecNum pair
		// them by index again.
		SharedPreferenceUtil.putString(mContext, "shopMartSpecIds",
				ShopMartUtils.turnLongToString());
		SharedPreferenceUtil.putString(mContext, "shopMartNum",
				ShopMartUtils.turnIntToString());
	}

	// 商品规格由long转string
	private static String turnLongToString() {
		StringBuffer sb = new StringBuffer();
		for(long l:AppInfo.shopMart.getSpecId()){
			sb.append(String.valueOf(l));
			sb.append('~');
		}
		if(AppInfo.shopMart.getSpecId().size() != 0){
			// The trailing '~' is dropped, so ids 12 and 7 become "12~7"; an empty cart gives an
			// empty string.
			sb.deleteCharAt(sb.length() - 1);
		}
		
		return sb.toString();
	}

	// 商品数量由int转string
	private static String turnIntToString() {
		StringBuffer sb = new StringBuffer();
		for(int i:AppInfo.shopMart.getNums()){
			sb.append(String.valueOf(i));
			sb.append('~');
		}
		if(AppInfo.shopMart.getNums().size() != 0){
			sb.deleteCharAt(sb.length() - 1);
		}
		
		return sb.toString();
	}

	// 计算购物车总价格
	public static double computePrize() {
		// An empty id list gives 0 without using the goods map.
		if(AppInfo.shopMart.getSpecId() == null || AppInfo.shopMart.getSpecId().size() == 0){
			return 0;
		}
		double totalPrize = 0;
		double prize;
		
		MeicaiGoodsSpecs tmpBean;
		for (int i = 0; i < AppInfo.shopMart.getNums().size(); i++) {
			tmpBean = AppInfo.categories.getGoodsMap().get(
					String.valueOf(AppInfo.shopMart.getSpecId().get(i)));
			// Each line costs unit price times batch count times quantity. For example, price 2.5,
			// batch 4 and quantity 3 give 30.0.
			prize = tmpBean.getCityGoods().getGoodsPrice()
					* tmpBean.getBatchCount();

			prize *= AppInfo.shopMart.getNums().get(i);
			totalPrize += prize;
		}
		// The sum is rounded to two decimals by formatting and parsing back. It is stored on the
		// cart here as well as returned, so calling this method alone already refreshes
		// totalPrize.
		DecimalFormat df = new DecimalFormat("######0.00");
		AppInfo.shopMart.setTotalPrize(Double.parseDouble(df
				.format(totalPrize)));
		totalPrize = Double.parseDouble(df.format(totalPrize));
		return totalPrize;
	}

	// 改变商品数量
	public static void changeNum(long specId, int num) {
		// Ids that are not in the cart are ignored, so unlike setNumTo this never adds a line.
		if (!AppInfo.shopMart.getSpecId().contains(specId)) {
			return;
		}
		if (num == 0) {
			int position = AppInfo.shopMart.getSpecId().indexOf(specId);
			AppInfo.shopMart.getSpecId().remove(position);
			AppInfo.shopMart.getNums().remove(position);
		} else {
			int position = AppInfo.shopMart.getSpecId().indexOf(specId);
			AppInfo.shopMart.getNums().set(position, num);
		}
		// Unlike addGoods and decreaseSpecNum, both totals are recomputed from the lists here.
		AppInfo.shopMart.setTotalNum(ShopMartUtils.computeTotalNum());
		AppInfo.shopMart.setTotalPrize(ShopMartUtils.computePrize());
	}

	// 获取购物车中商品数量
	public static int getNumInShopMart(MeicaiGoodsSpecs spec) {
		for (Long l : AppInfo.shopMart.getSpecId()) {
			if (l.equals(spec.getSpecsId())) {
				int position = AppInfo.shopMart.getSpecId().indexOf(l);
				// If the quantity list is shorter than the id list, the two are out of step, so
				// the whole cart is cleared and 0 is returned.
				if (AppInfo.shopMart.getNums().size() <= position) {
					clear();
					return 0;
				} else {
					return AppInfo.shopMart.getNums().get(position);
				}
			}
		}
		return 0;
	}

	// 获取商品价格
	public static double getSpecPrize(MeicaiGoodsSpecs spec) {
		int num = getNumInShopMart(spec);
		DecimalFormat df = new DecimalFormat("######0.00");
		// The unit price is rounded to two decimals before multiplying. For example, 1.234 becomes
		// 1.23, and with quantity 2 and batch 5 the result is 12.3.
		String prize = df.format(spec.getCityGoods().getGoodsPrice());
		Double goodsPrize = Double.parseDouble(prize);

		goodsPrize = (goodsPrize * num) * spec.getBatchCount();
		return Double.parseDouble(df.format(goodsPrize));
	}

	// 设置购物车数量
	public static void setNum(BadgeView badgeView) {
		// Counts above 100 show "..." to keep the badge short; 100 itself still shows as a number.
		if (AppInfo.shopMart.getTotalNum() > 100) {
			badgeView.setText("...");
		} else {
			badgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
		}
	}

	// 设置具体某一件商品的数量
	public static void setNumTo(long specId, int num) {
		int position;
		// A zero quantity removes the spec if it is present and otherwise does nothing. A nonzero
		// quantity overwrites the line or appends a new one, so this can add items that changeNum
		// would ignore.
		if (num == 0) {
			if (AppInfo.shopMart.getSpecId().contains(specId)) {
				position = AppInfo.shopMart.getSpecId().indexOf(specId);
				AppInfo.shopMart.getSpecId().remove(position);
				AppInfo.shopMart.getNums().remove(position);
				AppInfo.shopMart.setTotalNum(ShopMartUtils.computeTotalNum());
				AppInfo.shopMart.setTotalPrize(ShopMartUtils.computePrize());
			}
		} else {
			if (AppInfo.shopMart.getSpecId().contains(specId)) {
				position = AppInfo.shopMart.getSpecId().indexOf(specId);
				AppInfo.shopMart.getNums().set(position, num);
			} else {
				AppInfo.shopMart.getSpecId().add(specId);
				AppInfo.shopMart.getNums().add(num);
			}
			AppInfo.shopMart.setTotalNum(ShopMartUtils.computeTotalNum());
			double totalPrize = ShopMartUtils.computePrize();
			AppInfo.shopMart.setTotalPrize(totalPrize);
			
		}
	}

	// 重新计算总件数
	public static int computeTotalNum() {
		int totalNum = 0;
		for (int i : AppInfo.shopMart.getNums()) {
			totalNum += i;
		}
		return totalNum;
	}

	// 初始化购物车
	public static void initShopMart(Context mContext) {
		// A new ShopMart replaces AppInfo.shopMart with the stored lists and their summed count.
		// The total price is not set here; a later computePrize call fills it.
		ShopMart shopMart = new ShopMart();
		List<Long> specId = ShopMartUtils.getSpecId(mContext);
		List<Integer> nums = ShopMartUtils.getSpecNum(mContext);
		shopMart.setNums(nums);
		shopMart.setSpecId(specId);
		int total = 0;
		for (int i : nums) {
			total += i;
		}
		shopMart.setTotalNum(total);
		AppInfo.shopMart = shopMart;

	}
}

/*
 * Serializable model of the whole search reply; the nested Result holds the list of matched ids,
 * and both levels start null until set.
 */
package com.pelvilio.shop.modules.category.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索商品的返回（整个响应直接解析）：result.listGoodsSpecs 为命中的规格 id。
 */
public class SearchResult implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /**
         * Ids are boxed Longs, the same type as the spec ids kept in ShopMart.
         */
        private List<Long> listGoodsSpecs;

        public List<Long> getListGoodsSpecs() {
            return listGoodsSpecs;
        }

        public void setListGoodsSpecs(List<Long> listGoodsSpecs) {
            this.listGoodsSpecs = listGoodsSpecs;
        }
    }
}

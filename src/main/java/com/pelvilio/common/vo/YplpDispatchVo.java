/*
 * Pairs a YplpDispatch with a YplpDispatchDetail in one serializable object.
 */
package com.pelvilio.common.vo;

import com.pelvilio.common.entity.YplpDispatch;
import com.pelvilio.common.entity.YplpDispatchDetail;

import java.io.Serializable;

public class YplpDispatchVo implements Serializable{
    private static final long serialVersionUID = -6270419411077961459L;

    private YplpDispatch yplpDispatch;

    private YplpDispatchDetail yplpDispatchDetail;

    /**
     * Leaves both fields null so they can be filled later through the setters.
     */
    public YplpDispatchVo(){}

    /**
     * Stores both references as given, with no null checks, so a caller can supply the dispatch
     * and its detail in one step.
     */
    public YplpDispatchVo(YplpDispatch yplpDispatch,YplpDispatchDetail yplpDispatchDetail){
        this.yplpDispatch=yplpDispatch;
        this.yplpDispatchDetail=yplpDispatchDetail;
    }

    public YplpDispatch getYplpDispatch() {
        return yplpDispatch;
    }

    public void setYplpDispatch(YplpDispatch yplpDispatch) {
        this.yplpDispatch = yplpDispatch;
    }

    public YplpDispatchDetail getYplpDispatchDetail() {
        return yplpDispatchDetail;
    }

    public void setYplpDispatchDetail(YplpDispatchDetail yplpDispatchDetail) {
        this.yplpDispatchDetail = yplpDispatchDetail;
    }
}

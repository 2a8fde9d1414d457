package com.belvovel.dtpdoctor.util.rxcreat;

import java.io.Serializable;

/**
 * Why a prescription screen is opened; travels as the "RXTYPES" extra and gives the screen title.
 */
public enum RxType implements Serializable {
    IM_ASK("开处方"),
    IM_APPLY0("处方申请"),
    IM_AGAIN0("续方申请"),
    RX_DETAILS0("处方详情"),
    RX_QUICK("快速开方");

    private final String title;

    RxType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

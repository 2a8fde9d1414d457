/*
 * Carries one bank entry with an id, display value, bank name, code and logo, plus fields for a
 * card holder name and card number.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class BankItem implements Serializable {

    /**
     * "id": 3,
     * "value": "华夏银行",
     * "bankName": "华夏银行",
     * "bankCode": "HXB",
     */

    public int id;
    public String value;
    public String bankName;
    public String bankCode;
    public String bankLogo;
    public String holderName;
    public String cardNo;

}

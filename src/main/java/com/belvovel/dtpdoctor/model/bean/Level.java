/*
 * Wraps a code and msg response whose result lists BankItem entries.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class Level implements Serializable {
    public int code;
    public String msg;
    public List<BankItem> result;

}

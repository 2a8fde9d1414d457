/*
 * Holds public configuration values as strings. equals and hashCode use the same four fields:
 * telephone, netPatientAlert, fixDeviceModels and logServerHost. Two configs that differ only in
 * scoreSwitch or consultCostSwitch therefore count as equal.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.Objects;

public class ConfigPub implements Serializable {

    public String telephone;
    public String netPatientAlert;
    public String fixDeviceModels;
    public String scoreSwitch;
    public String consultCostSwitch;
    public String logServerHost;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an instance of a subclass never equals a plain ConfigPub.
        if (o != null && ConfigPub.class == o.getClass()) {
            ConfigPub entity = (ConfigPub) o;
            return Objects.equals(telephone, entity.telephone)
                    && Objects.equals(netPatientAlert, entity.netPatientAlert)
                    && Objects.equals(fixDeviceModels, entity.fixDeviceModels)
                    && Objects.equals(logServerHost, entity.logServerHost);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(telephone, netPatientAlert, fixDeviceModels,logServerHost);
    }
}

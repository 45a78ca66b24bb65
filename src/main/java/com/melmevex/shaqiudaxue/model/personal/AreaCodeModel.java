package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/**
 * The phone area codes the login screens offer (string resource area_code).
 */
public class AreaCodeModel {
    private List<AreaCodeBean> areaCode;

    public List<AreaCodeBean> getAreaCode() { return areaCode; }

    public static class AreaCodeBean {
        private String country;
        private String areaCode;

        public String getCountry() { return country; }
        public String getAreaCode() { return areaCode; }
    }
}

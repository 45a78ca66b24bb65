/*
 * Nests CertificateClassModel's DataBean under data.data next to a list of tab titles, each an int
 * type with a title; TitleListBean is nested in the outer model, not in DataBean.
 */
package com.melmevex.shaqiudaxue.model.home;

import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;

import java.util.List;

/**
 * The certificate class page's header: the class data and its tab titles.
 */
public class HomeCertificateUpperModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private CertificateClassModel.DataBean data;
        private List<TitleListBean> titleList;

        /**
         * Reached as getData().getData(), since both the reply and its DataBean name their payload
         * data.
         */
        public CertificateClassModel.DataBean getData() { return data; }
        public List<TitleListBean> getTitleList() { return titleList; }
    }

    public static class TitleListBean {
        private int type;
        private String title;

        public int getType() { return type; }
        public String getTitle() { return title; }
    }
}

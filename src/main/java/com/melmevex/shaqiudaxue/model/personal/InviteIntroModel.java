/*
 * Wraps the invite page: data gives a header picture, a rules page address and a list of poster
 * entries, which alone are Serializable.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.io.Serializable;
import java.util.List;

/**
 * The invite page: its header picture, rules page and the posters to share (type, money, picture, link).
 */
public class InviteIntroModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String upperPic;
        private String inviteRuleWeb;
        private List<ListBean> list;

        public String getUpperPic() { return upperPic; }
        public String getInviteRuleWeb() { return inviteRuleWeb; }
        public List<ListBean> getList() { return list; }

        /**
         * Serializable with no serialVersionUID, so field changes alter the computed id and
         * entries serialized before no longer read back.
         */
        public static class ListBean implements Serializable {
            private int type;
            /**
             * A string, so it is shown or parsed as given, not summed directly.
             */
            private String money;
            private String pic;
            private String shareWeb;

            public int getType() { return type; }
            public String getMoney() { return money; }
            public String getPic() { return pic; }
            public String getShareWeb() { return shareWeb; }
        }
    }
}

/*
 * Wraps one page of invite records: data pairs the summary text str and its numbers numList with
 * rows giving each invitee's name, type, money text, status and creation time.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/**
 * One page of invite (or gift) records, with the summary line str whose numbers numList holds.
 */
public class InviteRecordModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String str;
        /**
         * Integers only; nothing here checks that their count matches the places in str.
         */
        private List<Integer> numList;
        private List<InviteRecordListBean> inviteRecordList;

        public String getStr() { return str; }
        public List<Integer> getNumList() { return numList; }
        public List<InviteRecordListBean> getInviteRecordList() { return inviteRecordList; }

        public static class InviteRecordListBean {
            private String registerName;
            private int type;
            /**
             * inviteMoney and createTime are strings, so amounts and dates need parsing before
             * arithmetic or sorting.
             */
            private String inviteMoney;
            private int status;
            private String createTime;

            public String getRegisterName() { return registerName; }
            public int getType() { return type; }
            public String getInviteMoney() { return inviteMoney; }
            public int getStatus() { return status; }
            public String getCreateTime() { return createTime; }
        }
    }
}

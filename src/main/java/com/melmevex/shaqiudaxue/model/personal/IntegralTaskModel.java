/*
 * Holds a code, a message and a payload of three task lists, named finish, greenhand and grow,
 * which all share the same element type. Each element records a task's id, source ids, rule type,
 * direction, redirect type, streak-days text, point change and a finished flag. The lists are
 * stored and returned as the same references, so editing a returned list changes the bean.
 * Accessors do no validation.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

public class IntegralTaskModel {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * The three lists are independent; nothing here stops one task from appearing in more than
         * one list or keeps finish flags in step with which list holds a task.
         */
        private List<IntegralTaskBean> finishList;
        private List<IntegralTaskBean> greenhandList;
        private List<IntegralTaskBean> growList;

        public List<IntegralTaskBean> getFinishList() {
            return finishList;
        }

        public List<IntegralTaskBean> getGreenhandList() {
            return greenhandList;
        }

        public List<IntegralTaskBean> getGrowList() {
            return growList;
        }

        public void setFinishList(List<IntegralTaskBean> finishList) {
            this.finishList = finishList;
        }

        public void setGreenhandList(List<IntegralTaskBean> greenhandList) {
            this.greenhandList = greenhandList;
        }

        public void setGrowList(List<IntegralTaskBean> growList) {
            this.growList = growList;
        }

        public static class IntegralTaskBean {
            /**
             * continuousDays is a String, not a number, so comparing it with a count needs
             * parsing, for example Integer.parseInt("7"), which throws NumberFormatException on
             * non-numeric text.
             */
            private String continuousDays;
            private String direction;
            /**
             * Defaults to false when never set.
             */
            private boolean finish;
            private int id;
            /**
             * integralChange is a double, so a whole change such as 5 is read back as 5.0.
             */
            private double integralChange;
            private int integralSourceDetailId;
            private int integralSourceId;
            /**
             * redirectType is an int with no meaning fixed in this class.
             */
            private int redirectType;
            /**
             * ruleType and direction are free strings; no allowed values are enforced here.
             */
            private String ruleType;

            public String getContinuousDays() {
                return continuousDays;
            }

            public String getDirection() {
                return direction;
            }

            public int getId() {
                return id;
            }

            public double getIntegralChange() {
                return integralChange;
            }

            public int getIntegralSourceDetailId() {
                return integralSourceDetailId;
            }

            public int getIntegralSourceId() {
                return integralSourceId;
            }

            public int getRedirectType() {
                return redirectType;
            }

            public String getRuleType() {
                return ruleType;
            }

            public boolean isFinish() {
                return finish;
            }

            public void setContinuousDays(String continuousDays) {
                this.continuousDays = continuousDays;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public void setFinish(boolean finish) {
                this.finish = finish;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegralChange(double integralChange) {
                this.integralChange = integralChange;
            }

            public void setIntegralSourceDetailId(int integralSourceDetailId) {
                this.integralSourceDetailId = integralSourceDetailId;
            }

            public void setIntegralSourceId(int integralSourceId) {
                this.integralSourceId = integralSourceId;
            }

            public void setRedirectType(int redirectType) {
                this.redirectType = redirectType;
            }

            public void setRuleType(String ruleType) {
                this.ruleType = ruleType;
            }
        }
    }
}

/*
 * Models a nested response: a top-level code, message and DataBean, where DataBean carries an id,
 * name, status and a list of column entries, each with an id, picture URL, title and two loosely
 * typed values. Callers read it top-down, getData() then getSpecialColumnDtos(), and each level
 * may be null until set.
 */
package com.melmevex.shaqiudaxue.model;

import java.util.List;

public class SpecialModel {

    /**
     * Boxed Integer rather than int, so an absent code stays null, and unboxing it in a comparison
     * throws NullPointerException.
     */
    private Integer code;
    private DataBean data;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private Integer id;
        private String name;
        /**
         * The field is spelled specialColumnDTOS, which differs in case from the accessor names
         * ending in Dtos; code that looks the value up by field name must use the field's
         * spelling.
         */
        private List<SpecialColumnDtosBean> specialColumnDTOS;
        private Integer status;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it change this DataBean's
         * list; it is null if never set.
         */
        public List<SpecialColumnDtosBean> getSpecialColumnDtos() {
            return specialColumnDTOS;
        }

        public Integer getStatus() {
            return status;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpecialColumnDtos(List<SpecialColumnDtosBean> specialColumnDTOS) {
            this.specialColumnDTOS = specialColumnDTOS;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public static class SpecialColumnDtosBean {

            private Integer id;
            private String mainPicUrl;
            /**
             * The money and tryAndSee fields are typed Object, so they hold whatever value is
             * assigned, and callers must check the runtime type before casting.
             */
            private Object money;
            private String title;
            private Object tryAndSee;

            public Integer getId() {
                return id;
            }

            public String getMainPicUrl() {
                return mainPicUrl;
            }

            public Object getMoney() {
                return money;
            }

            public String getTitle() {
                return title;
            }

            public Object getTryAndSee() {
                return tryAndSee;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setMainPicUrl(String mainPicUrl) {
                this.mainPicUrl = mainPicUrl;
            }

            public void setMoney(Object money) {
                this.money = money;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTryAndSee(Object tryAndSee) {
                this.tryAndSee = tryAndSee;
            }
        }
    }
}

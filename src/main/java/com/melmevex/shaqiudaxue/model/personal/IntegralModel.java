package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/**
 * The sign-in page: rules, days signed in a row, the reminder switch, the points of each day of
 * the week and the experience each grade needs.
 */
public class IntegralModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String explain;
        private int continuousDays;
        private String text;
        private boolean signRemind;
        private List<Integer> continuousDaysList;
        private List<Integer> gradeList;

        public String getExplain() { return explain; }
        public int getContinuousDays() { return continuousDays; }
        public String getText() { return text; }
        public boolean isSignRemind() { return signRemind; }
        public List<Integer> getContinuousDaysList() { return continuousDaysList; }
        public List<Integer> getGradeList() { return gradeList; }
    }
}

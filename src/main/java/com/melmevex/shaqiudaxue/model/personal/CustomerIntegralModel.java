/*
 * Wraps the user's points summary: a double balance, an int grade, and double experience with the
 * int threshold of the next grade.
 */
package com.melmevex.shaqiudaxue.model.personal;

/**
 * The user's points: balance, grade and the experience towards the next grade.
 */
public class CustomerIntegralModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private double balance;
        private int grade;
        private double experience;
        /**
         * A ratio such as experience / nextGradeExperience, e.g. 150.0 / 300 = 0.5, gives Infinity
         * or NaN when this is 0, since the division is in double.
         */
        private int nextGradeExperience;

        public double getBalance() { return balance; }
        public int getGrade() { return grade; }
        public double getExperience() { return experience; }
        public int getNextGradeExperience() { return nextGradeExperience; }
    }
}

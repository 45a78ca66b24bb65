/*
 * Models a response that holds an integer code, a message and a list of RankData entries. Each
 * RankData carries a ranking list, the caller's own Rank, Reward entries, a DayTime path and
 * several week and share totals. Every type is a plain holder: getters return fields as stored and
 * setters overwrite them, with no checks or derived values. The one exception is
 * getShareLearningPath, which substitutes an empty list for null. Rank, Reward and DayTime are
 * non-static inner classes of RankData, which is itself an inner class of RankModel, so each
 * instance keeps a reference to an enclosing object and needs one to be constructed.
 */
package com.melmevex.shaqiudaxue.model.rankreward;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankModel implements Serializable {

    /**
     * Stays 0 until setCode runs; nothing in this class interprets its value.
     */
    private int code;
    /**
     * Null until set; getData returns this same list reference, so changes made through it alter
     * the model.
     */
    private List<RankData> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<RankData> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<RankData> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so creating one needs a RankModel instance, for example outer.new
     * RankData(). Its fields are package-private, so classes in this package can read and write
     * them without the accessors.
     */
    public class RankData implements Serializable {

        /**
         * hasNext and hasPre are Boolean wrappers, so they can be null as well as true or false;
         * unboxing a null one into a boolean throws NullPointerException.
         */
        Boolean hasNext;
        Boolean hasPre;
        /**
         * myRanking is held apart from the ranking list, and nothing here checks that it appears
         * in that list or matches any entry.
         */
        Rank myRanking;
        List<Rank> ranking;
        /**
         * Primitive int, so it reads 0 rather than null when never set.
         */
        int rewardTips;
        List<Reward> rewards;
        String shareCustomerName;
        String shareHeadPic;
        /**
         * Read through getShareLearningPath, which never returns null, unlike the other list
         * getters.
         */
        List<DayTime> shareLearningPath;
        int shareLongestLearningDay;
        int shareTodayLearning;
        /**
         * shareWeekLearningHour and weekLearningSum are long while the other counters are int;
         * each is stored exactly as given, with no conversion or link between them.
         */
        long shareWeekLearningHour;
        int shareWeekOfDays;
        long weekLearningSum;
        String weekOfMonth;

        public Boolean getHasNext() {
            return hasNext;
        }

        public Boolean getHasPre() {
            return hasPre;
        }

        public Rank getMyRanking() {
            return myRanking;
        }

        /**
         * Returns null as is when no list has been set, so callers iterating the result must check
         * for it.
         */
        public List<Rank> getRanking() {
            return ranking;
        }

        public int getRewardTips() {
            return rewardTips;
        }

        /**
         * Like getRanking, returns null unchanged when unset and hands out the stored list itself
         * rather than a copy.
         */
        public List<Reward> getRewards() {
            return rewards;
        }

        public String getShareCustomerName() {
            return shareCustomerName;
        }

        public String getShareHeadPic() {
            return shareHeadPic;
        }

        public List<DayTime> getShareLearningPath() {
            // When the field is null, a new empty ArrayList is returned without being stored, so
            // anything added to it is lost. For example, with a null field,
            // getShareLearningPath().add(d) leaves the field null, and the next call again returns
            // an empty list. To keep entries, call setShareLearningPath.
            if (shareLearningPath == null) {
                return new ArrayList<>();
            }
            // In the non-null case the stored list itself is returned, so edits through it do
            // change this RankData.
            return shareLearningPath;
        }

        public int getShareLongestLearningDay() {
            return shareLongestLearningDay;
        }

        public int getShareTodayLearning() {
            return shareTodayLearning;
        }

        public long getShareWeekLearningHour() {
            return shareWeekLearningHour;
        }

        public int getShareWeekOfDays() {
            return shareWeekOfDays;
        }

        public long getWeekLearningSum() {
            return weekLearningSum;
        }

        public String getWeekOfMonth() {
            return weekOfMonth;
        }

        public void setHasNext(Boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setHasPre(Boolean hasPre) {
            this.hasPre = hasPre;
        }

        public void setMyRanking(Rank myRanking) {
            this.myRanking = myRanking;
        }

        public void setRanking(List<Rank> ranking) {
            this.ranking = ranking;
        }

        public void setRewardTips(int rewardTips) {
            this.rewardTips = rewardTips;
        }

        public void setRewards(List<Reward> rewards) {
            this.rewards = rewards;
        }

        public void setShareCustomerName(String shareCustomerName) {
            this.shareCustomerName = shareCustomerName;
        }

        public void setShareHeadPic(String shareHeadPic) {
            this.shareHeadPic = shareHeadPic;
        }

        public void setShareLearningPath(List<DayTime> shareLearningPath) {
            this.shareLearningPath = shareLearningPath;
        }

        public void setShareLongestLearningDay(int shareLongestLearningDay) {
            this.shareLongestLearningDay = shareLongestLearningDay;
        }

        public void setShareTodayLearning(int shareTodayLearning) {
            this.shareTodayLearning = shareTodayLearning;
        }

        public void setShareWeekLearningHour(long shareWeekLearningHour) {
            this.shareWeekLearningHour = shareWeekLearningHour;
        }

        public void setShareWeekOfDays(int shareWeekOfDays) {
            this.shareWeekOfDays = shareWeekOfDays;
        }

        public void setWeekLearningSum(long weekLearningSum) {
            this.weekLearningSum = weekLearningSum;
        }

        public void setWeekOfMonth(String weekOfMonth) {
            this.weekOfMonth = weekOfMonth;
        }

        /**
         * Inner class of RankData, so each Rank needs a RankData instance to be constructed.
         * rowNum and rowNumDesc are separate fields, and setting one never updates the other, so
         * callers keep them consistent themselves.
         */
        public class Rank implements Serializable {
            long id;
            long rowNum;
            String customerName;
            String minutesDesc;
            String rowNumDesc;

            public long getId() {
                return id;
            }

            public long getRowNum() {
                return rowNum;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getMinutesDesc() {
                return minutesDesc;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setRowNum(long rowNum) {
                this.rowNum = rowNum;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public void setMinutesDesc(String minutesDesc) {
                this.minutesDesc = minutesDesc;
            }

            public String getRowNumDesc() {
                return rowNumDesc;
            }

            public void setRowNumDesc(String rowNumDesc) {
                this.rowNumDesc = rowNumDesc;
            }
        }

        /**
         * Holds integer codes (completionConditionType, type, rewardType, buttonType) beside
         * separate text fields where one exists. No mapping between a code and its text is kept
         * here, so both are stored exactly as set, and changing a code leaves its text untouched.
         */
        public class Reward implements Serializable {

            int id;
            int classWatchingRewardId;
            int completionConditionType;
            String completionConditionTypeTxt;
            int type;
            int rewardType;
            /**
             * rewardContent and conditionContent are ints held independently of rewardContentTxt;
             * nothing derives the text from them.
             */
            int rewardContent;
            int conditionContent;
            String rewardContentTxt;
            int buttonType;
            String buttonTxt;
            /**
             * Boolean wrapper, so an unset reward reads null, which is distinct from false.
             */
            Boolean hasReward;

            public int getId() {
                return id;
            }

            public int getClassWatchingRewardId() {
                return classWatchingRewardId;
            }

            public int getCompletionConditionType() {
                return completionConditionType;
            }

            public String getCompletionConditionTypeTxt() {
                return completionConditionTypeTxt;
            }

            public int getType() {
                return type;
            }

            public int getRewardType() {
                return rewardType;
            }

            public int getRewardContent() {
                return rewardContent;
            }

            public int getConditionContent() {
                return conditionContent;
            }

            public String getRewardContentTxt() {
                return rewardContentTxt;
            }

            public int getButtonType() {
                return buttonType;
            }

            public String getButtonTxt() {
                return buttonTxt;
            }

            public Boolean getHasReward() {
                return hasReward;
            }

            public void setHasReward(Boolean hasReward) {
                this.hasReward = hasReward;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setClassWatchingRewardId(int classWatchingRewardId) {
                this.classWatchingRewardId = classWatchingRewardId;
            }

            public void setCompletionConditionType(int completionConditionType) {
                this.completionConditionType = completionConditionType;
            }

            public void setCompletionConditionTypeTxt(String completionConditionTypeTxt) {
                this.completionConditionTypeTxt = completionConditionTypeTxt;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setRewardType(int rewardType) {
                this.rewardType = rewardType;
            }

            public void setRewardContent(int rewardContent) {
                this.rewardContent = rewardContent;
            }

            public void setConditionContent(int conditionContent) {
                this.conditionContent = conditionContent;
            }

            public void setRewardContentTxt(String rewardContentTxt) {
                this.rewardContentTxt = rewardContentTxt;
            }

            public void setButtonType(int buttonType) {
                this.buttonType = buttonType;
            }

            public void setButtonTxt(String buttonTxt) {
                this.buttonTxt = buttonTxt;
            }
        }

        /**
         * One entry of shareLearningPath, as an inner class of RankData. selected is an int rather
         * than a boolean, so any value, not only 0 or 1, is stored and returned as given.
         */
        public class DayTime implements Serializable {

            String dateAlias;
            int day;
            /**
             * long, while day is int; the two are stored independently.
             */
            long learnMinute;
            int selected;
            String weekName;

            public String getDateAlias() {
                return dateAlias;
            }

            public int getDay() {
                return day;
            }

            public long getLearnMinute() {
                return learnMinute;
            }

            public int getSelected() {
                return selected;
            }

            public String getWeekName() {
                return weekName;
            }

            public void setDateAlias(String dateAlias) {
                this.dateAlias = dateAlias;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setLearnMinute(long learnMinute) {
                this.learnMinute = learnMinute;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public void setWeekName(String weekName) {
                this.weekName = weekName;
            }
        }
    }
}

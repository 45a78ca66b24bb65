/*
 * Declares string constants for live-session messages, such as gift and like commands, list
 * refresh events, member roles and member fields; as interface fields they are implicitly public,
 * static and final.
 */
package com.melmevex.shaqiudaxue.b;

public interface LiveMessageKeys {

    /**
     * 直播打赏
     */
    String CMD_GIFT = "cmd_gift";

    /**
     * Unlike the cmd_ values, this and the fields after it carry no cmd_ prefix.
     */
    String IS_BARRAGE_MSG = "is_barrage_msg";

    /**
     * 直播点赞
     */
    String CMD_LIVE_PRAISE = "cmd_live_praise";

    String LIVE_PRAISE_COUNT = "live_praise_count";

    String ONGOING = "ongoing";

    //刷新直播列表
    String FRESH_LIVE_LIST = "fresh_live_list";
    /**
     * 刷新礼物列表
     */
    String REFRESH_GIFT_LIST = "refresh_gift_list";
    /**
     * 刷新点赞数量
     */
    String REFRESH_LIKE_NUM = "refresh_like_num";
    /**
     * 刷新成员列表
     */
    String REFRESH_MEMBER = "refresh_member";

    /**
     * 刷新成员人数
     */
    String REFRESH_MEMBER_COUNT = "refresh_member_count";

    /**
     * 主播
     */
    String ANCHOR = "anchor";
    /**
     * 观众
     */
    String AUDIENCE = "audience";

    /**
     * 成员加入的消息
     */
    String MEMBER_ADD = "member_add";

    String AVATAR = "avatar";

    String NICKNAME = "nickname";

}

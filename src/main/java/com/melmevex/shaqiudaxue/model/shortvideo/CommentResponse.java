/*
 * Holds an integer code, a message and one Data object describing a single comment: its content,
 * author fields, like state and video id. Getters return stored fields and setters overwrite them
 * without checks. Strings and data stay null, and numeric fields stay 0, until set.
 */
package com.melmevex.shaqiudaxue.model.shortvideo;

public class CommentResponse {

    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so constructing one needs a CommentResponse instance, for example
     * response.new Data(). Its fields are package-private rather than private.
     */
    public class Data {

        String content;
        long customerId;
        String headImgUrl;
        long id;
        /**
         * A String, not a boolean, so the stored text is returned unparsed and may be null.
         */
        String isLiked;
        /**
         * Not tied to isLiked; setting one leaves the other unchanged.
         */
        long likeCount;
        String nickname;
        /**
         * id and videoId are separate longs; nothing here links them or checks either against
         * zero.
         */
        long videoId;


        public String getContent() {
            return content;
        }

        public long getCustomerId() {
            return customerId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public long getId() {
            return id;
        }

        public String getIsLiked() {
            return isLiked;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public String getNickname() {
            return nickname;
        }

        public long getVideoId() {
            return videoId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCustomerId(long customerId) {
            this.customerId = customerId;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsLiked(String isLiked) {
            this.isLiked = isLiked;
        }

        public void setLikeCount(long likeCount) {
            this.likeCount = likeCount;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setVideoId(long videoId) {
            this.videoId = videoId;
        }
    }
}

/*
 * Holds a search response envelope with a code, a message and a payload that carries a paging flag
 * and a list of short videos. The payload and every type under it are inner classes, so each
 * instance needs one of its enclosing type. The video, comment and link classes repeat the field
 * layout of those in SVideoModel but are separate types, so values do not convert between the two
 * models without copying field by field.
 */
package com.melmevex.shaqiudaxue.model.shortvideo;

import java.util.List;

/**
 * All fields default until assigned: code is 0, and data and msg are null. A caller must
 * null-check getData() before reading the list.
 */
public class SvSearchModel {


    int code;
    SvContent data;
    String msg;

    public int getCode() {
        return code;
    }

    public SvContent getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(SvContent data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * This SvContent shares its simple name with SVideoModel.SvContent but is a different class.
     * It holds only hasNextPage and list, with no category list or total, so code handling both
     * models has to qualify the name.
     */
    public  class SvContent{

        /**
         * hasNextPage has a getter but no setter here, so code outside this package can only read
         * it. Being a boxed Boolean, it can be null, and unboxing it directly would then throw
         * NullPointerException.
         */
        Boolean hasNextPage;
        List<ShortVideo> list;

        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        /**
         * Returns the stored list itself rather than a copy, so a caller's changes show up in this
         * object. The result is null when nothing was assigned.
         */
        public List<ShortVideo> getList() {
            return list;
        }

        public void setList(List<ShortVideo> list) {
            this.list = list;
        }

        /**
         * ShortVideo matches SVideoModel's video class field for field but is its own type. It is
         * created from a payload as content.new ShortVideo().
         */
        public class ShortVideo {

            int categoryId;
            long commentCount;
            String coverUrl;
            String createTime;
            long favoriteCount;
            long id;
            String isFavorited;
            /**
             * isFavorited and isLiked are Strings that default to null. Compare them as text after
             * a null check rather than treating them as flags.
             */
            String isLiked;

            public int getCategoryId() {
                return categoryId;
            }

            public long getCommentCount() {
                return commentCount;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public long getFavoriteCount() {
                return favoriteCount;
            }

            public long getId() {
                return id;
            }

            public String getIsFavorited() {
                return isFavorited;
            }

            public String getIsLiked() {
                return isLiked;
            }

            /**
             * This getter and those below it return fields declared after the getter block, which
             * Java permits.
             */
            public Comment getLatestComment() {
                return latestComment;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public long getLinkId() {
                return linkId;
            }

            public LinkObj getLinkObj() {
                return linkObj;
            }

            public String getLinkType() {
                return linkType;
            }

            public String getOrientation() {
                return orientation;
            }

            public long getShareCount() {
                return shareCount;
            }

            public String getShareDesc() {
                return shareDesc;
            }

            public String getShareImgUrl() {
                return shareImgUrl;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getTag() {
                return tag;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            /**
             * latestComment and linkObj are plain references that stay null unless set, so check
             * them before reading their fields.
             */
            Comment latestComment;
            /**
             * likeCount is an int, unlike the long commentCount, favoriteCount and shareCount, so
             * it holds at most 2147483647.
             */
            int likeCount;
            long linkId;
            LinkObj linkObj;
            String linkType;
            String orientation;
            long shareCount;
            String shareDesc;
            String shareImgUrl;
            String shareTitle;
            String shareUrl;
            String tag;
            String title;
            String videoUrl;

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCommentCount(long commentCount) {
                this.commentCount = commentCount;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFavoriteCount(long favoriteCount) {
                this.favoriteCount = favoriteCount;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsFavorited(String isFavorited) {
                this.isFavorited = isFavorited;
            }

            public void setIsLiked(String isLiked) {
                this.isLiked = isLiked;
            }

            public void setLatestComment(Comment latestComment) {
                this.latestComment = latestComment;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setLinkId(long linkId) {
                this.linkId = linkId;
            }

            public void setLinkObj(LinkObj linkObj) {
                this.linkObj = linkObj;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public void setShareCount(long shareCount) {
                this.shareCount = shareCount;
            }

            public void setShareDesc(String shareDesc) {
                this.shareDesc = shareDesc;
            }

            public void setShareImgUrl(String shareImgUrl) {
                this.shareImgUrl = shareImgUrl;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            /**
             * Comment is inner to this ShortVideo and is built as video.new Comment(). Its isLiked
             * is a String and its likeCount an int, as on the video.
             */
            public class Comment{
                String content;
                String headImgUrl;
                long id;
                String isLiked;
                int likeCount;
                String nickname;

                public String getContent() {
                    return content;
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

                public int getLikeCount() {
                    return likeCount;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setContent(String content) {
                    this.content = content;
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

                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }

            /**
             * LinkObj carries its own id apart from the video's linkId, and nothing here keeps the
             * two equal. Constructing one needs a video instance: video.new LinkObj().
             */
            public class LinkObj{

                long id;
                String title;
                String type;
                String url;

                public long getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }

}

/*
 * Holds a response envelope with a numeric code, a message and a data payload. The payload pairs a
 * list of categories with a container for one page of short videos. Each video carries counters,
 * share fields, a latest-comment object and a link object. Every nested type is an inner
 * (non-static) class, so each instance hangs off an instance of the type that encloses it. All
 * state is plain fields read and written through getters and setters that do no checks, so nulls,
 * zeros and odd values pass through unchanged.
 */
package com.melmevex.shaqiudaxue.model.shortvideo;

import java.util.List;

/**
 * The envelope fields are package-private and start at their defaults: code is 0, and data and msg
 * are null until a setter or code in this package assigns them. Callers must therefore null-check
 * getData() before walking into the nested content.
 */
public class SVideoModel{

    /**
     * An envelope whose code was never assigned reports 0, the int default, which reads the same
     * as an explicit 0.
     */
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
     * SvContent is an inner class rather than a static nested one, so it keeps a hidden reference
     * to its SVideoModel and can only be created as model.new SvContent(). The same holds for
     * every class nested below it, which gives chains such as container.new ShortVideo().
     */
    public  class SvContent {

        List<Category> categoryList;
        /**
         * videoList holds one container object, not a list; the videos themselves sit in that
         * container's list field.
         */
        SvVideoContianer videoList;

        public List<Category> getCategoryList() {
            return categoryList;
        }

        public SvVideoContianer getVideoList() {
            return videoList;
        }

        public void setCategoryList(List<Category> categoryList) {
            this.categoryList = categoryList;
        }

        public void setVideoList(SvVideoContianer videoList) {
            this.videoList = videoList;
        }

        /**
         * Groups one page of videos with its paging data. Like the other inner classes, it needs
         * an enclosing SvContent to be constructed: content.new SvVideoContianer().
         */
        public class SvVideoContianer{

            /**
             * hasNextPage is a boxed Boolean, so it can be null, and writing if
             * (c.getHasNextPage()) then throws NullPointerException on unboxing.
             * Boolean.TRUE.equals(c.getHasNextPage()) treats null as false instead.
             */
            Boolean hasNextPage;
            List<ShortVideo> list;
            /**
             * total is stored separately from list.size(), and nothing here keeps the two in step.
             * For example, a list of 10 items can sit beside a total of 250.
             */
            long total;

            public Boolean getHasNextPage() {
                return hasNextPage;
            }

            /**
             * Returns the stored list reference itself, so changes a caller makes to it are seen
             * by every later getList() call and by anyone else holding the container.
             */
            public List<ShortVideo> getList() {
                return list;
            }

            public long getTotal() {
                return total;
            }

            public void setHasNextPage(Boolean hasNextPage) {
                this.hasNextPage = hasNextPage;
            }

            public void setList(List<ShortVideo> list) {
                this.list = list;
            }

            public void setTotal(long total) {
                this.total = total;
            }

            /**
             * The counters in ShortVideo mix types: likeCount is an int, while commentCount,
             * favoriteCount and shareCount are long. So likeCount alone tops out at 2147483647.
             */
            public class ShortVideo{
                int categoryId;
                long commentCount;
                String coverUrl;
                String createTime;
                long favoriteCount;
                long id;
                /**
                 * isFavorited and isLiked are kept as String, not boolean. Test them by comparing
                 * text, and null-check them first, since both default to null.
                 */
                String isFavorited;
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
                 * This getter and those after it read fields declared further down in the class
                 * body, which Java allows because field order does not limit method bodies.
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
                 * latestComment and linkObj stay null unless set, so code reading
                 * getLatestComment().getContent() or getLinkObj().getUrl() must check the outer
                 * object first.
                 */
                Comment latestComment;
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
                 * Comment is inner to ShortVideo, so constructing one needs a video instance, e.g.
                 * video.new Comment(). As on the video, isLiked here is a String and likeCount an
                 * int.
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
                 * LinkObj has its own id, separate from ShortVideo's linkId, and no code here ties
                 * the two together, so their values can differ. Constructing one needs a video
                 * instance: video.new LinkObj().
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

        /**
         * Category is inner to SvContent and is created as content.new Category(). Its id is a
         * long while ShortVideo.categoryId is an int, so comparing them widens the int without
         * loss.
         */
        public class Category{
            long id;
            String name;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

}

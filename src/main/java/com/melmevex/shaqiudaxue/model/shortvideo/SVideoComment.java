/*
 * Models a paged comment response: an integer code, a message and a CommentContainer. The
 * container holds paging flags, an end row, a total and a list of Comment entries. Each Comment
 * may carry a replyList of SubComment entries, which have the same fields except the reply list.
 * All four types are plain holders whose accessors read and write fields directly.
 * CommentContainer, Comment and SubComment are non-static inner classes, so each instance needs an
 * enclosing instance, for example container.new Comment(). Replies nest only one level because
 * SubComment has no list of its own.
 */
package com.melmevex.shaqiudaxue.model.shortvideo;

import java.util.List;

public class SVideoComment {

    /**
     * Package-private, unlike the private fields of the sibling response type, so classes in this
     * package can reach these fields without the accessors.
     */
    int code;
    CommentContainer data;
    String msg;

    public int getCode() {
        return code;
    }

    public CommentContainer getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(CommentContainer data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * endRow and total are stored as given; nothing checks them against the size of list or
     * against each other.
     */
    public class CommentContainer {

        int endRow;
        /**
         * isFirstPage and isLastPage are read through getFirstPage and getLastPage and written
         * through setFirstPage and setLastPage. JavaBeans introspection therefore sees the
         * properties firstPage and lastPage. As Boolean wrappers, all four flags may be null.
         */
        Boolean isFirstPage;
        Boolean hasNextPage;
        Boolean hasPreviousPage;
        Boolean isLastPage;
        List<Comment> list;
        /**
         * long, while endRow is int; the two are independent.
         */
        long total;

        public int getEndRow() {
            return endRow;
        }

        public Boolean getFirstPage() {
            return isFirstPage;
        }

        public Boolean getHasNextPage() {
            return hasNextPage;
        }

        public Boolean getHasPreviousPage() {
            return hasPreviousPage;
        }

        public Boolean getLastPage() {
            return isLastPage;
        }

        /**
         * Returns the stored list itself, or null when unset; there is no empty-list default.
         */
        public List<Comment> getList() {
            return list;
        }

        public long getTotal() {
            return total;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setFirstPage(Boolean firstPage) {
            // No this. is needed because the parameter firstPage differs from the field
            // isFirstPage.
            isFirstPage = firstPage;
        }

        public void setHasNextPage(Boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(Boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setLastPage(Boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(List<Comment> list) {
            this.list = list;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        /**
         * commentId and id are separate long fields, and nothing here relates them. createTime
         * holds text and createTimeUtc a number; they are set independently, so updating one
         * leaves the other unchanged.
         */
        public class Comment {

            long commentId;
            String content;
            String createTime;
            long createTimeUtc;
            long customerId;
            String headImgUrl;
            long id;
            /**
             * isLiked is a String stored unparsed, and likeCount is kept separately; neither
             * setter adjusts the other.
             */
            String isLiked;
            long likeCount;
            String nickname;
            /**
             * Null until set, and getReplyList returns null rather than an empty list, so callers
             * iterating it must check first.
             */
            List<SubComment> replyList;
            /**
             * Raw text with no set of allowed values checked here.
             */
            String status;
            long videoId;

            public long getCommentId() {
                return commentId;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public long getCreateTimeUtc() {
                return createTimeUtc;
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

            public List<SubComment> getReplyList() {
                return replyList;
            }

            public String getStatus() {
                return status;
            }

            public long getVideoId() {
                return videoId;
            }

            public void setCommentId(long commentId) {
                this.commentId = commentId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateTimeUtc(long createTimeUtc) {
                this.createTimeUtc = createTimeUtc;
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

            public void setReplyList(List<SubComment> replyList) {
                this.replyList = replyList;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setVideoId(long videoId) {
                this.videoId = videoId;
            }

            /**
             * Inner class of Comment, so an instance needs a Comment, for example comment.new
             * SubComment(), and holds a reference to it. It has the same fields as Comment minus
             * replyList, so replies cannot nest further in this model.
             */
            public class SubComment {

                /**
                 * Nothing ties commentId to the enclosing Comment's id; both are stored exactly as
                 * set.
                 */
                long commentId;
                String content;
                String createTime;
                /**
                 * As in Comment, createTime and createTimeUtc are independent fields, so one can
                 * change without the other.
                 */
                long createTimeUtc;
                long customerId;
                String headImgUrl;
                long id;
                String isLiked;
                long likeCount;
                String nickname;
                String status;
                /**
                 * Not checked against the enclosing Comment's videoId.
                 */
                long videoId;

                public long getCommentId() {
                    return commentId;
                }

                public String getContent() {
                    return content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public long getCreateTimeUtc() {
                    return createTimeUtc;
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

                public String getStatus() {
                    return status;
                }

                public long getVideoId() {
                    return videoId;
                }

                public void setCommentId(long commentId) {
                    this.commentId = commentId;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCreateTimeUtc(long createTimeUtc) {
                    this.createTimeUtc = createTimeUtc;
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

                /**
                 * Stored as given, with no validation of its text.
                 */
                public void setStatus(String status) {
                    this.status = status;
                }

                public void setVideoId(long videoId) {
                    this.videoId = videoId;
                }
            }


        }
    }
}

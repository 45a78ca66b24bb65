/*
 * Turns a page-type string plus its ids, titles, share data and extras into navigation to an app
 * screen, either by starting that screen at once (jumpTo, jumpToParams, jumpFromVideo) or by
 * building an Intent for the caller to start (buildJumpIntent). Each entry point compares the type
 * against a fixed set of literals in an if-else chain. Types that match none of the public
 * branches fall into a login gate: a user who is not logged in gets the one-click login flow
 * through requestLogin, and a logged-in user reaches the account-only pages. JumpParams carries
 * the same arguments as jumpTo in a single object.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melmevex.shaqiudaxue.activity.SpecialActivity;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.details.RankActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.CertificateClassActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnAllActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentH5Activity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentTwoActivity;
import com.melmevex.shaqiudaxue.activity.home.employment.JobDescriptionActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.pay.RechargeActivity;
import com.melmevex.shaqiudaxue.activity.personal.CouponActivity;
import com.melmevex.shaqiudaxue.activity.personal.H5Activity;
import com.melmevex.shaqiudaxue.activity.personal.IntegralActivity;
import com.melmevex.shaqiudaxue.activity.personal.InviteActivity;
import com.melmevex.shaqiudaxue.activity.personal.MallActivity;
import com.melmevex.shaqiudaxue.activity.personal.RedeemCodeActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.fragment.shortvideo.SvStatistics;

import java.util.Map;

/**
 * 跳转工具类，可以跳转到课程、会员中心
 */

public class JumpUtils {

    // 请求登录
    public static final int REQUEST_CODE_LOGIN = 110;

    /**
     * Starts the screen for the given type, so context must really be an Activity, and for "课程" a
     * BaseMusicActivity, or the casts throw ClassCastException. A null or unknown type matches no
     * public branch and goes to the login gate. If the user is logged in it then matches nothing
     * there either, so the call does nothing. Only some arguments are read for any one type; for
     * example "打包课" uses only typeId.
     */
    public static void jumpTo(Context context, String type, int typeId, int subType, String title, String sendUrl, String h5Title, int subject_type, String shareTitle, String shareContent, String sharePic, String extraOne, String extraTwo) {
        // Comparing the literal against type with equals keeps a null type from throwing, so a
        // null type simply falls through to the final else.
        if ("课程".equals(type)) {
            ((BaseMusicActivity)context).openByType(typeId,subType);
        } else if ("专题".equals(type)) {
            SubjectActivity.start((Activity) context,typeId,title,subject_type);
        } else if ("H5".equals(type)||"h5".equals(type)) {
            H5Activity.start((Activity)context,sendUrl,h5Title,typeId,shareTitle,shareContent,sharePic,extraOne,extraTwo);
        } else if ("打包课".equals(type)) {
            PackingCourseDetailActivity.start((Activity)context,typeId);
        } else if ("职位详情".equals(type)) {
            JobDescriptionActivity.start((Activity)context,typeId);
        } else if ("专栏".equals(type)) {
            SpecialColumnGovernmentActivity.launch((Activity)context,typeId);
        } else if ("专栏分类".equals(type)) {
            SpecialColumnGovernmentTwoActivity.launch((Activity)context,typeId);
        } else if ("支付创业".equals(type)) {
            // The second argument differs between the pay types: 5 for "支付创业", 4 for "支付"/"支付投资"
            // and 6 for "支付财富". buildJumpIntent puts the same numbers into the vip_id extra, so
            // the two paths must change together.
            MemberActivity.startVipPageNoCentre((Activity)context,5,0);
        } else if ("支付证书".equals(type)) {
            // 支付证书 goes to MemberActivity with the type string itself, like 会员中心 and 训练营 below.
            MemberActivity.startByTitle((Activity) context, type);
        } else if("支付".equals(type)||"支付投资".equals(type)){
            MemberActivity.startVipPageNoCentre((Activity)context,4,0);
        }else if ("支付财富".equals(type)) {
            MemberActivity.startVipPageNoCentre((Activity)context,6,0);
        }else if ("会员中心".equals(type)||"训练营".equals(type)) {
            MemberActivity.startByTitle((Activity) context, type);
        } else if("专栏列表".equals(type)){
            SpecialColumnAllActivity.start((Activity)context, typeId);
        }else if("专区详情".equals(type)){
            CertificateClassActivity.launch((Activity)context,typeId);
        }else if("专栏分类H5".equals(type)){
            SpecialColumnGovernmentH5Activity.Companion.launch((Activity) context, h5Title, sendUrl, shareTitle,  shareContent,  typeId,  sharePic);
        }else if("大专栏".equals(type)){
            SpecialActivity.start((Activity) context,typeId);
        }else if("本周排行".equals(type)){
            // "本周排行" and "学习奖励" open the same RankActivity and differ only in the source extra,
            // "rank" or "reward".
            Intent intent = new Intent(context,RankActivity.class);
            intent.putExtra("source","rank");
            context.startActivity(intent);
        }else if("学习奖励".equals(type)){
            Intent intent = new Intent(context,RankActivity.class);
            intent.putExtra("source","reward");
            context.startActivity(intent);
        }else if("充值页面".equals(type)){
            Intent intent = new Intent(context,RechargeActivity.class);
            context.startActivity(intent);
        }else {
            // The types below need a logged-in user. When the user is not logged in, only the
            // login flow starts. The empty callback in requestLogin does not reopen the requested
            // page after a successful login, so the user has to tap again.
            if(!UserUtils.isLoggedIn(context)) {
                requestLogin(context);
            } else {
                if ("任务中心".equals(type)) {
                    IntegralActivity.start((Activity)context);
                } else if ("积分商城".equals(type)) {
                    MallActivity.start((Activity)context);
                } else if ("邀请好友页".equals(type)) {
                    // "邀请好友页" and "邀请好友" both open InviteActivity with 2, while "赠送课程包" opens it
                    // with 1.
                    InviteActivity.start((Activity)context, 2);
                }else if("兑换码".equals(type)){
                    // This overload gets no code. jumpToParams is the path that passes a redeem
                    // code through.
                    RedeemCodeActivity.start((Activity)context);
                }else if("优惠券".equals(type)){
                    CouponActivity.start((Activity)context, 1);
                }else if("邀请好友".equals(type)){
                    InviteActivity.start((Activity)context, 2);
                }else if("赠送课程包".equals(type)){
                    InviteActivity.start((Activity)context, 1);
                }
            }
        }
    }


    /**
     * Unpacks JumpParams into the same locals jumpTo takes, mapping id to typeId, subId to subType
     * and extraId to subject_type, then dispatches the same way. The one exception is "兑换码", which
     * also forwards params.getCdkCode(). "大专栏", "本周排行", "学习奖励" and "充值页面" have no branch here, so
     * they reach the login gate and, for a logged-in user, open nothing. A null params throws on
     * the first getter.
     */
    public static void jumpToParams(Context context, JumpParams params) {
        String type = params.getType();
        int typeId = params.getId();
        int subType = params.getSubId();
        String title = params.getSubjectTitle();
        String sendUrl = params.getSendUrl();
        String h5Title = params.getH5Title();
        int subject_type = params.getExtraId();
        String shareTitle = params.getShareTitle();
        String shareContent = params.getShareContent();
        String sharePic = params.getSharePic();
        String extraOne = params.getExtraOne();
        String extraTwo = params.getExtraTwo();
        if ("课程".equals(type)) {
            ((BaseMusicActivity)context).openByType(typeId,subType);
        } else if ("专题".equals(type)) {
            SubjectActivity.start((Activity) context,typeId,title,subject_type);
        } else if ("H5".equals(type)||"h5".equals(type)) {
            // Passes typeId in the id slot, as jumpTo does.
            H5Activity.start((Activity)context,sendUrl,h5Title,typeId,shareTitle,shareContent,sharePic,extraOne,extraTwo);
        } else if ("打包课".equals(type)) {
            PackingCourseDetailActivity.start((Activity)context,typeId);
        } else if ("职位详情".equals(type)) {
            JobDescriptionActivity.start((Activity)context,typeId);
        } else if ("专栏".equals(type)) {
            SpecialColumnGovernmentActivity.launch((Activity)context,typeId);
        } else if ("专栏分类".equals(type)) {
            SpecialColumnGovernmentTwoActivity.launch((Activity)context,typeId);
        } else if ("支付创业".equals(type)) {
            MemberActivity.startVipPageNoCentre((Activity)context,5,0);
        } else if ("支付证书".equals(type)) {
            MemberActivity.startByTitle((Activity) context, type);
        } else if("支付".equals(type)||"支付投资".equals(type)){
            MemberActivity.startVipPageNoCentre((Activity)context,4,0);
        }else if ("支付财富".equals(type)) {
            MemberActivity.startVipPageNoCentre((Activity)context,6,0);
        }else if ("会员中心".equals(type)||"训练营".equals(type)) {
            MemberActivity.startByTitle((Activity) context, type);
        } else if("专栏列表".equals(type)){
            SpecialColumnAllActivity.start((Activity)context, typeId);
        }else if("专区详情".equals(type)){
            CertificateClassActivity.launch((Activity)context,typeId);
        }else if("专栏分类H5".equals(type)){
            SpecialColumnGovernmentH5Activity.Companion.launch((Activity) context, h5Title, sendUrl, shareTitle,  shareContent,  typeId,  sharePic);
        }else {  // 以下类型需要登录
           // Same gate as in jumpTo. An unmatched type with a logged-in user is silently ignored.
           if(!UserUtils.isLoggedIn(context)) {
               requestLogin(context);
            } else {
               if ("任务中心".equals(type)) {
                   IntegralActivity.start((Activity)context);
               } else if ("积分商城".equals(type)) {
                   MallActivity.start((Activity)context);
               } else if ("邀请好友页".equals(type)) {
                   InviteActivity.start((Activity)context, 2);
               }else if("兑换码".equals(type)){
                   // The code comes from params and may be null if setCdkCode was never called.
                   // Its handling is left to RedeemCodeActivity.
                   RedeemCodeActivity.start((Activity)context, params.getCdkCode());
               }else if("优惠券".equals(type)){
                   CouponActivity.start((Activity)context, 1);
               }else if("邀请好友".equals(type)){
                   InviteActivity.start((Activity)context, 2);
               }else if("赠送课程包".equals(type)){
                   InviteActivity.start((Activity)context, 1);
               }
           }
        }
    }

    /**
     * Builds, but does not start, the Intent for a type taken from a string map, where ids arrive
     * as strings under "linkId". It returns null for an unknown type, for login-only types when
     * the user is not logged in (the login flow starts instead), and for "邀请好友"/"赠送课程包". Those two
     * start InviteActivity directly, so context must be an Activity for them. Callers have to
     * check for null before starting the result.
     */
    public static Intent buildJumpIntent(Context context, Map<String, String> eventParams) {
        Intent intent = null;
        // 优先使用jumpType，没有则使用type
        String type = !com.blankj.utilcode.util.StringUtils.isEmpty(eventParams.get("jumpType")) ? eventParams.get("jumpType") : eventParams.get("type");
        // type is chosen by the line above: with jumpType "" and type "专题", isEmpty("") is true,
        // so "专题" is used. With both keys absent, type is null and every comparison fails, ending
        // in the login gate.
        if ("课程".equals(type)) {
            intent = new Intent(context, DetailActivity.class);
            intent.setClass(context, DetailActivity.class);
            Bundle bundle = new Bundle();
            // Integer.parseInt throws NumberFormatException when linkId is missing (null) or not a
            // decimal int, for example "12a". The same holds for each parseInt on linkId below, so
            // the map must carry a numeric linkId for these types.
            bundle.putInt("courseID", Integer.parseInt(eventParams.get("linkId")));
            intent.putExtras(bundle);
        } else if ("专题".equals(type)) {
            intent = new Intent(context, SubjectActivity.class);
            intent.putExtra("id", Integer.parseInt(eventParams.get("linkId")));
            intent.putExtra("title", eventParams.get("title"));
        } else if("支付".equals(type)||"支付投资".equals(type)){
            intent = new Intent(context, MemberActivity.class);
            // vip_id follows the same mapping as the MemberActivity.startVipPageNoCentre calls in jumpTo: 4 for
            // 支付/支付投资, 5 for 支付创业, 6 for 支付财富.
            intent.putExtra("vip_id", 4);
            intent.putExtra("isMemberCentre", false);
        }else if ("支付创业".equals(type)) {
            intent = new Intent(context, MemberActivity.class);
            intent.putExtra("vip_id", 5);
            intent.putExtra("isMemberCentre", false);
        } else if ("支付财富".equals(type)) {
            intent = new Intent(context, MemberActivity.class);
            intent.putExtra("vip_id", 6);
            intent.putExtra("isMemberCentre", false);
        } else if ("支付证书".equals(type)) {
            // This builder opens MemberActivity with vip_id 2 for 支付证书, while jumpTo opens
            // MemberActivity.startByTitle for the same type.
            intent = new Intent(context, MemberActivity.class);
            // vip_id 2 is used here while jumpTo opens MemberActivity through startByTitle for
            // "支付证书". Both paths reach MemberActivity, but with different extras.
            intent.putExtra("vip_id", 2);
            intent.putExtra("isMemberCentre", false);
        } else if ("会员中心".equals(type)) {
            intent = new Intent(context, MemberActivity.class);
            // Only this branch tolerates a missing linkId. With no linkId, vip_id is left unset
            // and only isMemberCentre=true is sent. A non-numeric linkId still throws
            // NumberFormatException from Integer.valueOf.
            if(eventParams.get("linkId")!=null){
                intent.putExtra("vip_id", Integer.valueOf(eventParams.get("linkId")));
            }
            intent.putExtra("isMemberCentre", true);
        } else if ("H5".equals(type)||"h5".equals(type)) {
            // Only the URL, title and share fields are copied. Unlike H5Activity.start, no id or
            // extra strings are added, and "title" here comes from the map's title, not an h5Title
            // key.
            intent = new Intent(context, H5Activity.class);
            intent.putExtra("sendUrl", eventParams.get("sendUrl"));
            intent.putExtra("title", eventParams.get("title"));
            intent.putExtra("shareTitle", eventParams.get("shareTitle"));
            intent.putExtra("shareContent", eventParams.get("shareContent"));
            intent.putExtra("sharePic", eventParams.get("sharePic"));
        } else if ("打包课".equals(type)) {
            intent = new Intent(context, PackingCourseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("packId", Integer.parseInt(eventParams.get("linkId")));
            intent.putExtras(bundle);
        } else if ("职位详情".equals(type)) {
            intent = new Intent(context, JobDescriptionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("positionId", Integer.parseInt(eventParams.get("linkId")));
            intent.putExtras(bundle);
        } else if ("专栏".equals(type)) {
            intent = new Intent(context, SpecialColumnGovernmentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("special_column_id", Integer.parseInt(eventParams.get("linkId")));
            intent.putExtras(bundle);
        } else if ("专栏分类".equals(type)) {
            intent = new Intent(context, SpecialColumnGovernmentTwoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("special_column_id", Integer.parseInt(eventParams.get("linkId")));
            intent.putExtras(bundle);
        } else if ("专区详情".equals(type)) {
            intent = new Intent(context, CertificateClassActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("link_id", Integer.parseInt(eventParams.get("linkId")));
            intent.putExtras(bundle);
        } else {


            // Account-only types. If the user is not logged in, intent stays null and the login
            // flow is started as a side effect of building.
            if (!UserUtils.isLoggedIn(context)) {
                requestLogin(context);
            } else {
                if ("任务中心".equals(type)) {
                    intent = new Intent(context, IntegralActivity.class);
                } else if ("积分商城".equals(type)) {
                    intent = new Intent(context, MallActivity.class);
                } else if ("邀请好友页".equals(type)) {
                    intent = new Intent(context, InviteActivity.class);
                }else if("兑换码".equals(type)){
                    intent = new Intent(context, RedeemCodeActivity.class);
                    // The redeem code is read from the "cdkeyCode" key but stored under the extra
                    // name "cdk". A missing key gives a null extra.
                    intent.putExtra("cdk",eventParams.get("cdkeyCode"));
                }else if("优惠券".equals(type)){
                    intent = new Intent(context, CouponActivity.class);
                    intent.putExtra("coupon_entrance_id",1);
                }else if("邀请好友".equals(type)){  // 直接启动，不返回Intent
                    InviteActivity.start((Activity) context, 2);
                }else if("赠送课程包".equals(type)){
                    InviteActivity.start((Activity) context, 1);
                }
            }
        }
        // Either a fully built Intent, or null in each of the cases listed on the method. No
        // branch throws except the int parsing of linkId.
        return intent;
    }



    /**
     * Mutable holder for the jumpTo arguments, consumed by jumpToParams. Fields are public and
     * also have plain getters and setters, and unset fields keep Java defaults: null for strings,
     * 0 for ints. type selects the branch, and the other fields are read only by the branches that
     * need them.
     */
    public static class JumpParams {
        public String type;
        public int id;
        public int subId;
        public String subjectTitle;
        public String sendUrl;
        public String h5Title;
        public int extraId;
        public String shareTitle;
        public String shareContent;
        public String sharePic;
        public String extraOne;
        public String extraTwo;
        /**
         * Read only by the "兑换码" branch of jumpToParams.
         */
        public String cdkCode;

        public String getCdkCode() {
            return cdkCode;
        }

        public int getSubId() {
            return subId;
        }

        public String getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public String getH5Title() {
            return h5Title;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getSharePic() {
            return sharePic;
        }

        public String getExtraTwo() {
            return extraTwo;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getExtraOne() {
            return extraOne;
        }

        public String getSubjectTitle() {
            return subjectTitle;
        }

        public int getExtraId() {
            return extraId;
        }

        public String getSendUrl() {
            return sendUrl;
        }

        public void setCdkCode(String cdkCode) {
            this.cdkCode = cdkCode;
        }

        public void setSubId(int subId) {
            this.subId = subId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setH5Title(String h5Title) {
            this.h5Title = h5Title;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public void setExtraTwo(String extraTwo) {
            this.extraTwo = extraTwo;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setExtraOne(String extraOne) {
            this.extraOne = extraOne;
        }

        public void setSubjectTitle(String subjectTitle) {
            this.subjectTitle = subjectTitle;
        }

        public void setExtraId(int extraId) {
            this.extraId = extraId;
        }

        public void setSendUrl(String sendUrl) {
            this.sendUrl = sendUrl;
        }
    }

    // 请求登录
    private static void requestLogin(Context context) {
        // Passes REQUEST_CODE_LOGIN (110) as the request code. The callback ignores both the
        // success flag and the message, so any follow-up after login depends on whoever receives
        // that request code.
        OneClickLoginHelper.getInstance().startLogin(context, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg) {
            }
        }, REQUEST_CODE_LOGIN);
    }

    /**
     * Reports the link click first and then navigates by targetModule. Navigation casts context,
     * while the statistics call uses the separate activity argument. A null targetModule makes the
     * String switch throw NullPointerException after the report has already been sent. linkParam
     * is used only for the report.
     */
    public static void jumpFromVideo(Context context, String previous, String vid, String targetModule, int linkId,
                                     String linkParam, Activity activity) {
        // linkId is turned into a string by concatenation, so 42 is reported as "42".
        SvStatistics.reportLinkClick(previous, vid, "" + linkId, linkParam, activity);
        switch (targetModule) {
            case "COURSE":  // 课程
                ((BaseMusicActivity) context).openByType(linkId, 1);
                break;
            case "VIP":  // 会员中心
                // VIP and VIP_PEPC reuse the type strings that jumpTo sends to MemberActivity
                // for 会员中心 and 支付证书.
                MemberActivity.startByTitle((Activity) context, "会员中心");
                break;
            case "VIP_PEPC":  // 支付证书
                MemberActivity.startByTitle((Activity) context, "支付证书");
                break;
            case "SPECIAL_COLUMN":  // 专栏
                SpecialColumnGovernmentActivity.launch((Activity) context, linkId);
                break;
            // An unknown module still gets its click reported but opens nothing.
            default:
                break;
        }
    }
}

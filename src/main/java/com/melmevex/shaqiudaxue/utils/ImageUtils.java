/*
 * Builds Android bitmaps for display and sharing: a Glide loader that shows remote images as
 * circles, a points-ranking picture made from a base image, level medals and a camel marker, and
 * several certificate or share images with text drawn on them. getIntegralRank and each
 * text-drawing method work on a mutable copy of their source, made with the source's config or
 * ARGB_8888 when getConfig() returns null, and draw on that copy through a Canvas, so callers get
 * a new bitmap. getIntegralRank chains three private helpers: getGradeBitmap makes each medal,
 * drawGradeBitmap places and recycles it, and drawCamel places the marker last. Certificate and
 * share images place text either at fixed pixel offsets or at fractions of the image height.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.melmevex.shaqiudaxue.R;

import java.util.List;

/**
 * describe: 图片的工具类
 */
public class ImageUtils
{

    /**
     * 使用Glide框架加载网络图片并以RoundedBitmapDrawable显示
     *
     * @param activity          Activity对象
     * @param url               网络图片地址
     * @param defaultResourceId 默认图片ID
     * @param target            需要加载图片的ImageView
     */
    public static void loadImgByGlide(Context activity, String url, int defaultResourceId, final
    ImageView target)
    {
        // A null or empty url starts no request at all, so the target keeps whatever drawable it
        // already had; the placeholder and error image only apply once a load has begun.
        if (url != null && url.length() > 0)
        {
            // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk,
            // so repeat loads of the same url can skip the network.
            Glide.with(activity).asBitmap().load(url).placeholder(defaultResourceId).error
          (defaultResourceId).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(target)
            {
                @Override
                protected void setResource(Bitmap resource)
                {
                    // super shows the square bitmap first; the next lines replace it with a
                    // RoundedBitmapDrawable built from the same bitmap, so the view ends up
                    // showing the circular version.
                    super.setResource(resource);
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory
                            .create(activity.getResources(), resource);
                    // setCircular(true) sets the corner radius to half the shorter side, which
                    // draws the image as a circle.
                    circularBitmapDrawable.setCircular(true);
                    target.setImageDrawable(circularBitmapDrawable);

                }
            });
        }
    }

    /**
     * 根据用户的积分绘制积分排行榜图案
     *
     * @param coords       几个阶段的积分数
     * @param myIntegral   自己的总积分数
     */
    public static Bitmap getIntegralRank(Context context, List<Integer> coords, int myIntegral)
    {
        //底图
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R
                .drawable.ic_integral_rank);
        // All placement in the helpers is a percentage of these base-image dimensions, so the
        // layout scales with whatever size the resource decodes to on the device.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // getConfig() can return null for bitmaps in some internal formats, and copy needs a
        // concrete config, so ARGB_8888 is used in that case.
        if (bitmapConfig == null)
        {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // copy(..., true) returns a mutable bitmap, which Canvas requires; the decoded resource
        // itself is not drawn on.
        Bitmap resultBitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        //绘制A-E各阶段勋章
        for (int i = 0; i < coords.size(); i++)
        {
            // The loop index doubles as the medal level, so coords.get(0) goes in slot A,
            // coords.get(1) in slot B and so on; indices above 4 match no slot in drawGradeBitmap
            // and are not drawn.
            Bitmap gradeBitmap = getGradeBitmap(context, coords.get(i));
            drawGradeBitmap(canvas, gradeBitmap, i, paint, width, height);
            // drawGradeBitmap has already recycled the medal, so this check keeps it from being
            // recycled a second time.
            if (!gradeBitmap.isRecycled())
            {
                gradeBitmap.recycle();
            }
        }
        //绘制骆驼图案
        drawCamel(context, canvas, coords, myIntegral, paint, width, height);
        // The camel is drawn after every medal, so it is painted over them wherever they overlap.
        return resultBitmap;
    }

    /**
     * 绘制骆驼的位置
     * @param context
     * @param canvas      画布
     * @param coords      几个阶段的积分数
     * @param myIntegral  自己的积分数
     * @param paint       画笔工具
     * @param bitmapWidth  圆盘图片的宽度
     * @param bitmapHeight 圆盘图片的高度
     */
    private static void drawCamel(Context context, Canvas canvas, List<Integer> coords, int
            myIntegral, Paint paint, int bitmapWidth, int bitmapHeight) {
        //0~8
        int position = 0;
        // position counts milestones passed: landing exactly on threshold i gives 2*i, falling
        // below threshold i gives 2*i-1, and exceeding every threshold leaves 2*(size-1). For
        // coords 0,100,200,300,400 and 150 points, i=1 gives 2 since 150>100, then i=2 gives 4 and
        // drops to 3 because 150<200, so the camel sits between B and C.
        for (int i = 0; i < coords.size(); i++) {
            position = 2 * i;
            //自己的积分刚好等于某一个阶段的阈值
            if (myIntegral == coords.get(i)) {
                break;
            } else if (myIntegral < coords.get(i)) {
                //自己的积分小于某一个阶段的阈值
                position--;
                break;
            }
        }
        //骆驼图片的坐标
        float bitmapX = 0;
        float bitmapY = 0;
        Bitmap bitmap = null;
        // Even positions put the camel on a medal slot, odd ones between two slots; -1 (points
        // below the first threshold) matches no case, leaving bitmap null so nothing is drawn,
        // while an empty coords list keeps 0 and draws the start pose.
        switch (position) {
            case 0:
                //骆驼图片的起点坐标
                bitmapX = (21 * bitmapWidth) / 100f;
                bitmapY = (56.4f * bitmapHeight) / 100f;
                bitmap = BitmapFactory.decodeResource(context.getResources(), R
                        .drawable.ic_camel_1);
                break;
            case 1:
                bitmapX = (38 * bitmapWidth) / 100f;
                bitmapY = (44.5f * bitmapHeight) / 100f;
                bitmap = BitmapFactory.decodeResource(context.getResources(), R
                        .drawable.ic_camel_2);
                break;
            case 2:
                bitmapX = (60.6f * bitmapWidth) / 100f;
                bitmapY = (46.5f * bitmapHeight) / 100f;
                bitmap = BitmapFactory.decodeResource(context.getResources(), R
                        .drawable.ic_camel_3);
                break;
            case 3:
                bitmapX = (83.4f * bitmapWidth) / 100f;
                bitmapY = (32f * bitmapHeight) / 100f;
                // Position 3 uses the same camel drawable as position 2, and position 8 the same
                // as 7; only the coordinates differ.
                bitmap = BitmapFactory.decodeResource(context.getResources(), R
                        .drawable.ic_camel_3);
                break;
            case 4:
                bitmapX = (72.5f * bitmapWidth) / 100f;
                bitmapY = (17.3f * bitmapHeight) / 100f;
                bitmap = BitmapFactory.decodeResource(context.getResources(), R
                        .drawable.ic_camel_5);
                break;
            case 5:
                bitmapX = (52f * bitmapWidth) / 100f;
                bitmapY = (10f * bitmapHeight) / 100f;
                bitmap = BitmapFactory.decodeResource(context.getResources(), R
                        .drawable.ic_camel_6);
                break;
            case 6:
                bitmapX = (38.3f * bitmapWidth) / 100f;
                bitmapY = (16.2f * bitmapHeight) / 100f;
                bitmap = BitmapFactory.decodeResource(context.getResources(), R
                        .drawable.ic_camel_7);
                break;
            case 7:
                bitmapX = (20.1f * bitmapWidth) / 100f;
                bitmapY = (21.3f * bitmapHeight) / 100f;
                bitmap = BitmapFactory.decodeResource(context.getResources(), R
                        .drawable.ic_camel_8);
                break;
            case 8:
                bitmapX = (5.5f * bitmapWidth) / 100f;
                bitmapY = (17f * bitmapHeight) / 100f;
                bitmap = BitmapFactory.decodeResource(context.getResources(), R
                        .drawable.ic_camel_8);
                break;
        }
        // The camel bitmap is needed only for this one draw call, so its pixel memory is released
        // right after it.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, bitmapX, bitmapY, paint);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * 绘制A~E等级勋章
     * @param canvas       画布
     * @param gradeBitmap  A、B、C、D、E等级勋章
     * @param level        A：0、B：1、C：2、D：3、E：4
     * @param paint        画笔
     * @param bitmapWidth  圆盘图片的宽度
     * @param bitmapHeight 圆盘图片的高度
     */
    private static void drawGradeBitmap(Canvas canvas, Bitmap gradeBitmap, int level, Paint paint,
                                        int bitmapWidth, int bitmapHeight) {
        //绘制等级勋章的起点坐标
        float bitmapX = 0;
        float bitmapY = 0;
        // save() records the canvas state so that restore() can undo the rotations in cases 1 to 3
        // before the next medal is drawn; without it the tilt would carry over to later draws.
        canvas.save();
        switch (level) {
            case 0:
                bitmapX = (19.5f * bitmapWidth) / 100f;
                bitmapY = (74f * bitmapHeight) / 100f;
                canvas.drawBitmap(gradeBitmap, bitmapX, bitmapY, paint);
                break;
            case 1:
                bitmapX = (60f * bitmapWidth) / 100f;
                bitmapY = (66f * bitmapHeight) / 100f;
                //设置旋转的角度
                canvas.rotate(-7F, bitmapX, bitmapY);
                canvas.drawBitmap(gradeBitmap, bitmapX, bitmapY, paint);
                canvas.restore();
                break;
            case 2:
                bitmapX = (70.6f * bitmapWidth) / 100f;
                bitmapY = (32f * bitmapHeight) / 100f;
                // C and D tilt the other way, 7 degrees clockwise, also about their own top-left
                // corners.
                canvas.rotate(7F, bitmapX, bitmapY);
                canvas.drawBitmap(gradeBitmap, bitmapX, bitmapY, paint);
                canvas.restore();
                break;
            case 3:
                bitmapX = (36.7f * bitmapWidth) / 100f;
                bitmapY = (31f * bitmapHeight) / 100f;
                canvas.rotate(7F, bitmapX, bitmapY);
                canvas.drawBitmap(gradeBitmap, bitmapX, bitmapY, paint);
                canvas.restore();
                break;
            case 4:
                bitmapX = (4.1f * bitmapWidth) / 100f;
                bitmapY = (31.6f * bitmapHeight) / 100f;
                canvas.drawBitmap(gradeBitmap, bitmapX, bitmapY, paint);
                break;
        }
        // The medal is recycled here after its single draw, which is why getIntegralRank checks
        // isRecycled before recycling it.
        if (!gradeBitmap.isRecycled()) {
            gradeBitmap.recycle();
        }
    }

    /**
     * 获取等级勋章的图案
     *
     * @param context
     * @param showLevel 勋章上显示的数值
     */
    private static Bitmap getGradeBitmap(Context context, int showLevel) {
        //勋章的底图
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable
                .ic_grade);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap resultBitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        // Size 27 is in raw pixels, not sp, so it does not scale with screen density the way the
        // decoded medal image does.
        paint.setTextSize(27f);
        paint.setColor(Color.WHITE);
        paint.setFakeBoldText(true);
        // A negative skew slants the glyphs to the right as a fake italic, and setFakeBoldText
        // thickens strokes without needing a bold typeface.
        paint.setTextSkewX(-0.2f);
        paint.setAntiAlias(true);
        Rect rect = new Rect();
        String text = "LV." + showLevel;
        // getTextBounds gives the label's ink box, used for centering: for a 120 by 60 medal and a
        // 40 by 20 box, x = (120-40)/2-8 = 32 and baseline y = (60+20)/2-1.5 = 38.5, nudging the
        // text a little left and up from true center.
        paint.getTextBounds(text, 0, text.length(), rect);
        canvas.drawText(text, (width - rect.width()) / 2 - 8, (height + rect.height()) / 2 -
                1.5f, paint);
        // The decoded base is no longer needed once it has been copied, so it is recycled and only
        // the copy is returned.
        bitmap.recycle();
        return resultBitmap;
    }

    /**
     * 在分享的图片上绘制文字
     */
    public static Bitmap getShareGovernmentBitmap(Bitmap shareBitmap, String textTitle, String textContent) {
        // One dp in pixels, used below to lift the title baseline slightly.
        int dp1 = SizeUtils.dp2px(1f);
        int width = shareBitmap.getWidth();
        int height = shareBitmap.getHeight();
        Bitmap.Config bitmapConfig = shareBitmap.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap resultBitmap = shareBitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        // Each text block is skipped when its string is null or empty, so either part may be
        // omitted; the text size is set inside each block because the shared Paint carries the
        // last size forward.
        if (!StringUtils.isEmpty(textContent)) {
            //绘制顶部文字
            paint.setTextSize(SizeUtils.sp2px(8f));
            Rect textRect = new Rect();
            paint.getTextBounds(textContent, 0, textContent.length(), textRect);
            // Centered horizontally; the baseline sits at a fixed fraction of the image height
            // plus the text height, so the top of the text lands near that fraction on any image
            // size.
            canvas.drawText(textContent, (width - textRect.width()) / 2, (int) (0.1639871382636656 *
                    height + textRect.height()), paint);
        }
        if (!StringUtils.isEmpty(textTitle)) {
            //绘制课程标题
            paint.setTextSize(SizeUtils.sp2px(12f));
            Rect textRect = new Rect();
            paint.getTextBounds(textTitle, 0, textTitle.length(), textRect);
            // The title baseline is placed at a larger fraction of the height minus one dp, below
            // the top text; both positions scale with image height while the text sizes follow the
            // sp setting.
            canvas.drawText(textTitle, (width - textRect.width()) / 2, (int) (0.4003215434083601 *
                    height - dp1), paint);
        }
        return resultBitmap;
    }

    /**
     * 在证书分享图片上绘制文字
     *
     * @param shareBitmap      分享的图片
     * @param textUser         用户名
     * @param textDate         获取日期
     * @param textCertNum      证书号
     * @param fromAsset        用户名字体
     */
    public static Bitmap getShareCertificateBitmap(Bitmap shareBitmap, String textUser,
                                                   String textDate, String textCertNum, Typeface fromAsset) {
        // Positions here are fixed pixel offsets, not fractions, so they line up only with a
        // source image of the size the offsets were measured on.
        int width = shareBitmap.getWidth();
        int height = shareBitmap.getHeight();
        Bitmap.Config bitmapConfig = shareBitmap.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap resultBitmap = shareBitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        if (!StringUtils.isEmpty(textDate)) {
            //绘制获取日期
            paint.setTextSize(18f);
            Rect textRect = new Rect();
            paint.getTextBounds(textDate, 0, textDate.length(), textRect);
            // The date is right-aligned against a 330 px right margin: for width 1200 and 150 px
            // of text, x = 1200-150-330 = 720, and a baseline of 285 plus the text height puts its
            // top near y = 285.
            canvas.drawText(textDate, width - textRect.width() - 330, 285 + textRect.height(), paint);
        }
        if (!StringUtils.isEmpty(textCertNum)) {
            //绘制证书编号
            paint.setTextSize(21f);
            Rect textRect = new Rect();
            paint.getTextBounds(textCertNum, 0, textCertNum.length(), textRect);
            canvas.drawText(textCertNum, width - 312 - textRect.width(), 1158 + textRect.height(), paint);
        }
        // The user name is drawn last because setTypeface changes the shared Paint; drawing it
        // first would put the date and number in the custom font too.
        if (!StringUtils.isEmpty(textUser)) {
            //绘制用户名称
            paint.setTextSize(51f);
            // A null typeface leaves the Paint's default font in place.
            if (fromAsset != null) {
                paint.setTypeface(fromAsset);
            }
            Rect textRect = new Rect();
            paint.getTextBounds(textUser, 0, textUser.length(), textRect);
            // Float division centers the name exactly even when the width difference is odd.
            canvas.drawText(textUser, (width - textRect.width()) / 2f, 804 + textRect.height(), paint);
        }
        return resultBitmap;
    }

    /**
     * 获取证书图片完整bitmap
     *
     * @param sourceBitmap 证书图片
     * @param textUser     学员姓名
     * @param textDate     获取日期
     * @param textCertNum  证书编号
     * @param fromAsset    学员姓名字体
     */
    public static Bitmap getCertificateImageBitmap(Bitmap sourceBitmap, String textUser,
                                                   String textDate, String textCertNum, Typeface fromAsset) {
        // Same drawing sequence as getShareCertificateBitmap, with different fixed offsets for the
        // full certificate image.
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Bitmap.Config bitmapConfig = sourceBitmap.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap resultBitmap = sourceBitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        if (!StringUtils.isEmpty(textDate)) {
            //绘制获取日期
            paint.setTextSize(18f);
            Rect textRect = new Rect();
            paint.getTextBounds(textDate, 0, textDate.length(), textRect);
            canvas.drawText(textDate, width - textRect.width() - 162, 105 + textRect.height(), paint);
        }
        if (!StringUtils.isEmpty(textCertNum)) {
            //绘制证书编号
            paint.setTextSize(21f);
            Rect textRect = new Rect();
            paint.getTextBounds(textCertNum, 0, textCertNum.length(), textRect);
            // The number is anchored from the bottom: its baseline is at height - 108 - text
            // height, so taller text moves further up and stays clear of the bottom edge.
            canvas.drawText(textCertNum, width - 141 - textRect.width(), height - 108 - textRect.height(), paint);
        }
        if (!StringUtils.isEmpty(textUser)) {
            //绘制用户名称
            paint.setTextSize(51f);
            if (fromAsset != null) {
                paint.setTypeface(fromAsset);
            }
            Rect textRect = new Rect();
            paint.getTextBounds(textUser, 0, textUser.length(), textRect);
            // Name baseline is 624 plus the text height here, against 804 in the share layout.
            canvas.drawText(textUser, (width - textRect.width()) / 2f, 624 + textRect.height(), paint);
        }
        return resultBitmap;
    }

    /**
     * 获取政府证书背景图片
     * @param textName 姓名
     * @param textTime 获取时间
     */
    public static Bitmap getGovernmentCertificateImageBitmap(Bitmap bitmap, String textName, String textTime)
    {
        // One dp in pixels, used to lift the name baseline slightly.
        int dp1 = SizeUtils.dp2px(1f);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        if (bitmapConfig == null)
        {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap resultBitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        if (!StringUtils.isEmpty(textTime))
        {
            //绘制获取时间
            paint.setTextSize(SizeUtils.sp2px(8f));
            Rect textRect = new Rect();
            paint.getTextBounds(textTime, 0, textTime.length(), textRect);
            // The time line is centered, with its top near a fixed fraction of the height, as the
            // top text is in getShareGovernmentBitmap.
            canvas.drawText(textTime, (width - textRect.width()) / 2, (int) (0.12894736842105264 * height + textRect.height()), paint);
        }
        if (!StringUtils.isEmpty(textName))
        {
            //绘制姓名
            paint.setTextSize(SizeUtils.sp2px(16f));
            Rect textRect = new Rect();
            paint.getTextBounds(textName, 0, textName.length(), textRect);
            // The name uses 16 sp with its baseline at a fixed fraction of the height less one dp;
            // the integer division in the x term can put it half a pixel left of exact center.
            canvas.drawText(textName, (width - textRect.width()) / 2, (int) (0.5078947368421053 * height - dp1), paint);
        }
        return resultBitmap;
    }

    /**
     * 绘制文字到图片中间
     *
     * @param context Context对象
     * @param bitmap  需要绘制的图片
     * @param text    待绘制的文字
     * @param textSp  文字大小
     * @param color   文字颜色
     * @return
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String text, int textSp,
                                          int color) {
        // The Paint is anti-aliased from construction, and textSp is converted from sp to pixels,
        // so the size follows the user's font scale.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(SizeUtils.sp2px(textSp));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // 获取要绘制文字的起始x,y坐标
        int pointX = (bitmap.getWidth() - bounds.width()) / 2;
        int pointY = (bitmap.getHeight() + bounds.height()) / 2;
        return drawTextToBitmap(context, bitmap, text, paint, bounds, pointX, pointY);
    }

    /**
     * 绘制文字到图片上
     *
     * @param context Context对象
     * @param bitmap  需要绘制的图片
     * @param text    带绘制的文字
     * @param paint   画笔
     * @param pointX  绘制的起始x坐标
     * @param pointY  绘制的起始y坐标
     * @return
     */
    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap,
                                           String text, Paint paint, Rect bounds, int pointX,
                                           int pointY) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // Dither and filter flags are set on the caller's Paint, so the passed Paint is changed as
        // a side effect.
        paint.setDither(true);
        paint.setFilterBitmap(true);
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // The parameter is reassigned to a mutable copy, so the caller's bitmap is not drawn on
        // and the copy is what gets returned.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, pointX, pointY, paint);
        return bitmap;
    }

    /**
     * 根据绘制视图和尺寸获取图片
     *
     * @param view
     * @return
     */
    public static Bitmap getBitmapByView(View view) {
        Bitmap bitmap = null;
        // A null view yields null; otherwise the view must already be laid out, because
        // createBitmap throws IllegalArgumentException for a zero width or height.
        if (view != null) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            // draw() renders the view, its background and its children onto the bitmap as they
            // look at this moment.
            view.draw(new Canvas(bitmap));
        }
        return bitmap;
    }
}

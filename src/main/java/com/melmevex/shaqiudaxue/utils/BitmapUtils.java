/*
 * Decodes images scaled down to about a requested size, and turns content and document Uris into
 * file system paths. Each decodeSampled method decodes twice. A bounds-only pass fills outWidth
 * and outHeight, calculateInSampleSize turns them into a sampling factor, and a second pass
 * decodes the pixels with that factor. getFilePath picks the document-aware or the legacy lookup
 * by API level. Both lookups end in getDataColumn, which queries the media DATA column.
 */
package com.melmevex.shaqiudaxue.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * Returns the smaller of the rounded height and width ratios, or 1 when the image already fits
     * both targets. Example: 4000x3000 with a 800x600 target gives round(5.0) and round(5.0), so
     * 5. A 1000x500 image with a 300x300 target gives round(1.67)=2 and round(3.33)=3, so 2.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
// 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
// 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
// 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
// 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledStream(FileInputStream fileInputStream, int reqWidth, int reqHeight){
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass returns no bitmap but still moves the stream
        // forward, which is why the stream is rewound below.
        BitmapFactory.decodeStream(fileInputStream, null, options);
// 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
// 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // 第一次解析已读过流，回到开头再解析
        if (fileInputStream != null) {
            try {
                // Moves the file position back to the start so the second decode sees the image
                // header again. If this throws, the decode below carries on from wherever the
                // first pass stopped.
                fileInputStream.getChannel().position(0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return BitmapFactory.decodeStream(fileInputStream, null, options);
    }

    public static Bitmap decodeSampledFileDescriptor(FileDescriptor fileDescriptor, int reqWidth, int reqHeight){
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // outPadding is an output argument: the decoder writes the image's padding into it, so its
        // starting values have no effect on the sample size.
        Rect outPadding = new Rect(0,0,reqWidth,reqHeight);
        BitmapFactory.decodeFileDescriptor(fileDescriptor,outPadding, options);
// 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
// 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(fileDescriptor,outPadding, options);
    }

    public static Bitmap decodeSampledFile(String file, int reqWidth, int reqHeight) {
// 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Same two-pass pattern as above; a file path or a resource id is simply opened again, so
        // no rewind is needed.
        BitmapFactory.decodeFile(file, options);
// 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
// 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file, options);
    }

    public static Bitmap decodeSampledResource(Resources res, int resId, int reqWidth, int reqHeight) {
// 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
// 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
// 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /** 查询 uri 对应的 _data 列（文件路径）*/
//selection，筛选语句; selectionArgs，筛选参数
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        // Returns the DATA value of the first matching row. It returns null when the cursor is
        // null or empty, or when the query throws. The finally block closes the cursor on every
        // path.
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = { column };
        try {
            cursor = context.getContentResolver().query(uri, projection,
                    selection, selectionArgs, null);
            if ((cursor != null) && (cursor.moveToFirst()))
            {//转换成字符串
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            if (cursor != null)
                cursor.close();
            return null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    /**
     * 获取文件绝对路径
     */
    public static String getFilePath(Context context, Uri uri) {
        // From API 19 on, document Uris can appear, so the document-aware lookup is used; older
        // versions only query the content resolver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getPathForDocument(context, uri);
        }
        return getPathForLegacy(context, uri);
    }

    /** 基于API19 查询文件真实绝对路径 */
//只关心Document的Uri和Content的Uri
    @SuppressLint({"NewApi"})
    private static String getPathForDocument(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) { //判断是否是Document类型的Uri
//获取文档ID
            String strId = DocumentsContract.getDocumentId(uri);
            // A media document id has the form type:number, for example "image:42". The part after
            // the colon becomes the _id argument, and the query always goes to the external images
            // table whatever the type is.
            if (isMediaDocument(uri)) {
                String[] idAry = strId.split(":");//获取id
                String mediaId = idAry[1];
                String[] selectionArgs = new String[] { mediaId };
                //获取多媒体ID
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String selection = "_id=?";
                path = getDataColumn(context, contentUri, selection, selectionArgs);
            }
//判断是否是下载文件
            else if (isDownloadsDocument(uri)) {
                // A "raw:" id already holds the path; for example, "raw:/sdcard/a.pdf" gives
                // "/sdcard/a.pdf".
                if (strId.startsWith("raw:")) {
                    return strId.substring(4);
                }
//将字符串ID获取成Long类型
                long longId;
                try {
                    longId = Long.valueOf(strId).longValue();
                } catch (NumberFormatException e) {
                    // A non-numeric id cannot be appended as a row id, so the document Uri itself
                    // is queried instead.
                    return getDataColumn(context, uri, null, null);
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), longId);
                String selection = null;
                String[] selectionArgs = null;//筛选参数，个数对应前面筛选条件中的？，null 没有参数
                path = getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
//Uri是content类型的
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            String selection = null;//查询条件，null没有条件
            String[] selectionArgs = null;//筛选参数，个数对应前面筛选条件中的？，null 没有参数
            path = getDataColumn(context, uri, selection, selectionArgs);


        }
//如果是文件类型的Uri，直接获取路径
        else if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        }

        // Document Uris from any other authority, and schemes other than content and file, return
        // null.
        return path;
    }

    /** 基于API19 以下安卓版本查询文件真实绝对路径 */
//不会是document类型，只关心content
    private static String getPathForLegacy(Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        // Below API 19 the Uri goes straight to the content resolver; a file Uri gets no special
        // handling here.
        return getDataColumn(context, uri, selection, selectionArgs);
    }

    //如果是下载类型文件的Url
    private static boolean isDownloadsDocument(Uri uri) {
        // These authority checks tell which system provider issued a document Uri.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    //如果是多媒体类型文件的Url
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}

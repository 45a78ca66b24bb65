package com.melmevex.shaqiudaxue.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility methods for Storage
 */
public class StorageUtils {
    /**
     * Returns the movies directory path under the app's external files directory,
     * or the internal files directory path if the external storage is not mounted.
     */
    public static String getMoviesDirPath(Context context) {
        if (isExternalStorageMounted()) {
            return getExternalFilesDirPath(context, Environment.DIRECTORY_MOVIES);
        }
        // The fallback is the files directory itself, not a movies subfolder inside it.
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Returns the path of the app's external files directory of the given type.
     *
     * @return the directory path, or null if the external storage is not mounted
     */
    public static String getExternalFilesDirPath(Context context, String type) {
        if (isExternalStorageMounted()) {
            return context.getExternalFilesDir(type).getAbsolutePath();
        }
        return null;
    }

    /**
     * Returns a public directory path on external storage
     *
     * @return the directory path, or null if the external storage is not mounted
     */
    public static String getPublicDirPath(String type) {
        if (isExternalStorageMounted()) {
            return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
        }
        return null;
    }

    /**
     * Returns the external storage root directory path.
     * 返回SD卡根目录路径
     *
     * @return the path, or null if the external storage is not mounted
     */
    public static String getExternalStorageRoot() {
        //判断是否安装sd卡
        if (isExternalStorageMounted()) {//返回SD卡路径
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }

    /**
     * Gets the available external storage size in bytes.
     *
     * @return the size, or 0 if the external storage is not mounted
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long getAvailableSpace() {
        // Block counts are longs, so the product does not overflow: 1,000,000 blocks of 4096 bytes
        // is 4,096,000,000, past the int range.
        if (isExternalStorageMounted()) {
            StatFs statFs = new StatFs(getExternalStorageRoot());
            long availableBlocks = statFs.getAvailableBlocksLong();
            long blockSize = statFs.getBlockSizeLong();
            return availableBlocks * blockSize;
        }
        return 0;
    }

    /**
     * Gets the total external storage size in bytes.
     *
     * @return the size, or 0 if the external storage is not mounted
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long getTotalSpace() {
        if (isExternalStorageMounted()) {
            StatFs statFs = new StatFs(getExternalStorageRoot());
            // Counts every block on the volume, used or free, unlike getAvailableSpace.
            long blockCount = statFs.getBlockCountLong();
            long blockSize = statFs.getBlockSizeLong();
            return blockCount * blockSize;
        }
        return 0;
    }

    /**
     * 判断是否存在sd卡。返回ture表示存在sd卡
     *
     * @return boolean
     */
    public static boolean isExternalStorageMounted() {
        //判断是否安装sd卡
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Lists the files and directories directly inside the specified path.
     *
     * @param resultBuffer holds the files and directories
     * @return true if list operation succeeds, false otherwise
     */
    public static boolean listDirectory(String path, List<Map<String, String>> resultBuffer) {
        File dir = new File(path);
        File[] contents = dir.listFiles();
        // A path that is missing or not a directory gives null here, and the buffer is left as it
        // was.
        if (contents == null) {
            return false;
        }
        // The buffer is cleared only after listing succeeds, so it then holds exactly this
        // directory's entries.
        resultBuffer.clear();
        for (File file : contents) {
            String name = file.getName();
            // Entries that are neither directory nor regular file get an empty type; order follows
            // listFiles and is not sorted.
            String type = file.isDirectory() ? "dir" : file.isFile() ? "file" : "";
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("type", type);
            resultBuffer.add(map);
        }
        return true;
    }

    /**
     * 将数据写入File
     *
     * @param data   数据
     * @param folder 文件夹
     * @param fileNa 文件名
     */
    public static boolean writeExternalFile(byte[] data, String folder, String fileNa) {
        if (isExternalStorageMounted()) {
            // folder and fileNa are relative to the storage root, not to the app's own directory.
            String extDir = getExternalStorageRoot();
            String dirPath = extDir + File.separator + folder;
            File destDir = new File(dirPath);
            if (!destDir.exists()) {// 不存在则创建
                // The mkdirs result is not checked; if the folder cannot be made, opening the
                // stream fails and false is returned.
                destDir.mkdirs();
            }
            File file = new File(dirPath + File.separator + fileNa);
            BufferedOutputStream bos = null;
            try {
                // An existing file of the same name is overwritten, not appended to.
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bos.write(data);
                bos.flush();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * 读取外部存储数据，不适合大文件
     */
    public static byte[] readExternalFile(String folder, String fileNa) {
        if (isExternalStorageMounted()) {
            String extDir = getExternalStorageRoot();
            String dirPath = extDir + File.separator + folder;
            File file = new File(dirPath + File.separator + fileNa);
            if (file.exists()) {
                BufferedInputStream bis = null;
                try {
                    // The whole file is held in memory, read in 8 KB chunks.
                    ByteArrayOutputStream bais = new ByteArrayOutputStream();
                    bis = new BufferedInputStream(new FileInputStream(file));
                    byte[] buf = new byte[1024 * 8];
                    int len = 0;
                    while ((len = bis.read(buf)) != -1) {
                        bais.write(buf, 0, len);
                        bais.flush();
                    }
                    return bais.toByteArray();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    CloseUtils.closeIOQuietly(bis);
                }
            }
        }
        // null covers unmounted storage, a missing file and a read error alike.
        return null;
    }

    /**
     * 读取外部存储数据，不适合大文件
     *
     * @param folderPath 文件夹路径
     */
    public static byte[] readFileFromDir(String folderPath, String fileNa) {
        // folderPath is a full path, yet reading still requires external storage to be mounted.
        if (isExternalStorageMounted()) {
            String sdPath = folderPath + File.separator + fileNa;
            File file = new File(sdPath);
            if (file.exists()) {
                BufferedInputStream bis = null;
                try {
                    ByteArrayOutputStream bais = new ByteArrayOutputStream();
                    bis = new BufferedInputStream(new FileInputStream(file));
                    byte[] buf = new byte[1024 * 8];
                    int len = 0;
                    while ((len = bis.read(buf)) != -1) {
                        bais.write(buf, 0, len);
                        bais.flush();
                    }
                    return bais.toByteArray();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    CloseUtils.closeIOQuietly(bis);
                }
            }
        }
        return null;
    }

    /**
     * 将文件数据写进应用程序目录
     *
     * @param data    文件二进制数据
     * @param type    文件夹名
     * @param fileNa  文件名
     * @param context Context
     * @return success
     */
    public static boolean writeFileToAppDir(byte[] data, Context context, String type, String fileNa) {
        boolean success = false;
        // With storage unmounted nothing is written and false is returned.
        if (isExternalStorageMounted()) {
            File destDir = new File(getExternalFilesDirPath(context, type));
            if (!destDir.exists()) {// 不存在则创建
                destDir.mkdirs();
            }
            // The file lands in the app's external files directory for type, replacing any file of
            // that name.
            File file = new File(destDir, fileNa);
            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bos.write(data);
                bos.flush();
                success = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                CloseUtils.closeIOQuietly(bos);
            }
        }
        return success;
    }

    /**
     * 将文件数据写进公共目录
     *
     * @param data   文件二进制数据
     * @param type   文件夹名
     * @param fileNa 文件名
     * @return success
     */
    public static boolean writeFileToPublicDir(byte[] data, String type, String fileNa) {
        boolean success = false;
        if (isExternalStorageMounted()) {
            // Unlike writeFileToAppDir, the folder here is the shared public directory of the
            // given type.
            File destDir = new File(getPublicDirPath(type));
            if (!destDir.exists()) {// 不存在则创建
                destDir.mkdirs();
            }
            File file = new File(destDir, fileNa);
            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bos.write(data);
                bos.flush();
                success = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                CloseUtils.closeIOQuietly(bos);
            }
        }
        return success;
    }
}

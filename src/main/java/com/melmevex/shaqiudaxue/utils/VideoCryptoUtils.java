/*
 * Scrambles a video file in place by XOR-ing at most its first REVERSE_LENGTH bytes with each
 * byte's own index through a memory-mapped channel. XOR with the same index undoes itself, so
 * running encrypt again on the same file restores the original bytes.
 */
package com.melmevex.shaqiudaxue.utils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class VideoCryptoUtils {
    private static final int REVERSE_LENGTH = 100; //从文件开始翻转的字节数

    public static boolean encrypt(String filePath) {
        RandomAccessFile f = null;
        try {
            File tempFile = new File(filePath);
            f = new RandomAccessFile(tempFile, "rw");
            long len = f.length();
            // A 40-byte file gets all 40 bytes changed; any file of 100 bytes or more gets only
            // its first 100.
            int revLen = len < REVERSE_LENGTH ? (int) len : REVERSE_LENGTH;
            FileChannel fc = f.getChannel();
            MappedByteBuffer buf = fc.map(FileChannel.MapMode.READ_WRITE, 0, revLen);
            for (int i = 0; i < revLen; i++) {
                byte tmp = buf.get(i);
                // The byte at index 0 never changes. For example, value 0x41 at index 3 becomes
                // 0x41 ^ 0x03 = 0x42.
                tmp = (byte)(tmp ^ (byte)i);
                buf.put(i, tmp);
            }
            // force flushes the mapped changes to the file before returning true.
            buf.force();
            ((Buffer) buf).clear();
            fc.close();
            f.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // On the failure path this closes the file quietly. On success the file was already
            // closed above.
            CloseUtils.closeIOQuietly(f);
        }
        return false;
    }
}

/*
 * Flips the first 100 bytes of a file, or all of them if it is shorter, in place through a
 * read-write memory map, XORing each byte with its position. Running it twice restores the file,
 * and any exception makes it return false.
 */
package com.melmevex.shaqiudaxue.utils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class FileHeaderXor {

    private static final int HEADER_SIZE = 100;

    public static boolean xorHeader(String path) {
        File file = new File(path);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {

            long maxFileLength = raf.length();
            int headerSize = maxFileLength < HEADER_SIZE ? (int) maxFileLength : HEADER_SIZE;

            FileChannel channel = raf.getChannel();

            // Map only the existing header bytes so short files are not extended
            MappedByteBuffer map =
                    channel.map(FileChannel.MapMode.READ_WRITE, 0, headerSize);

            for (int i = 0; i < headerSize; i++) {
                byte b = map.get(i);
                // Example: index 3 holding 0x05 becomes 0x06, and index 0 always keeps its value.
                int xoredByte = ((byte) (i ^ b));
                map.put(i, (byte) xoredByte);
            }

            map.force();

            map.clear();
            channel.close();
            raf.close();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}

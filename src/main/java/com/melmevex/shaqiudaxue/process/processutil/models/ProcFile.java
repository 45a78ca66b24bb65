/*
 * Wraps a path as a File whose text is read fully into memory once, when the object is built, and
 * can be sent through an Android Parcel. Subclasses call the protected constructors and then parse
 * content. length() reports the character count of that cached text and does not query the file
 * again.
 */
package com.melmevex.shaqiudaxue.process.processutil.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcFile extends File implements Parcelable {

    public final String content;

    protected ProcFile(final String pathname) throws IOException {
        super(pathname);

        this.content = readContent(pathname);
    }

    /**
     * Lines are rejoined with "\n" only between lines, so "a\nb\n" yields "a\nb", a "\r\n" ending
     * becomes "\n", and an empty file yields "". The finally block closes the reader even when
     * reading throws. If opening fails, rdr stays null and the IOException propagates.
     */
    protected static String readContent(final String pathname) throws IOException {
        BufferedReader rdr = null;

        try {
            StringBuilder contentBuilder = new StringBuilder();
            rdr = new BufferedReader(new FileReader(pathname));
            String line = rdr.readLine();

            while (line != null) {
                contentBuilder.append(line);

                line = rdr.readLine();

                if (line != null) {
                    contentBuilder.append("\n");
                }
            }

            return contentBuilder.toString();
        } finally {
            if (rdr != null) {
                rdr.close();
            }
        }
    }

    @Override
    public long length() {
        return content.length();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The path must be written before the content because ProcFile(Parcel) reads them back in
        // that order.
        dest.writeString(getAbsolutePath());
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ProcFile(Parcel in) {
        super(in.readString());
        this.content = in.readString();
    }

    public static final Creator<ProcFile> CREATOR = new Creator<ProcFile>() {
        @Override
        public ProcFile createFromParcel(Parcel source) {
            return new ProcFile(source);
        }

        @Override
        public ProcFile[] newArray(int size) {
            return new ProcFile[size];
        }
    };

}

/*
 * Reads /proc/<pid>/stat once and splits its line on runs of whitespace into a string array. Each
 * getter parses one fixed zero-based position of that array on every call, and no number is
 * cached. For example, content "123 (sh) S 1 ..." gives getPid() 123, getComm() "sh", getState()
 * 'S' and getPpid() 1. Parcelling carries the path, the raw text and the split array, so a
 * recreated Stat has the same fields without reading the file again.
 */
package com.melmevex.shaqiudaxue.process.processutil.models;

import android.os.Parcel;

import java.io.IOException;

public final class Stat extends ProcFile {

    /**
     * This is never refreshed after construction, so it is a snapshot; fresh values need a new
     * ofProcess call.
     */
    private final String[] fields;

    /**
     * Throws IOException when the file cannot be read, for example FileNotFoundException when no
     * process with that pid exists.
     */
    public static Stat ofProcess(final int pid) throws IOException {
        return new Stat(String.format("/proc/%d/stat", pid));
    }

    /**
     * A getter throws NumberFormatException if its field is not a decimal number, and
     * ArrayIndexOutOfBoundsException if the line has too few fields; getExitCode, for example,
     * needs 52.
     */
    public long getKstkeip() {
        return Long.parseLong(fields[29]);
    }

    public long getKstkesp() {
        return Long.parseLong(fields[28]);
    }

    public long getMajflt() {
        return Long.parseLong(fields[11]);
    }

    public long getMinflt() {
        return Long.parseLong(fields[9]);
    }

    /**
     * The int getters use Integer.parseInt, so a value outside the int range throws here, while
     * the long getters accept the wider long range.
     */
    public int getNice() {
        return Integer.parseInt(fields[18]);
    }

    public long getNswap() {
        return Long.parseLong(fields[35]);
    }

    public long getNumThreads() {
        return Long.parseLong(fields[19]);
    }

    public int getPgrp() {
        return Integer.parseInt(fields[4]);
    }

    public int getPolicy() {
        return Integer.parseInt(fields[40]);
    }

    public int getPpid() {
        return Integer.parseInt(fields[3]);
    }

    public long getPriority() {
        return Long.parseLong(fields[17]);
    }

    public int getProcessor() {
        return Integer.parseInt(fields[38]);
    }

    public long getRss() {
        return Long.parseLong(fields[23]);
    }

    public long getRsslim() {
        return Long.parseLong(fields[24]);
    }

    public int getRtPriority() {
        return Integer.parseInt(fields[39]);
    }

    public int getSession() {
        return Integer.parseInt(fields[5]);
    }

    public long getSigcatch() {
        return Long.parseLong(fields[33]);
    }

    public long getSigignore() {
        return Long.parseLong(fields[32]);
    }

    public long getSignal() {
        return Long.parseLong(fields[30]);
    }

    public long getStartBrk() {
        return Long.parseLong(fields[46]);
    }

    public long getStartData() {
        return Long.parseLong(fields[44]);
    }

    public long getStartcode() {
        return Long.parseLong(fields[25]);
    }

    public long getArgEnd() {
        return Long.parseLong(fields[48]);
    }

    public long getStartstack() {
        return Long.parseLong(fields[27]);
    }

    public long getArgStart() {
        return Long.parseLong(fields[47]);
    }

    public long getStarttime() {
        return Long.parseLong(fields[21]);
    }

    public long getBlocked() {
        return Long.parseLong(fields[31]);
    }

    public long getCguestTime() {
        return Long.parseLong(fields[43]);
    }

    public char getState() {
        return fields[2].charAt(0);
    }

    public long getCmajflt() {
        return Long.parseLong(fields[12]);
    }

    public long getStime() {
        return Long.parseLong(fields[14]);
    }

    public long getCminflt() {
        return Long.parseLong(fields[10]);
    }

    public int getTpgid() {
        return Integer.parseInt(fields[7]);
    }

    public long getCnswap() {
        return Long.parseLong(fields[36]);
    }

    public int getTtyNr() {
        return Integer.parseInt(fields[6]);
    }

    public long getCstime() {
        return Long.parseLong(fields[16]);
    }

    public long getUtime() {
        return Long.parseLong(fields[13]);
    }

    public long getCutime() {
        return Long.parseLong(fields[15]);
    }

    public long getVsize() {
        return Long.parseLong(fields[22]);
    }

    public long getDelayacctBlkioTicks() {
        return Long.parseLong(fields[41]);
    }

    public long getWchan() {
        return Long.parseLong(fields[34]);
    }

    public long getEndData() {
        return Long.parseLong(fields[45]);
    }

    public long getEndcode() {
        return Long.parseLong(fields[26]);
    }

    public long getEnvEnd() {
        return Long.parseLong(fields[50]);
    }

    public long getEnvStart() {
        return Long.parseLong(fields[49]);
    }

    public int getExitCode() {
        return Integer.parseInt(fields[51]);
    }

    public int getExitSignal() {
        return Integer.parseInt(fields[37]);
    }

    public int getFlags() {
        return Integer.parseInt(fields[8]);
    }

    /**
     * Removes every '(' and ')' in the field, not only the outer pair, so "(a(b))" becomes "ab".
     */
    public String getComm() {
        return fields[1].replace("(", "").replace(")", "");
    }

    /**
     * Appends the array after the path and content that the parent writes. Stat(Parcel) reads in
     * the same order, so these writes must stay aligned with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeStringArray(fields);
    }

    public int getPid() {
        return Integer.parseInt(fields[0]);
    }

    public long getGuestTime() {
        return Long.parseLong(fields[42]);
    }

    public long getItrealvalue() {
        return Long.parseLong(fields[20]);
    }

    public static final Creator<Stat> CREATOR = new Creator<Stat>() {
        @Override
        public Stat createFromParcel(Parcel in) {
            return new Stat(in);
        }

        @Override
        public Stat[] newArray(int size) {
            return new Stat[size];
        }
    };

    /**
     * Instances come only from ofProcess or the Parcel creator; the parent sets content before
     * split runs.
     */
    private Stat(final String pathname) throws IOException {
        super(pathname);

        this.fields = content.split("\\s+");
    }

    /**
     * super(in) consumes the path and the content first, which leaves the string array next in the
     * parcel.
     */
    private Stat(Parcel in) {
        super(in);
        this.fields = in.createStringArray();
    }

}

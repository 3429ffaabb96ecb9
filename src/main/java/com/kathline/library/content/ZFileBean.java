/*
 * A serializable record of one listed entry, built either from a MediaStore row or from a File;
 * after construction only the check flag changes, through setCheck.
 */
package com.kathline.library.content;

import java.io.Serializable;

/**
 * One file found on the device. originalDate holds the last-modified time in milliseconds as text,
 * originalSize the size in bytes.
 */
public class ZFileBean implements Serializable {
    /**
     * These defaults apply only to the no-argument constructor: empty name and path, a file, date
     * "0" and size 0.
     */
    private String fileName = "";
    private boolean isFile = true;
    private String filePath = "";
    private String originalDate = "0";
    private long originalSize;
    //列表选择状态
    private boolean check;

    public ZFileBean() {
    }

    /**
     * Values are stored as given, nulls included.
     */
    public ZFileBean(String fileName, boolean isFile, String filePath, String originalDate, long originalSize) {
        this.fileName = fileName;
        this.isFile = isFile;
        this.filePath = filePath;
        this.originalDate = originalDate;
        this.originalSize = originalSize;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isFile() {
        return isFile;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getOriginalDate() {
        return originalDate;
    }

    public long getOriginalSize() {
        return originalSize;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Extracts the plain text of a file as one String, using Apache POI for Word files and a buffered
 * line reader for text files. Each reader opens its stream in try-with-resources, so the stream is
 * closed on every path. On an error a reader prints or logs it and returns what it had built so
 * far. That is "" unless the failure comes mid-read, so callers cannot tell an empty file from a
 * failed one. getFileContent picks a reader by file-name suffix and hands .doc files to readDoc.
 */
package com.prilania.live_stream_0915.utils;

import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.hwpf.HWPFDocument;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class WordUtil {
    /**
     * Parses the binary .doc format through HWPFDocument. If opening or parsing throws, for
     * example on a missing file or a file in another format, the trace is printed and "" is
     * returned.
     */
    public static String readDoc(String path) {
        String docContent = "";
        try (FileInputStream input = new FileInputStream(path)) {
            HWPFDocument hwpfDocument = new HWPFDocument(input);
            WordExtractor extractor = new WordExtractor(hwpfDocument);
            docContent = extractor.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return docContent;
    }

    /**
     * Follows the same pattern as readDoc, but for the XML-based .docx format, read through
     * XWPFDocument and XWPFWordExtractor.
     */
    public static String readDocx(String path) {
        String docxContent = "";
        try (FileInputStream fis = new FileInputStream(path)) {
            XWPFDocument document = new XWPFDocument(fis);
            org.apache.poi.xwpf.extractor.XWPFWordExtractor extractor = new org.apache.poi.xwpf.extractor.XWPFWordExtractor(document);
            docxContent = extractor.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return docxContent;
    }

    public static String readTxt(String path) {
        String txtContent = "";
        String encoding = "UTF-8";
        File file = new File(path);
        try (InputStreamReader isr = new InputStreamReader(new FileInputStream(file), encoding)) {
            BufferedReader bufferedReader = new BufferedReader(isr);
            String lineTxt = null;
            while ((lineTxt = bufferedReader.readLine()) != null) {
                // Lines are joined with no separator, so a file holding "ab" and "cd" on two lines
                // returns "abcd". getFileContent keeps the breaks instead.
                txtContent += lineTxt;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return txtContent;
    }

    /**
     * Reads a ".txt" file as GBK, not UTF-8 as readTxt does, and a ".doc" file through readDoc. Any
     * other file returns "" without a log entry.
     */
    protected String getFileContent(File file) {
        String content = "";
        if (!file.isDirectory()) { // 检查此路径名的文件是否是一个目录(文件夹)
            // This suffix test does not match ".docx", so .docx files fall through to the empty
            // result.
            if (file.getName().endsWith(".doc")) {
                return readDoc(file.getPath());
            }
            if (file.getName().endsWith(".txt")) {
                try (InputStream instream = new FileInputStream(file)) {
                    InputStreamReader inputreader = new InputStreamReader(instream, "GBK");
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    // 分行读取
                    while ((line = buffreader.readLine()) != null) {
                        // Every line, the last one included, gets a newline, so lines "a" and "b"
                        // give "a\nb\n".
                        content += line + "\n";
                    }
                } catch (FileNotFoundException e) {
                    Log.d("TestFile", "The File doesn't not exist.");
                } catch (IOException e) {
                    Log.d("TestFile", e.getMessage());
                }
            }

        } else {
            // Directories are not read: only a log entry is written and "" is returned.
            Log.i("zeng", "The File doesn't not exist " + file.getName() + file.getPath());
        }
        return content;
    }
}

package com.prilania.live_stream_0915.entitys;

/**
 * One line of a Baidu OCR words_result array.
 */
public class WordsEntity {
    private String words;

    public String getWords() {
        return words;
    }
}

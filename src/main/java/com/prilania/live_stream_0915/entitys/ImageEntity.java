package com.prilania.live_stream_0915.entitys;

/**
 * One entry of the strategy image list; imgUrl is the picture shown beside the article.
 */
public class ImageEntity {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}

package cc.shinichi.library.bean;

import java.io.Serializable;

/**
 * Stand-in for BigImageViewPager's image entry (cc.shinichi.library.bean.ImageInfo), which no Maven
 * registry serves: the original URL of one picture (the preview shows no thumbnails).
 */
public class ImageInfo implements Serializable {

    private String originUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    /**
     * Unlike the library's ImageInfo, which stores the thumbnail URL, this stub discards the
     * argument.
     */
    public void setThumbnailUrl(String thumbnailUrl) {
    }
}

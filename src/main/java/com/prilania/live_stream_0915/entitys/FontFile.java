package com.prilania.live_stream_0915.entitys;

import java.io.Serializable;
import java.util.Objects;

/**
 * A font in assets: its asset path and the label shown for it. Equal by value, so a copy restored
 * from Gson finds its entry in the font list.
 */
public class FontFile implements Serializable {
    private String filePath;
    private String label;

    public FontFile(String filePath, String label) {
        this.filePath = filePath;
        this.label = label;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FontFile fontFile = (FontFile) o;
        return Objects.equals(filePath, fontFile.filePath) && Objects.equals(label, fontFile.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(filePath, label);
    }
}

/*
 * Carries screen size and language settings, merges them into another instance, and formats them
 * as text.
 */
package app.credentials;

import android.text.TextUtils;

import model.ConfigModel;

import java.util.HashMap;

public final class ScreenParams extends ConfigModel {
    public int screenWidth;
    public int screenHeight;
    public String language;

    /**
     * Only set values overwrite the target; zero sizes and a null or empty language leave the
     * target's values alone. For example, width 0, height 1920 and language "en" copy only the
     * height and language.
     */
    @Override
    public final void copyTo(ConfigModel baseValue) {
        ScreenParams screenParams = (ScreenParams) baseValue;
        int width = this.screenWidth;
        if (width != 0) {
            screenParams.screenWidth = width;
        }
        int height = this.screenHeight;
        if (height != 0) {
            screenParams.screenHeight = height;
        }
        if (!TextUtils.isEmpty(this.language)) {
            screenParams.language = this.language;
        }
    }

    /**
     * Viewport size and screen colors are not stored, so they are always reported as 0.
     */
    @Override
    public final String toString() {
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("language", this.language);
        hashMap.put("screenColors", 0);
        hashMap.put("screenWidth", this.screenWidth);
        hashMap.put("screenHeight", this.screenHeight);
        hashMap.put("viewportWidth", 0);
        hashMap.put("viewportHeight", 0);
        return ConfigModel.format(0, hashMap);
    }
}

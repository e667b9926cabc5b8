/*
 * Builds a table of thirty named colors keyed by ColorName, once at class initialization, and
 * publishes it in the static field palette. Twenty-nine colors come from colorFromRgb with fixed
 * channel fractions, and Red alone takes u_2.e. Each long is wrapped in a new u_2 and paired with
 * its ColorName in a kotlin.Pair. The thirty pairs go to z_2.R in one array. SchemeDefaults reads
 * palette, casts it to Map and looks colors up by name, so touching SchemeDefaults runs this
 * initializer first.
 */
package app.theme.schemes;

import com.iamviva.app.ui.theme.ColorName;

import java.util.Map;

import l0.u_2;

import p7.z_2;

public abstract class ColorPalettes {

    /**
     * Declared as Object although it holds the Map from z_2.R, so readers such as SchemeDefaults
     * cast it back. Its values are u_2 wrappers, not raw longs, and a lookup must read the long
     * field a, as SchemeDefaults does.
     */
    public static final Object palette;

    /**
     * Calls Compose's Color factory with alpha fixed at 1.0f, so every color built here is fully
     * opaque. Channels are fractions from 0.0f to 1.0f. For example, Orange passes 1.0f, 0.5373f
     * and 0.1922f, which scaled by 255 come to about 255, 137 and 49.
     */
    public static long colorFromRgb(float red, float green, float blue) {
      return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, 1.0f);
    } static {
        // Colors come in dark, base and light families of three. The blue group has four
        // (DarkBlue, Ocean, Sky, LightBlue), and WarmBlack and Red stand alone. Each ColorName
        // local sits next to the long it is later paired with.
        ColorName darkOrange = ColorName.DarkOrange;
        long darkOrangeColor = colorFromRgb(0.600f, 0.3216f, 0.1137f);
        ColorName orange = ColorName.Orange;
        long orangeColor = colorFromRgb(1.0f, 0.5373f, 0.1922f);
        ColorName lightOrange = ColorName.LightOrange;
        long lightOrangeColor = colorFromRgb(1.0f, 0.7686f, 0.5961f);
        ColorName darkFuchsia = ColorName.DarkFuchsia;
        long darkFuchsiaColor = colorFromRgb(0.5137f, 0.1686f, 0.600f);
        ColorName fuchsia = ColorName.Fuchsia;
        long fuchsiaColor = colorFromRgb(0.8588f, 0.2824f, 1.0f);
        ColorName lightFuchsia = ColorName.LightFuchsia;
        long lightFuchsiaColor = colorFromRgb(0.9451f, 0.6627f, 1.0f);
        ColorName darkPurple = ColorName.DarkPurple;
        long darkPurpleColor = colorFromRgb(0.3608f, 0.0863f, 0.600f);
        ColorName purple = ColorName.Purple;
        long purpleColor = colorFromRgb(0.600f, 0.1412f, 1.0f);
        ColorName lightPurple = ColorName.LightPurple;
        long lightPurpleColor = colorFromRgb(0.800f, 0.5725f, 1.0f);
        ColorName darkEggplant = ColorName.DarkEggplant;
        long darkEggplantColor = colorFromRgb(0.1843f, 0.0078f, 0.3529f);
        ColorName eggplant = ColorName.Eggplant;
        long eggplantColor = colorFromRgb(0.3059f, 0.0118f, 0.5882f);
        ColorName lightEggplant = ColorName.LightEggplant;
        long lightEggplantColor = colorFromRgb(0.6549f, 0.5059f, 0.7961f);
        ColorName darkStone = ColorName.DarkStone;
        long darkStoneColor = colorFromRgb(0.5451f, 0.5451f, 0.52728f);
        ColorName stone = ColorName.Stone;
        long stoneColor = colorFromRgb(0.8431f, 0.8471f, 0.8039f);
        ColorName lightStone = ColorName.LightStone;
        long lightStoneColor = colorFromRgb(0.9529f, 0.9569f, 0.9373f);
        ColorName darkTurquoise = ColorName.DarkTurquoise;
        long darkTurquoiseColor = colorFromRgb(0.1608f, 0.5333f, 0.4431f);
        ColorName turquoise = ColorName.Turquoise;
        long turquoiseColor = colorFromRgb(0.2667f, 0.8863f, 0.7373f);
        ColorName lightTurquoise = ColorName.LightTurquoise;
        long lightTurquoiseColor = colorFromRgb(0.6353f, 0.9451f, 0.8706f);
        ColorName darkLime = ColorName.DarkLime;
        long darkLimeColor = colorFromRgb(0.5059f, 0.600f, 0.1137f);
        ColorName lime = ColorName.Lime;
        long limeColor = colorFromRgb(0.8431f, 1.0f, 0.1922f);
        ColorName lightLime = ColorName.LightLime;
        long lightLimeColor = colorFromRgb(0.9216f, 1.0f, 0.5961f);
        ColorName darkGreen = ColorName.DarkGreen;
        long darkGreenColor = colorFromRgb(0.1725f, 0.2196f, 0.0627f);
        ColorName green = ColorName.Green;
        long greenColor = colorFromRgb(0.2902f, 0.3686f, 0.102f);
        ColorName lightGreen = ColorName.LightGreen;
        long lightGreenColor = colorFromRgb(0.6471f, 0.6863f, 0.5529f);
        ColorName darkBlue = ColorName.DarkBlue;
        // 7.45E-2f is 0.0745f written in exponent form, which is still within the 0 to 1 channel
        // range.
        long darkBlueColor = colorFromRgb(7.45E-2f, 0.0f, 0.6275f);
        ColorName ocean = ColorName.Ocean;
        long oceanColor = colorFromRgb(0.0f, 0.3451f, 0.8549f);
        ColorName sky = ColorName.Sky;
        long skyColor = colorFromRgb(0.1608f, 0.7333f, 1.0f);
        ColorName lightBlue = ColorName.LightBlue;
        long lightBlueColor = colorFromRgb(0.6902f, 0.9216f, 0.9373f);
        ColorName warmBlack = ColorName.WarmBlack;
        long warmBlackColor = colorFromRgb(0.1686f, 0.1059f, 0.1059f);
        ColorName red = ColorName.Red;
        // Red is the only entry not built by colorFromRgb. It takes the constant u_2.e instead, so
        // its alpha isn't set here.
        long redColor = u_2.e;
        u_2 redValue = new u_2(redColor);
        // All thirty keys are distinct ColorName constants. Each value is the long above it
        // wrapped in a fresh u_2, except Red, which reuses redValue.
        Map paletteMap = z_2.R(new kotlin.Pair[]{new kotlin.Pair(darkOrange, new u_2(darkOrangeColor)), new kotlin.Pair(orange, new u_2(orangeColor)), new kotlin.Pair(lightOrange, new u_2(lightOrangeColor)), new kotlin.Pair(darkFuchsia, new u_2(darkFuchsiaColor)), new kotlin.Pair(fuchsia, new u_2(fuchsiaColor)), new kotlin.Pair(lightFuchsia, new u_2(lightFuchsiaColor)), new kotlin.Pair(darkPurple, new u_2(darkPurpleColor)), new kotlin.Pair(purple, new u_2(purpleColor)), new kotlin.Pair(lightPurple, new u_2(lightPurpleColor)), new kotlin.Pair(darkEggplant, new u_2(darkEggplantColor)), new kotlin.Pair(eggplant, new u_2(eggplantColor)), new kotlin.Pair(lightEggplant, new u_2(lightEggplantColor)), new kotlin.Pair(darkStone, new u_2(darkStoneColor)), new kotlin.Pair(stone, new u_2(stoneColor)), new kotlin.Pair(lightStone, new u_2(lightStoneColor)), new kotlin.Pair(darkTurquoise, new u_2(darkTurquoiseColor)), new kotlin.Pair(turquoise, new u_2(turquoiseColor)), new kotlin.Pair(lightTurquoise, new u_2(lightTurquoiseColor)), new kotlin.Pair(darkLime, new u_2(darkLimeColor)), new kotlin.Pair(lime, new u_2(limeColor)), new kotlin.Pair(lightLime, new u_2(lightLimeColor)), new kotlin.Pair(darkGreen, new u_2(darkGreenColor)), new kotlin.Pair(green, new u_2(greenColor)), new kotlin.Pair(lightGreen, new u_2(lightGreenColor)), new kotlin.Pair(darkBlue, new u_2(darkBlueColor)), new kotlin.Pair(ocean, new u_2(oceanColor)), new kotlin.Pair(sky, new u_2(skyColor)), new kotlin.Pair(lightBlue, new u_2(lightBlueColor)), new kotlin.Pair(warmBlack, new u_2(warmBlackColor)), new kotlin.Pair(red, redValue)});
        palette = paletteMap;
    }
}

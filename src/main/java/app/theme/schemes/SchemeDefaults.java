/*
 * Builds the app's default theme objects once, at class initialization, from named colors in
 * ColorPalettes.palette. Each color is fetched with z_2.O by ColorName, cast to u_2 and read
 * through its field a. The same name is looked up again for every use instead of reusing a local.
 * The results fill a Material 3 ColorScheme, a ButtonScheme, a LessonUiModel, a
 * SelectOptionsScheme, a LessonCardSchema, a FloatingPlayerSchema and two IconSchema values. Every
 * ColorName used here is one of the thirty keys ColorPalettes puts in palette.
 */
package app.theme.schemes;

import com.iamviva.app.ui.theme.ColorName;

import java.util.List;
import java.util.Map;

import l0.u_2;

import p7.z_2;

public abstract class SchemeDefaults {

    public static final androidx.compose.material3.ColorScheme buttonColors;

    public static final ButtonScheme buttonScheme;

    public static final LessonUiModel cardScheme;

    public static final SelectOptionsScheme selectOptionsScheme;

    public static final LessonCardSchema lessonCardScheme;

    public static final FloatingPlayerSchema floatingPlayerScheme;

    public static final IconSchema playerIcons;

    public static final IconSchema lessonIcons;

    static {
        // Reading ColorPalettes.palette makes that class initialize first, so palette is filled
        // before any lookup here. The Map cast matches what ColorPalettes stores in its Object
        // field.
        Map palette = (Map) ColorPalettes.palette;
        ColorName orange = ColorName.Orange;
        long orangeColor = ((u_2) z_2.O(orange, palette)).a;
        ColorName purple = ColorName.Purple;
        long purpleColor = ((u_2) z_2.O(purple, palette)).a;
        ColorName lightStone = ColorName.LightStone;
        long lightStoneColor = ((u_2) z_2.O(lightStone, palette)).a;
        ColorName warmBlack = ColorName.WarmBlack;
        long warmBlackColor = ((u_2) z_2.O(warmBlack, palette)).a;
        ColorName green = ColorName.Green;
        long greenColor = ((u_2) z_2.O(green, palette)).a;
        // Names like secondGreenColor mark a repeated lookup of the same ColorName, not a
        // different palette entry.
        long secondGreenColor = ((u_2) z_2.O(green, palette)).a;
        long secondLightStoneColor = ((u_2) z_2.O(lightStone, palette)).a;
        long lightPurpleColor = ((u_2) z_2.O(ColorName.LightPurple, palette)).a;
        long thirdLightStoneColor = ((u_2) z_2.O(lightStone, palette)).a;
        long secondWarmBlackColor = ((u_2) z_2.O(warmBlack, palette)).a;
        ColorName stone = ColorName.Stone;
        long stoneColor = ((u_2) z_2.O(stone, palette)).a;
        ColorName darkStone = ColorName.DarkStone;
        // P.s_2.e takes thirteen colors plus a trailing int. The locals are passed in a different
        // order than they were fetched; for example, secondLightStoneColor goes before
        // secondGreenColor. Any edit must follow parameter position.
        buttonColors = P.s_2.e(orangeColor, warmBlackColor, purpleColor, lightStoneColor, greenColor, secondLightStoneColor, secondGreenColor, lightPurpleColor, thirdLightStoneColor, secondWarmBlackColor, stoneColor, ((u_2) z_2.O(darkStone, palette)).a, ((u_2) z_2.O(green, palette)).a, -1073865456);
        long filledButtonColor = ((u_2) z_2.O(orange, palette)).a;
        long filledButtonTextColor = ((u_2) z_2.O(warmBlack, palette)).a;
        long outlinedButtonColor = ((u_2) z_2.O(orange, palette)).a;
        long outlinedButtonTextColor = ((u_2) z_2.O(orange, palette)).a;
        long loginButtonColor = ((u_2) z_2.O(stone, palette)).a;
        long loginButtonTextColor = ((u_2) z_2.O(warmBlack, palette)).a;
        buttonScheme = new ButtonScheme(filledButtonColor, filledButtonTextColor, outlinedButtonColor, outlinedButtonTextColor, loginButtonColor, loginButtonTextColor);
        long cardStoneColor = ((u_2) z_2.O(stone, palette)).a;
        long cardWarmBlackColor = ((u_2) z_2.O(warmBlack, palette)).a;
        // The accent array keeps the u_2 wrappers from z_2.O without reading field a, so p7.m_2.E
        // receives u_2 objects for Orange, Purple and Fuchsia, in that order.
        Object[] cardAccentColors = new u_2[3];
        cardAccentColors[0] = z_2.O(orange, palette);
        cardAccentColors[1] = z_2.O(purple, palette);
        cardAccentColors[2] = z_2.O(ColorName.Fuchsia, palette);
        List cardAccentList = p7.m_2.E(cardAccentColors);
        cardScheme = new LessonUiModel(cardStoneColor, cardWarmBlackColor, cardAccentList);
        long selectedBackgroundColor = ((u_2) z_2.O(green, palette)).a;
        long unselectedBackgroundColor = ((u_2) z_2.O(stone, palette)).a;
        long selectedTextColor = ((u_2) z_2.O(lightStone, palette)).a;
        long unselectedTextColor = ((u_2) z_2.O(warmBlack, palette)).a;
        // The locals are fetched in another order but passed in constructor order: selected
        // background, selected text, unselected background, unselected text.
        selectOptionsScheme = new SelectOptionsScheme(selectedBackgroundColor, selectedTextColor, unselectedBackgroundColor, unselectedTextColor);
        long completedContainerColor = ((u_2) z_2.O(green, palette)).a;
        long completedContentColor = ((u_2) z_2.O(lightStone, palette)).a;
        long inProgressContainerColor = ((u_2) z_2.O(green, palette)).a;
        long inProgressContentColor = ((u_2) z_2.O(green, palette)).a;
        long defaultContainerColor = ((u_2) z_2.O(stone, palette)).a;
        long defaultContentColor = ((u_2) z_2.O(stone, palette)).a;
        // The completed container and both in-progress colors come from Green, and only the
        // completed content uses LightStone. The default container and content both use Stone.
        lessonCardScheme = new LessonCardSchema(completedContainerColor, completedContentColor, inProgressContainerColor, inProgressContentColor, defaultContainerColor, defaultContentColor);
        long playerBackground = ((u_2) z_2.O(green, palette)).a;
        long dismissBackground = ((u_2) z_2.O(warmBlack, palette)).a;
        // The subtitle is the only value here passed through u_2.b, with 0.5f, applied to
        // LightStone. The title uses LightStone unchanged.
        long subtitleColor = u_2.b(0.5f, ((u_2) z_2.O(lightStone, palette)).a);
        long titleColor = ((u_2) z_2.O(lightStone, palette)).a;
        floatingPlayerScheme = new FloatingPlayerSchema(playerBackground, dismissBackground, subtitleColor, titleColor);
        long playerGreen = ((u_2) z_2.O(green, palette)).a;
        long playerStone = ((u_2) z_2.O(stone, palette)).a;
        long playerPurple = ((u_2) z_2.O(purple, palette)).a;
        long playerLightStone = ((u_2) z_2.O(lightStone, palette)).a;
        long playerWarmBlack = ((u_2) z_2.O(warmBlack, palette)).a;
        long playerSecondWarmBlack = ((u_2) z_2.O(warmBlack, palette)).a;
        long playerDarkStone = ((u_2) z_2.O(darkStone, palette)).a;
        long playerSecondDarkStone = ((u_2) z_2.O(darkStone, palette)).a;
        // Of the eight colors, WarmBlack and DarkStone each fill two adjacent slots, and the
        // purple and light stone colors come after them.
        playerIcons = new IconSchema(playerGreen, playerStone, playerWarmBlack, playerSecondWarmBlack, playerDarkStone, playerSecondDarkStone, playerPurple, playerLightStone, 2131165312, 2131165321);
        long lessonLightStone = ((u_2) z_2.O(lightStone, palette)).a;
        long lessonDarkStone = ((u_2) z_2.O(darkStone, palette)).a;
        long lessonPurple = ((u_2) z_2.O(purple, palette)).a;
        long lessonSecondLightStone = ((u_2) z_2.O(lightStone, palette)).a;
        long lessonThirdLightStone = ((u_2) z_2.O(lightStone, palette)).a;
        long lessonSecondDarkStone = ((u_2) z_2.O(darkStone, palette)).a;
        long lessonStone = ((u_2) z_2.O(stone, palette)).a;
        long lessonThirdDarkStone = ((u_2) z_2.O(darkStone, palette)).a;
        // lessonSecondLightStone is fetched fourth but passed eighth, after lessonPurple, so the
        // locals' names give no clue to argument position.
        lessonIcons = new IconSchema(lessonLightStone, lessonDarkStone, lessonThirdLightStone, lessonSecondDarkStone, lessonStone, lessonThirdDarkStone, lessonPurple, lessonSecondLightStone, 2131165340, 2131165341);
    }
}

/*
 * Creates eight static T0_2 holders at class initialization, each wrapping a new C6.a_2 whose int
 * argument runs from 14 through 21. Their names and order follow the eight static defaults in
 * SchemeDefaults, from button colors to lesson icons.
 */
package app.theme.schemes;

import S.T0_2;

public abstract class ThemeTextStyles {
   public static final T0_2 localButtonColors;
   public static final T0_2 localButtonScheme;
   public static final T0_2 localCardScheme;
   public static final T0_2 localSelectOptionsScheme;
   public static final T0_2 localLessonCardScheme;
   public static final T0_2 localFloatingPlayerScheme;
   public static final T0_2 localPlayerIcons;
   public static final T0_2 localLessonIcons;

   static {
      // Each int passed to C6.a_2 is distinct, so reordering these lines or reusing a number would
      // pair a holder with a different argument.
      C6.a_2 buttonColorsDefault = new C6.a_2(14);
      localButtonColors = new T0_2(buttonColorsDefault);
      C6.a_2 buttonSchemeDefault = new C6.a_2(15);
      localButtonScheme = new T0_2(buttonSchemeDefault);
      C6.a_2 cardSchemeDefault = new C6.a_2(16);
      localCardScheme = new T0_2(cardSchemeDefault);
      C6.a_2 selectOptionsSchemeDefault = new C6.a_2(17);
      localSelectOptionsScheme = new T0_2(selectOptionsSchemeDefault);
      C6.a_2 lessonCardSchemeDefault = new C6.a_2(18);
      localLessonCardScheme = new T0_2(lessonCardSchemeDefault);
      C6.a_2 floatingPlayerSchemeDefault = new C6.a_2(19);
      localFloatingPlayerScheme = new T0_2(floatingPlayerSchemeDefault);
      C6.a_2 playerIconsDefault = new C6.a_2(20);
      localPlayerIcons = new T0_2(playerIconsDefault);
      C6.a_2 lessonIconsDefault = new C6.a_2(21);
      localLessonIcons = new T0_2(lessonIconsDefault);
   }
}

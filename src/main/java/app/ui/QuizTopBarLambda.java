/*
 * Composable lambda with two variants fixed by constructor: kind 0 replays QuizTopBar and kind 1
 * replays infoCard, both with label, description, two color longs and a click callback. The same
 * fields are shared, but flags plays a different role in each.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.ui.graphics.painter.Painter;
import functions.ClickCallback;
import functions.ComposeLambda;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

/**
 * Replays one of two top-bar variants; painter holds an Painter for kind 0 and an ImageBitmap for
 * kind 1.
 */
public final class QuizTopBarLambda implements ComposeLambda {
   public final int kind;
   public final Modifier modifier;
   public final String label;
   /**
    * In kind 0 it is ORed with 1 to form the changed flags; in kind 1 it goes to infoCard as an
    * ordinary argument and the flags come from changedFlags(1).
    */
   public final int flags;
   public final String description;
   public final long tint;
   public final long backgroundTint;
   public final ClickCallback onClick;
   public final Object painter;

   /**
    * Sets kind 1 and takes a ModifierCompanion, which invoke casts the modifier back to; the
    * changed parameter is not kept.
    */
   public QuizTopBarLambda(ModifierCompanion modifier, String label, int flags, String description, long tint, long backgroundTint, ClickCallback onClick, ImageBitmap painter, int changed) {
      this.kind = 1;
      this.modifier = modifier;
      this.label = label;
      this.flags = flags;
      this.description = description;
      this.tint = tint;
      this.backgroundTint = backgroundTint;
      this.onClick = onClick;
      this.painter = painter;
   }

   /**
    * Sets kind 0; any Modifier is accepted here.
    */
   public QuizTopBarLambda(Modifier modifier, long tint, long backgroundTint, Painter painter, String label, String description, ClickCallback onClick, int flags) {
      this.kind = 0;
      this.modifier = modifier;
      this.tint = tint;
      this.backgroundTint = backgroundTint;
      this.painter = painter;
      this.label = label;
      this.description = description;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer;
      int changedFlags;
      switch (this.kind) {
         case 0:
            currentComposer = (Composer)composer;
            changedFlags = ComposeUtils.changedFlags(this.flags | 1);
            // Argument order differs from infoCard's, so keep each call aligned with the fields
            // its constructor fills.
            QuizTopBarKt.QuizTopBar(this.modifier, this.tint, this.backgroundTint, (Painter)this.painter, this.label, this.description, this.onClick, currentComposer, changedFlags);
            return Unit.INSTANCE;
         default:
            currentComposer = (Composer)composer;
            changedFlags = ComposeUtils.changedFlags(1);
            QuizTopBarKt.infoCard((ModifierCompanion)this.modifier, this.label, this.flags, this.description, this.tint, this.backgroundTint, this.onClick, (ImageBitmap)this.painter, currentComposer, changedFlags);
            return Unit.INSTANCE;
      }
   }
}

/*
 * Composable lambda that renders one of six pieces of UI chosen by kind, with a single target
 * whose type depends on kind: a String, a QuizViewModel, a Function0, a BoxScope, a
 * ProgramViewModel or a ComposeLambda. After the skip check, the view-model branches build method
 * references once per view model through the composer's remembered slots and pass them down as
 * callbacks, so recomposition reuses them instead of creating new objects.
 */
package app.ui;

import app.account.ActionDispatcher2;
import app.animation.ReferenceAdapter;
import app.quiz.ComposeUtil;
import app.quiz.QuizActionDispatcher;
import app.quiz.QuizUiState;
import app.quiz.QuizViewModel;
import app.subscription.StringResources;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposeLambda;
import programdetail.ErrorMapper;
import material.ButtonComponent;
import material.ColorLocals;
import material.TextComponent;
import modifiers.AlignmentSpecs;
import modifiers.ContentAlignment;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import panels.SessionScreen;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import app.network.Result;
import app.program.ProgramViewModel;
import text.TextStyleSpec;

public final class QuizScaffoldLambda implements ComposeLambda {
   /**
    * 0 text, 1 quiz media panel, 2 splash screen, 3 back image, 4 session panel, any other value a
    * button.
    */
   public final int kind;
   public final Object target;

   public QuizScaffoldLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      // nothing changed and the composer may skip this group
      if ((((Number)changed).intValue() & 3) == 2 && currentComposer.isSkipping()) {
         currentComposer.skipToGroupEnd();
      } else {
         switch (this.kind) {
            case 0:
               // Reads the ambient text style from the composition so the text follows the
               // surrounding theme.
               TextStyleSpec textStyle = (TextStyleSpec)currentComposer.consume(androidx.compose.material3.MaterialKt.getLocalTextStyle());
               TextComponent.renderText((String)this.target, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, currentComposer, 0, 0, 65534);
               return Unit.INSTANCE;
            case 1:
               QuizViewModel viewModel = (QuizViewModel)this.target;
               QuizUiState quizState = viewModel.getState();
               // The composer hands out remembered slots in call order, so these four
               // changed/rememberedValue pairs must keep their order and count; a new reference is
               // built only when the view model differs from the last composition or the slot is
               // still empty.
               boolean previousChanged = currentComposer.changed(viewModel);
               Object previousValue = currentComposer.rememberedValue();
               S.S_2 empty = Composer.Empty;
               if (previousChanged || previousValue == empty) {
                  previousValue = new ActionDispatcher2(0, viewModel, QuizViewModel.class, "previousQuestion", "previousQuestion()V", 0, 28);
                  currentComposer.updateRememberedValue(previousValue);
               }

               KFunction previousQuestion = (KFunction)previousValue;
               boolean selectChanged = currentComposer.changed(viewModel);
               Object selectValue = currentComposer.rememberedValue();
               if (selectChanged || selectValue == empty) {
                  selectValue = new ReferenceAdapter(2, viewModel, QuizViewModel.class, "onSelectAnswer", "onSelectAnswer(IZ)V", 0, 1);
                  currentComposer.updateRememberedValue(selectValue);
               }

               KFunction selectAnswer = (KFunction)selectValue;
               boolean sendChanged = currentComposer.changed(viewModel);
               Object sendValue = currentComposer.rememberedValue();
               if (sendChanged || sendValue == empty) {
                  sendValue = new ActionDispatcher2(0, viewModel, QuizViewModel.class, "sendAnswer", "sendAnswer()V", 0, 29);
                  currentComposer.updateRememberedValue(sendValue);
               }

               KFunction sendAnswer = (KFunction)sendValue;
               boolean retryChanged = currentComposer.changed(viewModel);
               Object retryValue = currentComposer.rememberedValue();
               if (retryChanged || retryValue == empty) {
                  // Retry uses QuizActionDispatcher rather than ActionDispatcher2; all four end up
                  // as KFunction and are then cast to the callback types MediaPanel expects.
                  QuizActionDispatcher retryDispatcher = new QuizActionDispatcher(0, viewModel, QuizViewModel.class, "retry", "retry()V", 0, 0);
                  currentComposer.updateRememberedValue(retryDispatcher);
                  retryValue = retryDispatcher;
               }

               KFunction retry = (KFunction)retryValue;
               // Passes null for the modifier and 0 flags; the answer selector is the two-argument
               // reference to onSelectAnswer.
               ComposeUtil.MediaPanel(null, quizState, (ComposeLambda)selectAnswer, (ClickCallback)sendAnswer, (ClickCallback)previousQuestion, (ClickCallback)retry, currentComposer, 0);
               return Unit.INSTANCE;
            case 2:
               app.splash.SplashScreenKt.SplashScreen((kotlin.jvm.functions.Function0)this.target);
               return Unit.INSTANCE;
            case 3:
               // Builds the modifier from ModifierCompanion with 40, then applies 14, 12, 16, 12,
               // the shared vertical value 12 filling the second and fourth places.
               Modifier sized = androidx.compose.foundation.layout.c_2.h(ModifierCompanion.INSTANCE, 40);
               float vertical = 12;
               Modifier padded = androidx.compose.foundation.layout.b_2.h(sized, 14, vertical, 16, vertical);
               ContentAlignment center = AlignmentSpecs.center;
               // Alignment needs the BoxScope receiver, so this kind only works when target is the
               // scope of an enclosing Box.
               Modifier aligned = ((BoxScope)this.target).align(padded, center);
               ErrorMapper.image(M6.e_2.w(2131165304, 0, currentComposer), "Back button", aligned, center, null, 0.0F, null, currentComposer, 3120, 112);
               return Unit.INSTANCE;
            case 4:
               ProgramViewModel sessionViewModel = (ProgramViewModel)this.target;
               // The state is read once per composition, unwrapped from its holder as a Result and
               // handed on unchanged.
               Result sessionState = (Result)sessionViewModel.getState().getValue();
               boolean startChanged = currentComposer.changed(sessionViewModel);
               Object startValue = currentComposer.rememberedValue();
               // Same remember pattern as kind 1, keyed on the session view model so a new model
               // gets a new start reference.
               if (startChanged || startValue == Composer.Empty) {
                  QuizActionDispatcher startDispatcher = new QuizActionDispatcher(0, sessionViewModel, ProgramViewModel.class, "start", "start()V", 0, 16);
                  currentComposer.updateRememberedValue(startDispatcher);
                  startValue = startDispatcher;
               }

               SessionScreen.sessionPanel(null, sessionState, (ClickCallback)startValue, currentComposer, 0);
               return Unit.INSTANCE;
            default:
               // Background comes from the current color scheme, so the button follows the active
               // theme; target becomes the button's content.
               long background = ColorLocals.background((androidx.compose.material3.ColorScheme)currentComposer.consume(ColorLocals.colorScheme));
               ButtonComponent.renderButton(androidx.compose.foundation.layout.c_2.c, null, background, 0L, 0.0F, 0.0F, (ComposeLambda)this.target, currentComposer, 6, 122);
         }
      }

      return Unit.INSTANCE;
   }
}

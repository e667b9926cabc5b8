/*
 * Maps lesson question responses into list items and supplies the Compose building blocks of an
 * account-data dialog and a session rating form, along with unrelated platform helpers. Every
 * composable here follows the same composer protocol. It gathers per-parameter change bits into a
 * dirty mask and skips its body when the composer allows it and nothing changed. Otherwise it
 * emits layout nodes and calls child composables, then stores a restart block, built from its
 * original arguments, on the scope returned by endRestartGroup. The composables nest:
 * AccountDialogContent uses HeaderSection and ActionButton, FeedbackForm uses BackButtonBar and
 * AnimatedPanel, and RatingIndicator draws through ProgressBar. Several of them load images
 * through painterFor, while the remaining helpers cover Handler creation, a redirect-following
 * byte reader, text layout constraints, reading a finished Future, text spans and small
 * conversions.
 */
package app.rating

import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceIdCache
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.Composer
import app.account.ButtonContent
import app.account.ChangeUserDataParam
import app.account.ComposableHolder
import app.account.FooterComposable

import animspec.Tweens

import app.data.model.AttemptQuestionResponse
import app.data.model.QuestionDTO

import arrange.Arrangements
import arrange.BoxDefaults
import arrange.BoxPolicies
import arrange.ColumnLambda
import arrange.ColumnSpacer
import arrange.ImageSource
import arrange.LayoutPolicies

import collections.CollectionSizes
import collections.MapLookups

import com.iamviva.app.ui.theme.ColorName

import app.ui.ActionLambda
import app.ui.TaggedAction
import app.ui.CardLayoutContent
import app.ui.DashedProgressDrawer
import app.ui.FilledTonalButtonContent
import app.ui.FormComposables
import app.ui.ItemSpacingContent
import app.ui.OutlinedButtonContent
import app.ui.QuizHeaderLambda
import app.ui.QuizOptionLambda
import app.ui.QuizScreenLambda
import app.ui.QuizUiLambda
import app.ui.SwitchableContent

import app.ui.dispatch.ComposeUtils
import app.ui.dispatch.ComposerConstants

import constraints.UiUtils as ConstraintUtils

import datasource.BadResponseCodeException
import datasource.CountingSource
import datasource.RequestSpec
import datasource.SpecInputStream
import datasource.UpstreamSource

import drm.CallbackFailure

import effects.BorderLine
import effects.EdgeGlowEffect
import effects.NoOverscroll
import effects.OverscrollConfig
import effects.OverscrollLocals
import effects.ScrollClips
import effects.ScrollEffect

import errors.ResourceLoadException

import formatting.TextFormat


import androidx.compose.foundation.interaction.MutableInteractionSource

import androidx.compose.ui.graphics.AndroidImageBitmap
import graphics.ColorValue
import graphics.ColorValue2
import graphics.ColorValue2Wrapper
import graphics.*

import handlers.HandlerFactory

import programdetail.ErrorMapper

import androidx.compose.foundation.gestures.BringIntoViewSpec

import lambdas.ComposableBlock
import lambdas.ComposableLambdas

import app.ui.dispatch.ComposerUpdate

import app.learning.Answer
import lessons.BreakItem
import lessons.LessonItem
import app.learning.LessonListState
import app.learning.LessonStatus
import lessons.Rating

import material.ButtonColors
import material.ColorLocals
import material.ColorsHolder
import material.TextComponent
import material.TextStyleHolder
import material.ThemeColors
import material.TypeScale
import material.TypographyLocals
import material.*

import mathutil.Rounding

import mediautil.Checks
import mediautil.PlatformInfo

import metrics.PixelMath

import modifiers.ClipUtils

import navroutes.RouteArgs
import navroutes.RouteDecoder

import nodes.ComposeNodes

import optional.Maybe

import painting.BitmapPaint
import painting.PainterBase

import app.animation.LocalProviders

import progress.ResultCardHelper

import ratings.RatingIndicatorHelper


import scrolling.Axis
import androidx.compose.foundation.gestures.FlingBehavior
import scrolling.ScrollState

import shapes.ShapeFactory

import sizes.SizeUtils

import spacing.HashCombiner

import streams.StreamReader

import app.subscription.StringResources



import app.theme.schemes.ButtonScheme
import theme.ButtonSizeLocals
import app.theme.schemes.ColorPalettes
import theme.ColorPalettesHolder
import app.theme.schemes.ThemeTextStyles

import tokens.FloatDefaults

import transitions.Fades
import transitions.KeyHashHelper

import text.TextStyleSpec

import uicore.AlignmentSpecs
import uicore.ModifierCompanion
import uicore.ModifierSupport

import unit.ConstraintsOps
import unit.DensityProvider
import unit.TextUnitTypes
import unit.TextUnits

import app.login.AppUtils

import vectorpaint.VectorPainters

import app.ui.screens.OutlinedTextFieldHelper

import auth.login.ComposeHelpers

import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import org.xmlpull.v1.XmlPullParserException

const val DEFAULT_INDEX = 0

/**
 * Turns one QuestionDTO into a LessonItem for the lesson list. A question whose kind is exactly
 * "break" becomes a BreakItem without answers, and every other kind becomes a LessonListState that
 * carries a copied answer list and a LessonStatus resolved from the kind. position, total and
 * active pass through unchanged, so the caller decides numbering and which item is current.
 */
fun buildPageItem(question: QuestionDTO, position: Int, total: Int, active: Boolean): LessonItem {
    val answers = question.answers
    // The capacity hint comes from CollectionSizes.sizeOrDefault with 10 as its fallback, so it
    // affects allocation only, not contents. Each answer is copied field by field into a new
    // Answer, so the result keeps id, name and selected state as they were at the time of the
    // call.
    val list = ArrayList<Answer>(CollectionSizes.sizeOrDefault(answers, 10))
    for (answer in answers) {
        list.add(Answer(answer.id, answer.name, answer.selected))
    }
    val image = question.image
    val kind = question.kind
    val name = question.name
    // The comparison is case-sensitive: a kind of "Break" or "BREAK" does not take the BreakItem
    // branch and goes to the enum lookup below instead.
    val isBreak = kind == "break"
    val attempted = question.attempted
    val id = question.id
    return if (isBreak) {
        BreakItem(attempted, id, image, name, position, total, active)
    } else {
        // Locale.ROOT keeps the upper-casing independent of the device language, so a kind such as
        // "abc" always becomes "ABC". valueOf then needs a constant with exactly that name; an
        // unknown kind makes the enum lookup throw IllegalArgumentException, and nothing in this
        // function catches it.
        val upper = kind.uppercase(Locale.ROOT)
        val status = LessonStatus.valueOf(upper)
        LessonListState(attempted, id, image, name, position, total, active, list, status)
    }
}

/**
 * Emits one layout node measured by LayoutPolicies.rowPolicy, with the start arrangement and
 * centerVertically alignment, holding a single icon button that calls onBack. The button's colors
 * come from the iconContainer and primaryText values of the ThemeColors read through the
 * color-scheme composition local. Its content is ComposableHolder.composable.
 */
fun HeaderSection(modifierParam: ModifierCompanion?, onBack: () -> Unit, composer: Composer, changed: Int) {
    var modifier = modifierParam
    composer.startRestartGroup(982099173)
    // OR-ing 6 fills bits 1 and 2 of the first slot, so the first parameter is never compared.
    // onBack's slot (mask 0x30) is filled by an instance comparison only when the caller passed no
    // state for it: a different lambda instance adds 32, the same one adds 16.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    // 0x13 keeps the force bit, bit 1 and the low bit of onBack's slot. The value 18 (16 + 2)
    // appears only when onBack was judged unchanged and no recomposition is forced, so the
    // previous output is reused. A changed onBack contributes 32 instead and the masked value
    // drops to 2; a set force bit makes it 19. In both cases the body runs.
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        modifier = ModifierCompanion.instance
        val rowModifier = ColumnSpacer.barsPadding(
            androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F, 24f, 0.0F, 16f, 5
            )
        )
        val vertical = AlignmentSpecs.centerVertically
        val policy = LayoutPolicies.rowPolicy(Arrangements.start, vertical, composer, 48)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierSupport.materialize(composer, rowModifier)
        val factory = ComposeNodes.nodeFactory
        // startReusableNode opens the node group. On first composition (inserting) a node is
        // created from the shared factory; otherwise the existing node is reused. The following
        // updateNode calls push the measure policy, composition locals and materialized modifier
        // into it. The matching composer.end(true) below closes this group, so each start here
        // needs that end.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUtils.updateNode(ComposeNodes.setMeasurePolicy, composer, policy)
        ComposeUtils.updateNode(ComposeNodes.setLocals, composer, locals)
        val setKeyHash = ComposeNodes.setKeyHash
        // The compound key hash is written into the node only when inserting or when the
        // remembered value differs from the current hash, which avoids rewriting it on every
        // recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeUtils.updateNode(ComposeNodes.setModifier, composer, materialized)
        val iconModifier = androidx.compose.foundation.layout.c_2.h(modifier, 40f)
        val colorsLocal = ColorLocals.colorScheme
        // The last flag argument forwards only onBack's three dirty bits, moved down to the first
        // slot by shr 3 and 0xe, together with fixed flags for the other arguments. This lets the
        // child skip when onBack did not change.
        ButtonColors.iconButton(
            onBack, iconModifier, false,
            ButtonColors.iconButtonColors(
                (composer.consume(colorsLocal) as ThemeColors).iconContainer,
                (composer.consume(colorsLocal) as ThemeColors).primaryText, composer
            ),
            ComposableHolder.composable, composer,
            dirty shr 3 and 0xe or 0x30030, 20
        )
        composer.end(true)
    }
    // When the scope is non-null, it receives a FooterComposable built from the current modifier,
    // onBack and the caller's original changed bits rather than the locally computed dirty mask,
    // so a rerun starts from the same inputs.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FooterComposable(modifier, onBack, changed, 0)
    }
}

/**
 * Builds a dialog body from two nested column nodes. The outer column uses the center arrangement;
 * the inner one uses the top arrangement and stacks HeaderSection (wired to onCloseClick), the
 * title and subtitle texts, the caller's content slot between two spacers built with gap 36f, the
 * submit ActionButton and a spacer from ImageSource.weighted. After the inner column closes, the
 * outer column adds a footer image chosen by accountOptions. The only interaction comes from the
 * two callbacks and the content slot; the function keeps no state of its own.
 */
fun AccountDialogContent(
    modifier: Modifier,
    accountOptions: ChangeUserDataParam,
    title: String,
    subtitle: String,
    content: ComposableBlock,
    onCloseClick: () -> Unit,
    enabledParam: Boolean,
    submitLabel: String,
    onSubmitClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var enabled = enabledParam
    composer.startRestartGroup(-2082900148)
    // Each parameter owns three dirty bits: modifier 1-3, accountOptions 4-6, title 7-9, subtitle
    // 10-12, content 13-15, onCloseClick 16-18, enabled 19-21, submitLabel 22-24 and onSubmitClick
    // 25-27. A slot the caller already filled is kept. Otherwise the composer comparison adds the
    // slot's middle bit when the value differs (title: 256) or its low bit when it is the same
    // (title: 128).
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(accountOptions)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(title)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(onCloseClick)) 131072 else 65536)
    // Bit 0x40 of defaults means the caller omitted enabled. Its slot is then marked static
    // (0x180000) without a comparison, and enabled is set to true just before the body runs.
    val enabledDefault = defaults and 0x40
    if (enabledDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) dirty = dirty or (if (composer.changed(submitLabel)) 8388608 else 4194304)
    val fullDirty = if ((0x6000000 and changed) == 0) {
        dirty or (if (composer.changedInstance(onSubmitClick)) 67108864 else 33554432)
    } else {
        dirty
    }
    // 0x2492493 selects the force bit plus the low bit of each of the nine slots. 38347922 is that
    // mask without the force bit, which is the pattern where every slot reports same or static.
    // Any changed argument, or a forced recomposition, therefore runs the body.
    if ((fullDirty and 0x2492493) == 38347922 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (enabledDefault != 0) enabled = true
        val colorsLocal = ColorLocals.colorScheme
        val background = androidx.compose.foundation.a_2.b(
            modifier, (composer.consume(colorsLocal) as ThemeColors).surface, ColorValue2.rectangle
        )
        val arrangement = Arrangements.center
        val horizontal = AlignmentSpecs.horizontalStart
        val outerPolicy = BoxDefaults.columnPolicy(arrangement, horizontal, composer, 6)
        val outerKeyHash = composer.compoundKeyHash
        val outerLocals = composer.currentCompositionLocalMap()
        val outerModifier = ModifierSupport.materialize(composer, background)
        val factory = ComposeNodes.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        val setMeasurePolicy = ComposeNodes.setMeasurePolicy
        ComposeUtils.updateNode(setMeasurePolicy, composer, outerPolicy)
        val setLocals = ComposeNodes.setLocals
        ComposeUtils.updateNode(setLocals, composer, outerLocals)
        val setKeyHash = ComposeNodes.setKeyHash
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            KeyHashHelper.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodes.setModifier
        ComposeUtils.updateNode(setModifier, composer, outerModifier)
        val base = ModifierCompanion.instance
        val columnModifier = androidx.compose.foundation.layout.b_2.g(
            androidx.compose.foundation.layout.c_2.e(base, 560f), 24f, 0.0F, 2
        )
        val innerPolicy = BoxDefaults.columnPolicy(Arrangements.top, horizontal, composer, 0)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap()
        val innerModifier = ModifierSupport.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        ComposeUtils.updateNode(setMeasurePolicy, composer, innerPolicy)
        ComposeUtils.updateNode(setLocals, composer, innerLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            KeyHashHelper.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        ComposeUtils.updateNode(setModifier, composer, innerModifier)
        // shifted moves onCloseClick's bits 16-18 down to 4-6, which is exactly HeaderSection's
        // onBack slot, so masking with 0x70 forwards its change state. The same value later
        // supplies content's state (bits 13-15 to 1-3 with 0xe) and enabled's state (19-21 to 7-9
        // with 0x380).
        val shifted = fullDirty shr 12
        HeaderSection(null, onCloseClick, composer, shifted and 0x70)
        val titleModifier = HashCombiner.spacedFullWidth(base, 42f, composer, base, 1.0F)
        val typographyLocal = TypographyLocals.current
        // The headline style is copied with the primaryText color and
        // ComposeHelpers.headingWeight. The other arguments (0L and null) leave the rest of the
        // style as it is.
        val titleStyle = TextStyleSpec.copyOf(
            (composer.consume(typographyLocal) as TypeScale).headline,
            (composer.consume(colorsLocal) as ThemeColors).primaryText,
            0L, null, null, 0L, 0L, null, ComposeHelpers.headingWeight, 14680062
        )
        // fullDirty shr 6 and 0xe moves title's slot (bits 7-9) into the first slot of the text
        // call, so the title text can skip when only other arguments changed.
        TextComponent.text(
            title, titleModifier, 0L, 0L, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer,
            fullDirty shr 6 and 0xe or 0x30, 0, 65020
        )
        val subtitleModifier = HashCombiner.spacedFullWidth(base, 8f, composer, base, 1.0F)
        val subtitleStyle = TextStyleSpec.copyOf(
            (composer.consume(typographyLocal) as TypeScale).body,
            (composer.consume(colorsLocal) as ThemeColors).secondaryText,
            0L, null, null, 0L, 0L, null, ComposeHelpers.bodyWeight, 14680062
        )
        val subtitleAlign = TextAlign(3)
        // shr 9 serves three children. subtitle's bits 10-12 land in the first slot of the text
        // call. Below, submitLabel (22-24) and onSubmitClick (25-27) land on ActionButton's text
        // (13-15) and onClick (16-18) slots.
        val shifted9 = fullDirty shr 9
        TextComponent.text(
            subtitle, subtitleModifier, 0L, 0L, 0L, null, subtitleAlign, 0L, 0, false, 2, 2, subtitleStyle, composer,
            shifted9 and 0xe or 0x30, 27648, 40444
        )
        val gap = 36f
        ColumnSpacer.spacer(composer, androidx.compose.foundation.layout.c_2.h(base, gap))
        // The caller's content is invoked between the two spacers with its own change bits
        // forwarded, so it recomposes only when the content lambda instance changes or its own
        // state changes.
        content.invoke(composer, shifted and 0xe)
        ColumnSpacer.spacer(composer, androidx.compose.foundation.layout.c_2.h(base, gap))
        // This dialog's enabled is passed as ActionButton's selected argument, and ActionButton's
        // own enabled is fixed to false. changed2 = 10 sets bits 2 and 8, so ActionButton applies
        // its enabled default (false) and the label style. Because ActionButton computes active =
        // !en && sel, the submit button is active exactly when this dialog's enabled is true.
        ActionButton(
            androidx.compose.foundation.layout.c_2.d(base, 1.0F), false, enabled, null, submitLabel, onSubmitClick, composer,
            (shifted and 0x380) or 6 or (shifted9 and 0xe000) or (shifted9 and 0x70000), 10
        )
        ColumnSpacer.spacer(composer, ImageSource.weighted(base, 0.1F))
        composer.end(true)
        val footerModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F)
        // The footer drawable depends only on whether accountOptions equals
        // ChangeUserDataParam.NAME; every other option gets the second resource.
        ErrorMapper.image(
            painterFor(if (accountOptions == ChangeUserDataParam.NAME) 2131165356 else 2131165353, 0, composer),
            null, footerModifier, AlignmentSpecs.center, ComposerUpdate.fit, 0.0F, null, composer, 28080, 96
        )
        composer.end(true)
    }
    // The restart block receives enabled after the default was applied, together with the original
    // changed and defaults. A rerun therefore sees the same bit 0x40 and repeats the substitution.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ButtonContent(
            modifier, accountOptions, title, subtitle, content, onCloseClick, enabled, submitLabel, onSubmitClick,
            changed, defaults
        )
    }
}

/**
 * Shows the feedback form only while visible is true. It hands visible, Fades.fadeIn and
 * Fades.fadeOut specs built from Tweens.tween(0, 200, null, 5), and a content lambda to
 * androidx.compose.animation.a_2.c. The content lambda builds FormComposables from the current
 * text, onTextChange and onSubmit, so edits flow straight back to the caller.
 */
fun AnimatedPanel(
    modifierParam: ModifierCompanion?,
    visible: Boolean,
    text: String,
    onTextChange: (String) -> Unit,
    onSubmit: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-764748513)
    var dirty = changed or 6
    // Dirty slots: visible 4-6, text 7-9, onTextChange 10-12 and onSubmit 13-15. The modifier slot
    // is fixed by OR-ing 6. 9362 under mask 0x2493 means all four compared values report same.
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedBoolean(visible)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(text)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(onTextChange)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(onSubmit)) 16384 else 8192)
    val modifier: ModifierCompanion?
    if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        modifier = modifierParam
    } else {
        modifier = ModifierCompanion.instance
        androidx.compose.animation.a_2.c(
            visible, null, Fades.fadeIn(Tweens.tween(0, 200, null, 5), 2),
            Fades.fadeOut(Tweens.tween(0, 200, null, 5), 2), null,
            ComposableLambdas.create(1949445111, { scope: Any?, _: Any?, _: Any? -> FormComposables(text, onTextChange, onSubmit)(scope!!) }, composer), composer,
            dirty shr 3 and 0xe or 0x30d80, 18
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AnimatedPanelRestart(modifier, visible, text, onTextChange, onSubmit, changed)
    }
}

/**
 * Draws a segmented progress track through a DashedProgressDrawer handed to
 * ComposeHelpers.drawCanvas. progress is first clamped to 0..100, so 150 is drawn as 100 and -5 as
 * 0. The drawer is remembered and rebuilt only on first use, when a color argument was reported
 * changed, or when the segment count or clamped value differ from the previous composition.
 */
fun ProgressBar(
    modifier: Modifier,
    segmentsParam: Int,
    progress: Int,
    trackColor: Long,
    progressColor: Long,
    composer: Composer,
    changed: Int
) {
    var segments = segmentsParam
    composer.startRestartGroup(-2032674936)
    var segmentCount = 2
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or 0x10
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInt(progress)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedLong(trackColor)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedLong(progressColor)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val innerDirty: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            innerDirty = dirty and 0x70.inv()
            segmentCount = segments
        } else {
            innerDirty = dirty and 0x70.inv()
        }
        composer.endDefaults()
        val clamped = AppUtils.coerceInInt(progress, 0, 100)
        // 0xe000 == 16384 and 0x1c00 == 2048 test the middle ("changed") bit of the progressColor
        // (13-15) and trackColor (10-12) slots. Kotlin's infix or evaluates every operand, so both
        // changedInt calls run on every composition and keep their slot positions stable.
        val invalid = ((0xe000 and innerDirty) == 16384) or
            (((innerDirty and 0x1c00) == 2048) or composer.changedInt(segmentCount) or composer.changedInt(clamped))
        var drawer = composer.rememberedValue()
        // ComposerConstants.empty marks a slot that has never been written, so the first
        // composition always builds and stores a drawer.
        if (invalid || drawer == ComposerConstants.empty) {
            drawer = DashedProgressDrawer(segmentCount, clamped, trackColor, progressColor)
            composer.updateRememberedValue(drawer)
        }
        @Suppress("UNCHECKED_CAST")
        ComposeHelpers.drawCanvas(modifier, drawer as (Any?) -> Unit, composer, innerDirty and 0xe)
        segments = segmentCount
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ItemSpacingContent(modifier, segments, progress, trackColor, progressColor, changed)
    }
}

/**
 * Emits one layout node measured by LayoutPolicies.rowPolicy, with the spaceBetween arrangement
 * and centerVertically alignment. It holds a single image made clickable with a remembered click
 * lambda wrapping onBack. onBack is nullable and is passed into that lambda as is.
 */
fun BackButtonBar(modifierParam: ModifierCompanion?, onBack: (() -> Unit)?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-779096642)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    val modifier: ModifierCompanion?
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        modifier = modifierParam
    } else {
        modifier = ModifierCompanion.instance
        val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
        val padding = 24f
        val rowModifier = ColumnSpacer.barsPadding(
            androidx.compose.foundation.layout.b_2.i(fullWidth, padding, padding, padding, 0.0F, 8)
        )
        val vertical = AlignmentSpecs.centerVertically
        val policy = LayoutPolicies.rowPolicy(Arrangements.spaceBetween, vertical, composer, 54)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierSupport.materialize(composer, rowModifier)
        val factory = ComposeNodes.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        ComposeUtils.updateNode(ComposeNodes.setMeasurePolicy, composer, policy)
        ComposeUtils.updateNode(ComposeNodes.setLocals, composer, locals)
        val setKeyHash = ComposeNodes.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeUtils.updateNode(ComposeNodes.setModifier, composer, materialized)
        val clipped = ClipUtils.clip(modifier, ShapeFactory.roundedPercent(50))
        // The test is true only when onBack was compared and found different (the middle bit, 32).
        // A caller-supplied same or static state keeps the previously remembered click lambda.
        val callbackChanged = (dirty and 0x70) == 32
        var onClick = composer.rememberedValue()
        // The lambda is rebuilt on first composition or when onBack changed. Otherwise the same
        // instance reaches the clickable modifier, so the modifier compares equal between
        // compositions.
        if (callbackChanged || onClick == ComposerConstants.empty) {
            onClick = ActionLambda(7, onBack)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickable = androidx.compose.foundation.a_2.e(clipped, false, null, null, onClick as () -> Unit, 7)
        ErrorMapper.image(painterFor(2131165311, 0, composer), null, clickable, null, null, 0.0F, null, composer, 48, 120)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TaggedAction(modifier, onBack, changed, 4)
    }
}

/**
 * Lays out the session rating screen as an outer column holding an inner column, followed by a
 * footer image. The inner column stacks BackButtonBar, a top spacer, title and subtitle strings,
 * the rating row, the feedback panel that becomes visible once uiState.rating is non-null, and a
 * bottom spacer. Choosing a rating, editing text, submitting and dismissing are all delegated to
 * the callbacks, so the form shows what uiState holds and keeps no state of its own.
 */
internal fun FeedbackForm(
    modifierParam: Modifier,
    uiState: SessionRatingUiState,
    onRatingSelected: (Rating) -> Unit,
    onFeedbackChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: (() -> Unit)?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(781248279)
    // Dirty slots: uiState 4-6, onRatingSelected 7-9, onFeedbackChange 10-12, onSubmit 13-15 and
    // onDismiss 16-18, each filled by a direct comparison. OR-ing 6 fixes the modifier slot. 74898
    // under mask 0x12493 means all five compared values report same.
    val dirty = changed or 6 or (if (composer.changed(uiState)) 32 else 16) or
        (if (composer.changedInstance(onRatingSelected)) 256 else 128) or
        (if (composer.changedInstance(onFeedbackChange)) 2048 else 1024) or
        (if (composer.changedInstance(onSubmit)) 16384 else 8192) or
        (if (composer.changedInstance(onDismiss)) 131072 else 65536)
    val modifier: Modifier
    if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        modifier = modifierParam
    } else {
        val base = ModifierCompanion.instance
        val fillAll = androidx.compose.foundation.layout.c_2.c
        val colorsLocal = ColorLocals.colorScheme
        val background = androidx.compose.foundation.a_2.b(
            fillAll, (composer.consume(colorsLocal) as ThemeColors).surface, ColorValue2.rectangle
        )
        val outerPolicy = BoxDefaults.columnPolicy(Arrangements.center, AlignmentSpecs.horizontalStart, composer, 6)
        val outerKeyHash = composer.compoundKeyHash
        val outerLocals = composer.currentCompositionLocalMap()
        val outerModifier = ModifierSupport.materialize(composer, background)
        val factory = ComposeNodes.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        val setMeasurePolicy = ComposeNodes.setMeasurePolicy
        ComposeUtils.updateNode(setMeasurePolicy, composer, outerPolicy)
        val setLocals = ComposeNodes.setLocals
        ComposeUtils.updateNode(setLocals, composer, outerLocals)
        val setKeyHash = ComposeNodes.setKeyHash
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            KeyHashHelper.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodes.setModifier
        ComposeUtils.updateNode(setModifier, composer, outerModifier)
        val columnModifier = androidx.compose.foundation.layout.c_2.e(base, 600f)
        val horizontal = AlignmentSpecs.horizontalCenter
        val innerPolicy = BoxDefaults.columnPolicy(Arrangements.top, horizontal, composer, 48)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap()
        val innerModifier = ModifierSupport.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        ComposeUtils.updateNode(setMeasurePolicy, composer, innerPolicy)
        ComposeUtils.updateNode(setLocals, composer, innerLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            KeyHashHelper.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        ComposeUtils.updateNode(setModifier, composer, innerModifier)
        // dirty shr 12 and 0x70 moves onDismiss's bits 16-18 to 4-6, which is BackButtonBar's
        // onBack slot.
        BackButtonBar(null, onDismiss, composer, dirty shr 12 and 0x70)
        val animated = androidx.compose.animation.b_2.a(Tweens.tween(250, 0, null, 6))
        val rating = uiState.rating
        // The top gap shrinks once a rating has been chosen.
        ColumnSpacer.spacer(composer, androidx.compose.foundation.layout.c_2.e(animated, if (rating != null) 24f else 152f))
        val sidePadding = 40f
        val titleModifier = androidx.compose.foundation.layout.b_2.g(base, sidePadding, 0.0F, 2)
        val title = StringResources.stringOf(2131755279, composer)
        val typographyLocal = TypographyLocals.current
        val headline = (composer.consume(typographyLocal) as TypeScale).headline
        val titleColor = (composer.consume(colorsLocal) as ThemeColors).primaryText
        val weight = ComposeHelpers.headingWeight
        val titleStyle = TextStyleSpec.copyOf(headline, titleColor, 0L, null, null, 0L, 0L, null, weight, 14680062)
        TextComponent.text(
            title, titleModifier, 0L, 0L, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer,
            48, 0, 65020
        )
        ColumnSpacer.spacer(composer, androidx.compose.foundation.layout.c_2.h(base, 8f))
        val subtitleModifier = androidx.compose.foundation.layout.b_2.g(base, sidePadding, 0.0F, 2)
        val subtitle = StringResources.stringOf(2131755278, composer)
        val subtitleStyle = TextStyleSpec.copyOf(
            (composer.consume(typographyLocal) as TypeScale).body,
            (composer.consume(colorsLocal) as ThemeColors).secondaryText,
            0L, null, null, 0L, 0L, null, weight, 14680062
        )
        TextComponent.text(
            subtitle, subtitleModifier, 0L, 0L, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, subtitleStyle,
            composer, 48, 0, 65020
        )
        // dirty and 0x380 keeps onRatingSelected's bits 7-9 in place; that is the third argument
        // slot of ratingRow. The 6 marks the row's modifier as static, and the rating slot is left
        // for ratingRow to compare itself.
        RatingIndicatorHelper.ratingRow(
            androidx.compose.foundation.layout.b_2.g(
                HashCombiner.spacedFullWidth(base, sidePadding, composer, base, 1.0F), 24f, 0.0F, 2
            ),
            rating, onRatingSelected, composer, (dirty and 0x380) or 6
        )
        val hasRating = rating != null
        // 0xfc00 keeps onFeedbackChange (10-12) and onSubmit (13-15) where they are, which matches
        // AnimatedPanel's fourth and fifth slots. visible and text are left at zero so
        // AnimatedPanel compares them itself.
        val panelFlags = dirty and 0xfc00
        AnimatedPanel(null, hasRating, uiState.feedback, onFeedbackChange, onSubmit, composer, panelFlags)
        ColumnSpacer.spacer(
            composer,
            ModifierSupport.applyInsets(androidx.compose.foundation.layout.c_2.h(base, sidePadding), ColumnLambda(3, 0))
        )
        composer.end(true)
        val footerModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F)
        // The footer painter is loaded with painterFor, so it shares the resource and bitmap
        // caching used by the other images.
        val footer = painterFor(2131165356, 0, composer)
        val alignment = AlignmentSpecs.bottomCenter
        val scale = ComposerUpdate.fit
        modifier = base
        ErrorMapper.image(footer, null, footerModifier, alignment, scale, 0.0F, null, composer, 28080, 96)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = QuizUiLambda(
            modifier, uiState, onRatingSelected, onFeedbackChange, onSubmit, onDismiss, changed, 4
        )
    }
}

/**
 * Draws one rating cell as a centred box: a ProgressBar at the back and one of three items on top.
 * If selected is true one icon is shown; otherwise, if enabled is true, a second icon is shown;
 * otherwise a progress ring is drawn. On a fresh call the colors come from the theme: the surface
 * color, the Stone palette entry for the track and, when changed2 bit 0x40 marks the fill color as
 * omitted, the Green entry for the fill.
 */
fun RatingIndicator(
    modifierParam: Modifier,
    rating: Int,
    enabled: Boolean,
    selected: Boolean,
    value: Long,
    value2: Long,
    value3: Long,
    composer: Composer,
    changed: Int,
    changed2: Int
) {
    var surfaceColor = value
    var trackColor = value2
    var fillColor = value3
    composer.startRestartGroup(255816516)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInt(rating)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedBoolean(selected)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or 0x2000
    if ((0x30000 and changed) == 0) dirty = dirty or 0x10000
    if ((0x180000 and changed) == 0) {
        // fillColor is compared only when the caller supplied it (changed2 bit 0x40 clear). When
        // it is defaulted, the slot is marked same (524288) without a comparison.
        val fillFlag = if ((changed2 and 0x40) == 0 && composer.changedLong(fillColor)) 1048576 else 524288
        dirty = dirty or fillFlag
    }
    val modifier: Modifier
    if ((0x92493 and dirty) == 599186 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        modifier = modifierParam
    } else {
        composer.startDefaults()
        val base = ModifierCompanion.instance
        var innerDirty: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            modifier = modifierParam
            innerDirty = if ((changed2 and 0x40) != 0) dirty and 0x3fe000.inv() else dirty and 0x7e000.inv()
        } else {
            surfaceColor = (composer.consume(ColorLocals.colorScheme) as ThemeColors).surface.value.toLong()
            val palette = ColorPalettes.palette
            trackColor = (MapLookups.requireValue(ColorName.Stone, palette as Map<*, *>) as ColorValue).value
            innerDirty = 0x7e000.inv() and dirty
            // Only the fill color depends on the defaults flag. Clearing 0x3fe000 instead of
            // 0x7e000 also removes fillColor's bits, so the theme value is not reported downstream
            // as a caller change.
            if ((changed2 and 0x40) != 0) {
                fillColor = (MapLookups.requireValue(ColorName.Green, palette as Map<*, *>) as ColorValue).value
                innerDirty = dirty and 0x3fe000.inv()
            }
            modifier = base
        }
        composer.endDefaults()
        // 100 for an enabled cell, rating otherwise. The ring that uses this value is drawn only
        // in the last branch, where enabled is false, so there it always equals rating.
        val shownProgress = if (enabled) 100 else rating
        val boxPolicy = BoxPolicies.boxPolicy(AlignmentSpecs.center, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierSupport.materialize(composer, modifier)
        val factory = ComposeNodes.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        ComposeUtils.updateNode(ComposeNodes.setMeasurePolicy, composer, boxPolicy)
        ComposeUtils.updateNode(ComposeNodes.setLocals, composer, locals)
        val setKeyHash = ComposeNodes.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeUtils.updateNode(ComposeNodes.setModifier, composer, materialized)
        // The bar behind the item is drawn full (100) for an enabled cell and empty (0) otherwise.
        // innerDirty shr 6 and 0xe000 moves fillColor's bits 19-21 onto ProgressBar's
        // progressColor slot (13-15).
        ProgressBar(
            androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.c(base, 1.0F), 3f), 0,
            if (enabled) 100 else 0, trackColor, fillColor, composer, 6 or (innerDirty shr 6 and 0xe000)
        )
        // Each branch opens a replace group with its own key, so when the chosen branch changes
        // between compositions the old content's slots are replaced rather than misread as the new
        // one's.
        if (selected) {
            composer.startReplaceGroup(-1086396946)
            val iconModifier = androidx.compose.foundation.layout.c_2.h(base, 28f)
            ErrorMapper.image(painterFor(2131165313, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 432, 120)
            composer.end(false)
        } else if (enabled) {
            composer.startReplaceGroup(-1086180876)
            val iconModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(base, 28f), 1f)
            ErrorMapper.image(painterFor(2131165312, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 432, 120)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1281955534)
            // innerDirty shr 3 and 0x70000 moves fillColor's slot (19-21) to 16-18, the sixth
            // argument slot of progressRing.
            ResultCardHelper.progressRing(
                androidx.compose.foundation.layout.c_2.h(base, 28f), 0.0F, shownProgress, surfaceColor, trackColor,
                fillColor, composer, 6 or (innerDirty shr 3 and 0x70000), 2
            )
            composer.end(false)
        }
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block stores the colors after default resolution, so a rerun draws with the
        // same values as this pass.
        scope.updateBlock = CardLayoutContent(
            modifier, rating, enabled, selected, surfaceColor, trackColor, fillColor, changed, changed2
        )
    }
}

/**
 * A filled button whose label comes from FilledTonalButtonContent. Omitted arguments are signalled
 * in changed2: bit 2 means enabled was omitted (it becomes false), bit 4 means selected was
 * omitted (it becomes !enabled), and bit 8 means kind was omitted (it becomes the typography label
 * style). The button itself receives active = !en && sel as its enabled state.
 */
fun ActionButton(
    modifierParam: Modifier,
    enabled: Boolean,
    selected: Boolean,
    kind: TextStyleSpec?,
    text: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed2: Int
) {
    var en = enabled
    var sel = selected
    var style = kind
    composer.startRestartGroup(-780305770)
    // Dirty slots: modifier 1-3, enabled 4-6, selected 7-9, kind 10-12, text 13-15 and onClick
    // 16-18. A defaulted enabled is marked static (0x30). selected and kind are compared only when
    // the caller actually passed them.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifierParam)) 4 else 2) or changed else changed
    val enabledDefault = changed2 and 2
    if (enabledDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(en)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val selectedFlag = if ((changed2 and 4) == 0 && composer.changedBoolean(sel)) 256 else 128
        dirty = dirty or selectedFlag
    }
    if ((changed and 0xc00) == 0) {
        val styleFlag = if ((changed2 and 8) == 0 && composer.changed(style)) 2048 else 1024
        dirty = dirty or styleFlag
    }
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(text)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
    if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // On a restart with valid defaults, the default values are not computed again. Only the
        // slots of defaulted parameters are cleared from dirty, so theme-supplied values are not
        // forwarded as caller changes.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((changed2 and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((changed2 and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (enabledDefault != 0) en = false
            if ((changed2 and 4) != 0) {
                dirty = dirty and 0x380.inv()
                sel = !en
            }
            if ((changed2 and 8) != 0) {
                style = (composer.consume(TypographyLocals.current) as TypeScale).label
                dirty = dirty and 0x1c00.inv()
            }
        }
        composer.endDefaults()
        // Example: en false and sel true give active true, while en true always gives false. With
        // the defaults (en false, sel = !en = true) the button is active.
        val active = !en && sel
        val sized = androidx.compose.foundation.layout.c_2.e(
            modifierParam, (composer.consume(ButtonSizeLocals.current) as ColorPalettesHolder).height
        )
        val padding = TextStyleHolder.padding
        val schemeLocal = ThemeTextStyles.localButtonColors
        val container = (composer.consume(schemeLocal) as ButtonScheme).filledButtonColor
        val disabledContainer = (composer.consume(schemeLocal) as ButtonScheme).disabledFilledButtonColor
        val unspecified = ColorValue.unspecified
        val colors = composer.consume(ColorLocals.colorScheme) as ThemeColors
        // The theme's default filled-button colors are built once and cached on the ThemeColors
        // instance. The container uses token 32, the content uses contentColorToken, and the
        // disabled pair uses 0.12 and 0.38 alpha on their tokens. Later calls with the same
        // ThemeColors reuse the cached ColorsHolder.
        var buttonDefaults = colors.defaultButtonColors
        if (buttonDefaults == null) {
            val elevation = FloatDefaults.elevation
            val containerColor = ColorLocals.fromToken(colors, 32)
            val contentColor = ColorLocals.fromToken(colors, FloatDefaults.contentColorToken)
            val disabledContainerColor = ColorValue.withAlpha(0.12F, ColorLocals.fromToken(colors, FloatDefaults.disabledContainerToken))
            val disabledContentColor = ColorValue.withAlpha(0.38F, ColorLocals.fromToken(colors, FloatDefaults.disabledContentToken))
            buttonDefaults = ColorsHolder(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            colors.defaultButtonColors = buttonDefaults
        }
        // 16L marks an unspecified color; fall back to the theme defaults.
        val resolvedContainer = if (container == 16L) buttonDefaults.container else container
        // The two content colors take ColorValue.unspecified when it differs from 16L and fall
        // back to the cached defaults otherwise, so from the ButtonScheme only the two container
        // colors are read.
        val resolvedContent = if (unspecified != 16L) unspecified else buttonDefaults.content
        val resolvedDisabledContainer = if (disabledContainer == 16L) buttonDefaults.disabledContainer else disabledContainer
        val resolvedDisabledContent = if (unspecified != 16L) unspecified else buttonDefaults.disabledContent
        // dirty shr 15 and 0xe moves onClick's slot (16-18) into the button call's first slot. The
        // content lambda captures en, active, text and the resolved style.
        ButtonColors.button(
            onClick, sized, active, null,
            ColorsHolder(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent), null, null,
            ComposableLambdas.create(1223791208, FilledTonalButtonContent(en, active, text, style as androidx.compose.ui.text.TextStyle), composer), composer,
            dirty shr 15 and 0xe or 0x30000000
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // onClick is wrapped in an anonymous functions.ClickCallback that simply calls it. en, sel
        // and style are stored after default resolution, next to the original changed and
        // changed2.
        scope.updateBlock = QuizScreenLambda(modifierParam, en, sel, style, text, object : functions.ClickCallback { override fun invoke() = onClick() }, changed, changed2)
    }
}

/**
 * The outlined counterpart of ActionButton, with an optional icon passed to OutlinedButtonContent.
 * Its border is 4f wide and uses scheme.outlinedButtonColor when active,
 * disabledOutlinedButtonColor otherwise. On a fresh call enabled becomes false if changed2 bit 2
 * is set, icon becomes null if bit 8 is set, and selected and style are always replaced by !en and
 * the typography label.
 */
fun IconActionButton(
    modifierParam: Modifier,
    enabled: Boolean,
    selected: Boolean,
    iconRes: Int?,
    kind: TextStyleSpec?,
    text: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed2: Int
) {
    var en = enabled
    var sel = selected
    var style = kind
    var icon = iconRes
    composer.startRestartGroup(1966345770)
    val enabledDefault = changed2 and 2
    // Dirty slots: enabled 4-6, selected 7-9, iconRes 10-12, kind 13-15, text 16-18 and onClick
    // 19-21. selected is always marked same (0x80) and kind same (0x2000). A defaulted icon is
    // marked static via 0xc80, and text and onClick are always compared.
    val withEnabled = if (enabledDefault != 0) {
        changed or 0x30
    } else {
        changed or (if (composer.changedBoolean(en)) 32 else 16)
    }
    val withSelected = withEnabled or 0x80
    val iconDefault = changed2 and 8
    val withIcon = if (iconDefault != 0) {
        withEnabled or 0xc80
    } else {
        withSelected or (if (composer.changed(icon)) 2048 else 1024)
    }
    val dirty = withIcon or 0x2000 or (if (composer.changed(text)) 131072 else 65536) or
        (if (composer.changedInstance(onClick)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val innerDirty: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            innerDirty = dirty and 0xe380.inv()
        } else {
            if (enabledDefault != 0) en = false
            sel = !en
            icon = if (iconDefault != 0) null else icon
            style = (composer.consume(TypographyLocals.current) as TypeScale).label
            innerDirty = dirty and 0xe380.inv()
        }
        composer.endDefaults()
        val active = !en && sel
        val sized = androidx.compose.foundation.layout.c_2.e(
            modifierParam, (composer.consume(ButtonSizeLocals.current) as ColorPalettesHolder).height
        )
        val borderWidth = 4f
        val scheme = composer.consume(ThemeTextStyles.localButtonColors) as ButtonScheme
        // Example: en false and sel true make active true and pick outlinedButtonColor; every
        // other combination after defaulting gives the disabled outline color.
        val borderColor = if (active) scheme.outlinedButtonColor else scheme.disabledOutlinedButtonColor
        // innerDirty shr 18 and 0xe moves onClick's slot (19-21) into the first slot of the
        // outlined button call.
        ButtonColors.outlinedButton(
            onClick, sized, active, null, null, BorderLine(borderWidth, ColorValue2Wrapper(borderColor)), null,
            ComposableLambdas.create(1825832696, OutlinedButtonContent(en, active, icon, text, style as androidx.compose.ui.text.TextStyle), composer), composer,
            innerDirty shr 18 and 0xe or 0x30000000
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = QuizOptionLambda(modifierParam, en, sel, icon, style, text, object : functions.ClickCallback { override fun invoke() = onClick() }, changed, changed2)
    }
}

/**
 * An outlined button whose content is SwitchableContent. On a fresh call, en is forced to true and
 * style to the typography label. The 4f border takes scheme.loginButtonColor when en is true and
 * disabledLoginButtonColor otherwise, and en is also passed as the button's enabled state.
 */
fun TextActionButton(
    modifierParam: Modifier,
    enabled: Boolean,
    kind: TextStyleSpec?,
    text: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    var en = enabled
    var style = kind
    composer.startRestartGroup(1101288086)
    val dirty = changed or 0x4b0 or (if (composer.changed(text)) 16384 else 8192) or
        (if (composer.changedInstance(onClick)) 131072 else 65536)
    if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val innerDirty: Int
        // Both branches clear the same dirty bits, so the defaults path differs from a restart
        // only in whether style and en are reassigned.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            innerDirty = dirty and 0x1f80.inv()
        } else {
            style = (composer.consume(TypographyLocals.current) as TypeScale).label
            innerDirty = dirty and 0x1f80.inv()
            en = true
        }
        composer.endDefaults()
        val sized = androidx.compose.foundation.layout.c_2.e(
            modifierParam, (composer.consume(ButtonSizeLocals.current) as ColorPalettesHolder).height
        )
        val borderWidth = 4f
        val scheme = composer.consume(ThemeTextStyles.localButtonColors) as ButtonScheme
        val borderColor = if (en) scheme.loginButtonColor else scheme.disabledLoginButtonColor
        ButtonColors.outlinedButton(
            onClick, sized, en, null, null, BorderLine(borderWidth, ColorValue2Wrapper(borderColor)), null,
            ComposableLambdas.create(-1258549240, SwitchableContent(0, style, text, en), composer), composer,
            innerDirty shr 15 and 0xe or 0x30000000
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = QuizHeaderLambda(modifierParam, en, style, text, object : functions.ClickCallback { override fun invoke() = onClick() }, changed)
    }
}

/**
 * active is the inverse of response.completed, so a completed response yields an inactive item.
 * Without a question the result is a placeholder BreakItem marked attempted, with id 0 and an
 * empty image and name, that still carries the response's position and total.
 */
fun buildItemOrDefault(response: AttemptQuestionResponse): LessonItem {
    val active = !response.completed
    val position = response.position
    val total = response.total
    val question = response.question
    return if (question != null) buildPageItem(question, position, total, active) else BreakItem(true, 0, "", "", position, total, active)
}

/**
 * All four edges are inclusive. Example: for bounds 0..10 on both axes, (10, 0) is inside and
 * (10.01, 5) is not.
 */
fun isPointInBounds(bounds: Rect, x: Float, y: Float): Boolean {
    val left = bounds.left
    return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
}

/**
 * Returns a Handler on looper. From SDK 28 it calls HandlerFactory.createAsync. On older SDKs it
 * invokes the Handler(Looper, Callback, boolean) constructor by reflection, passing a null
 * callback and true for the flag. If that constructor is missing, inaccessible or cannot be
 * instantiated, fallbackHandler supplies a plain Handler instead of the call failing.
 */
fun createHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return HandlerFactory.createAsync(looper)
    }
    try {
        val parameterTypes = arrayOf(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        return Handler::class.java.getDeclaredConstructor(*parameterTypes).newInstance(looper, null, java.lang.Boolean.TRUE)
    } catch (e: IllegalAccessException) {
        return fallbackHandler(looper, e)
    } catch (e: InstantiationException) {
        return fallbackHandler(looper, e)
    } catch (e: NoSuchMethodException) {
        return fallbackHandler(looper, e)
    } catch (e: InvocationTargetException) {
        // A failure inside the constructor itself is unwrapped: RuntimeException and Error causes
        // are rethrown as they are, and any checked cause is wrapped in RuntimeException, so
        // callers never see InvocationTargetException.
        val cause = e.cause
        if (cause is RuntimeException) throw cause
        if (cause is Error) throw cause
        throw RuntimeException(cause)
    }
}

/**
 * Passes the "HandlerCompat" tag, a message and the exception to io.sentry.android.core.s_2.t,
 * then returns a Handler built with the public one-argument constructor on the same looper.
 */
private fun fallbackHandler(looper: Looper, e: Exception): Handler {
    io.sentry.android.core.s_2.t("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    return Handler(looper)
}

/**
 * Reads the whole response body for url through a CountingSource over upstream, sending body and
 * headers with the first request. Each loop pass opens a SpecInputStream for the current
 * RequestSpec and reads it completely. A 307 or 308 response with a Location header replaces the
 * spec's URI and loops again, and every other failure ends the loop. Any Exception that leaves the
 * loop, including an unfollowed BadResponseCodeException, is rethrown wrapped in CallbackFailure.
 */
@Throws(CallbackFailure::class)
fun readUrlWithRedirects(upstream: UpstreamSource, url: String, body: ByteArray?, headers: Map<String, String>?): ByteArray {
    val source = CountingSource(upstream)
    Collections.emptyMap<Any, Any>()
    val uri = Uri.parse(url)
    Checks.checkNotNull(uri, "The uri must be set.")
    var spec = RequestSpec(uri, 2, body, headers, 0L, -1L, null, 1)
    var redirects = 0
    try {
        while (true) {
            val stream = SpecInputStream(source, spec)
            var bytes: ByteArray? = null
            try {
                try {
                    bytes = StreamReader.readAll(stream)
                } catch (e: BadResponseCodeException) {
                    val code = e.responseCode
                    var location: String? = null
                    // Follows at most five temporary or permanent redirects.
                    if ((code == 307 || code == 308) && redirects < 5) {
                        val fields = e.headerFields
                        if (fields != null) {
                            // Only the first Location value is used. A missing header map, a
                            // missing key or an empty list leaves location null, and the original
                            // response error is rethrown.
                            val list = fields.get("Location") as List<*>?
                            if (list != null && !list.isEmpty()) {
                                location = list[0] as String
                            }
                        }
                    }
                    if (location == null) {
                        throw e
                    }
                    // Trace: the first redirect is checked with redirects at 0, so counts 0 to 4
                    // pass. The sixth 307 or 308 sees 5, keeps location null and is rethrown.
                    redirects++
                    val builder = spec.buildUpon()
                    builder.uri = Uri.parse(location)
                    Checks.checkNotNull(builder.uri, "The uri must be set.")
                    val nextUri = builder.uri as Uri
                    val method = builder.method
                    val nextBody = builder.body as ByteArray?
                    @Suppress("UNCHECKED_CAST")
                    val nextHeaders = builder.headers as Map<String, String>?
                    val position = builder.position
                    val key = builder.key as String?
                    val flags = builder.flags
                    val length = builder.length
                    spec = RequestSpec(nextUri, method, nextBody, nextHeaders, position, length, key, flags)
                }
            } catch (e: Throwable) {
                PlatformInfo.sdkInt
                try {
                    stream.close()
                } catch (ignored: IOException) {
                }
                throw e
            }
            PlatformInfo.sdkInt
            try {
                stream.close()
            } catch (ignored: IOException) {
            }
            // bytes stays null only when a redirect was taken, which sends the loop round again
            // with the updated spec; a successful read returns at once after the stream is closed.
            if (bytes != null) {
                return bytes
            }
        }
    } catch (e: Exception) {
        source.lastUri!!
        source.upstream.responseHeaders()
        throw CallbackFailure(e)
    }
}

/**
 * Derives text layout constraints from the incoming packed constraints. It picks a maximum width,
 * fits the measured width into the allowed range, caps width and height, and returns constraints
 * whose minimum width is 0.
 */
fun resolveConstraints(constraints: Long, softWrap: Boolean, overflow: Int, width: Float): Long {
    val unbounded = Int.MAX_VALUE
    // Kotlin groups this as (!softWrap && overflow not equal to 2) || unbounded width. In either
    // case the maximum width is Int.MAX_VALUE; otherwise it is the incoming maximum width.
    var maxWidth = if (!softWrap && !ErrorMapper.sameValue(overflow, 2) || !ConstraintsOps.hasBoundedWidth(constraints)) {
        Int.MAX_VALUE
    } else {
        ConstraintsOps.maxWidth(constraints)
    }
    // When the minimum and maximum widths differ, the measured width is rounded up and clamped
    // between them. Example: min 0, max 500 and width 320.4 give 321, while width 812 gives 500.
    // When min equals max, the width argument has no effect.
    if (ConstraintsOps.minWidth(constraints) != maxWidth) {
        maxWidth = AppUtils.coerceInInt(PixelMath.ceilToInt(width), ConstraintsOps.minWidth(constraints), maxWidth)
    }
    val maxHeight = ConstraintsOps.maxHeight(constraints)
    val min = Math.min(0, 262142)
    // A finite width is capped at 262142, and an unbounded width stays Int.MAX_VALUE. heightLimit
    // is computed from that width, or from 0 when the width is unbounded, and a finite incoming
    // maximum height is lowered to heightLimit.
    val limitedWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
    val heightLimit = ConstraintUtils.maxHeightFor(if (limitedWidth == Int.MAX_VALUE) min else limitedWidth)
    val limitedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
    // The minimum width is always 0 and the minimum height is the smaller of heightLimit and 0.
    return ConstraintUtils.constraintsOf(min, limitedWidth, Math.min(heightLimit, 0), limitedHeight)
}

/**
 * Returns the result of a Future that must already be done, retrying get when it is interrupted. A
 * future that is not done raises IllegalStateException at once, so the call never waits on
 * unfinished work. An ExecutionException or any other failure from get propagates unchanged.
 */
@Throws(ExecutionException::class)
fun getUninterruptibly(future: Future<*>): Any? {
    if (!future.isDone) {
        throw IllegalStateException(TextFormat.lenientFormat("Future was expected to be done: %s", future))
    }
    var interrupted = false
    while (true) {
        val result: Any?
        try {
            result = future.get()
        } catch (e: InterruptedException) {
            interrupted = true
            continue
        } catch (e: Throwable) {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            throw e
        }
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
        return result
    }
}

/**
 * null maps to the shared Maybe.absent, and any other value is wrapped in a new Maybe.
 */
fun toOptional(value: Any?): Maybe {
    if (value == null) {
        return Maybe.absent
    }
    return Maybe(value)
}

/**
 * Builds a map from each argument name produced by RouteArgs.generate, for the serializer obtained
 * from routeClass and the given typeMap, to that argument's spec type. It then deserializes a
 * value through a RouteDecoder over this receiver and that map. A repeated argument name
 * overwrites the earlier entry, and LinkedHashMap keeps insertion order.
 */
fun androidx.lifecycle.M_2.createSavedStateViewModel(routeClass: kotlin.reflect.KClass<*>, typeMap: Map<*, *>): Any? {
    val map = LinkedHashMap<Any?, Any?>()
    val serializer = android.support.v4.media.session.b_2.o(routeClass)
    for (argument in RouteArgs.generate(serializer, typeMap)) {
        map[argument.name] = argument.spec.type
    }
    return serializer.deserialize(RouteDecoder(this, map))
}

/**
 * True only on SDK 34, for a NoSuchMethodError whose message contains the JVM descriptor of a
 * constructor of android.media.NotProvisionedException. Any other SDK level or error type, or a
 * null message, gives false.
 */
fun isNotProvisionedError(error: Throwable): Boolean {
    return PlatformInfo.sdkInt == 34 && error is NoSuchMethodError && error.message != null &&
        error.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
}

/**
 * The same test as isNotProvisionedError, except that the descriptor names a constructor of
 * android.media.ResourceBusyException.
 */
fun isResourceBusyError(error: Throwable): Boolean {
    return PlatformInfo.sdkInt == 34 && error is NoSuchMethodError && error.message != null &&
        error.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
}

fun isPunctuationChar(codePoint: Int): Boolean {
    // The accepted values are the Character punctuation categories DASH (20), START (21), END
    // (22), CONNECTOR (23), OTHER (24), INITIAL_QUOTE (29) and FINAL_QUOTE (30). Example: '-' and
    // '(' are accepted, while 'a' and '+' are not.
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Copies map into a new ConcurrentHashMap, or returns null for a null map. ConcurrentHashMap
 * accepts no null keys or values, so such entries are dropped: {a=1, b=null} becomes {a=1}.
 */
fun toConcurrentHashMap(map: Map<*, *>?): ConcurrentHashMap<Any, Any>? {
    if (map != null) {
        val result = ConcurrentHashMap<Any, Any>()
        for (entry in map.entries) {
            if (entry.key != null && entry.value != null) {
                result[entry.key!!] = entry.value!!
            }
        }
        return result
    }
    return null
}

/**
 * Loads drawable resource id as a painter, caching across calls. The resource's TypedValue comes
 * from the ResourceIdCache read through a composition local and is filled from Resources on a
 * miss. A value string ending in ".xml" takes the vector path; anything else is decoded as a
 * bitmap. Each path runs in its own replace group, so switching paths at one call site replaces
 * the slot contents instead of misreading them.
 */
fun painterFor(id: Int, changed: Int, composer: Composer): PainterBase {
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    composer.consume(AndroidCompositionLocals_androidKt.a)
    val resources = context.resources
    val valueCache = composer.consume(AndroidCompositionLocals_androidKt.d) as ResourceIdCache
    var value: TypedValue?
    var cached: Boolean
    // The shared cache table is read and written while synchronized on valueCache. On a miss the
    // value is resolved with resolveRefs set to true and stored at table.indexFor(id).
    synchronized(valueCache) {
        value = valueCache.values.get(id) as TypedValue?
        cached = true
        if (value == null) {
            value = TypedValue()
            resources.getValue(id, value, true)
            val table = valueCache.values
            val index = table.indexFor(id)
            val slots = table.values
            val previous = slots[index]
            table.keys[index] = id
            slots[index] = value
        }
    }
    val string = value!!.string
    var entry: ImageVectorCache.ImageVectorEntry? = null
    val painter: PainterBase
    if (string != null && string.endsWith(".xml")) {
        composer.startReplaceGroup(-803040357)
        val theme = context.theme
        val changingConfigurations = value!!.changingConfigurations
        val vectorCache = composer.consume(AndroidCompositionLocals_androidKt.c) as ImageVectorCache
        // Vector entries are keyed by theme and id and held through a WeakReference, so an entry
        // that has been garbage collected is parsed again on the next request.
        val key = ImageVectorCache.Key(theme, id)
        val reference = vectorCache.entries.get(key) as WeakReference<*>?
        if (reference != null) {
            entry = reference.get() as ImageVectorCache.ImageVectorEntry?
        }
        if (entry == null) {
            val xml = resources.getXml(id)
            // Parser events are skipped until a start tag (XmlPullParser.START_TAG, 2) or the end
            // of the document (END_DOCUMENT, 1). Reaching the end first throws
            // XmlPullParserException.
            var next = xml.next()
            while (next != 2 && next != 1) {
                next = xml.next()
            }
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a root element named "vector" is parsed; any other XML drawable root raises
            // IllegalArgumentException.
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            entry = OutlinedTextFieldHelper.loadVector(theme, resources, xml, changingConfigurations)
            vectorCache.entries.put(key, WeakReference(entry))
        }
        // The painter is remembered for the parsed ImageVector, so repeated compositions with a
        // cached entry reuse it.
        painter = VectorPainters.remember(entry!!.imageVector, composer)
        composer.end(false)
    } else {
        composer.startReplaceGroup(-802884675)
        val theme = context.theme
        // The remembered bitmap is reloaded on first use, when the resource string or the theme
        // differ from the last composition, or when the id check reports a change.
        val invalid = composer.changed(string) or
            (if ((((changed and 0xe) xor 6) <= 4 || !composer.changedInt(id)) && (changed and 6) != 4) false else cached) or
            composer.changed(theme)
        var image = composer.rememberedValue()
        if (invalid || image == ComposerConstants.empty) {
            // Any failure while loading is rethrown as ResourceLoadException naming the resource
            // string. This includes a ClassCastException for a drawable that is not a
            // BitmapDrawable.
            try {
                val drawable = resources.getDrawable(id, null)
                val bitmap = (drawable as BitmapDrawable).bitmap
                image = AndroidImageBitmap(bitmap)
            } catch (e: Exception) {
                throw ResourceLoadException("Error attempting to load resource: $string", e)
            }
            composer.updateRememberedValue(image)
        }
        val bitmapImage = image as AndroidImageBitmap
        // BitmapPaint receives the bitmap together with its pixel width and height packed by
        // SizeUtils.pack.
        painter = BitmapPaint(bitmapImage, SizeUtils.pack(bitmapImage.bitmap.width, bitmapImage.bitmap.height))
        composer.end(false)
    }
    return painter
}

/**
 * Builds a scroll modifier chain. An orientation-specific clip comes first, then the overscroll
 * effect's modifier, and both are passed to gestures.a_2.b with state, orientation, the effect,
 * enabled, the computed direction flag, fling, the interaction source and the bring-into-view
 * spec.
 */
fun scrollableContainer(
    modifier: Modifier,
    state: ScrollState,
    orientation: Axis,
    enabled: Boolean,
    reverse: Boolean,
    fling: FlingBehavior?,
    interactions: MutableInteractionSource?,
    viewSpec: BringIntoViewSpec?,
    composer: Composer,
    defaults: Int
): Modifier {
    // Bit 0x40 of defaults means viewSpec was omitted, and null is passed on in its place.
    val spec = if ((defaults and 0x40) != 0) null else viewSpec
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    val config = composer.consume(OverscrollLocals.config) as OverscrollConfig?
    val effect: ScrollEffect
    // With an overscroll config present, an EdgeGlowEffect is remembered and rebuilt only when the
    // context or the config changes. Without one, the shared NoOverscroll instance is used.
    if (config != null) {
        composer.startReplaceGroup(1586021609)
        val invalid = composer.changed(context) or composer.changed(config)
        var remembered = composer.rememberedValue()
        if (invalid || remembered == ComposerConstants.empty) {
            remembered = EdgeGlowEffect(context, config)
            composer.updateRememberedValue(remembered)
        }
        effect = remembered as EdgeGlowEffect
        composer.end(false)
    } else {
        // The empty replace group keeps the group structure parallel to the config branch, so a
        // config that appears or disappears swaps groups cleanly.
        composer.startReplaceGroup(1586120933)
        composer.end(false)
        effect = NoOverscroll.instance
    }
    val vertical = Axis.Vertical
    return androidx.compose.foundation.gestures.a_2.b(
        modifier.then(if (orientation == vertical) ScrollClips.vertical else ScrollClips.horizontal).then(effect.effectModifier()),
        state, orientation, effect, enabled,
        if ((composer.consume(LocalProviders.layoutDirection) as LayoutDirection) == LayoutDirection.Rtl && orientation != vertical) reverse else !reverse,
        fling, interactions, spec
    )
}

fun applyColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
    // 16L is treated as "no color" and adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    // so text typed at either edge of the range does not take the color.
    if (color != 16L) {
        spannable.setSpan(ForegroundColorSpan(ColorValue2.toArgb(color)), start, end, 33)
    }
}

/**
 * The first unit type is converted with density.spToPx and rounded into an absolute pixel size
 * span (dip false). The second uses the raw value as a RelativeSizeSpan multiplier. Any other unit
 * type adds no span.
 */
fun applyTextSizeSpan(spannable: Spannable, size: Long, density: DensityProvider, start: Int, end: Int) {
    val type = TextUnits.typeOf(size)
    if (TextUnitTypes.same(type, 4294967296L)) {
        spannable.setSpan(AbsoluteSizeSpan(Rounding.roundToInt(density.spToPx(size)), false), start, end, 33)
    } else if (TextUnitTypes.same(type, 8589934592L)) {
        spannable.setSpan(RelativeSizeSpan(TextUnits.rawValue(size)), start, end, 33)
    }
}

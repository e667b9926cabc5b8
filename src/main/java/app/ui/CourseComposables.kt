/*
 * Holds one shared three-argument callable, CourseContent, whose kind field is set by the
 * secondary constructor that built it and picks one of three bodies in a. Kind 0 looks up two
 * ColorName values against ThemeColors.byName and hands the results, with the strings and click
 * action, to CourseItems.CourseItemDetails. Kind 1 builds a text input tied to the receiver scope,
 * keeps its change and dismiss callbacks in the composer's slots, and opens a menu over the stored
 * entries. Kind 2 lays out a row of optional leading content, a box with a placeholder and the
 * inner text field, an optional icon and optional trailing content. The seven generic fields mean
 * different things per kind, so each branch casts them back to the types its constructor took.
 */
package app.ui

import androidx.compose.foundation.text.input.TextFieldState
import kotlin.enums.EnumEntries
import P.k2_2
import P.l2_2
import P.m2_2

import app.course.CourseItems
import app.theme.schemes.ColorKey as ThemeColor
import app.theme.ThemeColors
import com.iamviva.app.ui.theme.ColorName

// ─── Course composables ───────────────────────────────────────────────────────

// Shared composable body; [kind] selects the course item details (0),
// the dropdown text field (1) or the text field decoration row (2).
class CourseContent private constructor(
    @JvmField val kind: Int,
    @JvmField val leading: Any?,
    @JvmField val accent: Any?,
    @JvmField val trailing: Any?,
    @JvmField val label: String?,
    @JvmField val value: Any?,
    @JvmField val action: Any?
) : B7.f_2 {

    /**
     * Builds the kind 2 decoration row: iconRes goes to accent, placeholder to label, the current
     * text to value and placeholderColor to action, which is why the placeholder step reads value
     * as String and action as ThemeColor.
     */
    constructor(
        leading: B7.f_2?,
        iconRes: Int?,
        trailing: B7.f_2?,
        placeholder: String?,
        text: String?,
        placeholderColor: ThemeColor?
    ) : this(2, leading, iconRes, trailing, placeholder, text, placeholderColor)

    /**
     * Builds the kind 1 dropdown: state goes to leading, color to accent, options to trailing,
     * expanded to value and onSelected to action, and the kind 1 branch casts each back from those
     * fields.
     */
    constructor(
        state: TextFieldState?,
        label: String?,
        color: ThemeColor?,
        expanded: S.Y_2?,
        options: EnumEntries<*>?,
        onSelected: B7.c_2?
    ) : this(1, state, color, options, label, expanded, onSelected)

    /**
     * Builds the kind 0 details view; details is stored in trailing and subtitle in value, and the
     * kind 0 branch passes label, value, trailing, so CourseItemDetails gets title, subtitle,
     * details in that order.
     */
    constructor(
        startColor: ColorName?,
        endColor: ColorName?,
        title: String?,
        subtitle: String?,
        details: String?,
        onClick: B7.a_2?
    ) : this(0, startColor, endColor, details, title, subtitle, onClick)

    /**
     * Dispatches on kind and returns Unit from every branch; any kind other than 0 or 1 falls into
     * the decoration-row branch. Each cast assumes the fields came from the matching constructor,
     * and a mismatch throws ClassCastException.
     */
    override fun a(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as S.q_2
                val changed = (changedArg as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4, so composer.K() replaces the body only
                // when bit 4 alone of those is set and composer.x() is true; e.g. changed 0x12
                // gives 16, while 0x11 gives 17 and draws.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // The values returned by p7.z_2.O for leading and accent are each cast to
                    // l0.u_2, and their a field is passed as the two colors.
                    val colors = ThemeColors.byName
                    CourseItems.CourseItemDetails(
                        null,
                        (p7.z_2.O(leading as ColorName?, colors) as l0.u_2).a,
                        (p7.z_2.O(accent as ColorName?, colors) as l0.u_2).a,
                        label,
                        value as String?,
                        trailing as String?,
                        action as B7.a_2?,
                        composer,
                        0,
                        1
                    )
                }
                return Unit
            }
            1 -> {
                val scope = receiver as P.O_2
                val composer = composerArg as S.q_2
                val changed = (changedArg as Number).toInt()
                // When bits 1 and 2 (mask 6) are clear, the scope is checked through composer.f if
                // bit 3 (mask 8) is clear and composer.h otherwise, or-ing in 4 on true and 2 on
                // false; e.g. changed 0 with a true check gives dirty 4.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2)
                } else {
                    changed
                }
                // Mask 0x13 keeps bits 0, 1 and 4; only 18 (bits 1 and 4) together with
                // composer.x() true leads to composer.K(), so dirty 4 from a true check always
                // draws the field and menu.
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val modifierCompanion = e0.o_2.t
                    val anchorModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        scope.a
                    )
                    val expanded = scope.b
                    // One key handler is built from scope.g, scope.h and the expanded value and
                    // shared by the key modifier, P.S_2 and MenuAnchorSemantics, so all three get
                    // the same instance.
                    val keyHandler = E0.D0_2(2, scope.g, scope.h, expanded)
                    val fieldModifier = anchorModifier.k(
                        K0.l_2.a(
                            x0.v_2.a(modifierCompanion, keyHandler, P.S_2(keyHandler, null)),
                            false,
                            P.MenuAnchorSemantics(expanded, scope.c, scope.d, scope.e, keyHandler, scope.f)
                        )
                    )
                    val state = leading as TextFieldState
                    // The text shown is a string read from the state's a().t at the moment this
                    // body runs.
                    val text = state.a().t.toString()
                    val stateChanged = composer.f(state)
                    // The change callback sits in the composer's slot and is rebuilt, then stored
                    // with Z, when composer.f reports the state argument or when the slot still
                    // holds S.m_2.a.
                    var onValueChange = composer.G()
                    val empty = S.m_2.a
                    if (stateChanged || onValueChange === empty) {
                        onValueChange = MultiActionCallback(1, state)
                        composer.Z(onValueChange)
                    }
                    val valueCallback = onValueChange as B7.c_2?
                    val expandedState = value as S.Y_2
                    val trailingIcon = a0.f_2.b(-282056868, HomeComposables(1, expandedState), composer)
                    val color = accent as ThemeColor?
                    app.forms.InputFields.textInput(
                        fieldModifier, null, null, null, null, null, label, true, color, text, valueCallback, null,
                        trailingIcon, composer, 12582912, 384, 2110
                    )
                    // The expanded flag is read with a Boolean cast, so the S.Y_2 passed in must
                    // hold a Boolean.
                    val isExpanded = expandedState.value as Boolean
                    // Created only while the slot holds S.m_2.a; no check on expandedState is made
                    // here, unlike the change callback above.
                    var onDismiss = composer.G()
                    if (onDismiss === empty) {
                        onDismiss = ActionLambda(0, expandedState)
                        composer.Z(onDismiss)
                    }
                    // The final argument keeps the constant 6 and moves dirty's bits 1 to 3 into
                    // bits 4 to 6 (shift by 3, mask 0x70); e.g. dirty 4 gives 6 or 32, which is
                    // 38.
                    scope.a(
                        isExpanded, onDismiss as B7.a_2?, null, null, false, null,
                        (composer.k(P.s_2.a) as P.q_2).n, 0.0f, 0.0f,
                        a0.f_2.b(
                            879155370,
                            ExposedDropdownMenuContent(trailing as EnumEntries<*>, state, action as B7.c_2, expandedState),
                            composer
                        ),
                        composer, 48, 6 or ((dirty shl 3) and 0x70)
                    )
                }
                return Unit
            }
            else -> {
                val innerTextField = receiver as B7.e_2
                val composer = composerArg as S.q_2
                val changed = (changedArg as Number).toInt()
                // Same check as the dropdown branch but always through composer.h: when bits 1 and
                // 2 are clear, 4 is or-ed in on true and 2 on false.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(innerTextField)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val modifierCompanion = e0.o_2.t
                    val rowModifier = androidx.compose.foundation.layout.b_2.e(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        16f
                    )
                    val verticalAlignment = e0.b_2.D
                    val rowMeasurePolicy = z.N.a(z.j_2.a, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = e0.a_2.d(composer, rowModifier)
                    val nodeFactory = D0.i_2.b
                    // The row node is emitted in a fixed order: T, then l with the node factory if
                    // composer.O is true or c0 otherwise, then the measure policy, locals, hash
                    // and modifier setters; the box below repeats the same sequence.
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = D0.i_2.f
                    S.e_2.U(setMeasurePolicy, composer, rowMeasurePolicy)
                    val setLocals = D0.i_2.e
                    S.e_2.U(setLocals, composer, rowLocals)
                    val setHash = D0.i_2.h_2
                    // The hash setter runs only when composer.O is true or the value read by G
                    // differs from rowHash.
                    if (composer.O || composer.G() != rowHash) {
                        s.a_2.h(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = D0.i_2.c
                    S.e_2.U(setModifier, composer, rowMaterialized)
                    val rowScope = z.P_2.a
                    val leadingContent = leading as B7.f_2?
                    if (leadingContent == null) {
                        composer.P(-1561819370)
                    } else {
                        // Leading content gets the row scope and the constant 6; each path opens
                        // with its own P constant and both are closed by the p(false) that
                        // follows.
                        composer.P(1057997387)
                        leadingContent.a(rowScope, composer, 6)
                    }
                    composer.p(false)
                    // The box modifier comes from the row scope with 1.0f, and its measure policy
                    // from e0.b_2.w with false.
                    val boxModifier = z.P_2.b(rowScope, modifierCompanion, 1.0f)
                    val boxMeasurePolicy = z.n_2.e(e0.b_2.w, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = e0.a_2.d(composer, boxModifier)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    S.e_2.U(setMeasurePolicy, composer, boxMeasurePolicy)
                    S.e_2.U(setLocals, composer, boxLocals)
                    if (composer.O || composer.G() != boxHash) {
                        s.a_2.h(boxHash, composer, boxHash, setHash)
                    }
                    S.e_2.U(setModifier, composer, boxMaterialized)
                    val placeholder = label
                    // Placeholder is only shown while the field is empty
                    if (placeholder != null && (value as String).length == 0) {
                        // The placeholder shows only when label is non-null, and then value is
                        // cast to a non-null String, so a null text with a placeholder throws.
                        composer.P(1244146316)
                        // The placeholder color is l0.u_2.b applied to 0.6f and the FieldColors
                        // color for action, read through LocalFieldColors, so action must be a
                        // ThemeColor whenever the placeholder shows.
                        k2_2.b(
                            placeholder, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                            M0.H_2.a(
                                (composer.k(m2_2.a) as l2_2).o,
                                l0.u_2.b(0.6f, (composer.k(LocalFieldColors) as FieldColors).colorFor(action as ThemeColor).value.toLong()),
                                0L, null, null, 0L, 0L, null, 0, 16777214
                            ),
                            composer, 0, 0, 65534
                        )
                        composer.p(false)
                    } else {
                        composer.P(1244507652)
                        composer.p(false)
                    }
                    // The inner text field gets dirty masked with 0xe, which keeps bits 1 to 3;
                    // e.g. dirty 4 passes 4.
                    innerTextField.invoke(composer, dirty and 0xe)
                    // The p(true) here closes the box before the icon and trailing content join
                    // the row; the last p(true) closes the row.
                    composer.p(true)
                    val iconRes = accent as Int?
                    if (iconRes == null) {
                        composer.P(-1561126861)
                    } else {
                        composer.P(-1561126860)
                        // The icon gets a 24f modifier from layout.c_2.h, and iconRes is loaded
                        // through M6.e_2.w.
                        val iconModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, 24f)
                        J6.e_2.e(M6.e_2.w(iconRes, 0, composer), null, iconModifier, null, null, 0.0f, null, composer, 432, 120)
                    }
                    composer.p(false)
                    val trailingContent = trailing as B7.f_2?
                    if (trailingContent == null) {
                        composer.P(-1560866058)
                    } else {
                        composer.P(1058028139)
                        trailingContent.a(rowScope, composer, 6)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}

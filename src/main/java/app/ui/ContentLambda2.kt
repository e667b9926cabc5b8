/*
 * Packs many small Jetpack Compose content blocks into one class. Each instance stores two
 * captured values and a kind number, and its three-argument call a switches on kind, casts the
 * captures and draws one block: a swipe background, a clickable label, texts, a navigation row,
 * tab buttons, info sheets, a banner, header buttons, a summary card or an animated content
 * switch. a1 is a scope receiver in the branches that read it, a2 is always the composer and a3 is
 * an integer flag word. Most branches test those flags and call composer.K() instead of drawing
 * when the test and composer.x() both hold. Callbacks for child composables are kept through
 * composer.G() and composer.Z(), and are rebuilt only when composer.f() reports a changed input.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.SwipeToDismissBoxState
import P.k2_2
import P.l2_2
import P.m2_2
import banner.BannerState
import com.iamviva.app.ui.theme.ColorName
import content.Cards
import content.ContentState
import content.ContentStateLambda
import details.DetailsState
import header.HeaderAction
import java.util.Arrays
import model.Summary
import navigation.NavTab
import navigation.NavTabLambda
import palette.DismissColors
import palette.ThemeColors
import result.ResultSheet
import screen.ScreenState
import section.SectionHeader
import sheet.InfoSheet
import tabbar.TabButtons
import tabs.TabItem
import tabs.titleRes
import tabs.TabsState
import transitions.AnimationLambda
import widgets.Banner
import widgets.ScreenContentLambda

/**
 * first and second hold the captured values, and kind picks the branch of a. Each branch casts
 * them to fixed types, so pairing a kind with captures of other types fails with a
 * ClassCastException at the first cast.
 */
class ContentLambda2(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : B7.f_2 {

    /**
     * Banner variant. Kind 8 reads first as a BannerState whose item must be non-null, and second
     * as the action handed to Banner.show.
     */
    constructor(first: BannerState, second: B7.a_2) : this(first, 8, second)

    /**
     * Kind 14 has no case of its own, so it runs the default branch, which animates between
     * ScreenState values.
     */
    constructor(first: ScreenState, second: B7.a_2) : this(first, 14, second)

    /**
     * Always returns Unit. a1 is read only by kinds 5, 6, 7, 9, 10, 13 and the default branch,
     * where it is cast to the scope receiver. Kinds 3 and 8 ignore a3, and every other kind reads
     * it as the flag word.
     */
    override fun a(a1: Any?, a2: Any?, a3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = a2 as S.q_2
                val n = (a3 as Number).toInt()
                // Skip test. With n = 16, 16 and 0x11 gives 16, so if composer.x() is also true
                // nothing is drawn and only composer.K() runs. With n = 17 the result is 17, so
                // the block always draws.
                if ((n and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    val mod = e0.o_2.t
                    // The outer box background takes its colour from the DismissColors held in
                    // first.
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        (this.first as DismissColors).background,
                        l0.p_2.a
                    )
                    // outer box node
                    val policy = z.n_2.e(e0.b_2.y, false)
                    // Node setup follows a fixed order. It reads composer.P and composer.m(), then
                    // calls composer.T(). Next it calls composer.l(factory) when composer.O is
                    // true, or composer.c0() otherwise. Last it writes policy, locals, hash and
                    // modifier through the D0.i_2 setters. The hash setter runs only when
                    // composer.O is set or composer.G() differs from the hash. The inner box and
                    // kind 6 repeat these steps.
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = e0.a_2.d(composer, background)
                    val factory = D0.i_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.c0()
                    }
                    val setPolicy = D0.i_2.f
                    S.e_2.U(setPolicy, composer, policy)
                    val setLocals = D0.i_2.e
                    S.e_2.U(setLocals, composer, locals)
                    val setHash = D0.i_2.h_2
                    if (composer.O || composer.G() != hash) {
                        s.a_2.h(hash, composer, hash, setHash)
                    }
                    val setModifier = D0.i_2.c
                    S.e_2.U(setModifier, composer, materialized)
                    // inner box, sized by the swipe progress
                    val progress = (((this.second as SwipeToDismissBoxState).b.k as S.D_2).value as Number).toFloat()
                    // layout.c_2.d receives G6.M_2.k(progress, 0.3f) rather than progress itself,
                    // so the inner box follows the swipe only through that call.
                    val mod1 = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.d(mod, G6.M_2.k(progress, 0.3f)),
                            1.0f
                        ),
                        0.0f, 16f, 0.0f, 36f, 5
                    )
                    // Same policy call as the outer box, but with e0.b_2.x instead of e0.b_2.y.
                    // factory and the setter values from the outer box are reused.
                    val policy1 = z.n_2.e(e0.b_2.x, false)
                    val hash1 = composer.P
                    val locals1 = composer.m()
                    val materialized1 = e0.a_2.d(composer, mod1)
                    composer.T()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.c0()
                    }
                    S.e_2.U(setPolicy, composer, policy1)
                    S.e_2.U(setLocals, composer, locals1)
                    if (composer.O || composer.G() != hash1) {
                        s.a_2.h(hash1, composer, hash1, setHash)
                    }
                    S.e_2.U(setModifier, composer, materialized1)
                    val mod2 = androidx.compose.foundation.layout.c_2.k(mod, 32f)
                    // Passes a constant id through M6.e_2.w, together with mod2, to J6.e_2.e with
                    // a null second argument.
                    J6.e_2.e(M6.e_2.w(2131165349, 0, composer), null, mod2, null, null, 0.0f, null, composer, 432, 120)
                    // There is one composer.p(true) for each composer.T() above. They must stay
                    // balanced with the two node openings.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }

            1 -> {
                val composer = a2 as S.q_2
                val n = (a3 as Number).toInt()
                if ((n and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    val mod = e0.o_2.t
                    val with = this.first as B7.a_2
                    // The click callback wraps first. It is rebuilt and stored with composer.Z
                    // only when composer.f(with) reports a change or the slot from composer.G()
                    // still holds S.m_2.a. Otherwise the stored callback is reused.
                    val changed = composer.f(with)
                    var t = composer.G()
                    if (changed || t === S.m_2.a) {
                        t = NullableAction(object : functions.ClickCallback { override fun invoke() = with() }, 6)
                        composer.Z(t)
                    }
                    val mod1 = androidx.compose.foundation.a_2.e(mod, false, null, null, t as B7.a_2, 7)
                    val sp = m3.a_2.u(24)
                    val text = this.second as String
                    k2_2.b(text, mod1, 0L, sp, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131060)
                    // After the clickable label, z.c_2.b receives mod with layout.c_2.h(mod, 24f)
                    // applied, which emits a second element.
                    z.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(mod, 24f))
                }
                return Unit
            }

            2 -> {
                val composer = a2 as S.q_2
                val n = (a3 as Number).toInt()
                if ((n and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // TextAlign is built from the raw value 3. first supplies the text, and
                    // second, an M0.H_2, is passed last among the content arguments.
                    val g = TextAlign(3)
                    k2_2.b(this.first as String, null, 0L, 0L, 0L, null, g, 0L, 0, false, 3, 0, this.second as M0.H_2, composer, 0, 3072, 56830)
                }
                return Unit
            }

            3 -> {
                val composer = a2 as S.q_2
                // Kind 3 has no skip test and always emits. TransitionSpecLambda(10) is created
                // once, when the slot holds S.m_2.a, with no change key. Later ContentState values
                // therefore reuse it. The target is with.expanded, and the content lambda receives
                // both captures.
                val with = this.first as ContentState
                val target = with.expanded
                var t = composer.G()
                if (t === S.m_2.a) {
                    t = TransitionSpecLambda(10)
                    composer.Z(t)
                }
                val spec = t as B7.c_2
                val state2 = this.second as B7.a_2
                v0.c_2.a(
                    target, null, spec, null, "AnimationContent", null,
                    a0.f_2.b(-1556434466, ContentStateLambda(with, state2, 2), composer), composer, 1597824, 42
                )
                return Unit
            }

            4 -> {
                val composer = a2 as S.q_2
                val n = (a3 as Number).toInt()
                if ((n and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // Builds on the e0.r_2 passed in first rather than on a fresh modifier, so the
                    // caller's modifier calls come before this block's own padding and sizing.
                    val mod = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.i(this.first as e0.r_2, 24f, 8f, 24f, 0.0f, 8),
                        1.0f
                    )
                    // The text style comes from M0.H_2.a, using field o of the l2_2 read through
                    // m2_2.a and field q of the P.q_2 read through P.s_2.a. The remaining
                    // arguments are zeros and nulls.
                    val h = M0.H_2.a(
                        (composer.k(m2_2.a) as l2_2).o,
                        (composer.k(P.s_2.a) as P.q_2).q,
                        0L, null, null, 0L, 0L, null, 0, 16777214
                    )
                    k2_2.b(this.second as String, mod, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, h, composer, 0, 0, 65532)
                }
                return Unit
            }

            5 -> {
                val item = a1 as androidx.compose.foundation.layout.RowScope
                val composer = a2 as S.q_2
                val n = (a3 as Number).toInt()
                // Flag widening. When the bits in 6 are clear, 4 is added if composer.f(item) is
                // true and 2 otherwise. For example, n = 0 with no change gives i1 = 2; 2 and 0x13
                // is 2, not 18, so the row draws. With n = 18, i1 stays 18 and the branch can
                // skip.
                val i1 = if ((n and 6) == 0) (n or (if (composer.f(item)) 4 else 2)) else n
                if ((i1 and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // Emits one navigation item per NavTab entry, in declaration order. selected
                    // comes from the IsSelectedLambda in first, called with that tab.
                    for (tab in NavTab.entries) {
                        val mod = e0.o_2.t
                        val selected = (this.first as IsSelectedLambda).a(tab, composer, 0) as Boolean
                        val colorLocal = P.s_2.a
                        // indicator starts from field n of the P.q_2 read through colorLocal. The
                        // other six colours come from ThemeColors.byName, and each pair of lookups
                        // reads the same ColorName twice.
                        var indicator = (composer.k(colorLocal) as P.q_2).n.value.toLong()
                        val colors = ThemeColors.byName
                        val darkStone1 = (p7.z_2.O(ColorName.DarkStone, colors) as l0.u_2).a
                        val darkStone2 = (p7.z_2.O(ColorName.DarkStone, colors) as l0.u_2).a
                        var warmBlack1 = (p7.z_2.O(ColorName.WarmBlack, colors) as l0.u_2).a
                        var warmBlack2 = (p7.z_2.O(ColorName.WarmBlack, colors) as l0.u_2).a
                        var stone1 = (p7.z_2.O(ColorName.Stone, colors) as l0.u_2).a
                        var stone2 = (p7.z_2.O(ColorName.Stone, colors) as l0.u_2).a
                        val defaults = P.l0_2.k(composer.k(colorLocal) as P.q_2)
                        // fall back to the default item colours where a colour is unspecified
                        if (warmBlack2 == 16L) {
                            warmBlack2 = defaults.a
                        }
                        if (warmBlack1 == 16L) {
                            warmBlack1 = defaults.b
                        }
                        if (indicator == 16L) {
                            indicator = defaults.c
                        }
                        // l and l1 follow the same fallback rule as the var colours, written as
                        // expressions. For example, darkStone2 = 16L makes l = defaults.d.
                        val l = if (darkStone2 != 16L) darkStone2 else defaults.d
                        val l1 = if (darkStone1 != 16L) darkStone1 else defaults.e
                        if (stone2 == 16L) {
                            stone2 = defaults.f
                        }
                        if (stone1 == 16L) {
                            stone1 = defaults.g
                        }
                        // Argument order is warmBlack2, warmBlack1, indicator, the two DarkStone
                        // values, stone2, stone1. Each position matches the defaults field, a
                        // through g, that backs it.
                        val itemColors = P.U0_2(warmBlack2, warmBlack1, indicator, l, l1, stone2, stone1)
                        val onSelect = this.second as B7.c_2
                        // The select callback is rebuilt only when onSelect or tab changes, or
                        // when the slot holds S.m_2.a. Otherwise the stored callback is reused for
                        // that tab.
                        val changed = composer.f(onSelect) or composer.f(tab)
                        var t = composer.G()
                        if (changed || t === S.m_2.a) {
                            t = SelectLambda(onSelect, tab, 2)
                            composer.Z(t)
                        }
                        // The last argument keeps the scope bits of i1 (i1 and 0xe) and ORs in the
                        // fixed 0x186c00.
                        P.d1_2.b(
                            item,
                            selected,
                            t as B7.a_2,
                            a0.f_2.b(2115840447, NavTabLambda(tab, 0), composer),
                            mod,
                            false,
                            a0.f_2.b(1603322076, NavTabLambda(tab, 1), composer),
                            false,
                            itemColors,
                            composer,
                            (i1 and 0xe) or 0x186c00
                        )
                    }
                }
                return Unit
            }

            6 -> {
                val padding = a1 as z.J_2
                val composer = a2 as S.q_2
                var n = (a3 as Number).toInt()
                // Same flag widening as kind 5. The box node is then built as in kind 0, with
                // e0.b_2.t as alignment and first extended by layout.c_2.c.
                if ((n and 6) == 0) {
                    n = n or (if (composer.f(padding)) 4 else 2)
                }
                if ((n and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val mod = (this.first as e0.r_2).k(androidx.compose.foundation.layout.c_2.c)
                    val policy = z.n_2.e(e0.b_2.t, false)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = e0.a_2.d(composer, mod)
                    val factory = D0.i_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.c0()
                    }
                    S.e_2.U(D0.i_2.f, composer, policy)
                    S.e_2.U(D0.i_2.e, composer, locals)
                    val setHash = D0.i_2.h_2
                    if (composer.O || composer.G() != hash) {
                        s.a_2.h(hash, composer, hash, setHash)
                    }
                    // After the modifier is set, the content in second is invoked inside the box
                    // with padding and only the scope bits n and 0xe. Then composer.p(true) closes
                    // the node.
                    S.e_2.U(D0.i_2.c, composer, materialized)
                    (this.second as a0.a_2).a(padding, composer, n and 0xe)
                    composer.p(true)
                }
                return Unit
            }

            7 -> {
                val panel = a1 as ColumnScope
                val composer = a2 as S.q_2
                var n = (a3 as Number).toInt()
                if ((n and 6) == 0) {
                    n = n or (if (composer.f(panel)) 4 else 2)
                }
                if ((n and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // completed chooses between two sets of three constant ids: a title formatted
                    // with name, and two further strings. The icon comes from
                    // with1.icon(composer).
                    val with1 = this.first as ResultSheet
                    val painter = with1.icon(composer)
                    val b: Boolean = with1.completed
                    InfoSheet.content(
                        panel,
                        painter,
                        P6.e_2.F(if (b) 2131755264 else 2131755261, arrayOf<Any?>(with1.name), composer),
                        P6.e_2.E(if (b) 2131755263 else 2131755260, composer),
                        P6.e_2.E(if (b) 2131755262 else 2131755259, composer),
                        this.second as B7.a_2,
                        composer,
                        n and 0xe
                    )
                }
                return Unit
            }

            8 -> {
                val composer = a2 as S.q_2
                val with = this.first as BannerState
                // item!! throws a NullPointerException if BannerState.item is null, so this kind
                // requires item to be set. highlighted picks one of two constant ids for the text.
                val data = with.item!!
                Banner.show(
                    data,
                    P6.e_2.E(if (with.highlighted) 2131755268 else 2131755269, composer),
                    this.second as B7.a_2,
                    composer,
                    0
                )
                return Unit
            }

            9 -> {
                val item = a1 as BoxScope
                val composer = a2 as S.q_2
                val n = (a3 as Number).toInt()
                if (((if ((n and 6) == 0) (n or (if (composer.f(item)) 4 else 2)) else n) and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // Only ordinals 0 and 1 are handled. Any other HeaderAction ordinal throws the
                    // value built by d3.a_2.c.
                    val ordinal = (this.first as HeaderAction).ordinal
                    val mod = e0.o_2.t
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw d3.a_2.c(composer, 139129269, false)
                        }
                        // Ordinal 1 draws a clickable image with content description "Close
                        // button", aligned with e0.b_2.y. composer.P(19147644) pairs with the
                        // composer.p(false) after it.
                        composer.P(19147644)
                        val aligned = item.a(Y6.e_2.p(mod, F.e_2.a(50)), e0.b_2.y)
                        val onClick = this.second as B7.a_2
                        val changed = composer.f(onClick)
                        var t = composer.G()
                        // The close callback is rebuilt only when onClick changes or the slot
                        // holds S.m_2.a.
                        if (changed || t === S.m_2.a) {
                            t = NullableAction(object : functions.ClickCallback { override fun invoke() = onClick() }, 14)
                            composer.Z(t)
                        }
                        val clickable = androidx.compose.foundation.a_2.e(aligned, false, null, null, t as B7.a_2, 7)
                        J6.e_2.e(M6.e_2.w(2131165311, 0, composer), "Close button", clickable, null, null, 0.0f, null, composer, 48, 120)
                        composer.p(false)
                    } else {
                        // Ordinal 0 draws a button through P.l0_2.f, using colours from fields p
                        // and o of the P.q_2 read through P.s_2.a and icon content HeaderLambda(3,
                        // item), aligned with e0.b_2.w.
                        composer.P(18108772)
                        val aligned = item.a(androidx.compose.foundation.layout.c_2.h(mod, 40f), e0.b_2.w)
                        val p = P.s_2.a
                        val buttonColors = P.l0_2.m((composer.k(p) as P.q_2).p, (composer.k(p) as P.q_2).o, composer)
                        val iconContent = a0.f_2.b(-724310608, HeaderLambda(3, item), composer)
                        P.l0_2.f(this.second as B7.a_2, aligned, false, buttonColors, iconContent, composer, 196608, 20)
                        composer.p(false)
                    }
                }
                return Unit
            }

            10 -> {
                val panel = a1 as ColumnScope
                val composer = a2 as S.q_2
                var n = (a3 as Number).toInt()
                if ((n and 6) == 0) {
                    n = n or (if (composer.f(panel)) 4 else 2)
                }
                if ((n and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // Unlike kind 7, the icon and texts here are fixed ids. Only the second text
                    // is formatted, with the DetailsState label.
                    InfoSheet.content(
                        panel,
                        M6.e_2.w(2131165359, 0, composer),
                        P6.e_2.E(2131755326, composer),
                        P6.e_2.F(2131755325, arrayOf<Any?>((this.first as DetailsState).label), composer),
                        P6.e_2.E(2131755302, composer),
                        this.second as B7.a_2,
                        composer,
                        n and 0xe
                    )
                }
                return Unit
            }

            11 -> {
                val composer = a2 as S.q_2
                val n = (a3 as Number).toInt()
                if ((n and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // first is passed as a z.J_2 and second as the header text, after a null first
                    // argument.
                    SectionHeader.header(null, this.first as z.J_2, this.second as String, composer, 0)
                }
                return Unit
            }

            12 -> {
                val composer = a2 as S.q_2
                val n = (a3 as Number).toInt()
                if ((n and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    val mod = androidx.compose.foundation.layout.b_2.g(e0.o_2.t, 24f, 0.0f, 2)
                    var enabled = false
                    // summary may be null. The title, the quantity text and enabled all depend on
                    // one condition: summary is non-null and active. For example, a summary with
                    // active = false gives both fallback texts and enabled = false.
                    val summary = this.first as Summary?
                    val title: String
                    if (summary != null && summary.active) {
                        // composer.P(1197713636) and the composer.p(false) after it wrap nothing,
                        // but they keep the group calls matched with the other branch, where
                        // d3.a_2.h takes its own key.
                        composer.P(1197713636)
                        composer.p(false)
                        title = summary.title
                    } else {
                        title = d3.a_2.h(composer, 1197739335, 2131755366, composer, false)
                    }
                    val quantityString: String
                    if (summary != null && summary.active) {
                        composer.P(-65321381)
                        val os = arrayOfNulls<Any>(1)
                        val count = summary.count
                        os[0] = count
                        // count serves both as the plural selector and as the single format
                        // argument of Resources.getQuantityString. For example, count 3 selects
                        // the plural form for 3 and substitutes 3.
                        quantityString = N6.f_2.r(composer).getQuantityString(2131623936, count, *Arrays.copyOf(os, 1))
                        composer.p(false)
                    } else {
                        quantityString = d3.a_2.h(composer, -65186996, 2131755365, composer, false)
                    }
                    // enabled stays false when summary is null.
                    if (summary != null) {
                        enabled = summary.active
                    }
                    val changed = composer.f(summary)
                    val onSelect = this.second as B7.c_2
                    val changed2 = changed or composer.f(onSelect)
                    var t = composer.G()
                    // The callback is rebuilt when summary or onSelect changes.
                    // SelectLambda(summary, 7, onSelect) can receive a null summary.
                    if (changed2 || t === S.m_2.a) {
                        t = SelectLambda(summary, 7, onSelect)
                        composer.Z(t)
                    }
                    Cards.summaryCard(mod, enabled, title, quantityString, t as B7.a_2, composer, 6)
                }
                return Unit
            }

            13 -> {
                val row = a1 as androidx.compose.foundation.layout.RowScope
                val composer = a2 as S.q_2
                val n = (a3 as Number).toInt()
                if (((if ((n and 6) == 0) (n or (if (composer.f(row)) 4 else 2)) else n) and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // Emits one button per TabItem entry. An entry is selected when
                    // TabsState.selectedTab equals it, and colours q and h come from the same
                    // P.q_2.
                    for (category in TabItem.entries) {
                        val mod = z.P_2.b(row, e0.o_2.t, 1.0f)
                        val string1 = P6.e_2.E(category.titleRes, composer)
                        val b = (this.first as TabsState).selectedTab == category
                        val p = P.s_2.a
                        val q = (composer.k(p) as P.q_2).q
                        val h = (composer.k(p) as P.q_2).h
                        val onSelect = this.second as B7.c_2
                        val changed = composer.f(onSelect) or composer.f(category)
                        var t = composer.G()
                        // The callback is rebuilt per entry when onSelect or that category
                        // changes, or when the slot holds S.m_2.a.
                        if (changed || t === S.m_2.a) {
                            t = SelectLambda(onSelect, category, 8)
                            composer.Z(t)
                        }
                        TabButtons.tabButton(mod, string1, b, t as B7.a_2, h, q, composer, 0)
                    }
                }
                return Unit
            }

            else -> {
                val column = a1 as z.J_2
                val composer = a2 as S.q_2
                val n = (a3 as Number).toInt()
                if (((if ((n and 6) == 0) (n or (if (composer.f(column)) 4 else 2)) else n) and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // The spec AnimationLambda(17) and the key function AnimationLambda(18) are
                    // each created once, when their slot holds S.m_2.a. No change check guards
                    // them, so they are never rebuilt.
                    val empty = S.m_2.a
                    var t = composer.G()
                    if (t === empty) {
                        t = AnimationLambda(17)
                        composer.Z(t)
                    }
                    val spec = t as B7.c_2
                    var t2 = composer.G()
                    if (t2 === empty) {
                        t2 = AnimationLambda(18)
                        composer.Z(t2)
                    }
                    val key = t2 as B7.c_2
                    val with1 = this.second as B7.a_2
                    val state = this.first as ScreenState
                    // The content lambda captures column, the ScreenState and the action in
                    // second. The ScreenState itself is the animated target, and the label passed
                    // is an empty string.
                    val screenContent = a0.f_2.b(-18960687, ScreenContentLambda(column, state, with1), composer)
                    v0.c_2.a(state, null, spec, null, "", key, screenContent, composer, 1794432, 10)
                }
                return Unit
            }
        }
    }
}

/*
 * Holds six untyped values and a numeric kind, and turns them into one of four single-argument
 * actions, chosen on every call by kind. Kinds 0 and 2 fill a LazyListScope with items. Kind 1
 * places measured children in a box. Any other kind draws two pairs of guide lines on a DrawScope.
 * The six fields are read only inside invoke and are cast there to the types the chosen kind
 * expects, so the values passed to the constructor must match that kind or the cast fails when the
 * object is first invoked.
 */
package app.ui.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import components.IndexedContentTypeLambda
import components.PairContentLambda
import components.TripleContentLambda

import drawing.GuideDrawing

import grid.GuideLines

import keys.ItemKeyLambda

import kotlin.jvm.internal.Ref

import layout.BoxMeasurePolicy
import layout.BoxPlacement

import lesson.LessonState

import model.AppInfo

import rows.ItemRowLambda
import rows.ItemRowWithActionsLambda

import sections.SectionedListState

import style.LineStyle

// One function object whose body is chosen by [kind]: lazy list contents, box placement or canvas guides.
class ContentBlock(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * These six slots have no fixed type. Their meaning comes only from the casts in the branch
     * that kind selects, and the same slot holds different things in different kinds.
     */
    @JvmField val first: Any? = first
    @JvmField val second: Any? = second
    @JvmField val third: Any? = third
    @JvmField val fourth: Any? = fourth
    @JvmField val fifth: Any? = fifth
    @JvmField val sixth: Any? = sixth

    /**
     * Builds a kind 2 block, but the arguments are not stored in the order they are given. The
     * extra secondary action goes to second and the two header actions go to third and fourth,
     * which is the layout the kind 2 branch reads back.
     */
    constructor(
        state: SectionedListState,
        headerPrimaryAction: Function0<*>,
        headerSecondaryAction: Function0<*>,
        primaryItemAction: Function1<*, *>,
        secondaryItemAction: Function1<*, *>,
        secondaryItemExtraAction: Function1<*, *>,
    ) : this(
        state,
        secondaryItemExtraAction,
        headerPrimaryAction,
        headerSecondaryAction,
        primaryItemAction,
        secondaryItemAction,
        2,
    )

    /**
     * The argument is cast to the receiver the chosen branch needs: a LazyListScope for kinds 0
     * and 2, a PlacementScope for kind 1, and a DrawScope for any other kind. Every path returns
     * Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val appInfo = first as AppInfo
                val lessonState = second as LessonState
                val buttonAction = third as Function0<*>
                val headerAction = fourth as Function0<*>
                val unitAction = fifth as Function1<*, *>
                val unitSecondaryAction = sixth as Function1<*, *>
                val listScope = arg as LazyListScope
                // Adds four fixed items under string keys. The list shows them in the order they
                // are added: app detail, buttons, lesson header, then the unit list.
                val appDetailContent = ItemContentLambda(0, appInfo)
                listScope.item("app_detail", null, composableLambdaOf(appDetailContent, true, -143342366))
                val buttonsContent = PairContentLambda(2, lessonState, buttonAction)
                listScope.item("buttons_row", null, composableLambdaOf(buttonsContent, true, -827044903))
                val headerContent = HeaderContentLambda(0, headerAction)
                listScope.item("lesson_header", null, composableLambdaOf(headerContent, true, -1187504614))
                val unitListContent = TripleContentLambda(lessonState, unitAction, unitSecondaryAction, 1)
                listScope.item("learning_unit_list", null, composableLambdaOf(unitListContent, true, -1547964325))
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = first as Array<Placeable?>
                val measurables = second as List<*>
                val measureScope = third as MeasureScope
                val widthRef = fourth as Ref.IntRef
                val heightRef = fifth as Ref.IntRef
                val policy = sixth as BoxMeasurePolicy
                val placementScope = arg as Placeable.PlacementScope
                // The index ties each placeable to the measurable at the same position, so
                // measurables must have at least as many entries as the placeables array.
                var index = 0
                for (placeable in placeables) {
                    // The cast to a non-null Placeable needs every array slot to be filled before
                    // placement runs. Each child is placed against the width and height held in
                    // the refs at the moment this block runs.
                    BoxPlacement.placeInBox(
                        placementScope,
                        placeable as Placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        widthRef.element,
                        heightRef.element,
                        policy.alignment,
                    )
                    index++
                }
                return Unit
            }

            2 -> {
                val state = first as SectionedListState
                val headerPrimaryAction = third as Function0<*>
                val headerSecondaryAction = fourth as Function0<*>
                val primaryItemAction = fifth as Function1<*, *>
                val secondaryItemAction = sixth as Function1<*, *>
                val secondaryItemExtraAction = second as Function1<*, *>
                val listScope = arg as LazyListScope
                // The list order comes from the order of the calls below. The optional header
                // comes first, then all top-level primary rows, then all secondary rows, then each
                // group's header, primary rows and secondary rows. For example, a visible header,
                // 3 primary items, 2 secondary items and one group with 1 primary item and null
                // secondary items gives 1+3+2+1+1+0 = 8 entries.
                if (state.showHeader) {
                    val headerContent = PairContentLambda(6, headerPrimaryAction, headerSecondaryAction)
                    listScope.item(null, null, composableLambdaOf(headerContent, true, 258358007))
                }
                val primaryItems = state.primaryItems
                val primaryKey = ItemKeyLambda(15)
                val primarySize = primaryItems.size
                val primaryKeyByIndex = IndexedKeyLambda(7, primaryKey, primaryItems)
                val primaryContentType = IndexedContentTypeLambda(9, primaryItems)
                val primaryRow = ItemRowLambda(primaryItems, state, primaryItemAction, 0)
                // Keys and content types are looked up by index in the same list whose size is
                // passed here, so the size and the lambdas must refer to one list.
                listScope.items(primarySize, primaryKeyByIndex, primaryContentType, composableLambdaOf(primaryRow, true, 2039820996))
                val secondaryItems = state.secondaryItems
                val secondaryKey = ItemKeyLambda(12)
                val secondarySize = secondaryItems.size
                val secondaryKeyByIndex = IndexedKeyLambda(8, secondaryKey, secondaryItems)
                val secondaryContentType = IndexedContentTypeLambda(10, secondaryItems)
                val secondaryRow = ItemRowWithActionsLambda(secondaryItems, state, secondaryItemAction, secondaryItemExtraAction, 0)
                listScope.items(secondarySize, secondaryKeyByIndex, secondaryContentType, composableLambdaOf(secondaryRow, true, 2039820996))
                // Group headers are added with a null key, unlike the item rows, which have key
                // lambdas. Group rows get 1 as their last constructor argument, while top-level
                // rows get 0.
                for (group in state.groups) {
                    val groupHeader = ItemContentLambda(11, group)
                    listScope.item(null, null, composableLambdaOf(groupHeader, true, -1532648076))
                    // A null item list becomes an empty list, so items is called with size 0 and
                    // adds no rows for that group.
                    val groupPrimaryItems = group.primaryItems ?: emptyList()
                    val groupPrimaryKey = ItemKeyLambda(13)
                    val groupPrimarySize = groupPrimaryItems.size
                    val groupPrimaryKeyByIndex = IndexedKeyLambda(9, groupPrimaryKey, groupPrimaryItems)
                    val groupPrimaryContentType = IndexedContentTypeLambda(11, groupPrimaryItems)
                    val groupPrimaryRow = ItemRowLambda(groupPrimaryItems, state, primaryItemAction, 1)
                    listScope.items(groupPrimarySize, groupPrimaryKeyByIndex, groupPrimaryContentType, composableLambdaOf(groupPrimaryRow, true, 2039820996))
                    val groupSecondaryItems = group.secondaryItems ?: emptyList()
                    val groupSecondaryKey = ItemKeyLambda(14)
                    val groupSecondarySize = groupSecondaryItems.size
                    val groupSecondaryKeyByIndex = IndexedKeyLambda(10, groupSecondaryKey, groupSecondaryItems)
                    val groupSecondaryContentType = IndexedContentTypeLambda(12, groupSecondaryItems)
                    val groupSecondaryRow = ItemRowWithActionsLambda(groupSecondaryItems, state, secondaryItemAction, secondaryItemExtraAction, 1)
                    listScope.items(groupSecondarySize, groupSecondaryKeyByIndex, groupSecondaryContentType, composableLambdaOf(groupSecondaryRow, true, 2039820996))
                }
                return Unit
            }

            else -> {
                val guides = first as GuideLines
                val guideStartStyle = second as LineStyle
                val guideEndStyle = third as LineStyle
                val crossGuides = fourth as GuideLines
                val crossGuideStartStyle = fifth as LineStyle
                val crossGuideEndStyle = sixth as LineStyle
                // Kind 3, and any other kind not matched above, including a negative one, lands in
                // this branch.
                val drawScope = arg as DrawScope
                GuideDrawing.drawGuide(drawScope, guides.start(), drawScope.size.height, guideStartStyle)
                GuideDrawing.drawGuide(drawScope, guides.end(), drawScope.size.height, guideEndStyle)
                // Cross guides pass the canvas width, while the main guides pass its height.
                // Each line's start and end are drawn with their own styles.
                GuideDrawing.drawCrossGuide(drawScope, crossGuides.start(), drawScope.size.width, crossGuideStartStyle)
                GuideDrawing.drawCrossGuide(drawScope, crossGuides.end(), drawScope.size.width, crossGuideEndStyle)
            }
        }
        // The kind 0 and drawing branches have no return of their own and finish here. Kinds 1 and
        // 2 return Unit earlier.
        return Unit
    }
}

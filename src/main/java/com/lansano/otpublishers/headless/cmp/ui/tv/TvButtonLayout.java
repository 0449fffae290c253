/*
 * Arranges TV consent buttons (confirm, accept and reject, or any given set) inside a LinearLayout
 * in an order taken from display-order values, and wires D-pad focus between them. Each layout
 * method removes the buttons from the container and builds a sorted list of ButtonWithPosition. It
 * stores that list in the shared static buttons field, then adds the visible buttons back with
 * fresh layout params. The equalize methods and getFirstButtonId read that same field, so they
 * reflect whichever layout call ran last. Equalizing must wait until the buttons have been
 * measured.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.Helper.FocusHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonStyleProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Triple;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.comparisons.ComparisonsKt;

public final class TvButtonLayout {
    /**
     * Shared by every static method here and replaced whole by each layout call. It starts empty,
     * so equalizing before any layout does nothing and getFirstButtonId returns -1.
     */
    public static List<ButtonWithPosition> buttons = EmptyList.INSTANCE;

    /**
     * Pairs a button with the order key it was sorted by and a flag for the confirm button.
     * Equality and hashing cover all three fields.
     */
    public static final class ButtonWithPosition {
        public final boolean isConfirmButton;
        public final int position;
        public final Button view;

        public ButtonWithPosition(int i, Button button, boolean z) {
            Intrinsics.checkNotNullParameter(button, "view");
            this.position = i;
            this.view = button;
            this.isConfirmButton = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ButtonWithPosition)) {
                return false;
            }
            ButtonWithPosition buttonWithPosition = (ButtonWithPosition) obj;
            return this.position == buttonWithPosition.position && Intrinsics.areEqual(this.view, buttonWithPosition.view) && this.isConfirmButton == buttonWithPosition.isConfirmButton;
        }

        @Override
        public final int hashCode() {
            return (((this.position * 31) + this.view.hashCode()) * 31) + (this.isConfirmButton ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "ButtonWithPosition(position=" + this.position + ", view=" + this.view + ", isConfirmButton=" + this.isConfirmButton + ")";
        }
    }

    /**
     * Vertical layout with an optional divider beside the confirm button. Only buttons with
     * visibility 0 (VISIBLE) take part; hidden ones are removed from the container and never
     * re-added. A style's displayOrder becomes the sort key, and a missing property or a negative
     * value counts as 0. Buttons are appended after any other children of the container. The
     * stored list is returned after its focus chain is linked to closeButton.
     */
    public static List layoutButtons(
            final LinearLayout container,
            final Button confirmButton,
            final Button acceptButton,
            final Button rejectButton,
            final View closeButton,
            final View divider,
            final ButtonsUiProperty buttonsUiProperty,
            final Resources resources) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(confirmButton, "confirmButton");
        Intrinsics.checkNotNullParameter(acceptButton, "acceptButton");
        Intrinsics.checkNotNullParameter(rejectButton, "rejectButton");
        Intrinsics.checkNotNullParameter(closeButton, "closeButton");
        Intrinsics.checkNotNullParameter(divider, "divider");
        Intrinsics.checkNotNullParameter(resources, "resources");
        ButtonStyleProperty confirmStyle;
        ButtonStyleProperty acceptStyle;
        ButtonStyleProperty rejectStyle;
        Triple confirmItem = confirmButton.getVisibility() == 0 ? new Triple(Integer.valueOf((buttonsUiProperty == null || (confirmStyle = buttonsUiProperty.confirmButtonProperty) == null || confirmStyle.displayOrder < 0) ? 0 : confirmStyle.displayOrder), confirmButton, Boolean.TRUE) : null;
        Triple acceptItem = acceptButton.getVisibility() == 0 ? new Triple(Integer.valueOf((buttonsUiProperty == null || (acceptStyle = buttonsUiProperty.acceptButtonProperty) == null || acceptStyle.displayOrder < 0) ? 0 : acceptStyle.displayOrder), acceptButton, Boolean.FALSE) : null;
        Triple rejectItem = rejectButton.getVisibility() == 0 ? new Triple(Integer.valueOf((buttonsUiProperty == null || (rejectStyle = buttonsUiProperty.rejectButtonProperty) == null || rejectStyle.displayOrder < 0) ? 0 : rejectStyle.displayOrder), rejectButton, Boolean.FALSE) : null;
        List items = CollectionsKt.listOfNotNull(new Triple[]{confirmItem, acceptItem, rejectItem});
        // Kotlin's sortedWith is stable, so buttons with equal keys keep the confirm, accept,
        // reject order in which they were built above.
        Iterable sorted = CollectionsKt.sortedWith(items, new SortOrderComparator<>());
        ArrayList<ButtonWithPosition> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Triple item : (Iterable<Triple>) sorted) {
            int position = ((Number) item.getFirst()).intValue();
            Button button = (Button) item.getSecond();
            boolean isConfirm = (Boolean) item.getThird();
            arrayList.add(new ButtonWithPosition(position, button, isConfirm));
        }
        buttons = arrayList;
        Iterator<ButtonWithPosition> it = arrayList.iterator();
        // Finds the confirm button's index in the sorted list, or -1 when it is hidden. For
        // example, accept 0, reject 1, confirm 2 gives index 2.
        int confirmIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                confirmIndex = -1;
                break;
            }
            if (it.next().isConfirmButton) {
                break;
            }
            confirmIndex++;
        }
        // With three buttons, confirm at index 1 hides the divider (8 is GONE), while index 0 or 2
        // shows it. A single button never shows it.
        boolean confirmInMiddle = confirmIndex > 0 && confirmIndex < buttons.size() - 1;
        // The divider separates the confirm button from the others unless it sits between them
        boolean showDivider = buttons.size() > 1 && !confirmInMiddle;
        divider.setVisibility(showDivider ? 0 : 8);
        // Everything is removed first so the re-adds below rebuild the order from scratch. addView
        // throws if a child still has a parent.
        container.removeView(divider);
        container.removeView(acceptButton);
        container.removeView(rejectButton);
        container.removeView(confirmButton);
        // The divider spans the full width (-1 is MATCH_PARENT) at the dimen height, with the same
        // bottom margin as the buttons.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1,
                resources.getDimensionPixelSize(R.dimen.ot_tv_divider_height));
        dividerParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.ot_margin_medium);
        Iterator<ButtonWithPosition> it2 = buttons.iterator();
        int i = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i2 = i + 1;
            // Kotlin's indexed-loop guard, which throws if the counter wraps negative.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ButtonWithPosition buttonWithPosition = (ButtonWithPosition) next;
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, -2);
            buttonParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.ot_margin_medium);
            // Long labels wrap to at most three lines and end in an ellipsis.
            buttonWithPosition.view.setMaxLines(3);
            buttonWithPosition.view.setEllipsize(TextUtils.TruncateAt.END);
            // When confirm is last, the divider goes just before it.
            if (showDivider && confirmIndex == buttons.size() - 1 && i == confirmIndex) {
                container.addView(divider, dividerParams);
            }
            container.addView(buttonWithPosition.view, buttonParams);
            // When confirm comes before the end, the divider goes after it; since a middle confirm
            // turns showDivider off, this fires only at index 0. If confirm is hidden but two
            // buttons show, neither branch adds the divider, even though its visibility was set to
            // VISIBLE.
            if (showDivider && buttonWithPosition.isConfirmButton && i < buttons.size() - 1) {
                container.addView(divider, dividerParams);
            }
            i = i2;
        }
        linkFocusChain(buttons, closeButton);
        return buttons;
    }

    /**
     * Sets every stored button's layout height to the tallest measured height; for example, 90,
     * 120 and 100 px all become 120. getHeight is 0 before the first layout pass, so calling this
     * too early sets every height to 0. An empty list leaves everything unchanged.
     */
    public static final void equalizeButtonHeights() {
        Number number;
        Iterator<ButtonWithPosition> it = buttons.iterator();
        if (it.hasNext()) {
            Comparable comparable = Integer.valueOf(it.next().view.getHeight());
            while (it.hasNext()) {
                Comparable comparable2 = Integer.valueOf(it.next().view.getHeight());
                if (comparable.compareTo(comparable2) < 0) {
                    comparable = comparable2;
                }
            }
            number = (Number) comparable;
        } else {
            number = null;
        }
        if (number != null) {
            int intValue = number.intValue();
            Iterator<ButtonWithPosition> it2 = buttons.iterator();
            while (it2.hasNext()) {
                View view = it2.next().view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = intValue;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Returns the first stored button's view id, or -1 when the stored list is empty.
     */
    public static int getFirstButtonId() {
        View view;
        ButtonWithPosition buttonWithPosition = (ButtonWithPosition) CollectionsKt.firstOrNull(buttons);
        if (buttonWithPosition == null || (view = buttonWithPosition.view) == null) {
            return -1;
        }
        return view.getId();
    }

    /**
     * Builds a vertical D-pad chain in list order. Up and down point to the neighbours, and the
     * last button's down points to itself. The first button's up goes to the given view only when
     * that view is non-null and visible, and otherwise to itself. For example, A, B, C with a
     * visible close view gives A up to close and down to B, B up to A and down to C, and C up to B
     * and down to C. Each button passes its own id to FocusHelper.setFocusRight.
     */
    public static void linkFocusChain(List<ButtonWithPosition> list, View view) {
        Intrinsics.checkNotNullParameter(list, "buttons");
        if (list.isEmpty()) {
            return;
        }
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view2 = ((ButtonWithPosition) obj).view;
            if (i == 0) {
                view2.setNextFocusUpId(view != null && view.getVisibility() == 0 ? view.getId() : view2.getId());
                view2.setNextFocusDownId(list.size() > 1 ? list.get(1).view.getId() : view2.getId());
            } else if (i == list.size() - 1) {
                view2.setNextFocusUpId(list.get(i - 1).view.getId());
                view2.setNextFocusDownId(view2.getId());
            } else {
                view2.setNextFocusUpId(list.get(i - 1).view.getId());
                view2.setNextFocusDownId(list.get(i2).view.getId());
            }
            FocusHelper.setFocusRight(view2, view2.getId());
            i = i2;
        }
    }

    /**
     * Same maximum-height computation as equalizeButtonHeights, applied to the same shared list.
     */
    public static final void equalizeAllButtonHeights() {
        Number number;
        Iterator<ButtonWithPosition> it = buttons.iterator();
        if (it.hasNext()) {
            Comparable comparable = Integer.valueOf(it.next().view.getHeight());
            while (it.hasNext()) {
                Comparable comparable2 = Integer.valueOf(it.next().view.getHeight());
                if (comparable.compareTo(comparable2) < 0) {
                    comparable = comparable2;
                }
            }
            number = (Number) comparable;
        } else {
            number = null;
        }
        if (number != null) {
            int intValue = number.intValue();
            Iterator<ButtonWithPosition> it2 = buttons.iterator();
            while (it2.hasNext()) {
                View view = it2.next().view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = intValue;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Horizontal row variant with no divider, using the same visibility filter, displayOrder keys
     * and negative-to-0 rule as layoutButtons. Buttons are inserted at indexes 0 to n-1, so they
     * come before any other children, and each gets an equal weighted share of the width.
     */
    public static List layoutButtonsNoDivider(final LinearLayout linearLayout, final Button button, final Button button2, final Button button3, final ButtonsUiProperty buttonsUiProperty, final Resources resources) {
        Intrinsics.checkNotNullParameter(linearLayout, "container");
        Intrinsics.checkNotNullParameter(button, "confirmButton");
        Intrinsics.checkNotNullParameter(button2, "acceptButton");
        Intrinsics.checkNotNullParameter(button3, "rejectButton");
        Intrinsics.checkNotNullParameter(resources, "resources");
        ButtonStyleProperty buttonStyleProperty3;
        ButtonStyleProperty buttonStyleProperty5;
        ButtonStyleProperty buttonStyleProperty6;
        boolean z = true;
        Triple sortableItem = button.getVisibility() == 0 ? new Triple(Integer.valueOf((buttonsUiProperty == null || (buttonStyleProperty3 = buttonsUiProperty.confirmButtonProperty) == null || buttonStyleProperty3.displayOrder < 0) ? 0 : buttonStyleProperty3.displayOrder), button, Boolean.TRUE) : null;
        Triple sortableItem2 = button2.getVisibility() == 0 ? new Triple(Integer.valueOf((buttonsUiProperty == null || (buttonStyleProperty5 = buttonsUiProperty.acceptButtonProperty) == null || buttonStyleProperty5.displayOrder < 0) ? 0 : buttonStyleProperty5.displayOrder), button2, Boolean.FALSE) : null;
        if (button3.getVisibility() != 0) {
            z = false;
        }
        List f = CollectionsKt.listOfNotNull(new Triple[]{sortableItem, sortableItem2, z ? new Triple(Integer.valueOf((buttonsUiProperty == null || (buttonStyleProperty6 = buttonsUiProperty.rejectButtonProperty) == null || buttonStyleProperty6.displayOrder < 0) ? 0 : buttonStyleProperty6.displayOrder), button3, Boolean.FALSE) : null});
        // Sorts ascending on the order key; for example, confirm 2, accept 0, reject 1 gives
        // accept, reject, confirm. Ties keep the confirm, accept, reject order because sortedWith
        // is stable.
        Comparator comparator = new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object t, Object t2) {
                return ComparisonsKt.compareValues((Integer) ((Triple) t).getFirst(), (Integer) ((Triple) t2).getFirst());
            }
        };
        Iterable p = CollectionsKt.sortedWith(f, comparator);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(p, 10));
        Iterator it = p.iterator();
        while (it.hasNext()) {
            Triple sortableItem3 = (Triple) it.next();
            arrayList.add(new ButtonWithPosition(((Number) sortableItem3.getFirst()).intValue(), (Button) sortableItem3.getSecond(), ((Boolean) sortableItem3.getThird()).booleanValue()));
        }
        buttons = arrayList;
        linearLayout.removeView(button);
        linearLayout.removeView(button2);
        linearLayout.removeView(button3);
        Iterator<ButtonWithPosition> it2 = buttons.iterator();
        int i = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ButtonWithPosition buttonWithPosition = (ButtonWithPosition) next;
            boolean z2 = i == buttons.size() - 1;
            buttonWithPosition.view.setMaxLines(3);
            buttonWithPosition.view.setEllipsize(TextUtils.TruncateAt.END);
            // Only the last button is flagged, so every button except the last gets an end margin.
            linearLayout.addView(buttonWithPosition.view, i, createButtonLayoutParams(z2, true, resources));
            i = i2;
        }
        if (!buttons.isEmpty()) {
            Iterator<ButtonWithPosition> it3 = buttons.iterator();
            int i3 = 0;
            while (it3.hasNext()) {
                Object next2 = it3.next();
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                View view = ((ButtonWithPosition) next2).view;
                // Down stays on the button itself. Left and right get the neighbours' ids, and the
                // end buttons pass their own id, through FocusHelper.
                view.setNextFocusDownId(view.getId());
                FocusHelper.setFocusLeft(view, i3 == 0 ? view.getId() : buttons.get(i3 - 1).view.getId());
                FocusHelper.setFocusRight(view, i3 == buttons.size() - 1 ? view.getId() : buttons.get(i4).view.getId());
                i3 = i4;
            }
        }
        // InitTask(0) is posted to the container, so it runs later on the UI thread instead of
        // inside this call.
        linearLayout.post(new InitTask(0));
        return buttons;
    }

    /**
     * z marks the last button and z2 selects horizontal mode. Horizontal gives width 0 with weight
     * 1, so the buttons split the row equally, no bottom margin, and the medium end margin on all
     * but the last button. Vertical gives full width, no end margin and a medium bottom margin.
     * Both are centred vertically (16 is Gravity.CENTER_VERTICAL).
     */
    public static LinearLayout.LayoutParams createButtonLayoutParams(boolean z, boolean z2, Resources resources) {
        int i;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(z2 ? 0 : -1, -2);
        if (z2) {
            layoutParams.weight = 1.0f;
        }
        layoutParams.setMarginStart(0);
        layoutParams.topMargin = 0;
        layoutParams.setMarginEnd(z2 && !z ? resources.getDimensionPixelSize(R.dimen.ot_margin_medium) : 0);
        if (z2) {
            i = 0;
        } else {
            i = resources.getDimensionPixelSize(R.dimen.ot_margin_medium);
        }
        layoutParams.bottomMargin = i;
        layoutParams.gravity = 16;
        return layoutParams;
    }

    /**
     * Requests focus on the first button of the given list; an empty list does nothing.
     */
    public static void focusFirstButton(List<ButtonWithPosition> list) {
        ButtonWithPosition buttonWithPosition;
        View view;
        Intrinsics.checkNotNullParameter(list, "buttons");
        if (list.isEmpty() || (buttonWithPosition = (ButtonWithPosition) CollectionsKt.firstOrNull(list)) == null || (view = buttonWithPosition.view) == null) {
            return;
        }
        view.requestFocus();
    }

    /**
     * Generic variant for any list of (Button, order) pairs. Hidden buttons are filtered out, a
     * negative order counts as 0, and the rest are sorted with SortOrderComparatorAlt and stored
     * with no confirm flag. Every button in the input is removed, hidden ones included, but only
     * the visible ones go back, at indexes 0 to n-1. Horizontal rows post InitTask(1) and get no
     * focus links here. Vertical columns are chained only when focusUpButton is non-null.
     */
    public static void addButtons(LinearLayout container, List buttonList, boolean horizontal, Button focusUpButton) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(buttonList, "buttons");
        ArrayList visibleButtons = new ArrayList<>();
        Iterator iterator = buttonList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Button) ((Pair) next).getFirst()).getVisibility() == 0) {
                visibleButtons.add(next);
            }
        }
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleButtons, 10));
        Iterator iterator1 = visibleButtons.iterator();
        while (iterator1.hasNext()) {
            Pair pair = (Pair) iterator1.next();
            Button button = (Button) pair.getFirst();
            int position = ((Number) pair.getSecond()).intValue();
            Integer order = position >= 0 ? Integer.valueOf(position) : null;
            items.add(new Triple(Integer.valueOf(order != null ? order : 0), button, Boolean.FALSE));
        }
        Iterable sorted = CollectionsKt.sortedWith(items, new SortOrderComparatorAlt<>());
        ArrayList<ButtonWithPosition> sortedButtons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Triple item : (Iterable<Triple>) sorted) {
            int position = ((Number) item.getFirst()).intValue();
            Button button = (Button) item.getSecond();
            sortedButtons.add(new ButtonWithPosition(position, button, false));
        }
        buttons = sortedButtons;
        Iterator iterator2 = buttonList.iterator();
        while (iterator2.hasNext()) {
            container.removeView((Button) ((Pair) iterator2.next()).getFirst());
        }
        Iterator<ButtonWithPosition> iterator3 = buttons.iterator();
        int i = 0;
        while (iterator3.hasNext()) {
            Object next = iterator3.next();
            int i1 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ButtonWithPosition buttonWithPosition = (ButtonWithPosition) next;
            boolean isLast = i == buttons.size() - 1;
            buttonWithPosition.view.setMaxLines(3);
            buttonWithPosition.view.setEllipsize(TextUtils.TruncateAt.END);
            Button view = buttonWithPosition.view;
            // Margins come from the container's own resources, because this method takes no
            // Resources parameter.
            Resources resources = container.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            container.addView(view, i, createButtonLayoutParams(isLast, horizontal, resources));
            i = i1;
        }
        if (horizontal) {
            container.post(new InitTask(1));
        }
        if (!horizontal && focusUpButton != null) {
            linkFocusChain(buttons, focusUpButton);
        }
    }
}

/*
 * Checks that every card on the Hindi course menus opens the page listed for it, walking the menus
 * from the root screen down. The test first fills the menus table, then calls walk on the root
 * activity. walk gathers the cards in view-tree order, clicks each one, compares the intent the
 * click starts with the table, and builds that page from the intent. When the page is itself a key
 * in the table, walk recurses into it, so a sub-menu is only visited through its parent's card.
 * Two pages get extra checks on their views.
 */
package galnorio.rakshabandhanphotoframe.Hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.Hindi.HSoftware.*;
import galnorio.rakshabandhanphotoframe.Hindi.HStorage.*;
import galnorio.rakshabandhanphotoframe.Hindi.Happication.*;
import galnorio.rakshabandhanphotoframe.Hindi.Hbasic.*;
import galnorio.rakshabandhanphotoframe.Hindi.Hbuy.*;
import galnorio.rakshabandhanphotoframe.Hindi.Hformat.*;
import galnorio.rakshabandhanphotoframe.Hindi.Hinternet.*;
import galnorio.rakshabandhanphotoframe.Hindi.Hlanguage.*;
import galnorio.rakshabandhanphotoframe.Hindi.Hpart.*;
import galnorio.rakshabandhanphotoframe.Hindi.Hpassword.*;
import galnorio.rakshabandhanphotoframe.Hindi.Hsmart.*;
import galnorio.rakshabandhanphotoframe.Hindi.Hsortcut.*;
import galnorio.rakshabandhanphotoframe.Hindi.Hstart.*;
import galnorio.rakshabandhanphotoframe.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HindiCourseTest {
    /** Each menu with the page that each of its cards opens, in the cards' order on screen. */
    private final Map<Class<?>, Class<?>[]> menus = new HashMap<>();

    @Test
    public void everyCardOfEveryMenuOpensItsPage() {
        // The root menu lists fourteen cards in this order. Pages that never appear as a first
        // argument to menu, such as HbuyActivity, HInterfaceActivity and HShortcutActivity, are
        // opened and checked but not walked.
        menu(HindiActivity.class, HbasicActivity.class, HbuyActivity.class, HstartActivity.class,
                HformatActivity.class, HInterfaceActivity.class, HPartsActivity.class, HStorageActivity.class,
                HSoftwareActivity.class, HPasswordActivity.class, HApplicationActivity.class,
                HInternetActivity.class, HlangActivity.class, HSmartActivity.class, HShortcutActivity.class);
        menu(HbasicActivity.class, HcomputerActivity.class, HuseActivity.class, HdisadActivity.class,
                HcareActivity.class, HtypeActivity.class);
        menu(HstartActivity.class, HStartCompActivity.class, HrestartActivity.class, HlockActivity.class,
                HsleepActivity.class);
        menu(HformatActivity.class, HwhyActivity.class, HhowActivity.class, HtoolsActivity.class);
        menu(HPartsActivity.class, HPartActivity.class, HInputActivity.class, HOutputActivity.class);
        menu(HStorageActivity.class, HStoreActivity.class, HRamActivity.class, HSecActivity.class);
        menu(HSoftwareActivity.class, HsoftActivity.class, HSystemActivity.class, HappliActivity.class);
        menu(HPasswordActivity.class, HSetActivity.class, HRemoveActivity.class);
        menu(HApplicationActivity.class, HPaintActivity.class, HNoteActivity.class, HWordpadActivity.class,
                HWordActivity.class, HExcelActivity.class, HPowerActivity.class);
        menu(HInternetActivity.class, HNetuseActivity.class, HEmailActivity.class, HSendmailActivity.class,
                HAdvantageActivity.class);
        menu(HlangActivity.class, HLanguageActivity.class, HtypingActivity.class);
        menu(HSmartActivity.class, HReadActivity.class, HHideActivity.class, HIconActivity.class,
                HPreviewActivity.class, HHideTaskActivity.class, HChangeTaskActivity.class, HScreenActivity.class);

        // Every menu call must come before this one, since walk looks each menu up in the table as
        // it reaches it. setup() takes the root through create, start and resume before its cards
        // are clicked.
        walk(Robolectric.buildActivity(HindiActivity.class).setup().get());
    }

    private void menu(Class<?> menu, Class<?>... pages) {
        // A second call for the same menu class would replace the earlier list, not add to it.
        menus.put(menu, pages);
    }

    /** Clicks every card, checks the page it starts and brings that page up; a sub-menu is walked in turn. */
    private void walk(Activity menu) {
        List<View> cards = new ArrayList<>();
        // The search starts at the window's content frame. collect goes depth-first in child
        // order, so the list follows the layout's order, which the table takes as the order on
        // screen.
        collect(menu.findViewById(android.R.id.content), cards);
        Class<?>[] pages = menus.get(menu.getClass());
        // A card added to or removed from a layout without a matching change to the table fails
        // here, before any card is clicked.
        assertEquals(pages.length, cards.size());
        for (int i = 0; i < pages.length; i++) {
            cards.get(i).performClick();
            // Taking the next started intent removes it from the shadow's record, so each click is
            // checked against only what it started. If a click starts nothing, this is null and
            // the next line throws.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
            // Building the page from the started intent hands it the same extras the card sent.
            // asSubclass throws ClassCastException if a table entry is not an Activity.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), started).setup().get();
            if (page instanceof HSendmailActivity) {
                // On this page each of these ids must be absent, while the WebView must be
                // present.
                for (int id : new int[]{R.id.default_activity_button, R.id.native_ad_call_to_action,
                        R.id.native_ad_icon, R.id.langtext}) {
                    assertNull(page.findViewById(id));
                }
                assertNotNull(page.findViewById(R.id.webView));
            }
            if (page instanceof HHideTaskActivity) {
                // The page's WebView must have loaded this packaged asset last.
                assertEquals("file:///android_asset/taskbar.html",
                        shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            }
            // Only pages that are keys in the table are walked. Recursion depth follows the table,
            // here two levels below the root.
            if (menus.containsKey(pages[i])) {
                walk(page);
            }
        }
    }

    private static void collect(View view, List<View> cards) {
        // A CardView is taken whole and not searched further, so a card nested inside another card
        // is never counted on its own.
        if (view instanceof CardView) {
            cards.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }
}

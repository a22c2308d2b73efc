/*
 * Starts each course menu, clicks every card listed for it, and checks that the Intent it started
 * names the expected page class. It then checks text on two pages, that every page in WEB_PAGES
 * loads a file that exists in the app's assets, and that BasicActivity's native ad container is
 * hidden with no active network and shown with a connected Wi-Fi one. Each start runs the activity
 * through setup, so layouts and click listeners are in place before a view is touched.
 */
package galnorio.rakshabandhanphotoframe.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.English.Basic.*;
import galnorio.rakshabandhanphotoframe.English.Format.*;
import galnorio.rakshabandhanphotoframe.English.Internet.*;
import galnorio.rakshabandhanphotoframe.English.Language.*;
import galnorio.rakshabandhanphotoframe.English.Shortcut.ShortcutActivity;
import galnorio.rakshabandhanphotoframe.English.Smart.*;
import galnorio.rakshabandhanphotoframe.English.Software.*;
import galnorio.rakshabandhanphotoframe.English.Start.*;
import galnorio.rakshabandhanphotoframe.English.Storage.*;
import galnorio.rakshabandhanphotoframe.English.application.*;
import galnorio.rakshabandhanphotoframe.English.parts.*;
import galnorio.rakshabandhanphotoframe.English.password.*;
import galnorio.rakshabandhanphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class EnglishCourseTest {

    /** Each row: a menu, then its card ids each followed by the page the card opens. */
    private static final Object[][] MENUS = {
            {EnglishActivity.class, R.id.comp, BasicActivity.class, R.id.pur, BuyActivity.class,
                    R.id.start, Startactivity.class, R.id.format, FormatActivity.class,
                    R.id.inte, InterfaceActivity.class, R.id.part, PartsActivity.class,
                    R.id.stor, StorageActivity.class, R.id.soft, SoftwareActivity.class,
                    R.id.pass, PasswordActivity.class, R.id.apps, ApplicationActivity.class,
                    R.id.net, InternetActivity.class, R.id.lang, LangActivity.class,
                    R.id.smart, SmartActivity.class, R.id.shorts, ShortcutActivity.class},
            {BasicActivity.class, R.id.one, WhatsComputerActivity.class, R.id.two, UseActivity.class,
                    R.id.three, DisadActivity.class, R.id.four, CareActivity.class, R.id.five, TypesActivity.class},
            {Startactivity.class, R.id.start, StartCompActivity.class, R.id.restart, RestartActivity.class,
                    R.id.lock, LockActivity.class},
            {FormatActivity.class, R.id.why, FormatWhyActivity.class, R.id.how, FormatHowActivity.class,
                    R.id.tools, FormatToolsActivity.class},
            {PartsActivity.class, R.id.part, PartActivity.class, R.id.in, InputActivity.class,
                    R.id.out, OutputActivity.class},
            {StorageActivity.class, R.id.store, StoreActivity.class},
            {SoftwareActivity.class, R.id.sys, SystemActivity.class, R.id.soft, SoftActivity.class,
                    R.id.app, AppliActivity.class},
            {PasswordActivity.class, R.id.set, SetActivity.class, R.id.remove, RemoveActivity.class},
            {ApplicationActivity.class, R.id.paint, PaintActivity.class, R.id.note, NoteActivity.class,
                    R.id.wordpad, WordpadActivity.class, R.id.word, WordActivity.class,
                    R.id.excel, ExcelActivity.class, R.id.power, PowerActivity.class},
            {InternetActivity.class, R.id.use, NetuseActivity.class, R.id.mail, SendmailActivity.class},
            {LangActivity.class, R.id.lang, LanguageActivity.class, R.id.type, TypeActivity.class},
            {SmartActivity.class, R.id.read, ReadActivity.class, R.id.hide, HideActivity.class,
                    R.id.icon, IconActivity.class, R.id.preview, PreviewActivity.class,
                    R.id.hidetask, HideTaskActivity.class, R.id.change, ChangeTaskActivity.class,
                    R.id.screen, ScreenActivity.class},
    };

    /** Every page that shows a bundled HTML file. */
    private static final Class<?>[] WEB_PAGES = {SendmailActivity.class, LanguageActivity.class,
            ChangeTaskActivity.class, HideActivity.class, HideTaskActivity.class, IconActivity.class,
            PartActivity.class, LockActivity.class, RestartActivity.class, RemoveActivity.class,
            SetActivity.class, ReadActivity.class, PreviewActivity.class, ScreenActivity.class};

    /**
     * MENUS holds plain Objects, so the cast to an Activity class is unchecked and a wrong entry
     * fails only at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Object cls) {
        return Robolectric.buildActivity((Class<T>) cls).setup().get();
    }

    @Test
    public void everyCardOfEveryMenuOpensItsPage() {
        // The first element of each row is the menu activity to start.
        for (Object[] menu : MENUS) {
            Activity activity = start(menu[0]);
            // Steps over the id and page pairs after the menu class; a row with a missing page
            // would index past its end.
            for (int i = 1; i < menu.length; i += 2) {
                activity.findViewById((Integer) menu[i]).performClick();
                // Taking the next started Intent removes it, so each click is checked against its
                // own. A click that starts nothing gives null and fails on getComponent.
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(((Class<?>) menu[i + 1]).getName(), next.getComponent().getClassName());
            }
        }
        // The content root of AppliActivity, one of the pages the Software menu opens.
        ViewGroup appli = start(AppliActivity.class).findViewById(android.R.id.content);
        // The page's text is expected as the first child of its layout root.
        TextView text = (TextView) ((ViewGroup) appli.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().contains("Application software"));
        // None of the editor's view ids, as EditorTest uses them, may be found in this page.
        for (int id : new int[]{R.id.image, R.id.save_image_matrix, R.id.navigation_header_container,
                R.id.computer, R.id.card_view2, R.id.META}) {
            assertNull(appli.findViewById(id));
        }
    }

    @Test
    public void storePageShowsTheUnitsSetInCode() {
        TextView units = start(StoreActivity.class).findViewById(R.id.a3);
        // The spacing must match exactly, as contains compares the whole substring.
        assertTrue(units.getText().toString().contains("1024 KB      = 1 Megabytes (MB)"));
    }

    @Test
    public void webPagesLoadTheirBundledFiles() throws Exception {
        // ReadActivity's URL is checked exactly; the rest are checked only by their asset prefix.
        assertEquals("file:///android_asset/read.html", loadedUrl(ReadActivity.class));
        for (Class<?> page : WEB_PAGES) {
            String url = loadedUrl(page);
            // The URL is passed as the message, so a failure names the page's address.
            assertTrue(url, url.startsWith("file:///android_asset/"));
            // Opening the path after the prefix throws when the file is missing, which fails the
            // test; the stream is closed at once.
            RuntimeEnvironment.getApplication().getAssets()
                    .open(url.substring("file:///android_asset/".length())).close();
        }
    }

    private static String loadedUrl(Class<?> page) {
        // Every page is expected to hold a WebView under the id webView.
        WebView webView = start(page).findViewById(R.id.webView);
        // The shadow keeps the last URL the WebView was asked to load.
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void nativeAdContainerFollowsTheNetwork() {
        // A connected Wi-Fi network, to compare against no network at all.
        NetworkInfo up = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        assertEquals(View.GONE, adContainerWith(null));
        assertEquals(View.VISIBLE, adContainerWith(up));
    }

    private int adContainerWith(NetworkInfo network) {
        ActivityController<BasicActivity> controller = Robolectric.buildActivity(BasicActivity.class);
        // The controller's activity exists before setup, so the network is in place before the
        // activity is created.
        ConnectivityManager cm = (ConnectivityManager)
                controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null value stands for no active network.
        shadowOf(cm).setActiveNetworkInfo(network);
        // setup creates and shows the activity, and then the container's visibility is read.
        return controller.setup().get().findViewById(R.id.native_ad_container).getVisibility();
    }
}

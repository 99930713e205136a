package jp.symetix.sdk.ui.smartTicketComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.app.SaleSdkDeepLinkActivity;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The smart-ticket screens as a user reaches them from the app, for the smart-ticket tests: start
 * the app, open a ticket mail's download link, read what a screen shows, tap a view or a dialog
 * button, and run the services the SDK starts (on a worker thread, as an IntentService does).
 */
final class SmartTicketApp {

    private SmartTicketApp() {
    }

    /**
     * Starts the app and waits until this start of it has started the sale SDK against the
     * stand-ins (the SDK manager is a process singleton: an earlier test's start left it initialised).
     */
    static ActivityController<AppMainActivity> start() {
        // The user taps the touch screen: in touch mode a clickable view takes no focus (a focused
        // ticket cell would scroll the detail's header out of sight).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup();
        LocalServersApplication.await(() -> SdkManager.INSTANCE.isSdkInitialized()
                && SdkManager.INSTANCE.getApplication() == RuntimeEnvironment.getApplication()
                && SdkManager.INSTANCE.getBaseSmartTicketUrl().equals(LocalServersApplication.smartTicketServer().baseUrl()));
        return c;
    }

    /** Opens a download link while the app runs and lets the download run; returns the ticket screen. */
    static ActivityController<PurchaseHistoryActivity> openDownloadLink(String link) {
        ActivityController<PurchaseHistoryActivity> h = openLink(link);
        runService(startedService(SmartTicketDownloadService.class));
        return h;
    }

    /** Opens a download link while the app runs (SaleSdkDeepLinkActivity hands it to the SDK). */
    static ActivityController<PurchaseHistoryActivity> openLink(String link) {
        ActivityController<SaleSdkDeepLinkActivity> deepLink = Robolectric.buildActivity(SaleSdkDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        shadowOf(deepLink.get()).setIsTaskRoot(false);
        deepLink.setup();
        return open(deepLink.get(), PurchaseHistoryActivity.class);
    }

    /** Builds the activity that the given one started last, checking its class. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        LocalServersApplication.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The last start of the given service since the last look (the SDK also starts its gate-pass sender). */
    static Intent startedService(Class<? extends IntentService> service) {
        Intent[] found = new Intent[1];
        LocalServersApplication.await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (i.getComponent().getClassName().equals(service.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Starts a service the app started on a worker thread; the thread ends with its work. */
    @SuppressWarnings("unchecked")
    static Thread startService(Intent intent) {
        Class<? extends IntentService> type;
        try {
            type = (Class<? extends IntentService>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        IntentService service = Robolectric.buildIntentService(type, intent).create().get();
        Thread worker = new Thread(() -> {
            try {
                Method handle = type.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(service, intent);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        worker.start();
        return worker;
    }

    static void runService(Intent intent) {
        Thread worker = startService(intent);
        LocalServersApplication.await(() -> !worker.isAlive());
    }

    static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    /** The texts the activity's window shows. */
    static List<String> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> out = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Whether the activity shows the text, read as a user reads it (scrolled into view). */
    static boolean shows(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            return jp.symetix.sdk.ui.oneClickComponent.TicketSelectionFromAppTest.shows(activity.getWindow().getDecorView(), text, false);
        } catch (AssertionError e) {
            // A row on its way out (detached as its list redraws) is not shown to the user.
            if (String.valueOf(e.getMessage()).endsWith("is not shown")) return false;
            throw e;
        }
    }

    /** Waits (letting the screen's clock run) until the activity shows a view with the id; returns it. */
    static <V extends View> V awaitView(Activity activity, int id) {
        LocalServersApplication.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View v = activity.findViewById(id);
            return v != null && v.isShown();
        });
        return activity.findViewById(id);
    }

    /** Opens an order's detail from the ticket list. */
    static ActivityController<SmartTicketDetailActivity> openDetail(PurchaseHistoryActivity list, String event) {
        // A row below the screen is not laid out: the list is scrolled row by row until it shows.
        RecyclerView rows = list.findViewById(jp.symetix.sdk.R.id.recycler_view);
        int[] next = {0};
        LocalServersApplication.await(() -> {
            if (shows(list, event)) return true;
            rows.scrollToPosition(next[0]++ % Math.max(1, rows.getAdapter().getItemCount()));
            return false;
        });
        awaitNoDialog(list);
        tapText(list, event);
        ActivityController<SmartTicketDetailActivity> detail = open(list, SmartTicketDetailActivity.class);
        LocalServersApplication.await(() -> shows(detail.get(), event));
        return detail;
    }

    /** Taps the visible view that shows the text, or its nearest clickable parent. */
    static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue(text + " is not shown in " + texts(activity), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        AsUser.tap(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog fragment shown last on the screen (in any fragment's child manager). */
    static DialogFragment shownDialog(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<DialogFragment> shown = new ArrayList<>();
        collectDialogs(activity.getSupportFragmentManager(), shown);
        assertTrue("no dialog is shown", !shown.isEmpty());
        return shown.get(shown.size() - 1);
    }

    private static void collectDialogs(FragmentManager manager, List<DialogFragment> out) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                out.add((DialogFragment) f);
            }
            if (f.isAdded()) collectDialogs(f.getChildFragmentManager(), out);
        }
    }

    /** Waits until no dialog (a progress dialog of a sync or a download) is shown. */
    static void awaitNoDialog(FragmentActivity activity) {
        LocalServersApplication.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            List<DialogFragment> shown = new ArrayList<>();
            collectDialogs(activity.getSupportFragmentManager(), shown);
            return shown.isEmpty();
        });
    }

    /** Taps a button (AlertDialog.BUTTON_POSITIVE, ...) of the dialog shown last. */
    static void tapDialogButton(FragmentActivity activity, int which) {
        AsUser.tap(((AlertDialog) shownDialog(activity).getDialog()).getButton(which));
    }

    /** Picks an item of the list dialog shown last. */
    static void tapDialogItem(FragmentActivity activity, int position) {
        android.widget.ListView[] lists = new android.widget.ListView[1];
        LocalServersApplication.await(() -> {
            List<DialogFragment> shown = new ArrayList<>();
            collectDialogs(activity.getSupportFragmentManager(), shown);
            for (DialogFragment d : shown) {
                if (d.getDialog() instanceof AlertDialog) lists[0] = ((AlertDialog) d.getDialog()).getListView();
            }
            return lists[0] != null;
        });
        android.widget.ListView list = lists[0];
        LocalServersApplication.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.getChildCount() > position;
        });
        AsUser.tap(list.getChildAt(position));
        // A list row's tap is taken once its pressed state has shown (a moment later).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the row of the dialog shown last (a bottom sheet menu) that shows the text. */
    static void tapDialogText(FragmentActivity activity, String text) {
        View view = find(shownDialog(activity).getDialog().getWindow().getDecorView(), text);
        assertTrue(text + " is not in the dialog", view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        AsUser.tap(view);
    }

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        collectTexts(shownDialog(activity).getDialog().getWindow().getDecorView(), out);
        return out;
    }
}

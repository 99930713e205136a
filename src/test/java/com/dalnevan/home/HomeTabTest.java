package com.dalnevan.home;

import static com.dalnevan.app.LocalServersApplication.await;
import static com.dalnevan.app.LocalServersApplication.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import com.dalnevan.app.FesIdentify;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.home.models.HomeFlashReportHeaderModel;
import com.dalnevan.home.models.HomeFlashReportModel;
import com.dalnevan.home.worker.MedicalInterviewWorker;
import com.dalnevan.medicalInterview.MedicalInterviewAuthenticatorActivity;
import com.dalnevan.style_center.ConfigCenter;
import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.Screenshots;
import androidx.core.graphics.ColorUtils;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.protocol.base.COMP;
import com.dalnevan.home.models.HomeArtistModel;
import com.dalnevan.home.models.HomeBannerEventModel;
import com.dalnevan.home.models.HomeButtonV3Model;
import com.dalnevan.home.models.HomeGoodsV3Model;
import com.dalnevan.home.models.HomeItemModel;
import com.dalnevan.home.models.HomeLineUpHeaderModel;
import com.dalnevan.home.models.HomeLineUpSwipeModel;
import com.dalnevan.home.models.HomeTicketV2Model;
import com.dalnevan.home.views.HomeSwipeHeaderView;
import android.content.Intent;
import java.time.Duration;
import org.robolectric.shadows.ShadowSystemClock;
import com.dalnevan.home.viewModels.HomeViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.FesServer;

/**
 * The HOME tab of the running app against the stand-in festival server: its rows built from the
 * festival's data and the 2021 festival's home config, and what each row's tap opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabTest {

    private ActivityController<AppMainActivity> controller;
    private AppMainActivity activity;

    @Before
    public void openTheApp() {
        // A phone starts in touch mode: outside it a row's clickable view takes focus, and the list keeps that
        // row where the first layout put it when the header's row gets its height (the list starts scrolled).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
        controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        activity = controller.get();
        BottomTabLayout tabs = activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
        assertEquals(COMP.HOME, tabs.getSelectedComp());
    }

    @After
    public void close() {
        controller.close();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHomeShowsTheFestivalsRows() {
        await(() -> row(HomeArtistModel.class) >= 0 && row(HomeButtonV3Model.class) >= 0 && row(HomeGoodsV3Model.class) >= 0);
        // The ticket and goods areas as the 2021 festival's home config titles them.
        await(() -> shownTexts(rowView(HomeTicketV2Model.class)).containsAll(List.of("チケット", "購入")));
        await(() -> shownTexts(rowView(HomeGoodsV3Model.class)).contains("グッズ"));
        // The festival's service buttons, in the server's order.
        assertEquals(List.of("Area map", "Timetable", "News"), shownTexts(rowView(HomeButtonV3Model.class)));
        // Each button's name reads on the button's ground as drawn (>= 4.5:1).
        for (String name : List.of("Area map", "Timetable", "News")) {
            TextView label = (TextView) textView(rowView(HomeButtonV3Model.class), name);
            AsUser.read(label);
            int[] at = new int[2];
            label.getLocationInWindow(at);
            int ground = Screenshots.capture(activity).getPixel(at[0] + label.getWidth() - 2, at[1] + label.getHeight() / 2);
            double contrast = ColorUtils.calculateContrast(label.getCurrentTextColor(), ground);
            assertTrue(name + " contrast " + contrast, contrast >= 4.5);
        }
        // The line-up: its title, every date and the festival's artists.
        assertEquals(List.of("LINEUP"), shownTexts(rowView(HomeLineUpHeaderModel.class)));
        assertTrue(shownTexts(rowView(HomeLineUpSwipeModel.class)).contains("ALL"));
        assertEquals(List.of("Aurora Lines"), shownTexts(rowView(HomeArtistModel.class)));
    }

    @Test
    public void theSettingButtonOpensTheSettings() {
        tap(home().findViewById(R.id.imgSetting));
        assertEquals(COMP.SETTING, activity.getTopComp().getCompIdentify());
    }

    @Test
    public void theBellOpensThePromotersNews() {
        // The bell shows once the promoter's news has been fetched (isShowPromoterFirstNews).
        await(() -> home().findViewById(R.id.imgBell).isShown());
        tap(home().findViewById(R.id.imgBell));
        assertEquals(COMP.PROMOTER, activity.getTopComp().getCompIdentify());
    }

    @Test
    public void aServiceButtonOpensTheAppScreenItNames() {
        await(() -> row(HomeButtonV3Model.class) >= 0);
        // The "Timetable" button carries the app-screen code TT10.
        tap(ancestor(textView(rowView(HomeButtonV3Model.class), "Timetable"), R.id.rlButton));
        BottomTabLayout tabs = activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
        assertEquals(COMP.TIMETABLE, tabs.getSelectedComp());
    }

    @Test
    public void theEventBannerOpensItsPageInTheWebView() {
        await(() -> row(HomeBannerEventModel.class) >= 0);
        tap(rowView(HomeBannerEventModel.class).findViewById(R.id.clStampRally));
        assertEquals(COMP.WEB_VIEW, activity.getTopComp().getCompIdentify());
    }

    @Test
    public void theGoodsAreasBuyButtonOpensTheShop() {
        // The buy button takes taps once the shop has its products on sale.
        await(() -> row(HomeGoodsV3Model.class) >= 0 && rowView(HomeGoodsV3Model.class).findViewById(R.id.txtBuy).isEnabled());
        tap(rowView(HomeGoodsV3Model.class).findViewById(R.id.txtBuy));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(started), started != null && started.getComponent().getClassName().startsWith("jp.symetix.efcmc"));
    }

    @Test
    public void anArtistOfTheChosenDateOpensTheirPage() {
        await(() -> row(HomeArtistModel.class) >= 0);
        List<String> all = artists();
        // The second date of the line-up's swipe (after "ALL"): that day's line-up is listed.
        HomeSwipeHeaderView dates = findView(rowView(HomeLineUpSwipeModel.class), HomeSwipeHeaderView.class);
        dates.setPosition(2, false, false);
        // That day opens with Delta Echo (12:30 on Sea Stage), where the whole line-up starts with Aurora Lines.
        await(() -> !artists().isEmpty() && !artists().equals(all));
        List<String> secondDay = artists();
        assertEquals("Aurora Lines", all.get(0));
        assertEquals("Delta Echo", secondDay.get(0));
        assertTrue(secondDay.toString(), all.containsAll(secondDay));
        tap(rowView(HomeArtistModel.class));
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag(COMP.ARTIST_DETAIL.name());
        await(() -> {
            layout();
            return shownTexts(detail.requireView()).contains(secondDay.get(0));
        });
    }

    @Test
    public void aDayAddedWhileTheLastDayShowsCanBeReachedWithTheNextArrow() {
        await(() -> row(HomeLineUpSwipeModel.class) >= 0);
        HomeSwipeHeaderView dates = findView(rowView(HomeLineUpSwipeModel.class), HomeSwipeHeaderView.class);
        List<String> titles = new ArrayList<>(dates.getHeaderData());
        // On the last day the next arrow has nowhere to go; then the line-up gets one more day.
        dates.setPosition(titles.size() - 1, false, false);
        idle();
        titles.add("12/31");
        dates.setDataSource(titles);
        tap(dates.findViewById(R.id.header_title_image_right));
        assertEquals(titles.size() - 1, ((androidx.viewpager.widget.ViewPager) dates.findViewById(R.id.header_title_view_pager)).getCurrentItem());
    }

    @Test
    public void theTicketAreasHistoryOpensThePurchaseHistory() {
        // With the sale SDK on, a festival whose ticket types carry codes shows the history beside buy.
        await(() -> row(HomeTicketV2Model.class) >= 0 && ((HomeTicketV2Model) rows().get(row(HomeTicketV2Model.class))).getShowHistory());
        View history = rowView(HomeTicketV2Model.class).findViewById(R.id.history);
        assertTrue(history.isShown());
        assertEquals(PurchaseHistoryActivity.class.getName(), opened(() -> rowView(HomeTicketV2Model.class).findViewById(R.id.history)));
    }

    @Test
    public void theMedicalInterviewButtonOpensTheInterview() {
        openThe2020Festival();
        // The list takes the row's new model a frame after the view model has it.
        await(() -> rowView(HomeTicketV2Model.class).findViewById(R.id.medicalInterview).isShown());
        assertEquals(MedicalInterviewAuthenticatorActivity.class.getName(),
                opened(() -> rowView(HomeTicketV2Model.class).findViewById(R.id.medicalInterview)));
    }

    /**
     * The header floats over the list's first row. A ticket row scrolled up under it takes its own taps:
     * the header goes up with the list and fades, so the bell no longer lies over the row's buy button.
     */
    @Test
    public void theTicketRowsBuyButtonScrolledUnderTheHeaderTakesItsTap() {
        openThe2020Festival();
        // The header where it rests, over the top of the list.
        RecyclerView list = home().findViewById(R.id.rvHomeArtists);
        list.scrollToPosition(0);
        await(() -> SdkManager.INSTANCE.isSdkInitialized() && home().findViewById(R.id.imgBell).isShown());
        Rect bell = windowRect(home().findViewById(R.id.imgBell));
        // The row's button as the user sees it: laid out (the list may put a new view in the row's place as the
        // festival's data comes in, and lays it out a frame later).
        View[] buy = new View[1];
        await(() -> laidOut(buy[0] = rowView(HomeTicketV2Model.class).findViewById(R.id.buy)));
        Rect at = windowRect(buy[0]);
        // The bell stands in the buy button's column; the list stops with the button's centre at the bell's height.
        assertTrue(bell + " " + at, bell.left <= at.centerX() && at.centerX() < bell.right);
        list.scrollBy(0, at.centerY() - bell.centerY());
        later();
        await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row(HomeTicketV2Model.class));
            return holder != null && laidOut(buy[0] = holder.itemView.findViewById(R.id.buy));
        });
        AsUser.tap(buy[0]);
        assertEquals(COMP.BUY_TICKET, activity.getTopComp().getCompIdentify());
    }

    /**
     * The 2020 festival starts tomorrow, so its interview window (from 15 days before the start)
     * is open: the flag is stored and a work is due at the window's end, which turns it over.
     */
    @Test
    public void theInterviewWindowsWorkTurnsTheStoredFlagOverAtItsEnd() throws Exception {
        openThe2020Festival();
        SharedPreferences stored = activity.getSharedPreferences("KEY_MEDICAL_INTERVIEW_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        await(() -> stored.getBoolean("PREF_MEDICAL_INTERVIEW", false));
        List<WorkInfo> due = new ArrayList<>();
        await(() -> {
            due.clear();
            try {
                for (WorkInfo work : WorkManager.getInstance(activity).getWorkInfosForUniqueWork(HomeViewModel.MEDICAL_INTERVIEW_WORK_NAME).get()) {
                    if (work.getState() == WorkInfo.State.ENQUEUED) due.add(work);
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return due.size() == 1;
        });
        // The home closes first: while the window is open, each of its late reloads (the last event's
        // end, the server time) stores the flag again.
        controller.close();
        // The work as WorkManager runs it, made by its default factory for the enqueued id.
        WorkerParameters parameters = new WorkerParameters(due.get(0).getId(), Data.EMPTY, due.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(
                activity.getApplicationContext(), MedicalInterviewWorker.class.getName(), parameters);
        assertEquals(ListenableWorker.Result.success(), ((Worker) worker).doWork());
        assertFalse(stored.getBoolean("PREF_MEDICAL_INTERVIEW", true));
    }

    @Test
    public void theFlashReportsOpenTheirListAndAReportItsPage() {
        await(() -> row(HomeFlashReportModel.class) >= 0);
        tap(rowView(HomeFlashReportHeaderModel.class));
        assertEquals(COMP.FLASH_REPORT, activity.getTopComp().getCompIdentify());
        activity.onBackPressed();
        idle();
        RecyclerView reports = rowView(HomeFlashReportModel.class).findViewById(R.id.rvFlashReport);
        assertTrue(shownTexts(reports).contains("Gates open at 9:00"));
        tap(reports.getChildAt(0));
        assertEquals(COMP.FLASH_REPORT_WEBVIEW, activity.getTopComp().getCompIdentify());
    }

    @Test
    public void anArtistsPlayButtonPlaysThemInThePlayerBar() {
        // Both festivals' home configs hide the rows' play button; a config that shows it plays the row's artist.
        // The rows read the config when they bind (they have no lifecycle owner), so once the festival's config is
        // applied (the activity's start posts it) and set here, the rows bind again, as they would at a start with it.
        ConfigCenter.getInstance().listen().hoConfig().hoVisiblePlayButton().setValue(true);
        await(() -> row(HomeArtistModel.class) >= 0);
        ((RecyclerView) home().findViewById(R.id.rvHomeArtists)).getAdapter().notifyDataSetChanged();
        ValueAnimator.setDurationScale(0f);
        try {
            for (int artist = 1; artist <= 10; artist++) {
                for (int song = 1; song <= 2; song++) {
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://preview.invalid/s" + artist + "-" + song),
                            new ShadowMediaPlayer.MediaInfo(180000, 0));
                }
            }
            await(() -> row(HomeArtistModel.class) >= 0 && rowView(HomeArtistModel.class).findViewById(R.id.itemArtistIvPlay).isShown());
            String artist = ((HomeArtistModel) rows().get(row(HomeArtistModel.class))).getArtist().getName();
            tap(rowView(HomeArtistModel.class).findViewById(R.id.itemArtistIvPlay));
            await(() -> activity.hasPlayer() && shownTexts(activity.findViewById(com.dalnevan.player.R.id.cl_player_bar_container)).contains(artist));
        } finally {
            ConfigCenter.getInstance().listen().hoConfig().hoVisiblePlayButton().setValue(false);
            ValueAnimator.setDurationScale(1f);
        }
    }

    /**
     * On a short window the line-up's day row scrolls up past the list's top: the sticky bar shows in its place,
     * on the day chosen in the row, and the next day chosen on the bar lists that day's artists.
     */
    @Test
    @Config(qualifiers = "w360dp-h320dp-xhdpi")
    public void theStickyDayBarShowsTheRowsDayAndItsNextDayChangesTheLineUp() throws Exception {
        await(() -> row(HomeArtistModel.class) >= 0);
        // The first day, chosen in the day row.
        tap(rowView(HomeLineUpSwipeModel.class).findViewById(R.id.header_title_image_right));
        String firstDay = ((HomeLineUpSwipeModel) rows().get(row(HomeLineUpSwipeModel.class))).getDates().get(1);
        // The day row at the list's top, then scrolled up past it.
        View dayRow = rowView(HomeLineUpSwipeModel.class);
        ((RecyclerView) home().findViewById(R.id.rvHomeArtists)).scrollBy(0, dayRow.getBottom() + 1);
        idle();
        HomeSwipeHeaderView bar = home().findViewById(R.id.stvSticky);
        await(bar::isShown);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) bar.findViewById(R.id.header_title_view_pager)).getCurrentItem());
        assertEquals(firstDay, AsUser.read((TextView) textView(bar, firstDay)));
        tap(bar.findViewById(R.id.header_title_image_right));
        String secondDaysFirst = firstArtistOfTheServersDay(1);
        await(() -> !artists().isEmpty() && artists().get(0).equals(secondDaysFirst));
        assertEquals(secondDaysFirst, AsUser.read(rowView(HomeArtistModel.class).findViewById(R.id.itemArtistTvArtistName)));
    }

    // --- helpers ---

    /** The first artist of the stand-in server's line-up on that day (0: the first) of the festival, as it serves them. */
    private static String firstArtistOfTheServersDay(int day) throws Exception {
        String api = LocalServersApplication.server().baseUrl() + "api/v1/";
        java.net.HttpURLConnection register = (java.net.HttpURLConnection) new java.net.URL(api + "users/register").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        register.getOutputStream().write("device_token=home-test".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String token = json(register).getAsJsonObject("result").get("access_token").getAsString();
        java.net.URLConnection detail = new java.net.URL(api + "festivals?venue_identifiers%5B%5D=" + FesServer.FESTIVAL).openConnection();
        detail.setRequestProperty("access_token", token);
        JsonObject festival = json(detail).getAsJsonArray("result").get(0).getAsJsonObject();
        int artistId = festival.getAsJsonArray("lineup").get(day).getAsJsonObject().getAsJsonArray("items").get(0)
                .getAsJsonObject().get("artist_id").getAsInt();
        for (JsonElement artist : festival.getAsJsonArray("artists")) {
            if (artist.getAsJsonObject().get("id").getAsInt() == artistId) return artist.getAsJsonObject().get("name").getAsString();
        }
        throw new AssertionError("no artist " + artistId);
    }

    private static JsonObject json(java.net.URLConnection answer) throws Exception {
        try (java.io.Reader in = new java.io.InputStreamReader(answer.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The app started again on the 2020 festival, once its ticket area offers the medical interview. */
    private void openThe2020Festival() {
        // The first start's festival load ends first, as a user switches after it: a start while a
        // revision check runs only queues behind it (RevisionManager), and its festival never loads.
        await(() -> Boolean.FALSE.equals(DataMapper.getInstance().listen().festivalFetching().getValue()));
        controller.close();
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesIdentify.FES_IDENTIFY_2020);
        controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        activity = controller.get();
        await(() -> row(HomeTicketV2Model.class) >= 0 && ((HomeTicketV2Model) rows().get(row(HomeTicketV2Model.class))).getShowMedicalInterview());
    }

    /**
     * The class of the activity that a tap on the view starts. The view is looked up once time has
     * passed, and tapped once laid out: by then the list may show the row in another view.
     */
    private String opened(java.util.function.Supplier<View> view) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier starts are not this tap's
        }
        later();
        View[] target = new View[1];
        await(() -> laidOut(target[0] = view.get()));
        AsUser.tap(target[0]);
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }


    /** Shown, and laid out since the list put it where it stands. */
    private static boolean laidOut(View view) {
        return view.isShown() && view.isLaidOut() && !view.isLayoutRequested() && view.getWidth() > 0;
    }

    private static Rect windowRect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The names of the artists the line-up rows list. */
    private List<String> artists() {
        List<String> names = new ArrayList<>();
        for (HomeItemModel item : rows()) {
            if (item instanceof HomeArtistModel) names.add(((HomeArtistModel) item).getArtist().getName());
        }
        return names;
    }

    /** The position of the first row of that kind, -1 while there is none. */
    private int row(Class<? extends HomeItemModel> kind) {
        List<HomeItemModel> rows = rows();
        for (int i = 0; i < rows.size(); i++) if (kind.isInstance(rows.get(i))) return i;
        return -1;
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> T findView(View view, Class<T> kind) {
        if (kind.isInstance(view)) return kind.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View ancestor(View view, int id) {
        while (view.getId() != id) view = (View) view.getParent();
        return view;
    }

    /** Time passes as a user's does: the rows ignore a tap within a second of the last one. */
    private static void later() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    private HomeViewModel viewModel() {
        return new ViewModelProvider(activity.getSupportFragmentManager().findFragmentByTag(COMP.HOME.name())).get(HomeViewModel.class);
    }

    private List<HomeItemModel> rows() {
        List<HomeItemModel> rows = viewModel().getItemsHome().getValue();
        return rows == null ? new ArrayList<>() : rows;
    }

    /**
     * The view of the first row of that kind, once the list shows the view model's rows (the adapter
     * takes them a moment later): the list scrolled there, as scrolling through it shows each row, and the view laid out.
     * Its position is read on each try: the rows grow as the festival's data comes in.
     */
    private View rowView(Class<? extends HomeItemModel> kind) {
        RecyclerView list = home().findViewById(R.id.rvHomeArtists);
        View[] found = new View[1];
        await(() -> {
            found[0] = null;
            int position = row(kind);
            List<HomeItemModel> rows = rows();
            if (position < 0 || list.getAdapter().getItemCount() != rows.size()
                    || list.getAdapter().getItemViewType(position) != rows.get(position).getType()) return false;
            ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            layout();
            if (row(kind) != position) return false;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAdapterPosition(list.getChildAt(i)) == position) found[0] = list.getChildAt(i);
            }
            return found[0] != null && laidOut(found[0]);
        });
        return found[0];
    }

    private View home() {
        layout();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(COMP.HOME.name());
        return home.requireView();
    }

    private void layout() {
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        idle();
    }

    /** A finger's tap on the view, as its touch listener or click listener takes it. */
    private void tap(View view) {
        later();
        AsUser.tap(view);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.dalnevan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.dalnevan.app.styleManager.config.appConfig.Festival2021Config;
import com.dalnevan.dataMapper.DataMapperTestBase;
import com.dalnevan.dataMapper.models.response.DMButtonInfo;
import com.dalnevan.home.models.HomeButtonItemV3Model;
import com.dalnevan.home.models.HomeButtonV3Model;
import com.dalnevan.home.models.HomeItemModel;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.home.viewModels.HomeViewModelFactory;
import com.dalnevan.home.viewModels.LotteryTicketAction;
import com.dalnevan.common.utils.TimerUtils;
import com.dalnevan.style_center.ConfigCenter;
import com.dalnevan.style_center.configs.models.HoConfig;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home list's service-button row is built from the festival's buttons (the stand-in festival
 * server's button_info) once the home config turns the button area on, in the server's order,
 * each leading where the server says.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest extends DataMapperTestBase {

    private static HomeButtonV3Model buttonRow(HomeViewModel viewModel) {
        List<HomeItemModel> items = viewModel.getItemsHome().getValue();
        if (items == null) return null;
        for (HomeItemModel item : items) {
            if (item instanceof HomeButtonV3Model) return (HomeButtonV3Model) item;
        }
        return null;
    }

    /** The home's view models, as the home fragment gets them; cleared after each test, so none works on into the next. */
    private final ViewModelStore viewModels = new ViewModelStore();

    /** The home config the app's start applied; the config center is the process's, so the test gives it back. */
    private HoConfig appliedConfig;

    @Before
    public void keepTheFestivalsConfig() {
        appliedConfig = ConfigCenter.getInstance().hoConfig().hoConfig().getValue();
    }

    @After
    public void giveBackTheFestivalsConfig() {
        viewModels.clear();
        ConfigCenter.getInstance().hoConfig().hoConfig().setValue(appliedConfig);
    }

    private HomeViewModel homeViewModel() {
        return new ViewModelProvider(viewModels, new HomeViewModelFactory(context, false, false, 0)).get(HomeViewModel.class);
    }

    /** A fresh copy of the festival's home config (the one the app applies), with its button area on or off. */
    private HoConfig festivalConfig(boolean buttons) {
        HoConfig config = new Festival2021Config(context).getHoConfig();
        config.setHoButton(buttons);
        return config;
    }

    @Test
    public void theButtonRowFollowsTheFestivalsButtonsOnceTheConfigTurnsItOn() {
        HomeViewModel viewModel = homeViewModel();
        viewModel.getHoButton();
        await(() -> dataMapper.listen().buttonInfo().getValue() != null);
        List<DMButtonInfo> buttons = dataMapper.listen().buttonInfo().getValue();
        assertFalse(buttons.isEmpty());

        // While the home config keeps the button area off, no row is built from the buttons.
        ConfigCenter.getInstance().hoConfig().hoConfig().setValue(festivalConfig(false));
        await(() -> buttonRow(viewModel) == null);

        ConfigCenter.getInstance().hoConfig().hoConfig().setValue(festivalConfig(true));

        // The row as the await saw it: a later rebuild of the rows may be under way when it is read.
        HomeButtonV3Model[] shown = new HomeButtonV3Model[1];
        await(() -> (shown[0] = buttonRow(viewModel)) != null);
        List<HomeButtonItemV3Model> row = shown[0].getButtons();
        assertEquals(buttons.size(), row.size());
        for (int i = 0; i < buttons.size(); i++) {
            assertEquals(buttons.get(i).getName(), row.get(i).getName());
            assertEquals(buttons.get(i).getUsed_url(), row.get(i).is_used_url());
        }

        // Turning the area off takes the row away again.
        ConfigCenter.getInstance().hoConfig().hoConfig().setValue(festivalConfig(false));
        await(() -> buttonRow(viewModel) == null);
        assertTrue(viewModel.getItemsHome().getValue() != null);
    }

    private static long at(String time) {
        return TimerUtils.INSTANCE.convertStringToDate(time, TimerUtils.FormatType.TYPE_16).getTime();
    }

    /**
     * The priority-lottery area's state from the server's time: applying (AS10) before the
     * lottery's start, the numbered tickets (AS12) until its end (or the end of the festival's last
     * event, when that is later), then hidden.
     */
    @Test
    public void theLotteryTicketStateFollowsTheServerTime() {
        HomeViewModel viewModel = homeViewModel();
        String start = "2026-07-01 10:00:00";
        String end = "2026-07-02 18:00:00";
        assertEquals(LotteryTicketAction.AS10, viewModel.getLotteryActionViaServerTime$app(start, end, null, at("2026-07-01 09:59:00")));
        assertEquals(LotteryTicketAction.AS12, viewModel.getLotteryActionViaServerTime$app(start, end, null, at("2026-07-02 17:59:00")));
        assertEquals(LotteryTicketAction.HIDE, viewModel.getLotteryActionViaServerTime$app(start, end, null, at("2026-07-02 18:00:00")));
        // The festival's last event ends later: the tickets stay until then.
        assertEquals(LotteryTicketAction.AS12, viewModel.getLotteryActionViaServerTime$app(start, end, "2026-07-02 21:00:00", at("2026-07-02 20:00:00")));
        assertEquals(LotteryTicketAction.HIDE, viewModel.getLotteryActionViaServerTime$app(start, end, "2026-07-02 21:00:00", at("2026-07-02 21:30:00")));
        // Before the lottery's times have loaded (the home passes them on as empty), the area stays hidden.
        assertEquals(LotteryTicketAction.HIDE, viewModel.getLotteryActionViaServerTime$app("", "", null, at("2026-07-01 09:59:00")));
    }
}

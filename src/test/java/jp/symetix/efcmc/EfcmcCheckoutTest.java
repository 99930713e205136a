package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import jp.symetix.efcmc.core.data.Result;
import jp.symetix.efcmc.core.model.entity.ShippingAddress;
import jp.symetix.efcmc.core.model.request.AddAddressRequest;
import jp.symetix.efcmc.ui.mainComponent.MainActivity;
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.CommerceServer;

/** The checkout's delivery addresses and the token rule its calls rest on. */
@RunWith(RobolectricTestRunner.class)
public class EfcmcCheckoutTest {
  private CommerceServer server;
  private PlaceOrderViewModel checkout;

  @Before
  public void setUp() throws Exception {
    server = EfcmcTestHost.start();
    MainActivity shop = Robolectric.buildActivity(MainActivity.class).setup().get();
    checkout = new ViewModelProvider(shop, shop.factory).get(PlaceOrderViewModel.class);
    EfcmcTestHost.logIn(checkout);
  }

  @Test
  public void anAddedAddressIsAmongTheDeliveryAddresses() throws Exception {
    checkout.getShippingAddresses().observeForever(list -> { });
    AtomicReference<Object> registered = new AtomicReference<>();
    checkout.getAddress().observeForever(registered::set);

    checkout.getAddressData().setValue(new AddAddressRequest("Room 1", "Chiyoda", "Hanako", "Suzuki",
        "09000000000", "1000001", "1-1 Marunouchi", "13"));
    checkout.register();

    Object result = EfcmcTestHost.await(() -> registered.get() instanceof Result.Success
        || registered.get() instanceof Result.Failure ? registered.get() : null);
    assertTrue(String.valueOf(result), result instanceof Result.Success);
    List<ShippingAddress> addresses = EfcmcTestHost.await(() -> {
      List<ShippingAddress> list = checkout.getShippingAddresses().getValue();
      if (list == null) {
        return null;
      }
      for (ShippingAddress a : list) {
        if ("Hanako".equals(a.getFirstName())) {
          return list;
        }
      }
      return null;
    });
    ShippingAddress added = addresses.get(addresses.size() - 1);
    assertEquals("Tokyo", added.getPrefectureName());
    assertEquals("1000001", added.getPostalCode());
  }

  @Test
  public void aRefusedTokenIsExchangedAgainAndTheCallRetried() throws Exception {
    server.expireTokens();
    AtomicReference<Object> cards = new AtomicReference<>();
    checkout.getRemoteCreditCards().observeForever(cards::set);

    checkout.getCreditCards();

    Object result = EfcmcTestHost.await(() -> cards.get() instanceof Result.Success
        || cards.get() instanceof Result.Failure ? cards.get() : null);
    assertTrue(String.valueOf(result), result instanceof Result.Success);
    assertEquals("CARD1", ((List<?>) ((Result.Success<?>) result).getData()).isEmpty() ? null
        : ((jp.symetix.efcmc.core.model.entity.CreditCard) ((List<?>) ((Result.Success<?>) result).getData()).get(0)).getId());
  }
}

package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop as the app shows it on its home: AppApplication sets the SDK up against the commerce
 * API stand-in, and the home's goods row holds the SDK's widget.
 */
@RunWith(RobolectricTestRunner.class)
public class EfcmcHostTest {

  @Test
  public void goodsRowOfHomeShowsTheFeaturedProductsAndOpensItsBuyButton() throws Exception {
    try (EfcmcFromApp app = EfcmcFromApp.start()) {
      RecyclerView products = EfcmcTestHost.await(() -> {
        View row = app.goodsRow();
        RecyclerView rv = row == null ? null : row.findViewById(R.id.rvProduct);
        return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
      });
      // P1 and P2 are on the featured panel, P3 is not.
      assertEquals(2, products.getAdapter().getItemCount());
      // The widget tells the app the shop has goods on sale: the row's buy button can be tapped.
      EfcmcTestHost.await(() -> app.goodsRow().findViewById(com.dalnevan.home.R.id.txtBuy).isEnabled());
    }
  }
}

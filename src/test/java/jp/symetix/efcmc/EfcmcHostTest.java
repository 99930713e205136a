package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnevan.app.AppMainActivity;
import java.util.ArrayList;
import java.util.List;
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment;
import jp.symetix.efcmc.ui.mainComponent.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The shop as the app reaches it: AppApplication sets the SDK up against the commerce API
 * stand-in, and AppMainActivity's host methods (the home's goods button and goods row) open its
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class EfcmcHostTest {

  private static void texts(View view, List<String> out) {
    if (view instanceof TextView && view.isShown()) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  private static List<String> shown(View root) {
    List<String> out = new ArrayList<>();
    texts(root, out);
    return out;
  }

  @Test
  public void goodsButtonOpensTheShopShowingItsProducts() throws Exception {
    try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
      c.get().openECommerceSDK();
      Intent intent = shadowOf(c.get()).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

      MainActivity shop = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
      View root = shop.getWindow().getDecorView();
      EfcmcTestHost.await(() -> shown(root).contains("Festival T-shirt"));
      assertTrue(shown(root).contains("Logo towel"));
    }
  }

  @Test
  public void goodsRowOfHomeShowsTheFeaturedProducts() throws Exception {
    try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
      AppMainActivity activity = c.get();
      FrameLayout row = new FrameLayout(activity);
      row.setId(View.generateViewId());
      ((ViewGroup) activity.findViewById(android.R.id.content)).addView(row);

      activity.addFrameExposeFragment(row.getId());
      activity.getSupportFragmentManager().executePendingTransactions();
      Fragment widget = activity.getSupportFragmentManager().findFragmentById(row.getId());
      assertTrue(widget instanceof ExposeProductFragment);
      RecyclerView products = EfcmcTestHost.await(() -> {
        RecyclerView rv = widget.requireView().findViewById(R.id.rvProduct);
        return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
      });
      // P1 and P2 are on the featured panel, P3 is not.
      assertEquals(2, products.getAdapter().getItemCount());
      // The widget tells the app the shop has goods on sale: the home's goods row shows them.
      EfcmcTestHost.await(() -> {
        com.dalnevan.dataMapper.models.FesCommerceInformation info =
            com.dalnevan.dataMapper.DataMapper.getInstance().listen().listenFesCommerceInformation().getValue();
        return info != null && info.getHasProduce();
      });
    }
  }
}

package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.Screenshots;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment;
import jp.symetix.efcmc.ui.mainComponent.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shop as the app reaches it: AppApplication sets the SDK up against the commerce API
 * stand-in, and AppMainActivity's host methods (the home's goods button and goods row) open its
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    try (EfcmcFromApp app = EfcmcFromApp.startSignedIn()) {
      // P1 and P2 are on the featured panel, P3 is not.
      assertEquals(2, featuredInGoodsRow(app).getAdapter().getItemCount());
      Screenshots.writePng(Screenshots.capture(app.app.get()), "home-goods-row.png");
      // The widget tells the app the shop has goods on sale: the home's goods row shows them.
      EfcmcTestHost.await(() -> {
        com.dalnevan.dataMapper.models.FesCommerceInformation info =
            com.dalnevan.dataMapper.DataMapper.getInstance().listen().listenFesCommerceInformation().getValue();
        return info != null && info.getHasProduce();
      });
      // The app's next start shows the widget in the row again.
      app.restart();
      assertEquals(2, featuredInGoodsRow(app).getAdapter().getItemCount());
    }
  }

  /** The featured products of the shop's widget, once it shows in the home's goods row's frame. */
  private static RecyclerView featuredInGoodsRow(EfcmcFromApp app) throws Exception {
    return EfcmcTestHost.await(() -> {
      // The screen draws its next frame.
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      View row = app.goodsRow();
      Fragment widget = app.app.get().getSupportFragmentManager().findFragmentById(com.dalnevan.home.R.id.frameExposeFragment);
      if (row == null || !(widget instanceof ExposeProductFragment) || widget.getView() == null || !widget.getView().isShown()
          || widget.getView().getHeight() == 0 || widget.getView().getParent() != row.findViewById(com.dalnevan.home.R.id.frameExposeFragment)) {
        return null;
      }
      RecyclerView rv = widget.requireView().findViewById(R.id.rvProduct);
      return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
    });
  }
}

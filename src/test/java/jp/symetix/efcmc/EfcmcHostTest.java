package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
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
  public void goodsRowOfHomeHoldsTheShopsWidget() throws Exception {
    try (EfcmcFromApp app = EfcmcFromApp.startSignedIn()) {
      widgetInGoodsRow(app);
      Screenshots.writePng(Screenshots.capture(app.app.get()), "home-goods-row.png");
      // The app's next start shows the widget in the row again.
      app.restart();
      widgetInGoodsRow(app);
    }
  }

  /** The shop's widget (featured products or the latest order), once it shows in the home's goods row's frame. */
  private static Fragment widgetInGoodsRow(EfcmcFromApp app) throws Exception {
    return EfcmcTestHost.await(() -> {
      // The screen draws its next frame.
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      View row = app.goodsRow();
      Fragment widget = app.app.get().getSupportFragmentManager().findFragmentById(com.dalnevan.home.R.id.frameExposeFragment);
      return row != null && widget instanceof ExposeProductFragment && widget.getView() != null && widget.getView().isShown()
          && widget.getView().getHeight() > 0 && widget.getView().getParent() == row.findViewById(com.dalnevan.home.R.id.frameExposeFragment) ? widget : null;
    });
  }
}

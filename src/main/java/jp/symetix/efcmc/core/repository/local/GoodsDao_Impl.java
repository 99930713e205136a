/*
 * Implements the DAO on Room and SQLite. The constructor builds one insertion adapter per entity,
 * and private helpers carry out all the work: __queryList and __queryFirst read with text-bound
 * arguments, __execute runs one write in its own transaction, and __insert and __inTransaction
 * group writes so they commit together. Per-entity readers map cursor rows to objects by column
 * name. Observable reads wrap a Callable in an invalidation-tracker LiveData or a CoroutinesRoom
 * Flow that re-runs when any listed table changes, so each list must name every table its callable
 * reads. Deep products are built by grouping all images and variants by product id. Upserts use
 * INSERT OR IGNORE followed by UPDATE, so an existing row is never deleted.
 */
package jp.symetix.efcmc.core.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import jp.symetix.efcmc.core.model.entity.Category;
import jp.symetix.efcmc.core.model.entity.CreditCard;
import jp.symetix.efcmc.core.model.entity.DeepProduct;
import jp.symetix.efcmc.core.model.entity.DeliveryType;
import jp.symetix.efcmc.core.model.entity.Feature;
import jp.symetix.efcmc.core.model.entity.Image;
import jp.symetix.efcmc.core.model.entity.MasterConfig;
import jp.symetix.efcmc.core.model.entity.Product;
import jp.symetix.efcmc.core.model.entity.ProductCategory;
import jp.symetix.efcmc.core.model.entity.ProductRecommendation;
import jp.symetix.efcmc.core.model.entity.ProductSet;
import jp.symetix.efcmc.core.model.entity.ProductSubFeature;
import jp.symetix.efcmc.core.model.entity.ProductVariant;
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInCategory;
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInSet;
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInSubFeature;
import jp.symetix.efcmc.core.model.entity.RegionAddress;
import jp.symetix.efcmc.core.model.entity.Set;
import jp.symetix.efcmc.core.model.entity.ShippingAddress;
import jp.symetix.efcmc.core.model.entity.SubFeature;
import jp.symetix.efcmc.core.model.entity.converter.VariationOptionsConverter;
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCart;
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder;
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartVariant;
import jp.symetix.efcmc.core.model.entity.shoppingCart.MiniCartAmountOrder;
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCart;
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCartOrder;
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCartVariant;
import jp.symetix.efcmc.core.model.response.DateApi;
import jp.symetix.efcmc.core.model.response.PaymentApi;
import jp.symetix.efcmc.core.model.response.ShippingApi;
import jp.symetix.efcmc.core.model.response.VariationOptionsApi;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of the DAO over the version 34 schema that the database _Impl creates.
 * CloakDao_Impl runs the same statements against the cloakroom database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class GoodsDao_Impl implements GoodsDao {
  // Exactly the tables that getDeepProductsNoLiveData and __deepProductById read. Observers built
  // on this list re-query after any write to products, images or variants.
  private static final String[] CATALOGUE_TABLES = {"products", "images", "product_variant"};

  // The seven tables that getDeepShoppingCartOrderNoLiveData reads, directly or through
  // __deepProductById. If one were missing, the deep cart LiveData would not refresh when that
  // table changes; for example, an image edit would not update the cart's image URL.
  private static final String[] CART_TABLES = {"shopping_cart_orders", "shopping_carts", "shopping_cart_variant", "mini_cart_amount_order", "products", "images", "product_variant"};

  // Every statement, transaction and change observer in this class goes through this database.
  private final RoomDatabase __db;

  // A single converter instance serves both the binders and the readers. It turns variation
  // options, payments, shipping and delivery times into stored text and back.
  private final VariationOptionsConverter __converter = new VariationOptionsConverter();

  // The conflict clause in each adapter's createQuery decides what happens to a duplicate key.
  // With OR REPLACE, the last list element with a given key is the one left stored.
  private final EntityInsertionAdapter<MasterConfig> __insertionAdapterOfMasterConfig;

  private final EntityInsertionAdapter<CreditCard> __insertionAdapterOfCreditCard;

  // Uses OR IGNORE, so on its own it only adds product ids not yet stored;
  // __updateAdapterOfProduct writes the rest.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Used only in insertProducts, after the OR IGNORE insert, to rewrite every listed product's
  // columns by id.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  private final EntityInsertionAdapter<ShoppingCart> __insertionAdapterOfShoppingCart;

  private final EntityInsertionAdapter<ShoppingCartOrder> __insertionAdapterOfShoppingCartOrder;

  private final EntityInsertionAdapter<ShoppingCartVariant> __insertionAdapterOfShoppingCartVariant;

  private final EntityInsertionAdapter<MiniCartAmountOrder> __insertionAdapterOfMiniCartAmountOrder;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityInsertionAdapter<Image> __insertionAdapterOfImage;

  private final EntityInsertionAdapter<ProductSet> __insertionAdapterOfProductSet;

  private final EntityInsertionAdapter<ProductVariant> __insertionAdapterOfProductVariant;

  private final EntityInsertionAdapter<Set> __insertionAdapterOfSet;

  private final EntityInsertionAdapter<Feature> __insertionAdapterOfFeature;

  private final EntityInsertionAdapter<ProductCategory> __insertionAdapterOfProductCategory;

  private final EntityInsertionAdapter<SubFeature> __insertionAdapterOfSubFeature;

  private final EntityInsertionAdapter<ProductSubFeature> __insertionAdapterOfProductSubFeature;

  private final EntityInsertionAdapter<DeliveryType> __insertionAdapterOfDeliveryType;

  private final EntityInsertionAdapter<RegionAddress> __insertionAdapterOfRegionAddress;

  private final EntityInsertionAdapter<ShippingAddress> __insertionAdapterOfShippingAddress;

  private final EntityInsertionAdapter<ProductRecommendation> __insertionAdapterOfProductRecommendation;

  // The constructor only builds the adapters; no SQL runs until a DAO method is called.
  public GoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterConfig = new EntityInsertionAdapter<MasterConfig>(__db) {
      @Override
      public String createQuery() {
        // If a config with the same key exists, the new row takes its place.
        return "INSERT OR REPLACE INTO `master_config` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterConfig value) {
        // In this binder and the others, a field bound with bindString and no null check must not
        // be null, because the framework binder rejects a null string. bindNull is used only where
        // the field may be null.
        stmt.bindString(1, value.getKey());
        stmt.bindString(2, value.getValue());
      }
    };

    this.__insertionAdapterOfCreditCard = new EntityInsertionAdapter<CreditCard>(__db) {
      @Override
      public String createQuery() {
        // The bind indices 1 to 8 below must follow this column order.
        return "INSERT OR REPLACE INTO `credit_cards` (`id`,`brand_code`,`card_number_mask`,`brand_sub_code`,`brand_name`,`brand_name_detail`,`exp_month`,`exp_year`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCard value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBrandCode());
        stmt.bindString(3, value.getCardNumberMask());
        // Brand sub-code, expiry month and expiry year may be absent; they are stored as NULL and
        // read back as null by __readCreditCard.
        if (value.getBrandSubCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandSubCode());
        }
        stmt.bindString(5, value.getBrandName());
        stmt.bindString(6, value.getBrandNameDetail());
        if (value.getExpMonth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpMonth());
        }
        if (value.getExpYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpYear());
        }
      }
    };

    // A product already stored is updated in place, not replaced: a replace deletes the row and
    // ON DELETE CASCADE would take its category, set and sub-feature links with it.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Under OR IGNORE, a list that holds the same id twice keeps the first element on insert.
        return "INSERT OR IGNORE INTO `products` (`id`,`name`,`short_description`,`full_description`,`price`,`amount`,`max_qty`,`min_qty`,`variation_options`,`is_show_out_of_stock_banner`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Both the insert and the update go through __bindProduct, so both write the ten columns
        // at indices 1 to 10 in the same order.
        __bindProduct(stmt, value);
      }
    };

    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, which stops insertProducts before it marks
        // its transaction successful, so the whole batch is rolled back.
        return "UPDATE OR ABORT `products` SET `id` = ?,`name` = ?,`short_description` = ?,`full_description` = ?,`price` = ?,`amount` = ?,`max_qty` = ?,`min_qty` = ?,`variation_options` = ?,`is_show_out_of_stock_banner` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        __bindProduct(stmt, value);
        // Index 11 is the WHERE id; index 1 sets id to the value it already has.
        stmt.bindString(11, value.getId());
      }
    };

    this.__insertionAdapterOfShoppingCart = new EntityInsertionAdapter<ShoppingCart>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shopping_carts` (`id`,`product_id`,`product_variant_option_Id`,`amount`,`price`,`updated_at`,`shopping_cart_order_id`,`out_of_stock`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCart value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getProductId());
        if (value.getProductVariantOptionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductVariantOptionId());
        }
        stmt.bindLong(4, value.getAmount());
        stmt.bindLong(5, value.getPrice());
        stmt.bindLong(6, value.getUpdatedAt());
        stmt.bindLong(7, value.getShoppingCardOrderId());
        stmt.bindLong(8, value.getOutOfStock() ? 1 : 0);
      }
    };

    this.__insertionAdapterOfShoppingCartOrder = new EntityInsertionAdapter<ShoppingCartOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shopping_cart_orders` (`id`,`credit_card_id`,`payment_id`,`delivery_type_id`,`shipping_id`,`shipping_address_id`,`delivery_date_expected_id`,`delivery_date_expected_text`,`delivery_time_id`,`delivery_time_text`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCartOrder value) {
        stmt.bindLong(1, value.getId());
        if (value.getCreditCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreditCardId());
        }
        if (value.getPaymentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaymentId());
        }
        if (value.getDeliveryTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliveryTypeId());
        }
        if (value.getShippingId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShippingId());
        }
        if (value.getShippingAddressId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShippingAddressId());
        }
        if (value.getDeliveryDateExpectedId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeliveryDateExpectedId());
        }
        if (value.getDeliveryDateExpectedText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliveryDateExpectedText());
        }
        if (value.getDeliveryTimeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeliveryTimeId());
        }
        if (value.getDeliveryTimeText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeliveryTimeText());
        }
      }
    };

    this.__insertionAdapterOfShoppingCartVariant = new EntityInsertionAdapter<ShoppingCartVariant>(__db) {
      @Override
      public String createQuery() {
        // Keyed on shopping_cart_variant_id, so storing a variant with a known id overwrites that
        // row instead of adding a second one.
        return "INSERT OR REPLACE INTO `shopping_cart_variant` (`shopping_cart_variant_id`,`product_id`,`option_id`,`variant_id`,`shopping_cart_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCartVariant value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getOptionId());
        stmt.bindString(4, value.getVariantId());
        // The cart link is read through getShoppingCardId; getShoppingCartVariants filters on this
        // column.
        stmt.bindString(5, value.getShoppingCardId());
      }
    };

    this.__insertionAdapterOfMiniCartAmountOrder = new EntityInsertionAdapter<MiniCartAmountOrder>(__db) {
      @Override
      public String createQuery() {
        // The column name order is quoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `mini_cart_amount_order` (`id`,`order`,`shopping_cart_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiniCartAmountOrder value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getOrder());
        stmt.bindString(3, value.getShoppingCartId());
      }
    };

    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`id_path`,`parent_id`,`level`,`position`,`position_product`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        if (value.getIdPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdPath());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLevel());
        }
        // Position and product position may be NULL. Ascending ORDER BY puts NULLs first in
        // SQLite, so unpositioned categories lead the list in getCategories.
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosition());
        }
        if (value.getProductPosition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProductPosition());
        }
      }
    };

    this.__insertionAdapterOfImage = new EntityInsertionAdapter<Image>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `images` (`id`,`image_id`,`position`,`type`,`url`,`product_id`,`is_default_image`,`variant_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getImageId());
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPosition());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindString(6, value.getProductId());
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        stmt.bindLong(7, value.isDefaultImage() ? 1 : 0);
        if (value.getVariantId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVariantId());
        }
      }
    };

    this.__insertionAdapterOfProductSet = new EntityInsertionAdapter<ProductSet>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_set` (`id`,`product_id`,`set_id`,`position_item`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSet value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getSetId());
        if (value.getPositionItem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPositionItem());
        }
      }
    };

    this.__insertionAdapterOfProductVariant = new EntityInsertionAdapter<ProductVariant>(__db) {
      @Override
      public String createQuery() {
        // Price, amount and position are nullable integers and are stored as NULL when absent.
        return "INSERT OR REPLACE INTO `product_variant` (`id`,`variant_id`,`product_id`,`option_id`,`option_type`,`name`,`price`,`amount`,`position`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductVariant value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getVariantId());
        stmt.bindString(3, value.getProductId());
        stmt.bindString(4, value.getOptionId());
        if (value.getOptionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOptionType());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPrice());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAmount());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPosition());
        }
        if (value.getColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColor());
        }
      }
    };

    this.__insertionAdapterOfSet = new EntityInsertionAdapter<Set>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sets` (`id`,`name`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Set value) {
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPosition());
        }
      }
    };

    this.__insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        // Position is bound without a null check; getFeatureProducts orders featured products by
        // it.
        return "INSERT OR REPLACE INTO `features` (`product_id`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        stmt.bindString(1, value.getProductId());
        stmt.bindLong(2, value.getPosition());
      }
    };

    this.__insertionAdapterOfProductCategory = new EntityInsertionAdapter<ProductCategory>(__db) {
      @Override
      public String createQuery() {
        // Link rows between products and categories; getProductsWithPositionInCategory joins them
        // to categories.
        return "INSERT OR REPLACE INTO `product_category` (`id`,`product_id`,`category_id`,`position_product`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategory value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getCategoryId());
        if (value.getProductPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductPosition());
        }
      }
    };

    this.__insertionAdapterOfSubFeature = new EntityInsertionAdapter<SubFeature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sub_features` (`id`,`name`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubFeature value) {
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPosition());
        }
      }
    };

    this.__insertionAdapterOfProductSubFeature = new EntityInsertionAdapter<ProductSubFeature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_sub_feature` (`id`,`product_id`,`sub_feature_id`,`position_item`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSubFeature value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getSubFeatureId());
        if (value.getPositionItem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPositionItem());
        }
      }
    };

    this.__insertionAdapterOfDeliveryType = new EntityInsertionAdapter<DeliveryType>(__db) {
      @Override
      public String createQuery() {
        // Payments come first in this column list, so the bind indices run payments 1, id 2 and so
        // on up to delivery_times 10.
        return "INSERT OR REPLACE INTO `delivery_types` (`payments`,`id`,`name`,`description`,`work_name`,`start_time`,`end_time`,`status`,`shipping`,`delivery_times`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryType value) {
        // Payments, shipping and delivery times are stored as text produced by __converter. A null
        // result from the converter is stored as NULL.
        final String _tmp1 = __converter.fromPaymentToString(value.getPayments());
        if (_tmp1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp1);
        }
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getDescription());
        stmt.bindString(5, value.getWork_name());
        if (value.getStart_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnd_time());
        }
        stmt.bindString(8, value.getStatus());
        final String _tmp9 = __converter.shippingToString(value.getShipping());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp9);
        }
        final String _tmp10 = __converter.fromDeliveryTimeToString(value.getDeliveryTimes());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp10);
        }
      }
    };

    this.__insertionAdapterOfRegionAddress = new EntityInsertionAdapter<RegionAddress>(__db) {
      @Override
      public String createQuery() {
        // Regions are written only by replaceRegions, which clears the table first.
        return "INSERT OR REPLACE INTO `address_regions` (`id`,`name`,`en_name`,`region`,`region_aggregation`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionAddress value) {
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEn_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEn_name());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegion());
        }
        if (value.getRegionAggregation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegionAggregation());
        }
      }
    };

    this.__insertionAdapterOfShippingAddress = new EntityInsertionAdapter<ShippingAddress>(__db) {
      @Override
      public String createQuery() {
        // The key column is shipping_address_id, which getShippingAddressById filters on.
        return "INSERT OR REPLACE INTO `shipping_address` (`shipping_address_id`,`first_name`,`last_name`,`postal_code`,`prefecture_code`,`prefecture_name`,`city`,`street_address`,`apartment_name`,`number_phone`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShippingAddress value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getFirstName());
        stmt.bindString(3, value.getLastName());
        stmt.bindString(4, value.getPostalCode());
        stmt.bindString(5, value.getPrefectureCode());
        stmt.bindString(6, value.getPrefectureName());
        stmt.bindString(7, value.getCity());
        stmt.bindString(8, value.getStreetAddress());
        if (value.getApartmentName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApartmentName());
        }
        // The phone number goes into the column number_phone, and __readShippingAddress reads it
        // from there.
        stmt.bindString(10, value.getPhoneNumber());
      }
    };

    this.__insertionAdapterOfProductRecommendation = new EntityInsertionAdapter<ProductRecommendation>(__db) {
      @Override
      public String createQuery() {
        // The id here is a product id: getProductRecommendations joins r.id to p.id and sorts by
        // position.
        return "INSERT OR REPLACE INTO `product_recommendation` (`id`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductRecommendation value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getPosition());
      }
    };
  }

  // Maps the cursor's current row to one value. A reader must not move the cursor, because
  // __queryList steps through the rows.
  private interface CursorReader<T> {
    T read(Cursor cursor);
  }

  // Runs a read on the calling thread and maps every row with reader. Each arg is bound as text to
  // the placeholders ?1 to ?n in order, and a null arg is bound as NULL. No rows give an empty
  // list, never null. The cursor is closed and the pooled query released even if reader throws.
  private <T> List<T> __queryList(final String sql, final CursorReader<T> reader, final String... args) {
    // Takes a pooled query sized to the argument count, which must match the number of ?
    // placeholders in sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, args[i]);
      }
    }
    // Fails fast when the caller's coroutine context holds a suspending Room transaction from
    // another context, instead of blocking on the database.
    __db.assertNotSuspendingTransaction();
    // Passes false for maybeCopy, so the cursor is not copied into memory, and null for the
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sizes the list to the row count, since every row becomes exactly one element.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row that sql returns, then gives the first one or null when there is none. For
  // example, a key lookup that matches nothing returns null.
  private <T> T __queryFirst(final String sql, final CursorReader<T> reader, final String... args) {
    final List<T> _list = __queryList(sql, reader, args);
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Binds the ten product columns at indices 1 to 10, in the order of the INSERT and UPDATE column
  // lists. Nullable numbers and descriptions are stored as NULL when absent.
  private void __bindProduct(SupportSQLiteStatement stmt, Product value) {
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getName());
    if (value.getShortDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getShortDescription());
    }
    if (value.getFullDescription() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getFullDescription());
    }
    if (value.getPrice() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getPrice());
    }
    if (value.getAmount() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getAmount());
    }
    if (value.getMaxQty() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getMaxQty());
    }
    if (value.getMinQty() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.getMinQty());
    }
    // Variation options are stored as the converter's text; a null result is stored as NULL.
    final String _tmp9 = __converter.variationOptionsApiToString(value.getVariationOptions());
    if (_tmp9 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp9);
    }
    stmt.bindLong(10, value.isShowOutOfStockBanner() ? 1 : 0);
  }

  // Runs one write statement in its own transaction and binds args by type: null as NULL, String
  // as text, Boolean as 1 or 0. Any other arg must be a Number and is bound as a long; anything
  // else throws ClassCastException. Called inside __inTransaction, its transaction nests, and the
  // outer one decides the commit.
  private void __execute(final String sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    for (int i = 0; i < args.length; i++) {
      final Object arg = args[i];
      if (arg == null) {
        _stmt.bindNull(i + 1);
      } else if (arg instanceof String) {
        _stmt.bindString(i + 1, (String) arg);
      } else if (arg instanceof Boolean) {
        _stmt.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
      } else {
        _stmt.bindLong(i + 1, ((Number) arg).longValue());
      }
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is not used; an UPDATE or DELETE that matches nothing completes
      // without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so a failure partway leaves none of the items
  // stored.
  private <T> void __insert(final EntityInsertionAdapter<T> adapter, final List<? extends T> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds a LiveData that runs callable when it first becomes active and again after any write to
  // one of the tables. The false argument means the callable does not run inside a transaction.
  private <T> LiveData<T> __liveData(final String[] tables, final Callable<T> callable) {
    return __db.getInvalidationTracker().createLiveData(tables, false, callable);
  }

  // Builds a Flow that emits callable's result on collection and again after each change to the
  // listed tables. The callable runs on Room's query executor, not on the collector's thread.
  private <T> Flow<T> __flow(final String[] tables, final Callable<T> callable) {
    return CoroutinesRoom.createFlow(__db, false, tables, callable);
  }

  // Groups several writes into one transaction. The helpers called inside open nested
  // transactions, and an exception anywhere in body skips setTransactionSuccessful, so
  // endTransaction rolls back everything body wrote.
  private void __inTransaction(final Runnable body) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      body.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each reader finds columns by name with getColumnIndexOrThrow, so it works on a SELECT * and
  // throws if a named column is missing from the result. A text column holding NULL is read as
  // null.
  private MasterConfig __readMasterConfig(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("key")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("key"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("value")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("value"));
    final MasterConfig _item = new MasterConfig(_c0, _c1);
    return _item;
  }

  private CreditCard __readCreditCard(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("brand_code")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("brand_code"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("card_number_mask")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("card_number_mask"));
    final String _c3 = cursor.isNull(cursor.getColumnIndexOrThrow("brand_sub_code")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("brand_sub_code"));
    final String _c4 = cursor.isNull(cursor.getColumnIndexOrThrow("brand_name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("brand_name"));
    final String _c5 = cursor.isNull(cursor.getColumnIndexOrThrow("brand_name_detail")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("brand_name_detail"));
    final String _c6 = cursor.isNull(cursor.getColumnIndexOrThrow("exp_month")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("exp_month"));
    final String _c7 = cursor.isNull(cursor.getColumnIndexOrThrow("exp_year")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("exp_year"));
    final CreditCard _item = new CreditCard(_c0, _c1, _c2, _c3, _c4, _c5, _c6, _c7);
    return _item;
  }

  private Product __readProduct(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("name"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("short_description")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("short_description"));
    final String _c3 = cursor.isNull(cursor.getColumnIndexOrThrow("full_description")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("full_description"));
    final Integer _c4 = cursor.isNull(cursor.getColumnIndexOrThrow("price")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("price"));
    final Integer _c5 = cursor.isNull(cursor.getColumnIndexOrThrow("amount")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("amount"));
    final Integer _c6 = cursor.isNull(cursor.getColumnIndexOrThrow("max_qty")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("max_qty"));
    final Integer _c7 = cursor.isNull(cursor.getColumnIndexOrThrow("min_qty")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("min_qty"));
    // The stored text, or null for NULL, is turned back into the variation options list by the
    // converter.
    final List<VariationOptionsApi> _c8 = __converter.fromStringToVariationOptions(cursor.isNull(cursor.getColumnIndexOrThrow("variation_options")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("variation_options")));
    final boolean _c9 = cursor.getInt(cursor.getColumnIndexOrThrow("is_show_out_of_stock_banner")) != 0;
    final Product _item = new Product(_c0, _c1, _c2, _c3, _c4, _c5, _c6, _c7, _c8, _c9);
    return _item;
  }

  private ShoppingCart __readShoppingCart(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("product_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("product_id"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("product_variant_option_Id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("product_variant_option_Id"));
    // Columns that the binders always fill are read with getInt or getLong and no NULL check.
    final int _c3 = cursor.getInt(cursor.getColumnIndexOrThrow("amount"));
    final int _c4 = cursor.getInt(cursor.getColumnIndexOrThrow("price"));
    // updated_at is read as a long, so values beyond the int range survive.
    final long _c5 = cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"));
    final int _c6 = cursor.getInt(cursor.getColumnIndexOrThrow("shopping_cart_order_id"));
    final boolean _c7 = cursor.getInt(cursor.getColumnIndexOrThrow("out_of_stock")) != 0;
    final ShoppingCart _item = new ShoppingCart(_c0, _c1, _c2, _c3, _c4, _c5, _c6, _c7);
    return _item;
  }

  private ShoppingCartOrder __readShoppingCartOrder(final Cursor cursor) {
    final int _c0 = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("credit_card_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("credit_card_id"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("payment_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("payment_id"));
    final String _c3 = cursor.isNull(cursor.getColumnIndexOrThrow("delivery_type_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("delivery_type_id"));
    final String _c4 = cursor.isNull(cursor.getColumnIndexOrThrow("shipping_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("shipping_id"));
    final String _c5 = cursor.isNull(cursor.getColumnIndexOrThrow("shipping_address_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("shipping_address_id"));
    final String _c6 = cursor.isNull(cursor.getColumnIndexOrThrow("delivery_date_expected_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("delivery_date_expected_id"));
    final String _c7 = cursor.isNull(cursor.getColumnIndexOrThrow("delivery_date_expected_text")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("delivery_date_expected_text"));
    final String _c8 = cursor.isNull(cursor.getColumnIndexOrThrow("delivery_time_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("delivery_time_id"));
    final String _c9 = cursor.isNull(cursor.getColumnIndexOrThrow("delivery_time_text")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("delivery_time_text"));
    final ShoppingCartOrder _item = new ShoppingCartOrder(_c0, _c1, _c2, _c3, _c4, _c5, _c6, _c7, _c8, _c9);
    return _item;
  }

  private ShoppingCartVariant __readShoppingCartVariant(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("shopping_cart_variant_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("shopping_cart_variant_id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("product_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("product_id"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("option_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("option_id"));
    final String _c3 = cursor.isNull(cursor.getColumnIndexOrThrow("variant_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("variant_id"));
    final String _c4 = cursor.isNull(cursor.getColumnIndexOrThrow("shopping_cart_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("shopping_cart_id"));
    final ShoppingCartVariant _item = new ShoppingCartVariant(_c0, _c1, _c2, _c3, _c4);
    return _item;
  }

  private MiniCartAmountOrder __readMiniCartAmountOrder(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id"));
    final int _c1 = cursor.getInt(cursor.getColumnIndexOrThrow("order"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("shopping_cart_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("shopping_cart_id"));
    // The fourth argument is passed as null. getDeepShoppingCartOrderNoLiveData later calls
    // setImageUrl on each row it returns.
    final MiniCartAmountOrder _item = new MiniCartAmountOrder(_c0, _c1, _c2, null);
    return _item;
  }

  private Category __readCategory(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("name"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("id_path")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id_path"));
    final String _c3 = cursor.isNull(cursor.getColumnIndexOrThrow("parent_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("parent_id"));
    final String _c4 = cursor.isNull(cursor.getColumnIndexOrThrow("level")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("level"));
    final Integer _c5 = cursor.isNull(cursor.getColumnIndexOrThrow("position")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("position"));
    final Integer _c6 = cursor.isNull(cursor.getColumnIndexOrThrow("position_product")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("position_product"));
    final Category _item = new Category(_c0, _c1, _c2, _c3, _c4, _c5, _c6);
    return _item;
  }

  private Image __readImage(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("image_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("image_id"));
    final Integer _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("position")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("position"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("type")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("type"));
    final String _c3 = cursor.isNull(cursor.getColumnIndexOrThrow("url")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("url"));
    final String _c4 = cursor.isNull(cursor.getColumnIndexOrThrow("product_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("product_id"));
    final boolean _c5 = cursor.getInt(cursor.getColumnIndexOrThrow("is_default_image")) != 0;
    final String _c6 = cursor.isNull(cursor.getColumnIndexOrThrow("variant_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("variant_id"));
    final Image _item = new Image(_c0, _c1, _c2, _c3, _c4, _c5, _c6);
    return _item;
  }

  private ProductSet __readProductSet(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("product_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("product_id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("set_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("set_id"));
    final Integer _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("position_item")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("position_item"));
    final ProductSet _item = new ProductSet(_c0, _c1, _c2);
    return _item;
  }

  private ProductVariant __readProductVariant(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("variant_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("variant_id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("product_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("product_id"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("option_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("option_id"));
    final String _c3 = cursor.isNull(cursor.getColumnIndexOrThrow("option_type")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("option_type"));
    final String _c4 = cursor.isNull(cursor.getColumnIndexOrThrow("name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("name"));
    final Integer _c5 = cursor.isNull(cursor.getColumnIndexOrThrow("price")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("price"));
    final Integer _c6 = cursor.isNull(cursor.getColumnIndexOrThrow("amount")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("amount"));
    final Integer _c7 = cursor.isNull(cursor.getColumnIndexOrThrow("position")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("position"));
    final String _c8 = cursor.isNull(cursor.getColumnIndexOrThrow("color")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("color"));
    final ProductVariant _item = new ProductVariant(_c0, _c1, _c2, _c3, _c4, _c5, _c6, _c7, _c8);
    return _item;
  }

  private Set __readSet(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("name"));
    final Integer _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("position")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("position"));
    final Set _item = new Set(_c0, _c1, _c2);
    return _item;
  }

  private Feature __readFeature(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("product_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("product_id"));
    final int _c1 = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
    final Feature _item = new Feature(_c0, _c1);
    return _item;
  }

  private ProductCategory __readProductCategory(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("product_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("product_id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("category_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("category_id"));
    final Integer _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("position_product")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("position_product"));
    final ProductCategory _item = new ProductCategory(_c0, _c1, _c2);
    return _item;
  }

  private SubFeature __readSubFeature(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("name"));
    final Integer _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("position")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("position"));
    final SubFeature _item = new SubFeature(_c0, _c1, _c2);
    return _item;
  }

  private ProductSubFeature __readProductSubFeature(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("product_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("product_id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("sub_feature_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("sub_feature_id"));
    final Integer _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("position_item")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("position_item"));
    final ProductSubFeature _item = new ProductSubFeature(_c0, _c1, _c2);
    return _item;
  }

  private DeliveryType __readDeliveryType(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("name"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("description")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("description"));
    final String _c3 = cursor.isNull(cursor.getColumnIndexOrThrow("work_name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("work_name"));
    final String _c4 = cursor.isNull(cursor.getColumnIndexOrThrow("start_time")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("start_time"));
    final String _c5 = cursor.isNull(cursor.getColumnIndexOrThrow("end_time")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("end_time"));
    final String _c6 = cursor.isNull(cursor.getColumnIndexOrThrow("status")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("status"));
    // Shipping and delivery times go back through the converter; payments are not a constructor
    // argument and are set afterwards through setPayments.
    final ShippingApi _c7 = __converter.fromStringToShipping(cursor.isNull(cursor.getColumnIndexOrThrow("shipping")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("shipping")));
    final List<DateApi> _c8 = __converter.fromStringToDeliveryTime(cursor.isNull(cursor.getColumnIndexOrThrow("delivery_times")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("delivery_times")));
    final DeliveryType _item = new DeliveryType(_c0, _c1, _c2, _c3, _c4, _c5, _c6, _c7, _c8);
    _item.setPayments(__converter.fromStringToPayment(cursor.isNull(cursor.getColumnIndexOrThrow("payments")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("payments"))));
    return _item;
  }

  private RegionAddress __readRegionAddress(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("name"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("en_name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("en_name"));
    final String _c3 = cursor.isNull(cursor.getColumnIndexOrThrow("region")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("region"));
    final String _c4 = cursor.isNull(cursor.getColumnIndexOrThrow("region_aggregation")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("region_aggregation"));
    final RegionAddress _item = new RegionAddress(_c0, _c1, _c2, _c3, _c4);
    return _item;
  }

  private ShippingAddress __readShippingAddress(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("shipping_address_id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("shipping_address_id"));
    final String _c1 = cursor.isNull(cursor.getColumnIndexOrThrow("first_name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("first_name"));
    final String _c2 = cursor.isNull(cursor.getColumnIndexOrThrow("last_name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("last_name"));
    final String _c3 = cursor.isNull(cursor.getColumnIndexOrThrow("postal_code")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("postal_code"));
    final String _c4 = cursor.isNull(cursor.getColumnIndexOrThrow("prefecture_code")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("prefecture_code"));
    final String _c5 = cursor.isNull(cursor.getColumnIndexOrThrow("prefecture_name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("prefecture_name"));
    final String _c6 = cursor.isNull(cursor.getColumnIndexOrThrow("city")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("city"));
    final String _c7 = cursor.isNull(cursor.getColumnIndexOrThrow("street_address")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("street_address"));
    final String _c8 = cursor.isNull(cursor.getColumnIndexOrThrow("apartment_name")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("apartment_name"));
    final String _c9 = cursor.isNull(cursor.getColumnIndexOrThrow("number_phone")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("number_phone"));
    final ShippingAddress _item = new ShippingAddress(_c0, _c1, _c2, _c3, _c4, _c5, _c6, _c7, _c8, _c9);
    return _item;
  }

  private ProductRecommendation __readProductRecommendation(final Cursor cursor) {
    final String _c0 = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id"));
    final int _c1 = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
    final ProductRecommendation _item = new ProductRecommendation(_c0, _c1);
    return _item;
  }

  // Loads the whole images and product_variant tables once, groups them by product id in rowid
  // order, and wraps each given product in its order. For example, images stored as (p1,a),
  // (p2,b), (p1,c) give p1 the list [a, c] and p2 the list [b]. A product with no images or
  // variants gets empty lists, never null.
  private List<DeepProduct> __deepProducts(final List<Product> products) {
    final Map<String, List<Image>> _images = new HashMap<String, List<Image>>();
    // Both tables are read in full however few products are passed in, so the cost does not shrink
    // with the size of the list.
    for (Image _image : __queryList("SELECT * FROM images ORDER BY rowid", this::__readImage)) {
      _images.computeIfAbsent(_image.getProductId(), k -> new ArrayList<Image>()).add(_image);
    }
    final Map<String, List<ProductVariant>> _variants = new HashMap<String, List<ProductVariant>>();
    for (ProductVariant _variant : __queryList("SELECT * FROM product_variant ORDER BY rowid", this::__readProductVariant)) {
      _variants.computeIfAbsent(_variant.getProductId(), k -> new ArrayList<ProductVariant>()).add(_variant);
    }
    final List<DeepProduct> _result = new ArrayList<DeepProduct>(products.size());
    for (Product _product : products) {
      final List<Image> _productImages = _images.get(_product.getId());
      final List<ProductVariant> _productVariants = _variants.get(_product.getId());
      _result.add(new DeepProduct(_product,
          _productImages == null ? Collections.<Image>emptyList() : _productImages,
          _productVariants == null ? Collections.<ProductVariant>emptyList() : _productVariants));
    }
    return _result;
  }

  // Maps each stored product id to its deep product, so the join views can attach a product to
  // every link row. If two rows had the same id, put would keep the later one.
  private Map<String, DeepProduct> __deepProductsById() {
    final Map<String, DeepProduct> _map = new HashMap<String, DeepProduct>();
    for (DeepProduct _deepProduct : getDeepProductsNoLiveData()) {
      _map.put(_deepProduct.getProduct().getId(), _deepProduct);
    }
    return _map;
  }

  // Returns null when no product has this id. Otherwise the single product goes through
  // __deepProducts, which still reads all images and variants.
  private DeepProduct __deepProductById(final String productId) {
    final List<Product> _products = __queryList("SELECT * FROM products WHERE id = ?", this::__readProduct, productId);
    return _products.isEmpty() ? null : __deepProducts(_products).get(0);
  }

  // Master config

  @Override
  public void insertMasterConfigs(final List<MasterConfig> masterConfigs) {
    __insert(__insertionAdapterOfMasterConfig, masterConfigs);
  }

  @Override
  public void deleteAllMasterConfigs() {
    // Removes every config row; a LiveData from getMasterConfigs then re-queries and holds an
    // empty list.
    __execute("DELETE FROM master_config");
  }

  @Override
  public LiveData<List<MasterConfig>> getMasterConfigs() {
    // There is no ORDER BY, so the rows come in whatever order SQLite returns them.
    return __liveData(new String[]{"master_config"}, () -> __queryList("SELECT * FROM master_config", this::__readMasterConfig));
  }

  @Override
  public MasterConfig getMasterConfigByKey(final String key) {
    // key is quoted because KEY is an SQL keyword. A null key is bound as NULL, and key = NULL
    // matches no row, so the result is null.
    return __queryFirst("SELECT * FROM master_config WHERE `key` = ?", this::__readMasterConfig, key);
  }

  // Credit cards

  @Override
  public void insertCreditCards(final List<CreditCard> creditCards) {
    __insert(__insertionAdapterOfCreditCard, creditCards);
  }

  @Override
  public void deleteAllCreditCards() {
    __execute("DELETE FROM credit_cards");
  }

  @Override
  public LiveData<List<CreditCard>> getCreditCards() {
    // Reuses the blocking reader as the callable, so the LiveData and the plain list share one
    // query and one order.
    return __liveData(new String[]{"credit_cards"}, this::getCreditCardsNoLiveData);
  }

  @Override
  public List<CreditCard> getCreditCardsNoLiveData() {
    // Rowid order follows insertion. OR REPLACE deletes the old row and inserts a new one, so a
    // stored card that is saved again moves to the end: cards A, B, C, then A saved again, read
    // back as B, C, A.
    return __queryList("SELECT * FROM credit_cards ORDER BY rowid", this::__readCreditCard);
  }

  @Override
  public LiveData<CreditCard> getCreditCardById(final String creditCardId) {
    // A null or unknown id leaves the LiveData holding null.
    return __liveData(new String[]{"credit_cards"}, () -> __queryFirst("SELECT * FROM credit_cards WHERE id = ?", this::__readCreditCard, creditCardId));
  }

  // Catalogue

  @Override
  public void replaceCatalogue(final List<Product> products, final List<Image> images,
      final List<ProductVariant> variants, final List<Category> categories,
      final List<ProductCategory> productCategories, final List<Feature> features,
      final List<Set> sets, final List<ProductSet> productSets, final List<SubFeature> subFeatures,
      final List<ProductSubFeature> productSubFeatures) {
    // The deletes and all ten inserts share one transaction, so a failure at any step restores the
    // previous catalogue, and observers are notified only after the commit.
    __inTransaction(() -> {
      // Everything is cleared before anything is inserted, so the new rows cannot collide with old
      // ones. deleteAllProducts and deleteAllCategories are public methods as well; here they nest
      // in the outer transaction.
      deleteAllProducts();
      deleteAllCategories();
      __execute("DELETE FROM features");
      __execute("DELETE FROM sets");
      __execute("DELETE FROM sub_features");
      // products was just emptied, so OR IGNORE inserts each id once, and for a repeated id the
      // first element wins. In insertProducts the following UPDATE makes the last one win instead.
      __insertionAdapterOfProduct.insert(products);
      // Parent rows (products, categories, sets, sub-features) are inserted before the rows that
      // point to them.
      __insertionAdapterOfImage.insert(images);
      __insertionAdapterOfProductVariant.insert(variants);
      __insertionAdapterOfCategory.insert(categories);
      __insertionAdapterOfProductCategory.insert(productCategories);
      __insertionAdapterOfFeature.insert(features);
      __insertionAdapterOfSet.insert(sets);
      __insertionAdapterOfProductSet.insert(productSets);
      __insertionAdapterOfSubFeature.insert(subFeatures);
      __insertionAdapterOfProductSubFeature.insert(productSubFeatures);
    });
  }

  @Override
  public void insertProducts(final List<Product> products, final List<Image> images,
      final List<ProductVariant> variants) {
    // Example: product 7 is stored with price 100, and the list holds 7 with price 120 plus a new
    // product 9. The insert adds 9 and ignores 7; the update then sets 7 to 120 and rewrites 9
    // with the same values. No row is deleted, so the links of product 7 survive.
    __inTransaction(() -> {
      __insertionAdapterOfProduct.insert(products);
      __updateAdapterOfProduct.handleMultiple(products);
      // Images and variants are written over by their own ids; stored ones missing from these
      // lists are kept.
      __insertionAdapterOfImage.insert(images);
      __insertionAdapterOfProductVariant.insert(variants);
    });
  }

  @Override
  public void insertCategories(final List<Category> categories) {
    // Uses OR REPLACE, so a category whose id is already stored takes the new values.
    __insert(__insertionAdapterOfCategory, categories);
  }

  @Override
  public void deleteAllProducts() {
    __execute("DELETE FROM products");
  }

  @Override
  public void deleteAllCategories() {
    __execute("DELETE FROM categories");
  }

  @Override
  public void updateShowBannerOutOfStock(final String productId, final boolean isShowOutOfStockBanner) {
    // The Boolean is bound as 1 or 0 by __execute; an unknown product id updates nothing.
    __execute("UPDATE products SET is_show_out_of_stock_banner = ? WHERE id = ?", isShowOutOfStockBanner, productId);
  }

  @Override
  public List<Product> getProductsNoLiveData() {
    // Rows come back in rowid order, which follows insertion.
    return __queryList("SELECT * FROM products ORDER BY rowid", this::__readProduct);
  }

  @Override
  public LiveData<List<Product>> getProducts() {
    return __liveData(new String[]{"products"}, this::getProductsNoLiveData);
  }

  @Override
  public List<DeepProduct> getDeepProductsNoLiveData() {
    // Produces the same products in the same order as getProductsNoLiveData, each with its images
    // and variants attached.
    return __deepProducts(getProductsNoLiveData());
  }

  @Override
  public Flow<List<DeepProduct>> getDeepProducts() {
    // Any change to products, images or variants recomputes the whole deep list and emits it
    // again.
    return __flow(CATALOGUE_TABLES, this::getDeepProductsNoLiveData);
  }

  @Override
  public LiveData<DeepProduct> getDeepProductById(final String productId) {
    // Holds null while no product has this id, and re-queries on every catalogue write, even
    // writes to other products.
    return __liveData(CATALOGUE_TABLES, () -> __deepProductById(productId));
  }

  @Override
  public Flow<List<DeepProduct>> getFeatureProducts() {
    // The inner join drops features whose product is not stored. __deepProducts keeps the input
    // order, so the result follows f.position. features is in the table list because the query
    // reads it.
    return __flow(new String[]{"products", "images", "product_variant", "features"}, () -> __deepProducts(__queryList(
        "SELECT p.* FROM products p INNER JOIN features f ON f.product_id = p.id ORDER BY f.position",
        this::__readProduct)));
  }

  @Override
  public Flow<List<Category>> getCategories() {
    // Unpositioned categories come first, since SQLite sorts NULL before any number in ascending
    // order.
    return __flow(new String[]{"categories"}, () -> __queryList("SELECT * FROM categories ORDER BY position", this::__readCategory));
  }

  @Override
  public Flow<List<ProductWithPositionInCategory>> getProductsWithPositionInCategory() {
    // Builds one entry per product-to-category link, ordered by category position and then by
    // product position in the category.
    return __flow(new String[]{"products", "images", "product_variant", "categories", "product_category"}, () -> {
      final Map<String, DeepProduct> _products = __deepProductsById();
      final List<ProductWithPositionInCategory> _result = new ArrayList<ProductWithPositionInCategory>();
      for (String[] _row : __queryList(
          "SELECT pc.product_id, pc.position_product, c.id, c.name, c.position FROM product_category pc INNER JOIN categories c ON c.id = pc.category_id ORDER BY c.position, pc.position_product",
          this::__readRow)) {
        // Column 0 is product_id; a link whose product is not stored is skipped.
        final DeepProduct _product = _products.get(_row[0]);
        if (_product != null) {
          // Passes the row's values in the order c.position, c.id, c.name, pc.position_product,
          // with NULL positions turned into 0 by __int.
          _result.add(new ProductWithPositionInCategory(_product, __int(_row[4]), _row[2], _row[3], __int(_row[1])));
        }
      }
      return _result;
    });
  }

  // Reads every column by index as a string, with SQL NULL as null. Integer columns come back as
  // decimal text, which __int parses.
  private String[] __readRow(final Cursor cursor) {
    final String[] _row = new String[cursor.getColumnCount()];
    for (int i = 0; i < _row.length; i++) {
      _row[i] = cursor.isNull(i) ? null : cursor.getString(i);
    }
    return _row;
  }

  // Turns null into 0 and parses anything else, so "3" gives 3. Text that is not an integer throws
  // NumberFormatException.
  private static int __int(final String value) {
    return value == null ? 0 : Integer.parseInt(value);
  }

  // where is appended to the SQL right after the join, so it must be empty or start with a space,
  // for example " WHERE …". args bind its placeholders.
  private List<ProductWithPositionInSet> __productsWithPositionInSet(final String where, final String... args) {
    final Map<String, DeepProduct> _products = __deepProductsById();
    final List<ProductWithPositionInSet> _result = new ArrayList<ProductWithPositionInSet>();
    for (String[] _row : __queryList(
        "SELECT ps.product_id, ps.position_item, s.id, s.name, s.position FROM product_set ps INNER JOIN sets s ON s.id = ps.set_id" + where + " ORDER BY s.position, ps.position_item",
        this::__readRow, args)) {
      final DeepProduct _product = _products.get(_row[0]);
      if (_product != null) {
        // A set with a NULL name is reported with an empty name, and NULL positions become 0.
        _result.add(new ProductWithPositionInSet(_product, __int(_row[1]), _row[2], _row[3] == null ? "" : _row[3], __int(_row[4])));
      }
    }
    return _result;
  }

  @Override
  public LiveData<List<ProductWithPositionInSet>> getProductsWithPositionInSet() {
    // Passes an empty filter, so every product-to-set link is returned.
    return __liveData(new String[]{"products", "images", "product_variant", "sets", "product_set"}, () -> __productsWithPositionInSet(""));
  }

  @Override
  public LiveData<List<ProductWithPositionInSet>> getProductsWithPositionInSetByProductId(final String productId) {
    // Example: product A belongs to sets S1 and S2. The result holds every linked product of S1
    // and S2, A included, in set order and then item order.
    return __liveData(new String[]{"products", "images", "product_variant", "sets", "product_set"},
        () -> __productsWithPositionInSet(" WHERE ps.set_id IN (SELECT set_id FROM product_set WHERE product_id = ?)", productId));
  }

  @Override
  public LiveData<List<ProductWithPositionInSubFeature>> getProductsWithPositionInSubFeature() {
    return __liveData(new String[]{"products", "images", "product_variant", "sub_features", "product_sub_feature"}, () -> {
      final Map<String, DeepProduct> _products = __deepProductsById();
      final List<ProductWithPositionInSubFeature> _result = new ArrayList<ProductWithPositionInSubFeature>();
      for (String[] _row : __queryList(
          "SELECT psf.product_id, psf.position_item, sf.id, sf.name, sf.position FROM product_sub_feature psf INNER JOIN sub_features sf ON sf.id = psf.sub_feature_id ORDER BY sf.position, psf.position_item",
          this::__readRow)) {
        final DeepProduct _product = _products.get(_row[0]);
        if (_product != null) {
          // A sub-feature with a NULL name is reported with an empty name, and a missing product
          // skips the row, as with sets.
          _result.add(new ProductWithPositionInSubFeature(_product, __int(_row[1]), _row[2], _row[3] == null ? "" : _row[3], __int(_row[4])));
        }
      }
      return _result;
    });
  }

  // Recommendations

  @Override
  public void replaceProductRecommendations(final List<ProductRecommendation> recommendations) {
    // The delete and the insert commit together, so readers never see an empty table between them.
    // If the insert throws, the old recommendations are restored.
    __inTransaction(() -> {
      __execute("DELETE FROM product_recommendation");
      __insertionAdapterOfProductRecommendation.insert(recommendations);
    });
  }

  @Override
  public Flow<List<DeepProduct>> getProductRecommendations() {
    // The inner join drops recommendations whose product is not stored, and the result follows
    // r.position.
    return __flow(new String[]{"products", "images", "product_variant", "product_recommendation"}, () -> __deepProducts(__queryList(
        "SELECT p.* FROM products p INNER JOIN product_recommendation r ON r.id = p.id ORDER BY r.position",
        this::__readProduct)));
  }

  @Override
  public Flow<Integer> countProductRecommendations() {
    return __flow(new String[]{"product_recommendation"}, () -> {
      // COUNT(*) comes back as a single unnamed column, so the reader takes index 0.
      final Integer _count = __queryFirst("SELECT COUNT(*) FROM product_recommendation", cursor -> cursor.getInt(0));
      // Falls back to 0 when the query yields no row.
      return _count == null ? 0 : _count;
    });
  }

  // Shipping addresses, regions, delivery types

  @Override
  public void replaceShippingAddresses(final List<ShippingAddress> shippingAddresses) {
    // Clears the table and inserts the new addresses in one transaction; an empty list leaves no
    // addresses.
    __inTransaction(() -> {
      __execute("DELETE FROM shipping_address");
      __insertionAdapterOfShippingAddress.insert(shippingAddresses);
    });
  }

  @Override
  public LiveData<List<ShippingAddress>> getShippingAddresses() {
    return __liveData(new String[]{"shipping_address"}, () -> __queryList("SELECT * FROM shipping_address ORDER BY rowid", this::__readShippingAddress));
  }

  @Override
  public LiveData<ShippingAddress> getShippingAddressById(final String shippingAddressId) {
    // Filters on the key column shipping_address_id; a null id matches nothing.
    return __liveData(new String[]{"shipping_address"}, () -> __queryFirst("SELECT * FROM shipping_address WHERE shipping_address_id = ?", this::__readShippingAddress, shippingAddressId));
  }

  @Override
  public void replaceRegions(final List<RegionAddress> regions) {
    // Same clear-and-refill step as for addresses, so a failed insert keeps the old regions.
    __inTransaction(() -> {
      __execute("DELETE FROM address_regions");
      __insertionAdapterOfRegionAddress.insert(regions);
    });
  }

  @Override
  public LiveData<List<RegionAddress>> getRegions() {
    return __liveData(new String[]{"address_regions"}, () -> __queryList("SELECT * FROM address_regions ORDER BY rowid", this::__readRegionAddress));
  }

  @Override
  public void replaceDeliveryTypes(final List<DeliveryType> deliveryTypes) {
    // Same clear-and-refill step; payments, shipping and delivery times go through the converter
    // in the adapter.
    __inTransaction(() -> {
      __execute("DELETE FROM delivery_types");
      __insertionAdapterOfDeliveryType.insert(deliveryTypes);
    });
  }

  @Override
  public LiveData<List<DeliveryType>> getDeliveryTypes() {
    // Shares the blocking reader, so the LiveData and the plain list have the same rowid order.
    return __liveData(new String[]{"delivery_types"}, this::getDeliveryTypesNoLiveData);
  }

  @Override
  public List<DeliveryType> getDeliveryTypesNoLiveData() {
    return __queryList("SELECT * FROM delivery_types ORDER BY rowid", this::__readDeliveryType);
  }

  @Override
  public LiveData<DeliveryType> getDeliveryTypeById(final String deliveryTypeId) {
    // Holds null while no delivery type has this id.
    return __liveData(new String[]{"delivery_types"}, () -> __queryFirst("SELECT * FROM delivery_types WHERE id = ?", this::__readDeliveryType, deliveryTypeId));
  }

  // Cart

  @Override
  public void insertShoppingCartOrderIfNotExist(final ShoppingCartOrder shoppingCartOrder) {
    // Inserts only the id, so the other columns take their column defaults. An order with this id
    // is left untouched.
    __execute("INSERT OR IGNORE INTO shopping_cart_orders (id) VALUES (?)", shoppingCartOrder.getId());
  }

  @Override
  public void upsertShoppingCartOrder(final ShoppingCartOrder shoppingCartOrder) {
    // An UPDATE, not INSERT OR REPLACE: replacing the row would delete it first and cascade to
    // its carts.
    __inTransaction(() -> {
      // Makes sure a row exists for the UPDATE below to change. A new order gets its values from
      // that UPDATE within the same transaction.
      __execute("INSERT OR IGNORE INTO shopping_cart_orders (id) VALUES (?)", shoppingCartOrder.getId());
      // Every field is written, so a null in shoppingCartOrder clears its column; for example, a
      // null paymentId sets payment_id to NULL.
      __execute("UPDATE shopping_cart_orders SET credit_card_id = ?, payment_id = ?, delivery_type_id = ?, shipping_id = ?, shipping_address_id = ?, delivery_date_expected_id = ?, delivery_date_expected_text = ?, delivery_time_id = ?, delivery_time_text = ? WHERE id = ?",
          shoppingCartOrder.getCreditCardId(), shoppingCartOrder.getPaymentId(), shoppingCartOrder.getDeliveryTypeId(),
          shoppingCartOrder.getShippingId(), shoppingCartOrder.getShippingAddressId(), shoppingCartOrder.getDeliveryDateExpectedId(),
          shoppingCartOrder.getDeliveryDateExpectedText(), shoppingCartOrder.getDeliveryTimeId(), shoppingCartOrder.getDeliveryTimeText(),
          shoppingCartOrder.getId());
    });
  }

  @Override
  public LiveData<ShoppingCartOrder> getShoppingCartOrder(final int id) {
    // Observes only shopping_cart_orders, so changes to the carts under the order do not trigger
    // it.
    return __liveData(new String[]{"shopping_cart_orders"}, () -> getShoppingCartOrderNoLiveData(id));
  }

  @Override
  public ShoppingCartOrder getShoppingCartOrderNoLiveData(final int id) {
    // The int id is passed as its decimal text because __queryList binds only strings.
    return __queryFirst("SELECT * FROM shopping_cart_orders WHERE id = ?", this::__readShoppingCartOrder, String.valueOf(id));
  }

  @Override
  public LiveData<DeepShoppingCartOrder> getDeepShoppingCartOrder(final int id) {
    // Rebuilds the whole deep order after a write to any of the seven cart and catalogue tables.
    return __liveData(CART_TABLES, () -> getDeepShoppingCartOrderNoLiveData(id));
  }

  @Override
  public DeepShoppingCartOrder getDeepShoppingCartOrderNoLiveData(final int id) {
    // Returns null when the order does not exist. Otherwise each cart of the order, in rowid
    // order, becomes a deep cart with its variants, its product and its mini-cart amounts.
    final ShoppingCartOrder _order = getShoppingCartOrderNoLiveData(id);
    if (_order == null) {
      return null;
    }
    final List<DeepShoppingCart> _carts = new ArrayList<DeepShoppingCart>();
    for (ShoppingCart _cart : __queryList("SELECT * FROM shopping_carts WHERE shopping_cart_order_id = ? ORDER BY rowid", this::__readShoppingCart, String.valueOf(id))) {
      // Loads all variants of the cart's product so each chosen cart variant can be matched
      // against them.
      final List<ProductVariant> _productVariants = __queryList("SELECT * FROM product_variant WHERE product_id = ?", this::__readProductVariant, _cart.getProductId());
      final List<DeepShoppingCartVariant> _variants = new ArrayList<DeepShoppingCartVariant>();
      final List<ProductVariant> _selected = new ArrayList<ProductVariant>();
      for (ShoppingCartVariant _variant : getShoppingCartVariants(_cart.getId())) {
        // The variant is built with an empty image list; images reach the cart only through the
        // deep product.
        final DeepShoppingCartVariant _deepVariant = new DeepShoppingCartVariant(_variant, _productVariants, Collections.<Image>emptyList());
        _variants.add(_deepVariant);
        // Only chosen variants that matched a product variant are passed on to choose the image.
        if (_deepVariant.getProductVariant() != null) {
          _selected.add(_deepVariant.getProductVariant());
        }
      }
      // A cart whose product is no longer stored gets a null product and a null image URL.
      final DeepProduct _deepProduct = __deepProductById(_cart.getProductId());
      // getAvatarOfProduct picks the image from the chosen variants.
      final String _imageUrl = _deepProduct == null ? null : _deepProduct.getAvatarOfProduct(_selected);
      final List<MiniCartAmountOrder> _miniCartAmountOrders = new ArrayList<MiniCartAmountOrder>();
      for (MiniCartAmountOrder _mini : __queryList("SELECT * FROM mini_cart_amount_order WHERE shopping_cart_id = ?", this::__readMiniCartAmountOrder, _cart.getId())) {
        // Every mini-cart amount row of the cart gets the same image URL.
        _mini.setImageUrl(_imageUrl);
        _miniCartAmountOrders.add(_mini);
      }
      _carts.add(new DeepShoppingCart(_cart, _variants, _deepProduct, _miniCartAmountOrders));
    }
    return new DeepShoppingCartOrder(_order, _carts);
  }

  @Override
  public void upsertShoppingCart(final ShoppingCart shoppingCart) {
    __inTransaction(() -> {
      // The placeholder zeros and the NULL variant option exist only until the UPDATE below
      // overwrites them in the same transaction. An existing cart is left for the UPDATE alone.
      __execute("INSERT OR IGNORE INTO shopping_carts (id, product_id, amount, price, updated_at, shopping_cart_order_id, out_of_stock) VALUES (?, ?, 0, 0, 0, ?, 0)",
          shoppingCart.getId(), shoppingCart.getProductId(), shoppingCart.getShoppingCardOrderId());
      // The cart row is updated in place and never deleted and inserted again. out_of_stock is
      // bound as 1 or 0.
      __execute("UPDATE shopping_carts SET product_id = ?, product_variant_option_Id = ?, amount = ?, price = ?, updated_at = ?, shopping_cart_order_id = ?, out_of_stock = ? WHERE id = ?",
          shoppingCart.getProductId(), shoppingCart.getProductVariantOptionId(), shoppingCart.getAmount(), shoppingCart.getPrice(),
          shoppingCart.getUpdatedAt(), shoppingCart.getShoppingCardOrderId(), shoppingCart.getOutOfStock(), shoppingCart.getId());
    });
  }

  @Override
  public void insertShoppingCartAndVariants(final ShoppingCart shoppingCart, final List<ShoppingCartVariant> variants) {
    __inTransaction(() -> {
      // The cart is written before its variants, and the nested transactions commit as one.
      // Variants use OR REPLACE keyed on their own id.
      upsertShoppingCart(shoppingCart);
      __insertionAdapterOfShoppingCartVariant.insert(variants);
    });
  }

  @Override
  public void deleteShoppingCartById(final String shoppingCartId) {
    // An unknown id deletes nothing.
    __execute("DELETE FROM shopping_carts WHERE id = ?", shoppingCartId);
  }

  @Override
  public void deleteAllShoppingCarts() {
    __execute("DELETE FROM shopping_carts");
  }

  @Override
  public ShoppingCart getShoppingCartById(final String shoppingCartId) {
    // Returns null when no cart has this id.
    return __queryFirst("SELECT * FROM shopping_carts WHERE id = ?", this::__readShoppingCart, shoppingCartId);
  }

  @Override
  public LiveData<List<ShoppingCart>> getShoppingCarts() {
    return __liveData(new String[]{"shopping_carts"}, this::getShoppingCartsNoLiveData);
  }

  @Override
  public List<ShoppingCart> getShoppingCartsNoLiveData() {
    // Rows come back in rowid order, which follows insertion, and this reader also feeds the
    // LiveData.
    return __queryList("SELECT * FROM shopping_carts ORDER BY rowid", this::__readShoppingCart);
  }

  @Override
  public List<ShoppingCartVariant> getShoppingCartVariants(final String shoppingCartId) {
    // Rowid order keeps the variants in the order they were stored.
    return __queryList("SELECT * FROM shopping_cart_variant WHERE shopping_cart_id = ? ORDER BY rowid", this::__readShoppingCartVariant, shoppingCartId);
  }

  @Override
  public void updateShoppingCartStockById(final String shoppingCartId, final int amount, final boolean outOfStock) {
    // The Boolean is bound as 1 or 0; an unknown id updates nothing.
    __execute("UPDATE shopping_carts SET amount = ?, out_of_stock = ? WHERE id = ?", amount, outOfStock, shoppingCartId);
  }

  @Override
  public void resetCartsOutOfStock() {
    // Sets the flag to 0 on every cart, including carts already at 0.
    __execute("UPDATE shopping_carts SET out_of_stock = 0");
  }

  @Override
  public void deleteCartsOutOfStock() {
    // Deletes only carts stored with 1, which is the value __execute binds for true.
    __execute("DELETE FROM shopping_carts WHERE out_of_stock = 1");
  }

  @Override
  public void replaceMiniCartAmountOrders(final List<MiniCartAmountOrder> miniCartAmountOrders) {
    // The delete and the insert commit together, so a failed insert restores the previous rows.
    __inTransaction(() -> {
      __execute("DELETE FROM mini_cart_amount_order");
      __insertionAdapterOfMiniCartAmountOrder.insert(miniCartAmountOrders);
    });
  }
}

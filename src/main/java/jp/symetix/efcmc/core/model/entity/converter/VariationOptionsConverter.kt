/*
 * Room type converters that store lists of variation options, payments and delivery dates, and a
 * single shipping value, as JSON text columns. Each pair of methods writes through and reads back
 * through one Moshi adapter held in the companion object. A null column reads back as an empty
 * list, or as null for shipping. Only the variation option reader catches malformed JSON, logging
 * it and returning an empty list; the other readers let Moshi exceptions propagate to the caller.
 * With @ProvidedTypeConverter, Room expects an instance to be supplied when the database is built.
 */
package jp.symetix.efcmc.core.model.entity.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.lang.reflect.ParameterizedType
import jp.symetix.efcmc.core.model.response.DateApi
import jp.symetix.efcmc.core.model.response.PaymentApi
import jp.symetix.efcmc.core.model.response.ShippingApi
import jp.symetix.efcmc.core.model.response.VariationOptionsApi
import org.slf4j.LoggerFactory

@ProvidedTypeConverter
class VariationOptionsConverter {
    @TypeConverter
    fun variationOptionsApiToString(variation: List<VariationOptionsApi>?): String? {
        // A null list is stored as a NULL column, but reading it back gives an empty list, so null
        // does not survive a round trip.
        if (variation == null) return null
        return jsonAdapter.toJson(variation)
    }

    @TypeConverter
    fun fromStringToVariationOptions(value: String?): List<VariationOptionsApi> {
        if (value == null) return emptyList()
        return try {
            // JSON text of the literal null parses to null, which is also turned into an empty
            // list.
            jsonAdapter.fromJson(value) ?: emptyList()
        } catch (e: IOException) {
            LoggerFactory.getLogger(VariationOptionsConverter::class.java)
                .error("Error when parsing VariationOptionsJson: ${e.message} - parse content: $value")
            emptyList()
        } catch (e: JsonDataException) {
            LoggerFactory.getLogger(VariationOptionsConverter::class.java)
                .error("Error when parsing VariationOptionsJson: ${e.message} - parse content: $value")
            emptyList()
        }
    }

    @TypeConverter
    fun fromStringToShipping(value: String?): ShippingApi? {
        if (value == null) return null
        // No catch here, so bad shipping JSON throws out of the query that reads the row.
        return jsonShippingAdapter.fromJson(value)
    }

    @TypeConverter
    fun shippingToString(shippingApi: ShippingApi?): String {
        return jsonShippingAdapter.toJson(shippingApi)
    }

    @TypeConverter
    fun fromStringToPayment(value: String?): List<PaymentApi> {
        if (value == null) return emptyList()
        return jsonPaymentAdapter.fromJson(value) ?: emptyList()
    }

    @TypeConverter
    fun fromPaymentToString(paymentApi: List<PaymentApi>): String {
        return jsonPaymentAdapter.toJson(paymentApi)
    }

    @TypeConverter
    fun fromStringToDeliveryTime(value: String?): List<DateApi> {
        if (value == null) return emptyList()
        return jsonDeliveryTimeAdapter.fromJson(value) ?: emptyList()
    }

    @TypeConverter
    fun fromDeliveryTimeToString(paymentApi: List<DateApi>): String {
        return jsonDeliveryTimeAdapter.toJson(paymentApi)
    }

    companion object {
        /**
         * List's element type is erased at runtime, so this parameterized type tells Moshi the
         * element class.
         */
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, VariationOptionsApi::class.java)
        /**
         * Built once, when the companion is first used, and shared by every converter instance;
         * KotlinJsonAdapterFactory maps JSON onto Kotlin classes by reflection, honouring
         * constructor defaults and nullability.
         */
        val jsonAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<VariationOptionsApi>>(type)

        /**
         * ShippingApi is not generic, so its plain class works as the adapter type.
         */
        private val shippingType: java.lang.reflect.Type = ShippingApi::class.java
        val jsonShippingAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<ShippingApi>(shippingType)

        private val paymentType = Types.newParameterizedType(List::class.java, PaymentApi::class.java)
        val jsonPaymentAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<PaymentApi>>(paymentType)

        private val deliveryTimeType = Types.newParameterizedType(List::class.java, DateApi::class.java)
        val jsonDeliveryTimeAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<DateApi>>(deliveryTimeType)
    }
}

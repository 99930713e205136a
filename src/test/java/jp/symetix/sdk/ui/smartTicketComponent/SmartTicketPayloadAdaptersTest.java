/*
 * Checks that one Moshi instance, given three custom adapters, reads and writes colour codes,
 * compact date-times and URIs. Each test asks that shared instance for one type's adapter and
 * checks it against literal JSON strings in both directions.
 */
package jp.symetix.sdk.ui.smartTicketComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.net.URI;

import jp.symetix.sdk.core.api.SmartTicketColorAdapter;
import jp.symetix.sdk.core.api.SmartTicketLocalDateJsonAdapter;
import jp.symetix.sdk.core.api.smartTicket.URIJsonAdapter;
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketColor;

import org.junit.Test;
import org.threeten.bp.LocalDateTime;

/**
 * The rules the smart-ticket payloads are read with: colour-group codes (an unknown code is the
 * default colour, not the first one), API date-times (yyyyMMddHHmmss, blank = none) and URIs.
 */
public class SmartTicketPayloadAdaptersTest {

  /**
   * Moshi tries added adapters before its built-in ones, so these three decide how the three types
   * are read.
   */
  private final Moshi moshi = new Moshi.Builder()
      .add(new SmartTicketColorAdapter())
      .add(new SmartTicketLocalDateJsonAdapter())
      .add(new URIJsonAdapter())
      .build();

  @Test
  public void colourCodesMapToTheirGroupAndUnknownCodesToTheDefault() throws Exception {
    JsonAdapter<SmartTicketColor> adapter = moshi.adapter(SmartTicketColor.class);
    assertEquals(SmartTicketColor.TRUE_GREEN, adapter.fromJson("\"003\""));
    assertEquals(SmartTicketColor.BARBIE_PINK, adapter.fromJson("\"000\""));
    // The Companion getter is how Java reaches a Kotlin companion-object property.
    assertEquals(SmartTicketColor.Companion.getDEFAULT(), adapter.fromJson("\"010\""));
    // Writing keeps the three-digit zero-padded form.
    assertEquals("\"009\"", adapter.toJson(SmartTicketColor.BLACK));
  }

  @Test
  public void apiDateTimesAreCompactAndABlankOneIsNoDate() throws Exception {
    JsonAdapter<LocalDateTime> adapter = moshi.adapter(LocalDateTime.class);
    // The fourteen digits split as yyyy MM dd HH mm ss: 2026, 08, 15, 17, 30, 00.
    LocalDateTime start = adapter.fromJson("\"20260815173000\"");
    assertEquals(LocalDateTime.of(2026, 8, 15, 17, 30, 0), start);
    assertEquals("\"20260815173000\"", adapter.toJson(start));
    // An empty string and a JSON null both give null, not an error.
    assertNull(adapter.fromJson("\"\""));
    assertNull(adapter.fromJson("null"));
  }

  @Test
  public void urisRoundTripAsText() throws Exception {
    JsonAdapter<URI> adapter = moshi.adapter(URI.class);
    URI uri = adapter.fromJson("\"https://tickets.example/st/abc?x=1\"");
    // The host comes back from the parsed URI, so the text was split into scheme, host and path.
    assertEquals("tickets.example", uri.getHost());
    assertEquals("\"https://tickets.example/st/abc?x=1\"", adapter.toJson(uri));
  }
}

/*
 * Tests AdsSetting.parse, which turns the ads JSON into a valid flag and a map of sponsors, read
 * here through the private dict field. The first test pins the rules for rejecting a whole config:
 * bad JSON, no ads object, status off, or a play count that has not passed limits. The second test
 * shows that sponsors with status off stay in the map marked invalid. It also shows that the
 * weights of the other sponsors are divided by their sum.
 */
package com.mellero.anes.papoads;

import static com.mellero.anes.papoads.PapoAdsExtensionTest.config;
import static com.mellero.anes.papoads.PapoAdsExtensionTest.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adobe.air.AirTestHost;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsSettingTest {
    private static final String SPONSOR = "{\"appId\":\"a\"}";

    @Test
    public void parseRejectsConfigsThatMustNotShowAds() {
        // parse reads this static play count. With 3 plays, limits 3 is rejected and limits 2
        // accepted, so ads need more plays than limits.
        PapoAdsContext.playedCount = 3;
        assertFalse(AdsSetting.parse("not json").valid);
        // A good status and limits still fail when there is no ads object.
        assertFalse(AdsSetting.parse("{\"status\":\"on\",\"limits\":0}").valid);
        assertFalse(AdsSetting.parse(config("off", 0, SPONSOR, SPONSOR)).valid);
        assertFalse(AdsSetting.parse(config("on", 3, SPONSOR, SPONSOR)).valid);
        assertTrue(AdsSetting.parse(config("on", 2, SPONSOR, SPONSOR)).valid);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void parseSkipsSponsorsThatAreOffAndNormalisesTheOthers() {
        PapoAdsContext.playedCount = 1;
        String gdt = with(SPONSOR, "\"status\":\"off\",\"weight\":5");
        String csj = with(SPONSOR, "\"weight\":1,\"videoWeight\":3");
        String other = with(SPONSOR, "\"weight\":3");
        // String.replace changes every "}}", and the only one is where csj and the ads object
        // close, so other becomes a third sponsor inside ads.
        String json = config("on", 0, gdt, csj).replace("}}", "},\"other\":" + other + "}");
        Map<String, AdsSetting.AdSponsor> sponsors =
                (Map<String, AdsSetting.AdSponsor>) AirTestHost.getField(AdsSetting.parse(json), AdsSetting.class, "dict");
        // gdt's weight 5 is left out of the sum, so csj's 1 and other's 3 become 1/4 and 3/4.
        assertFalse(sponsors.get("gdt").valid);
        assertEquals(0.25, sponsors.get("csj").weight, 1e-9);
        assertEquals(0.75, sponsors.get("other").weight, 1e-9);
        // csj's videoWeight 3 comes out as 0.5, and its splashWeight, never given, as 0.25, the
        // same as its weight share.
        assertEquals(0.5, sponsors.get("csj").videoWeight, 1e-9);
        assertEquals(0.25, sponsors.get("csj").splashWeight, 1e-9);
    }
}

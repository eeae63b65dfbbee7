// Stand-in for the Amazon ad SDK (not served by any registry): only what the app calls. No ad serving, no network.
package vendor.ads;

import java.util.HashMap;
import java.util.Map;

public class AdRequestOptions {

    public boolean floorEnabled;
    /** In millionths of the currency unit. */
    public long floorPrice;
    private final Map<String, String> advancedOptions = new HashMap<>();

    public void setAdvancedOption(String name, String value) {
        advancedOptions.put(name, value);
    }

    public String getAdvancedOption(String name) {
        return advancedOptions.get(name);
    }
}

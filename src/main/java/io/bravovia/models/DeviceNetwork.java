package io.bravovia.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import io.bravovia.lake.network.NetworkType;

import java.util.Objects;

/**
 * An immutable object representing the device's network state.
 * type: the type of network the device is connected to.
 * vpn: whether the device is connected to a VPN.
 */
@JsonClass(generateAdapter = true)
public final class DeviceNetwork {
    private final NetworkType type;
    /**
     * Either field may be null when the value is absent.
     */
    private final Boolean vpn;

    public DeviceNetwork(@Json(name = "type") NetworkType type, @Json(name = "vpn") Boolean vpn) {
        this.type = type;
        this.vpn = vpn;
    }

    public final NetworkType getType() {
        return type;
    }

    public final Boolean getVpn() {
        return vpn;
    }

    /**
     * Both values must be passed, so unchanged fields need to be copied explicitly.
     */
    public final DeviceNetwork copy(@Json(name = "type") NetworkType type, @Json(name = "vpn") Boolean vpn) {
        return new DeviceNetwork(type, vpn);
    }

    @Override
    public String toString() {
        return new StringBuilder("DeviceNetwork(type=").append(type).append(", vpn=").append(vpn).append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceNetwork)) {
            return false;
        }
        DeviceNetwork network = (DeviceNetwork) o;
        // type is compared by reference, not by equals().
        if (type != network.type) {
            return false;
        }
        return Objects.equals(vpn, network.vpn);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, e.g. type null and vpn true gives 0 * 31 + 1231 = 1231.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        return result + (vpn != null ? vpn.hashCode() : 0);
    }
}

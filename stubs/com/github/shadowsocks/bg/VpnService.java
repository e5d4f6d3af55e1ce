// Stand-in for the shadowsocks VPN engine (a device/host: no tunnel, no network): the "vpn" mode service.
package com.github.shadowsocks.bg;

/**
 * Extends a plain Service here, not android.net.VpnService.
 */
public class VpnService extends BaseService.Service {
}

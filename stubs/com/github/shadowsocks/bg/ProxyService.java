// Stand-in for the shadowsocks VPN engine (a device/host: no tunnel, no network): the "proxy" mode service.
package com.github.shadowsocks.bg;

public class ProxyService extends BaseService.Service {
}

// Stand-in for the shadowsocks VPN engine (a device/host: no tunnel, no network): the "transproxy" mode service.
package com.github.shadowsocks.bg;

public class TransproxyService extends BaseService.Service {
}

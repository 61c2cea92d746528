package com.ralnoren.netrix.stubs;

import android.net.ProxyInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the TUN device, which Robolectric's VpnService.Builder cannot build (a libcore
 * address parser is missing on the JVM): a shadow that keeps what the service gives the builder
 * and establishes a descriptor of a plain file standing for the interface. The tests and the start
 * command load it with @Config(shadows = ShadowVpnBuilder.class).
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /** The builder that established last, for the tests to read. */
    public static ShadowVpnBuilder last;

    @RealObject
    private VpnService.Builder builder;

    public final List<String> addresses = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();
    public final List<String> disallowedApplications = new ArrayList<>();
    public ProxyInfo httpProxy;
    public String session;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        disallowedApplications.add(packageName);
        return builder;
    }

    @Implementation
    protected VpnService.Builder setHttpProxy(ProxyInfo proxyInfo) {
        httpProxy = proxyInfo;
        return builder;
    }

    @Implementation
    protected VpnService.Builder setSession(String name) {
        session = name;
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        last = this;
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}

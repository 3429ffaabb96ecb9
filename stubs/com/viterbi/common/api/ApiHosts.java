// Stand-in setting for the maker's framework (com.viterbi.common, not served): where the outside
// hosts the code names are reached. Set the Java system property "app.hosts.base" (or, if unset,
// the environment variable APP_HOSTS_BASE) to a base URL such as http://127.0.0.1:8765 and every
// URL whose host is api.example, aip.baidubce.com, vop.baidu.com or resource.provider.example goes
// to that base instead, keeping its path and query. Unset, URLs are used as written.
package com.viterbi.common.api;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

public final class ApiHosts {
    public static final List<String> HOSTS =
            Arrays.asList("api.example", "aip.baidubce.com", "vop.baidu.com", "resource.provider.example");

    private ApiHosts() {
    }

    public static String resolve(String url) {
        String base = System.getProperty("app.hosts.base");
        if (base == null || base.isEmpty()) {
            base = System.getenv("APP_HOSTS_BASE");
        }
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            return url;
        }
        if (uri.getHost() == null || !HOSTS.contains(uri.getHost().toLowerCase())) {
            return url;
        }
        String rest = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            rest += "?" + uri.getRawQuery();
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + rest;
    }
}

/*
 * Supplies a cache name, request headers and a list of domains for the common web code.
 */
package com.nio.fd.comweb;

import java.util.List;
import java.util.Map;

public interface CommWebSupport {

    public String getCacheName();

    public Map<String,String> getHeaders();

    public List<String> getDomainList();
}

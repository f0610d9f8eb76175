/*
 * A mutable bean that SignatureDataSourceImpl turns into JSON with Gson.toJsonTree under the
 * center_control and b_pillar keys. A plain Gson uses the field names as keys, so renaming a field
 * changes the key in the request.
 */
package com.nio.sign2.domain.bean;

import java.util.List;

/**
 * A style as submitted: config id, colour, style code and text lines.
 */
public class StyleConfig {
    private String configId;
    private String configColor;
    private String styleCode;
    private List<String> configContent;

    public String getConfigId() { return configId; }
    public void setConfigId(String configId) { this.configId = configId; }
    public String getConfigColor() { return configColor; }
    public void setConfigColor(String configColor) { this.configColor = configColor; }
    public String getStyleCode() { return styleCode; }
    public void setStyleCode(String styleCode) { this.styleCode = styleCode; }
    public List<String> getConfigContent() { return configContent; }
    public void setConfigContent(List<String> configContent) { this.configContent = configContent; }
}

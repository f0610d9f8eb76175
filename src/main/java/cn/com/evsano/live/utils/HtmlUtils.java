/*
 * Wraps HTML text in a page template. fillTemplate loads the template, preferring the content read
 * through HtmlTemplateBean and falling back to the bundled html_mould.txt asset. It then puts the
 * text in place of the {{CONTENT_HTML}} placeholder.
 */
package cn.com.evsano.live.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.com.evsano.live.common.bean.HtmlTemplateBean;

import java.io.IOException;
import java.io.InputStream;

public class HtmlUtils {

    private static String loadTemplate(Context context) {
        try {
            HtmlTemplateBean template = HtmlTemplateBean.readObject(context);
            // A missing bean or empty content switches to the asset; if reading the asset throws
            // IOException, the trace is printed and the new bean's content is returned unset.
            if (template == null || TextUtils.isEmpty(template.getContent())) {
                template = new HtmlTemplateBean();
                try {
                    InputStream inputStream = context.getAssets().open("html_mould.txt");
                    int length = inputStream.available();
                    byte[] buffer = new byte[length];
                    inputStream.read(buffer);
                    inputStream.close();
                    template.setContent(new String(buffer));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return template.getContent();
        } catch (Exception e) {
            return null;
        }
    }

    public static String fillTemplate(Context context, String text) {
        String template = loadTemplate(context);
        // With no usable template, the text is returned without wrapping.
        if (TextUtils.isEmpty(template)) {
            return text;
        } else {
            return template.replace("{{CONTENT_HTML}}", text);
        }
    }
    
}

/*
 * Runs the native card recognizer on one camera frame and turns a successful read into a
 * ResultData. It times the recognition, copies each recognized text line into the field that its
 * line type selects, and applies a prefix rewrite to the passport number. When an output directory
 * is given, it saves the full frame and a cropped image as JPEG files and puts their paths into
 * the result. Any failed or empty read, or one of another card type, yields null.
 */
package com.pelrofen.ppcardscansdk.bigkey;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelrofen.nativelib.PPCardScan;
import com.pelrofen.ppcardscansdk.ResultData;

import java.io.File;
import java.text.SimpleDateFormat;

public class BaseSDK extends SDK {
    protected final ResultData recognizeCard(byte[] data, int width,
                                             int height, String path, boolean type) {
        PPCardScan.Result resultObject = new PPCardScan.Result();
        long beginTimeMillis = System.currentTimeMillis();
        // type chooses the line-preview recognizer over the plain preview one; both fill
        // resultObject and return a status code.
        int result = type ? PPCardScan.RecognizeCardPreviewLine(data, width,
                height, resultObject) : PPCardScan.RecognizeCardPreview(data, width,
                height, resultObject);
        long endTimeMillis = System.currentTimeMillis();
        // A read counts only if the status is positive or -7 and the result is not empty;
        // everything else falls through to the final null.
        if ((result > 0 || result == -7) && !resultObject.isEmpty()) {
            ResultData resultData = new ResultData();
            // Elapsed recognition time as text: for example, a begin of 1000 ms and an end of 1250
            // ms give "250".
            resultData.setRegtimeString(new StringBuilder(String.valueOf(endTimeMillis - beginTimeMillis)).toString());
            // Only card type 9 builds a result; any other type also returns null.
            if (resultObject.getCardType() == 9) {
                int linesNum = resultObject.linesNum;
                int i = 0;
                while (i < linesNum) {
                    String content = resultObject.lineText[i];
                    // Each line's type code selects one setter. Unlisted codes are skipped, and a
                    // repeated code overwrites the text of the earlier line.
                    switch (resultObject.lineType[i]) {
                        case 45:
                            resultData.setChsName(content);
                            break;
                        case 4:
                            resultData.setBirthday(content);
                            break;
                        case 6:
                            resultData.setIssuedate(content);
                            break;
                        case 2:
                            resultData.setSex(content);
                            break;
                        case 8:
                            resultData.setExplireDate(content);
                            break;
                        case 15:
                            resultData.setIssueAuthority(content);
                            break;
                        case 13:
                            resultData.setBirthPlace(content);
                            break;
                        case 14:
                            resultData.setIssuePlace(content);
                            break;
                        case 28:
                            resultData.setNational(content);
                            break;
                        case 29:
                            resultData.setPassPortNumber(content);
                            break;
                        case 46:
                            resultData.setEnName(content);
                            break;
                        case 43:
                            resultData.setSurname(content);
                            break;
                        case 44:
                            resultData.setGivename(content);
                            break;
                        case 47:
                            resultData.setPassportType(content);
                            break;
                        default:
                            break;
                    }
                    i++;
                }
                // CHN passports issued after 2017-04-07 get an "EB" prefix in place of a leading "E8"
                boolean isAfter = false;
                try {
                    String nation = resultData.getNational();
                    String issueDate = resultData.getIssuedate();
                    String passportNum = resultData.getPassPortNumber();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // An unparsable or null issue date throws into the empty catch and leaves
                        // isAfter false, so no rewrite happens.
                        isAfter = sdf.parse(issueDate)
                                .after(sdf.parse("2017-04-07"));
                    } catch (Exception e) {
                    }
                    // A null nation or passport number throws here, and the outer catch skips the
                    // rewrite. Otherwise, for example, "E8123" becomes "EB123"; only the leading
                    // pair is touched.
                    if (nation.equals("CHN") && isAfter &&
                            passportNum.indexOf("E8") == 0) {
                        resultData.setPassPortNumber(passportNum.replaceFirst("E8", "EB"));
                    }
                } catch (Exception e2) {
                }
                Bitmap oriBitmap = toBitmap(data, width, height);
                // Nothing is saved unless both a bitmap and a non-empty path exist, and the
                // rotation angle is recorded only when the full frame is saved.
                if (!(oriBitmap == null || TextUtils.isEmpty(path))) {
                    resultData.setAngel(resultObject.rotateAngle);
                    String jpg = new StringBuilder(String.valueOf(createFileName())).append(".jpg").toString();
                    String oriName = new File(path, jpg).getAbsolutePath();
                    saveBitmap(path, jpg, oriBitmap);
                    resultData.setOriImagePath(oriName);
                    // Recycling right after the save frees the pixel memory at once; the bitmap is
                    // not used again.
                    oriBitmap.recycle();
                }
                // The cropped image is derived from the same frame and resultObject and is saved
                // under its own generated name.
                Bitmap trimBitmap = cropCardBitmap(data, width, height, resultObject);
                if (!(trimBitmap == null || TextUtils.isEmpty(path))) {
                    String trimjpg = new StringBuilder(String.valueOf(createFileName())).append(".jpg").toString();
                    String trimName = new File(path, trimjpg).getAbsolutePath();
                    saveBitmap(path, trimjpg, trimBitmap);
                    resultData.setTrimImagePath(trimName);
                    trimBitmap.recycle();
                }
                return resultData;
            }
        }
        return null;
    }
}

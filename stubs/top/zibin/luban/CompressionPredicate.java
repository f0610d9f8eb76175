// Stand-in for Luban's CompressionPredicate (the Luban image compressor is not served): says
// whether the picture at a path is to be compressed (false keeps it as it is).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}

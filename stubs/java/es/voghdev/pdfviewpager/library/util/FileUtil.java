/** Stand-in for pdfviewpager's FileUtil: file names for downloaded documents. */
package es.voghdev.pdfviewpager.library.util;

/**
 * File helpers.
 */
public class FileUtil {

    private FileUtil() {
    }

    /** The last path segment of url, without query or fragment: "http://h/a/b.pdf?x=1" gives "b.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}

/** Stand-in for pdfviewpager's DownloadFile: the download result callbacks. */
package es.voghdev.pdfviewpager.library.remote;

/**
 * A file download whose outcome is reported to a Listener.
 */
public interface DownloadFile {

    /** Called on the main thread. */
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}

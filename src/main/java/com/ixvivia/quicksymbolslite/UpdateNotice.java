/*
 * Unpacks a downloaded zip archive into a folder under Download/Portset while a progress bar
 * counts entries, then deletes the archive and closes with a result code. onCreate takes the
 * archive name and the destination folder from the launching intent's "zipname" and "dest" extras
 * and starts an UnZip task. The task writes entries in the background, then deletes the zip and
 * either calls exitProg or finishes with RESULT_CANCELED. The progressBar field is shared by the
 * activity and the task.
 */
package com.ixvivia.quicksymbolslite;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class UpdateNotice extends Activity {
    public String AppName;
    String destFolder;
    MediaPlayer mpWait;
    BroadcastReceiver pReceiver;
    private ProgressBar progressBar;
    int size;
    TextView tv1;
    TextView tv2;
    String zipFile;
    String zipFileName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        this.AppName = getApplicationName(this);
        this.progressBar = findViewById(R.id.progressBar1);
        this.tv1 = findViewById(R.id.updating);
        this.tv2 = findViewById(R.id.progress);
        Intent intent = getIntent();
        this.zipFileName = intent.getStringExtra("zipname");
        this.destFolder = intent.getStringExtra("dest");
        // Both paths come from the EXTERNAL_STORAGE variable, e.g. zipname "set1" and dest "Food"
        // read ".../Download/set1.zip" into ".../Download/Portset/Food/".
        String sdCard = System.getenv("EXTERNAL_STORAGE");
        new UnZip(sdCard + "/Download/" + this.zipFileName + ".zip", sdCard + "/Download/Portset/" + this.destFolder + "/").execute();
    }

    /**
     * Called from onPostExecute only after a successful extraction; it answers RESULT_OK with an
     * empty intent.
     */
    public void exitProg() {
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Resolves the label through the application's label string resource id rather than a literal
     * label.
     */
    public static String getApplicationName(Context context) {
        return context.getString(context.getApplicationInfo().labelRes);
    }

    /**
     * Copies in 32 KiB chunks until read returns -1 and closes neither stream; on a ZipInputStream
     * -1 marks the end of the current entry, so one call copies exactly one entry.
     */
    public static void streamCopy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[32768];
        while (true) {
            int read = input.read(buffer);
            if (read == -1) {
                return;
            }
            output.write(buffer, 0, read);
        }
    }

    /**
     * Extracts _zipFile into _location off the UI thread; it returns the number of counted
     * entries, or null on any failure.
     */
    private class UnZip extends AsyncTask<Void, Integer, Integer> {
        private String _location;
        private String _zipFile;
        /**
         * Counts entries that sit below a top-level folder; it drives the bar and becomes the task
         * result.
         */
        private int per = 0;

        public UnZip(String zipFile, String location) {
            this._zipFile = zipFile;
            this._location = location;
            // An empty dir means _location itself, so the destination exists before any entry is
            // read.
            _dirChecker("");
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // The archive and its streams close however the loop ends.
            try (ZipFile zipFile = new ZipFile(this._zipFile);
                 InputStream fis = new FileInputStream(this._zipFile);
                 ZipInputStream zis = new ZipInputStream(fis)) {
                // The maximum is the central-directory entry count from a second ZipFile on the
                // same path, while entries are streamed through ZipInputStream; entries that are
                // not counted below leave the bar short of this maximum.
                UpdateNotice.this.progressBar.setMax(zipFile.size());
                while (true) {
                    ZipEntry ze = zis.getNextEntry();
                    if (ze == null) {
                        break;
                    }
                    String fileName = ze.getName();
                    int fl = fileName.length();
                    // For "set/food/apple.png", firstchar is 3 and lastchar is 8, giving pathCat
                    // "food" and baseName "apple.png"; for "set/apple.png" or a name with no slash
                    // the two indexes are equal, so the entry is neither written nor counted.
                    int firstchar = fileName.indexOf("/");
                    int lastchar = fileName.lastIndexOf("/");
                    // The top-level folder of each entry is dropped; entries ending in "/" are directories
                    if (lastchar > firstchar) {
                        String pathCat = fileName.substring(firstchar + 1, lastchar);
                        int rl = lastchar + 1;
                        // A name such as "set/food/" (lastchar 8, length 9) is a directory entry,
                        // so only its folder is made.
                        if (rl == fl) {
                            // Entries whose canonical target falls outside _location, e.g. through
                            // "..", are skipped without error but are still counted.
                            if (_isInsideLocation(new File(this._location + pathCat))) {
                                _dirChecker(pathCat);
                            }
                        } else {
                            String baseName = fileName.substring(rl, fl);
                            File outFile = new File(this._location + pathCat + "/" + baseName);
                            if (_isInsideLocation(outFile)) {
                                // An archive need not list its folders, so the entry's own
                                // folder is made here.
                                _dirChecker(pathCat);
                                // The output is closed as soon as its entry is copied, and an
                                // existing file of the same name is overwritten.
                                try (FileOutputStream fout = new FileOutputStream(outFile)) {
                                    UpdateNotice.streamCopy(zis, fout);
                                }
                                // A rejected entry's data is never read here; getNextEntry moves
                                // past it.
                                zis.closeEntry();
                            }
                        }
                        this.per++;
                        publishProgress(this.per);
                    }
                }
            } catch (Exception e) {
                // On any exception the loop ends and null is returned, so onPostExecute answers
                // RESULT_CANCELED.
                return null;
            }
            return this.per;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // The bar is set from the task's current per value, not from the published values.
            UpdateNotice.this.progressBar.setProgress(this.per);
        }

        /**
         * Runs on the UI thread once doInBackground returns: rebuilds the same zip path as onCreate,
         * deletes the archive and finishes the activity, with RESULT_CANCELED when the extraction
         * failed.
         */
        @Override
        protected void onPostExecute(Integer result) {
            String sdCard = System.getenv("EXTERNAL_STORAGE");
            String zipFile = sdCard + "/Download/" + UpdateNotice.this.zipFileName + ".zip";
            new File(zipFile).delete();
            if (result == null) {
                UpdateNotice.this.setResult(RESULT_CANCELED);
                UpdateNotice.this.finish();
            } else {
                UpdateNotice.this.exitProg();
            }
        }

        /**
         * Canonical paths resolve ".." and symbolic links, and the added separator stops a sibling
         * such as "Food2" from matching the base "Food"; an IOException from either lookup ends
         * doInBackground through its catch.
         */
        private boolean _isInsideLocation(File f) throws IOException {
            String base = new File(this._location).getCanonicalPath();
            String target = f.getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        }

        /**
         * Makes the folder and any missing parents; a folder that cannot be made surfaces later as
         * a failed FileOutputStream, which ends the task with null.
         */
        private void _dirChecker(String dir) {
            File f = new File(this._location + dir);
            if (!f.isDirectory()) {
                f.mkdirs();
            }
        }
    }
}

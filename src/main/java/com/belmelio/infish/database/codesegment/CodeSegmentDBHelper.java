/*
 * Rebuilds the CodeSegment table from an HTML asset and reads it back on a background thread.
 * fillTable loads the whole asset as text, empties the table, then cuts the text at each "<!" and
 * stores every non-empty piece as a Header, Image or Section row. If loading fails, the loader
 * returns null and the table is left as it was. fetchAllCodes reads every row on a new thread and
 * passes the list to the callback.
 */
package com.belmelio.infish.database.codesegment;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CodeSegmentDBHelper {
    public static void fillTable(Context context) {
        String html = loadCodeFromHTML(context);
        if(html != null) {
            // Emptying the table first makes a repeated fill replace the rows rather than
            // duplicate them.
            DatabaseManager.getCodeSegmentDb(context).deleteAll();
            // Grows only for stored pieces, so id and page run 1, 2, 3 … in document order with no
            // gaps. The same string goes into both.
            int id = 1;
            // Every segment of the document begins at a "<!" marker (doctype or comment)
            String[] sectionArray = html.split("<!");
            Log.d("debug code seg", String.valueOf(sectionArray.length));
            for(String section : sectionArray) {
                // Text that begins with "<!" gives an empty first piece, which is skipped here.
                if(!section.isEmpty()) {
                    // Each piece needs six or more characters, or substring throws.
                    String sectionType = section.substring(0, 6);
                    Log.d("debug", sectionType);
                    CodeSegment codeSegment;
                    if(sectionType.equals("DOCTYP")){
                        Log.d("debug", "Header???");
                        codeSegment = new CodeSegment(
                                String.valueOf(id),
                                "Header",
                                "<!" + section,
                                "Header",
                                String.valueOf(id)
                        );
                    }else if(sectionType.equals("-- IMG")){
                        // Image rows keep only the text before the first single quote, as both
                        // title and body, and get no "<!" prefix back.
                        String body = section.split("'")[0];
                        codeSegment = new CodeSegment(
                                String.valueOf(id),
                                body,
                                body,
                                "Image",
                                String.valueOf(id)
                        );
                    }else{
                        // For example, with "-- a --><h3>Rules</h3>", the text before "</h3>" is
                        // "-- a --><h3>Rules", the part after the first "<" is "h3>Rules", and the
                        // part after its ">" is "Rules". The piece needs a "<" and then a ">"
                        // before "</h3>", or indexing throws.
                        String title = section.split("</h3>")[0].split("<")[1].split(">")[1];
                        // Restores the "<!" that the split removed, so the stored body starts as
                        // the section did in the asset.
                        String body = "<!" + section;
                        Log.d("debug: section title", title);
                        codeSegment = new CodeSegment(
                                String.valueOf(id),
                                title.trim(),
                                body,
                                "Section",
                                String.valueOf(id)
                        );
                    }
                    DatabaseManager.getCodeSegmentDb(context).insertAll(codeSegment);
                    id++;
                }
            }
        }
    }

    private static String loadCodeFromHTML(Context context) {
        String html = null;
        try {
            InputStream inputStream = context.getAssets().open("angling_code_with_inline_images.html");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            html = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return html;
    }

    public static void fetchAllCodes(Context context, CodeSegmentCallback callback) {
        new Thread(() -> {
            List<CodeSegment> codes = DatabaseManager.getCodeSegmentDb(context).fetchAllItems();
            // The callback runs on this worker thread, so the caller must move any view updates to
            // the main thread.
            callback.onAllCodesFetched(codes);
        }).start();
    }
}

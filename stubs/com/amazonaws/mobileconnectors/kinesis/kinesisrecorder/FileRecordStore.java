// Stand-in for FileRecordStore of aws-android-sdk-kinesis (not served by any registry):
// the records kept in one file, one line each.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileRecordStore {
    /** Held by every store while it reads or writes, and by a recorder for a whole submit. */
    static final Object LOCK = new Object();

    private final File file;
    private final long maxStorageSize;

    public FileRecordStore(File directory, String recordFileName, long maxStorageSize) {
        this.file = new File(directory, recordFileName);
        this.maxStorageSize = maxStorageSize;
    }

    /** Appends a line, refusing it when the file would grow past maxStorageSize. */
    void put(String line) throws IOException {
        synchronized (LOCK) {
            if (file.length() + line.length() + 1 > maxStorageSize) {
                throw new IOException("Record store is full (" + maxStorageSize + " bytes)");
            }
            file.getParentFile().mkdirs();
            write(line + "\n", true);
        }
    }

    List<String> readAll() throws IOException {
        List<String> lines = new ArrayList<>();
        synchronized (LOCK) {
            if (!file.exists()) {
                return lines;
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }

    void replace(List<String> lines) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            text.append(line).append('\n');
        }
        synchronized (LOCK) {
            write(text.toString(), false);
        }
    }

    private void write(String text, boolean append) throws IOException {
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}

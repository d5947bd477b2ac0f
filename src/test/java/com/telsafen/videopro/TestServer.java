package com.telsafen.videopro;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import server.AppServer;

/**
 * Starts the app's server stand-in once per JVM on a copy of stubs/server/data, which a test may
 * change (and puts back with reset()).
 */
public final class TestServer {
    public static final File DATA = new File("target/server-data");
    private static AppServer server;

    public static synchronized void start() throws Exception {
        reset();
        if (server == null) {
            server = new AppServer(DATA, new File("target/server.p12"));
            try {
                server.start();
            } catch (BindException e) {
                // Another Robolectric sandbox of this JVM already serves the same folder.
            }
        }
    }

    // Puts the sample data back as shipped
    public static void reset() throws IOException {
        Path from = new File("stubs/server/data").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path path : (Iterable<Path>) files::iterator) {
                Path to = DATA.toPath().resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    public static void write(String path, String text) throws IOException {
        Files.write(new File(DATA, path).toPath(), text.getBytes("UTF-8"));
    }

    public static void delete(String path) {
        new File(DATA, path).delete();
    }
}

package com.ixrovel.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Test helper for the host's side: puts the media provider stand-in ({@link MediaProvider}) in
 * place of Android's media provider, as a device whose storage holds a folder of music and videos.
 */
public final class MediaHost {

    /** The default media folder, relative to the project folder. */
    public static final File DEFAULT_MEDIA = new File("stubs/media");

    /** The provider of the last install. */
    public static MediaProvider provider;

    private MediaHost() {
    }

    /** Installs the stand-in over a fresh copy of {@code stubs/media}, so tests may change it. */
    public static File install() {
        return install(copy(DEFAULT_MEDIA));
    }

    /**
     * Registers the {@code media} provider stand-in, scans the folder into it, tells Robolectric's
     * MediaPlayer each file's duration (by path, file URI and content URI), makes the folder the
     * device's external storage directory, and grants the storage permissions as a user who taps
     * Allow. Returns the folder.
     */
    public static File install(File folder) {
        Application app = RuntimeEnvironment.getApplication();
        provider = Robolectric.setupContentProvider(MediaProvider.class, "media");
        MediaProvider.Scanned scanned;
        try {
            scanned = provider.scan(folder.getAbsoluteFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map.Entry<File, Integer> e : scanned.durations.entrySet()) {
            File file = e.getKey();
            int ms = e.getValue();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file)), new ShadowMediaPlayer.MediaInfo(ms, 0));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, scanned.uris.get(file)), new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
        ShadowEnvironment.setExternalStorageDirectory(folder.getAbsoluteFile().toPath());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return folder;
    }

    /** Copies a folder into a new temporary folder, removed when the JVM exits. */
    public static File copy(File from) {
        try {
            Path to = Files.createTempDirectory("media");
            to.toFile().deleteOnExit();
            Path src = from.toPath();
            try (Stream<Path> paths = Files.walk(src)) {
                for (Path p : (Iterable<Path>) paths::iterator) {
                    Path target = to.resolve(src.relativize(p).toString());
                    if (Files.isDirectory(p)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                    target.toFile().deleteOnExit();
                }
            }
            return to.toFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

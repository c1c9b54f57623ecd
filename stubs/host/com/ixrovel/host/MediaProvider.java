package com.ixrovel.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for Android's media provider (authority {@code media}), which Robolectric does not
 * have. An in-memory SQLite database holds the audio media table with its album, artist and genre
 * views, playlists with their members, and video media; {@link #scan(File)} fills it from a folder
 * laid out as {@code Artist/Album/Title.wav} (video: {@code .mp4} files holding WAV data), reading
 * each duration from the WAV header. Album art is the album folder's {@code cover.png}.
 * Every volume name ({@code external}, {@code internal}) reads the same tables.
 */
public class MediaProvider extends ContentProvider {

    /** Audio columns besides {@code _id}, shared by the audio table and the member views. */
    private static final String AUDIO_COLUMNS = "_data, _display_name, _size, mime_type, title, title_key,"
            + " artist, artist_id, artist_key, album, album_id, album_key, duration, track, year,"
            + " is_music, is_podcast, is_ringtone, is_alarm, is_notification, date_added, date_modified";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The tables live only in memory and start empty on each create, so nothing exists until
        // scan fills them; Android's provider keeps its database on the device between runs.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " _size INTEGER, mime_type TEXT, title TEXT, title_key TEXT, artist TEXT, artist_id INTEGER,"
                + " artist_key TEXT, album TEXT, album_id INTEGER, album_key TEXT, duration INTEGER,"
                + " track INTEGER DEFAULT 0, year INTEGER, is_music INTEGER DEFAULT 1, is_podcast INTEGER DEFAULT 0,"
                + " is_ringtone INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0, is_notification INTEGER DEFAULT 0,"
                + " date_added INTEGER, date_modified INTEGER)");
        db.execSQL("CREATE TABLE album_art (album_id INTEGER PRIMARY KEY, _data TEXT)");
        db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album_id, album, album_key, artist, artist_id,"
                + " count(*) AS numsongs, min(year) AS minyear, max(year) AS maxyear,"
                + " (SELECT _data FROM album_art WHERE album_art.album_id = audio.album_id) AS album_art"
                + " FROM audio WHERE is_music = 1 GROUP BY album_id");
        db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, artist_key,"
                + " count(DISTINCT album_id) AS number_of_albums, count(*) AS number_of_tracks"
                + " FROM audio WHERE is_music = 1 GROUP BY artist_id");
        db.execSQL("CREATE TABLE genres (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        db.execSQL("CREATE TABLE genres_map (_id INTEGER PRIMARY KEY AUTOINCREMENT, audio_id INTEGER, genre_id INTEGER)");
        db.execSQL("CREATE VIEW genre_members AS SELECT audio._id AS _id, audio_id, genre_id, " + AUDIO_COLUMNS
                + " FROM genres_map JOIN audio ON audio._id = genres_map.audio_id");
        db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, _data TEXT,"
                + " date_added INTEGER, date_modified INTEGER)");
        db.execSQL("CREATE TABLE playlists_map (_id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_id INTEGER,"
                + " audio_id INTEGER, play_order INTEGER)");
        db.execSQL("CREATE VIEW playlist_members AS SELECT playlists_map._id AS _id, audio_id, playlist_id,"
                + " play_order, " + AUDIO_COLUMNS + " FROM playlists_map JOIN audio ON audio._id = playlists_map.audio_id");
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " _size INTEGER, mime_type TEXT, title TEXT, artist TEXT, album TEXT, duration INTEGER,"
                + " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
        db.execSQL("CREATE TRIGGER audio_cleanup DELETE ON audio BEGIN"
                + " DELETE FROM playlists_map WHERE audio_id = old._id;"
                + " DELETE FROM genres_map WHERE audio_id = old._id; END");
        db.execSQL("CREATE TRIGGER playlists_cleanup DELETE ON playlists BEGIN"
                + " DELETE FROM playlists_map WHERE playlist_id = old._id; END");
        db.execSQL("CREATE TRIGGER genres_cleanup DELETE ON genres BEGIN"
                + " DELETE FROM genres_map WHERE genre_id = old._id; END");
        return true;
    }

    /** What a URI names: the table or view to read, the one to write, and the row filters. */
    private static final class Target {
        String readTable;
        String writeTable;
        final List<String> where = new ArrayList<>();
        final List<String> args = new ArrayList<>();
        final Map<String, String> fixed = new HashMap<>();

        Target(String table) {
            readTable = table;
            writeTable = table;
        }

        Target row(String column, String id) {
            where.add(column + " = ?");
            args.add(id);
            return this;
        }
    }

    /** Resolves {@code /VOLUME/audio/...} and {@code /VOLUME/video/...}; null for other paths. */
    private static Target resolve(Uri uri) {
        List<String> s = uri.getPathSegments();
        int n = s.size();
        if (n < 3) {
            return null;
        }
        String kind = s.get(1) + "/" + s.get(2);
        Target t;
        switch (kind) {
            case "audio/media":
                t = new Target("audio");
                if (n == 4) {
                    t.row("_id", s.get(3));
                } else if (n != 3) {
                    return null;
                }
                return t;
            case "audio/albums":
                t = new Target("albums");
                t.writeTable = null;
                if (n == 4) {
                    t.row("_id", s.get(3));
                } else if (n != 3) {
                    return null;
                }
                return t;
            case "audio/artists":
                t = new Target("artists");
                t.writeTable = null;
                if (n == 4) {
                    t.row("_id", s.get(3));
                } else if (n == 5 && "albums".equals(s.get(4))) {
                    t.readTable = "albums";
                    t.row("artist_id", s.get(3));
                } else if (n != 3) {
                    return null;
                }
                return t;
            case "audio/genres":
            case "audio/playlists":
                boolean playlists = kind.equals("audio/playlists");
                t = new Target(playlists ? "playlists" : "genres");
                if (n == 4) {
                    t.row("_id", s.get(3));
                } else if (n >= 5 && "members".equals(s.get(4))) {
                    String owner = playlists ? "playlist_id" : "genre_id";
                    t.readTable = playlists ? "playlist_members" : "genre_members";
                    t.writeTable = playlists ? "playlists_map" : "genres_map";
                    t.row(owner, s.get(3));
                    t.fixed.put(owner, s.get(3));
                    if (n == 6) {
                        t.row("_id", s.get(5));
                    } else if (n != 5) {
                        return null;
                    }
                } else if (n != 3) {
                    return null;
                }
                return t;
            case "video/media":
                t = new Target("video");
                if (n == 4) {
                    t.row("_id", s.get(3));
                } else if (n != 3) {
                    return null;
                }
                return t;
            default:
                return null;
        }
    }

    private static String where(Target t, String selection) {
        StringBuilder b = new StringBuilder();
        for (String w : t.where) {
            b.append(b.length() == 0 ? "" : " AND ").append(w);
        }
        if (selection != null && !selection.trim().isEmpty()) {
            b.append(b.length() == 0 ? "(" : " AND (").append(selection).append(')');
        }
        return b.length() == 0 ? null : b.toString();
    }

    private static String[] args(Target t, String[] selectionArgs) {
        List<String> all = new ArrayList<>(t.args);
        if (selectionArgs != null) {
            for (String a : selectionArgs) {
                all.add(a);
            }
        }
        return all.toArray(new String[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Target t = resolve(uri);
        if (t == null) {
            return null;
        }
        // The words of a "filter" parameter must each appear in the artist, album or title.
        String filter = uri.getQueryParameter("filter");
        if (filter != null && t.readTable.equals("audio")) {
            for (String word : Uri.decode(filter).trim().split("\\s+")) {
                if (!word.isEmpty()) {
                    t.where.add("(artist LIKE ? OR album LIKE ? OR title LIKE ?)");
                    String like = "%" + word + "%";
                    t.args.add(like);
                    t.args.add(like);
                    t.args.add(like);
                }
            }
        }
        // Android's collation UNICODE is not in plain SQLite; NOCASE orders these names alike.
        if (sortOrder != null) {
            sortOrder = sortOrder.replaceAll("(?i)COLLATE\\s+(UNICODE|LOCALIZED)", "COLLATE NOCASE");
        }
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(t.readTable);
        Cursor c = qb.query(db, projection, where(t, selection), args(t, selectionArgs), null, null, sortOrder,
                uri.getQueryParameter("limit"));
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        Target t = resolve(uri);
        if (t == null) {
            return null;
        }
        String base = t.readTable.equals("video") ? "video" : "audio";
        return (t.where.isEmpty() ? "vnd.android.cursor.dir/" : "vnd.android.cursor.item/") + base;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target t = resolve(uri);
        if (t == null || t.writeTable == null) {
            return null;
        }
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        for (Map.Entry<String, String> e : t.fixed.entrySet()) {
            v.put(e.getKey(), e.getValue());
        }
        long now = System.currentTimeMillis() / 1000;
        if (t.writeTable.equals("playlists") && !v.containsKey("date_added")) {
            v.put("date_added", now);
            v.put("date_modified", now);
        }
        long id = db.insert(t.writeTable, null, v);
        if (id < 0) {
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target t = resolve(uri);
        if (t == null || t.writeTable == null) {
            return 0;
        }
        int count = db.update(t.writeTable, values, where(t, selection), args(t, selectionArgs));
        notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target t = resolve(uri);
        if (t == null || t.writeTable == null) {
            return 0;
        }
        int count = db.delete(t.writeTable, where(t, selection), args(t, selectionArgs));
        notifyChange(uri);
        return count;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    /**
     * Album art: {@code /VOLUME/audio/albumart/ALBUM_ID} and {@code /VOLUME/audio/media/ID/albumart}
     * open the {@code cover.png} beside the album's (or track's) file.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> s = uri.getPathSegments();
        String path = null;
        if (s.size() == 4 && "audio".equals(s.get(1)) && "albumart".equals(s.get(2))) {
            path = firstString("SELECT _data FROM audio WHERE album_id = ? ORDER BY _id", s.get(3));
        } else if (s.size() == 5 && "audio".equals(s.get(1)) && "media".equals(s.get(2)) && "albumart".equals(s.get(4))) {
            path = firstString("SELECT _data FROM audio WHERE _id = ?", s.get(3));
        } else {
            Target t = resolve(uri);
            if (t != null && !t.where.isEmpty() && (t.readTable.equals("audio") || t.readTable.equals("video"))) {
                path = firstString("SELECT _data FROM " + t.readTable + " WHERE _id = ?", s.get(3));
                if (path != null) {
                    return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
                }
            }
            throw new FileNotFoundException(uri.toString());
        }
        File cover = path == null ? null : new File(new File(path).getParentFile(), "cover.png");
        if (cover == null || !cover.isFile()) {
            throw new FileNotFoundException("no album art for " + uri);
        }
        return ParcelFileDescriptor.open(cover, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private String firstString(String sql, String arg) {
        try (Cursor c = db.rawQuery(sql, new String[]{arg})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** What a scan found: each audio and video file with its duration in milliseconds. */
    public static final class Scanned {
        public final Map<File, Integer> durations = new HashMap<>();
        public final Map<File, Uri> uris = new HashMap<>();
    }

    /**
     * Adds one row per {@code .wav} file (audio) and {@code .mp4} file (video) under the folder:
     * artist, album and title from {@code Artist/Album/Title.ext}, the duration from the WAV header.
     */
    public Scanned scan(File folder) throws IOException {
        Scanned found = new Scanned();
        Map<String, Long> albumIds = new HashMap<>();
        Map<String, Long> artistIds = new HashMap<>();
        long now = System.currentTimeMillis() / 1000;
        for (File file : listFiles(folder)) {
            String name = file.getName();
            String lower = name.toLowerCase(Locale.ROOT);
            boolean audio = lower.endsWith(".wav");
            if (!audio && !lower.endsWith(".mp4")) {
                continue;
            }
            File albumDir = file.getParentFile();
            File artistDir = albumDir.getParentFile();
            boolean laidOut = folder.toPath().relativize(file.toPath()).getNameCount() >= 3;
            String title = name.substring(0, name.lastIndexOf('.'));
            String album = laidOut ? albumDir.getName() : "<unknown>";
            String artist = laidOut ? artistDir.getName() : "<unknown>";
            // Duration comes only from a WAV header, so any file that is not WAV data, including a
            // real MP4 video, makes the whole scan throw; Android's scanner reads many formats.
            int duration = wavDurationMs(file);
            ContentValues v = new ContentValues();
            v.put("_data", file.getAbsolutePath());
            v.put("_display_name", name);
            v.put("_size", file.length());
            v.put("title", title);
            v.put("artist", artist);
            v.put("album", album);
            v.put("duration", duration);
            v.put("date_added", now);
            v.put("date_modified", file.lastModified() / 1000);
            Uri uri;
            if (audio) {
                Long artistId = artistIds.get(artist);
                if (artistId == null) {
                    artistId = (long) artistIds.size() + 1;
                    artistIds.put(artist, artistId);
                }
                String albumKey = artist + "/" + album;
                Long albumId = albumIds.get(albumKey);
                if (albumId == null) {
                    albumId = (long) albumIds.size() + 1;
                    albumIds.put(albumKey, albumId);
                    File cover = new File(albumDir, "cover.png");
                    if (cover.isFile()) {
                        ContentValues art = new ContentValues();
                        art.put("album_id", albumId);
                        art.put("_data", cover.getAbsolutePath());
                        db.insert("album_art", null, art);
                    }
                }
                v.put("mime_type", "audio/x-wav");
                // The key columns here hold plain lower-case names, whereas Android's provider
                // fills title_key, artist_key and album_key with MediaStore.Audio.keyFor collation
                // keys, so sorting or matching on these columns can differ from a device.
                v.put("title_key", title.toLowerCase(Locale.ROOT));
                v.put("artist_id", artistId);
                v.put("artist_key", artist.toLowerCase(Locale.ROOT));
                v.put("album_id", albumId);
                v.put("album_key", album.toLowerCase(Locale.ROOT));
                // Every scanned audio file is marked as music here. Android's scanner sets
                // is_ringtone, is_alarm or is_notification instead of is_music for files in those
                // standard folders, which this scan never does.
                v.put("is_music", 1);
                uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/media"), db.insert("audio", null, v));
            } else {
                v.put("mime_type", "video/mp4");
                v.put("bucket_display_name", albumDir.getName());
                uri = ContentUris.withAppendedId(Uri.parse("content://media/external/video/media"), db.insert("video", null, v));
            }
            found.durations.put(file, duration);
            found.uris.put(file, uri);
        }
        getContext().getContentResolver().notifyChange(Uri.parse("content://media/external"), null);
        return found;
    }

    private static List<File> listFiles(File dir) {
        List<File> out = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children == null) {
            return out;
        }
        java.util.Arrays.sort(children);
        for (File f : children) {
            if (f.isDirectory()) {
                out.addAll(listFiles(f));
            } else {
                out.add(f);
            }
        }
        return out;
    }

    /** The play time of a RIFF/WAVE file: the data chunk's size over the format's bytes per second. */
    static int wavDurationMs(File file) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[12];
            in.readFully(head);
            if (!new String(head, 0, 4, "US-ASCII").equals("RIFF") || !new String(head, 8, 4, "US-ASCII").equals("WAVE")) {
                throw new IOException("not a WAV file: " + file);
            }
            long byteRate = 0;
            byte[] chunk = new byte[8];
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(chunk);
                String id = new String(chunk, 0, 4, "US-ASCII");
                long size = le(chunk, 4);
                long start = in.getFilePointer();
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[16];
                    in.readFully(fmt);
                    byteRate = le(fmt, 8);
                } else if (id.equals("data")) {
                    if (byteRate == 0) {
                        throw new IOException("WAV data before its format: " + file);
                    }
                    return (int) (size * 1000 / byteRate);
                }
                in.seek(start + size + (size & 1));
            }
            throw new IOException("WAV file without data: " + file);
        }
    }

    private static long le(byte[] b, int off) {
        return (b[off] & 0xffL) | (b[off + 1] & 0xffL) << 8 | (b[off + 2] & 0xffL) << 16 | (b[off + 3] & 0xffL) << 24;
    }
}

package com.ixrovel.host;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * Stands in for the device's audio effect engine, which Robolectric does not have: a five-band
 * equalizer with a few presets, and bass boost and virtualizer with a strength each. The effects
 * keep what is set on them (Robolectric's ShadowAudioEffect stores it); these shadows answer what
 * the engine reports before anything is set. src/test/resources/robolectric.properties installs
 * them for every test and the start.
 */
public final class EffectEngine {

    /**
     * The engine here always reports five bands at these fixed centre frequencies, a level range
     * of -1500 to 1500 millibel and these seven presets; on a device, Equalizer asks the
     * hardware's effect, so the band count, range and preset names vary by device.
     */
    public static final short MIN_LEVEL = -1500, MAX_LEVEL = 1500;
    public static final String[] PRESETS = {"Normal", "Classical", "Dance", "Flat", "Jazz", "Pop", "Rock"};
    /** Band levels (millibel) of each preset, bands from low to high. */
    static final short[][] PRESET_LEVELS = {
            {300, 0, 0, 0, 300}, {500, 300, -200, 400, 400}, {600, 0, 200, 400, 100},
            {0, 0, 0, 0, 0}, {400, 200, -200, 200, 500}, {-100, 200, 500, 100, -200},
            {500, 300, -100, 300, 500}};
    static final int[] CENTER_FREQ = {60000, 230000, 910000, 3600000, 14000000};

    private EffectEngine() {
    }

    static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
    }

    static ByteBuffer shorts(short... values) {
        ByteBuffer b = buffer(2 * values.length);
        for (short v : values) b.putShort(v);
        b.rewind();
        return b;
    }

    static ByteBuffer ints(int... values) {
        ByteBuffer b = buffer(4 * values.length);
        for (int v : values) b.putInt(v);
        b.rewind();
        return b;
    }

    static int[] params(ByteBuffer param) {
        ByteBuffer p = param.duplicate().order(ByteOrder.nativeOrder());
        int[] out = new int[p.remaining() / 4];
        for (int i = 0; i < out.length; i++) out[i] = p.getInt();
        return out;
    }

    @Implements(Equalizer.class)
    public static class EqualizerEngine extends ShadowAudioEffect {
        private short preset = 0;

        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer param) {
            int[] p = params(param);
            switch (p[0]) {
                case Equalizer.PARAM_NUM_BANDS:
                    return Optional.of(shorts((short) CENTER_FREQ.length));
                case Equalizer.PARAM_LEVEL_RANGE:
                    return Optional.of(shorts(MIN_LEVEL, MAX_LEVEL));
                case Equalizer.PARAM_BAND_LEVEL:
                    return Optional.of(shorts(PRESET_LEVELS[preset][p[1]]));
                case Equalizer.PARAM_CENTER_FREQ:
                    return Optional.of(ints(CENTER_FREQ[p[1]]));
                case Equalizer.PARAM_CURRENT_PRESET:
                    return Optional.of(shorts(preset));
                case Equalizer.PARAM_GET_NUM_OF_PRESETS:
                    return Optional.of(shorts((short) PRESETS.length));
                case Equalizer.PARAM_GET_PRESET_NAME:
                    ByteBuffer name = buffer(32);
                    name.put(PRESETS[p[1]].getBytes(StandardCharsets.ISO_8859_1));
                    name.rewind();
                    return Optional.of(name);
                default:
                    return Optional.empty();
            }
        }

        /** Choosing a preset puts its levels on every band. */
        @Implementation
        @Override
        protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value) {
            int[] p = params(ByteBuffer.wrap(param, 0, psize));
            if (p[0] == Equalizer.PARAM_CURRENT_PRESET) {
                preset = ByteBuffer.wrap(value).order(ByteOrder.nativeOrder()).getShort();
                for (int band = 0; band < CENTER_FREQ.length; band++) {
                    byte[] key = ints(Equalizer.PARAM_BAND_LEVEL, band).array();
                    super.native_setParameter(key.length, key, 2, shorts(PRESET_LEVELS[preset][band]).array());
                }
            }
            return super.native_setParameter(psize, param, vsize, value);
        }
    }

    /** Strength-supported reads 1; strength reads 0 until set. */
    static Optional<ByteBuffer> strengthDefault(ByteBuffer param) {
        int[] p = params(param);
        // Strength is always reported as supported here, for bass boost and virtualizer alike,
        // whereas a device's effect may report it as unsupported.
        if (p[0] == BassBoost.PARAM_STRENGTH_SUPPORTED) return Optional.of(ints(1));
        if (p[0] == BassBoost.PARAM_STRENGTH) return Optional.of(shorts((short) 0));
        return Optional.empty();
    }

    @Implements(BassBoost.class)
    public static class BassBoostEngine extends ShadowAudioEffect {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer param) {
            return strengthDefault(param);
        }
    }

    @Implements(Virtualizer.class)
    public static class VirtualizerEngine extends ShadowAudioEffect {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer param) {
            return strengthDefault(param);
        }
    }

    /** The live effect of the given kind on an audio session, or null. */
    public static <T extends AudioEffect> T find(Class<T> type, int audioSession) {
        T found = null;
        for (AudioEffect e : ShadowAudioEffect.getAudioEffects()) {
            if (type.isInstance(e) && ((ShadowAudioEffect) org.robolectric.shadow.api.Shadow.extract(e)).getAudioSession() == audioSession) {
                found = type.cast(e);
            }
        }
        return found;
    }
}

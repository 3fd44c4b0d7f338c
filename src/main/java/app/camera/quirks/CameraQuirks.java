/*
 * Picks the camera quirks that apply to a device, and holds small static helpers for coroutines,
 * permission dialogs, character checks, map sizing and a shared value cache. buildQuirks reads the
 * camera characteristics and the Build fields and returns a QuirkSet. runCoroutine runs a
 * two-argument block against a ScopeCoroutine and either completes that scope with the result or
 * passes back the suspension marker. The only mutable shared state is the static cache, which
 * getCachedValue creates on first use while holding the class lock.
 */
package app.camera.quirks;

import android.app.AlertDialog;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.fragment.app.Fragment;

import camera.CameraConfig;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import com.google.android.gms.internal.measurement.FlagSource;
import config.ConfigSupplier;
import core.QuirkSet;
import dialogs.CloseListener;
import dialogs.OpenSettingsListener;
import factories.MapFactory;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import mapping.NameMapper;
import model.Record;
import quirk.AeFpsRangeLegacyQuirk;
import quirk.AfRegionFlipHorizontallyQuirk;
import quirk.AspectRatioLegacyApi21Quirk;
import quirk.CameraNoResponseWhenEnablingFlashQuirk;
import quirk.CaptureSessionStuckQuirk;
import quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import quirk.FlashTooSlowQuirk;
import quirk.ImageCaptureFailWithAutoFlashQuirk;
import quirk.ImageCaptureFlashNotFireQuirk;
import quirk.ImageCaptureWashedOutImageQuirk;
import quirk.ImageCaptureWithFlashUnderexposureQuirk;
import quirk.JpegCaptureDownsizingQuirk;
import quirk.JpegHalCorruptImageQuirk;
import quirk.PreviewOrientationIncorrectQuirk;
import quirk.YuvImageOnePixelShiftQuirk;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import wrapper.ConfigWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class CameraQuirks implements MapFactory, ConfigSupplier, NameMapper {

    /**
     * Both shared instances are built in the static block; nothing in the shown code treats them
     * differently.
     */
    public static final CameraQuirks primary;
    public static final CameraQuirks secondary;
    public static ValueCache cache;

    static {
        // It stays null until the first getCachedValue call creates it.
        cache = null;
        primary = new CameraQuirks();
        secondary = new CameraQuirks();
    }

    /**
     * Accepts 2 through 36 inclusive, so 10 returns quietly, while 1 or 37 throws an
     * IllegalArgumentException whose message names the value and the range.
     */
    public static final void checkRadix(int i) {
        IntRange range = new IntRange(2, 36);
        if (2 <= i && i <= range.getLast()) {
            return;
        }
        StringBuilder message = new StringBuilder("radix ").append(i).append(" was not in valid range ");
        message.append(new IntRange(2, 36));
        throw new IllegalArgumentException(message.toString());
    }

    public static ConfigWrapper createWrapper(CameraConfig cameraConfig) {
        // Reading the field throws a NullPointerException for a null config before any wrapper is
        // made.
        int fieldValue = cameraConfig.value;
        return new ConfigWrapper(cameraConfig);
    }

    // Hardware level 2 is LEGACY; lens facing 0 is front and 1 is back.
    public static QuirkSet buildQuirks(CameraCharacteristicsCompat characteristics) {
        // Each check below is independent, so the quirks appear in the list in the order the
        // checks run.
        ArrayList list = new ArrayList();
        // The hardware level is read again for each legacy check, and a null level skips that
        // check.
        Integer num = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num != null &&
                num == 2) {
            list.add(new AeFpsRangeLegacyQuirk(characteristics));
        }
        Integer num2 = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num2 != null &&
                num2 == 2 &&
                Build.VERSION.SDK_INT == 21) {
            list.add(new AspectRatioLegacyApi21Quirk());
        }
        String str = Build.DEVICE;
        Locale locale = Locale.US;
        // Lower-casing with Locale.US keeps the match free of locale-specific case rules, such as
        // the Turkish dotless i.
        if (JpegHalCorruptImageQuirk.KNOWN_AFFECTED_DEVICES.contains(str.toLowerCase(locale))) {
            list.add(new JpegHalCorruptImageQuirk());
        }
        Integer num3 = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num3 != null &&
                num3 == 2) {
            list.add(new JpegCaptureDownsizingQuirk(characteristics));
        }
        List list2 = ImageCaptureWashedOutImageQuirk.BUILD_MODELS;
        String str2 = Build.MODEL;
        // The && means LENS_FACING is unboxed only after the model matches. A null facing value
        // would throw a NullPointerException there.
        if (list2.contains(str2.toUpperCase(locale)) && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new ImageCaptureWashedOutImageQuirk());
        }
        List list3 = CameraNoResponseWhenEnablingFlashQuirk.AFFECTED_MODELS;
        if (list3.contains(str2.toUpperCase(locale)) && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new CameraNoResponseWhenEnablingFlashQuirk());
        }
        String str3 = Build.BRAND;
        // Only these three brand and model pairs match, ignoring case. No lens or hardware-level
        // check applies.
        if (("motorola".equalsIgnoreCase(str3) && "MotoG3".equalsIgnoreCase(str2)) || ("samsung".equalsIgnoreCase(str3) && "SM-G532F".equalsIgnoreCase(str2)) || ("samsung".equalsIgnoreCase(str3) && "SM-J700F".equalsIgnoreCase(str2))) {
            list.add(new YuvImageOnePixelShiftQuirk());
        }
        List list4 = FlashTooSlowQuirk.AFFECTED_MODELS;
        if (list4.contains(str2.toUpperCase(locale)) && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new FlashTooSlowQuirk());
        }
        // Applies only to Samsung front cameras below API 33: SDK 32 with facing 0 adds the quirk,
        // and SDK 33 does not.
        if (str3.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33 && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            list.add(new AfRegionFlipHorizontallyQuirk());
        }
        Integer num4 = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num4 != null &&
                num4 == 2) {
            list.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        Integer num5 = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num5 != null &&
                num5 == 2) {
            list.add(new PreviewOrientationIncorrectQuirk());
        }
        Integer num6 = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num6 != null &&
                num6 == 2) {
            list.add(new CaptureSessionStuckQuirk());
        }
        // A model on the front-camera list matches only with facing 0. A model on the general list
        // matches with any facing.
        boolean frontMatch = ImageCaptureFlashNotFireQuirk.BUILD_MODELS_FRONT_CAMERA.contains(str2.toLowerCase(locale)) && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 0;
        boolean contains = ImageCaptureFlashNotFireQuirk.BUILD_MODELS.contains(str2.toLowerCase(locale));
        if (frontMatch || contains) {
            list.add(new ImageCaptureFlashNotFireQuirk());
        }
        List list6 = ImageCaptureWithFlashUnderexposureQuirk.BUILD_MODELS;
        if (list6.contains(str2.toLowerCase(locale)) && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }
        List list7 = ImageCaptureFailWithAutoFlashQuirk.BUILD_MODELS_FRONT_CAMERA;
        if (list7.contains(str2.toLowerCase(locale)) && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            list.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        // If no check matches, the set is built from an empty list.
        return new QuirkSet(list);
    }

    public static final Object runCoroutine(ScopeCoroutine scope, ScopeCoroutine receiver, Function2 block) {
        Object result;
        try {
            // Checks that the block takes two arguments before invoke is called with the receiver
            // and then the scope.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            // What the block throws becomes a CompletedExceptionally, so it goes to completion like a
            // normal result.
            result = block.invoke(receiver, scope);
        } catch (Throwable th) {
            result = new CompletedExceptionally(th, false);
        }
        Object outcome = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A suspended block returns the suspension marker unchanged, and completion is never run.
        if (result != outcome) {
            Object state = scope.makeCompletingOnce$kotlinx_coroutines_core(result);
            // When the state equals JobStates.PENDING, outcome keeps the suspension marker, so the
            // caller sees the call as suspended.
            if (state != JobStates.PENDING) {
                if (state instanceof CompletedExceptionally) {
                    // The cause is thrown as is, without being wrapped, even when it is a checked
                    // exception.
                    throw rethrow(((CompletedExceptionally) state).cause);
                }
                outcome = JobStates.unbox(state);
            }
        }
        return outcome;
    }

    @Override
    public Object getSessionId() {
        return FlagSource.INSTANCE.get().value();
    }

    @Override
    public Object createMap() {
        // There is no comparator, so keys must be mutually Comparable and are kept in sorted
        // order.
        ConcurrentSkipListMap concurrentSkipListMap = new ConcurrentSkipListMap();
        return concurrentSkipListMap;
    }

    @Override
    public Object getNameOrEmpty(Object obj) {
        // An object that is not a Record.Item fails here with a ClassCastException.
        Record.Item item = (Record.Item) obj;
        String str = item.name;
        // A null name is returned as the empty string, so callers never get null.
        boolean isMissing = str == null;
        String str2 = "";
        if (!isMissing) {
            str2 = str;
        }
        return str2;
    }

    public static final boolean charsEqualIgnoreCase(char first, char second, boolean ignoreCase) {
        // Equal characters match whether or not ignoreCase is set.
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Compares the upper-case forms first. If they differ, it compares the lower-case forms of
        // those upper-case forms. For example, 'a' and 'A' both become 'A' and match.
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        if (upperCase != upperCase2 &&
                Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
            return false;
        }
        return true;
    }

    public static final boolean isWhitespaceOrSpace(char ch) {
        // Also accepts Unicode space characters such as U+00A0, which Character.isWhitespace
        // rejects.
        return Character.isWhitespace(ch) ||
                Character.isSpaceChar(ch);
    }

    public static final AlertDialog buildPermissionDialog(Fragment fragment, String type) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        // Any type other than the camera permission gets the storage message.
        boolean isCamera = Intrinsics.areEqual(type, "android.permission.CAMERA");
        String messageText = "To save and view images this app needs the Storage Permission \n\n Goto Settings > Permission > Storage > Allow Access";
        if(isCamera) {
            messageText = "This app uses Camera for Magnification and needs Camera Permission to work Properly \n\n Goto Settings > Permission > Camera > Allow Access ";
        }
        // requireContext throws if the fragment is not attached to a context.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext()).setCancelable(true);
        String titleSuffix = ":";
        AlertDialog.Builder title = builder.setTitle("Permission Denied"+titleSuffix);
        AlertDialog.Builder message = title.setMessage(messageText);
        String positiveLabel = "Settings";
        // Settings goes to OpenSettingsListener with the fragment, and Close goes to
        // CloseListener. The dialog is created and returned but not shown.
        AlertDialog.Builder positiveButton = message.setPositiveButton(positiveLabel, new OpenSettingsListener(fragment));
        String negativeLabel = "Close";
        return positiveButton.setNegativeButton(negativeLabel, new CloseListener()).create();
    }

    // Capacity for a hash map holding i entries at a load factor of 0.75.
    public static final int growCapacity(int i) {
        // Negative input is returned unchanged. Inputs 0 to 2 get one added, so 2 gives 3. From 3
        // upward the result is i / 0.75 + 1, so 6 gives 9. From 2^30 upward the result is capped
        // at Integer.MAX_VALUE.
        if (i >= 0) {
            if (i < 3) {
                i += 1;
            } else {
                if (i < 1073741824) {
                    i = (int) (i / 0.75f + 1.0f);
                } else {
                    i = Integer.MAX_VALUE;
                }
            }
        }
        return i;
    }

    public static final Map singleEntryMap(LinkedHashMap linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        // Takes the first entry in insertion order and drops any others. An empty map throws
        // NoSuchElementException from next().
        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        // The returned map is immutable and has exactly one entry.
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    public static synchronized CachedValue getCachedValue(CacheKey key) {
        // The method is synchronized on the class, so concurrent first calls create only one
        // cache.
        if (cache == null) {
            cache = new ValueCache();
        }
        return (CachedValue) cache.get(key);
    }

    public static boolean equalsNullSafe(Object obj, Object obj2) {
        boolean result = true;
        // The same reference, including two nulls, gives true. A null first argument with a
        // non-null second gives false.
        if (obj != obj2) {
            if (obj != null) {
                result = obj.equals(obj2);
            } else {
                result = false;
            }
        }
        return result;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through unchecked. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

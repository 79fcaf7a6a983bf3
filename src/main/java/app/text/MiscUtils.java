/*
 * Static helpers: small arithmetic, string-building shortcuts, a parcel read step, and lookups
 * that map 1-based int codes to fixed strings. Each method stands alone and shares no state. For
 * codes they do not know, the lookups either return the text "null" or throw a
 * NullPointerException, depending on the method.
 */
package app.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.HashMap;

import javax.lang.model.element.Element;
import javax.tools.Diagnostic;

import app.api.ApiResponse;
import app.callbacks2.BaseRepository;
import app.callbacks2.Result;
import kotlin.jvm.internal.Intrinsics;

public final class MiscUtils {

    /**
     * Computes i * i2 / i3 + i4 with integer division, which truncates toward zero: scaleInt(7, 3,
     * 2, 1) is 21 / 2 = 10, plus 1 gives 11. An i3 of 0 throws ArithmeticException, and the
     * product can overflow int before the division.
     */
    public static int scaleInt(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * Reads one element from the parcel with the creator, which advances the parcel's read
     * position, appends it to the list, and returns the plain sum i + i2, unrelated to the
     * element.
     */
    public static int addParcelAndSum(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i, int i2) {
        arrayList.add(creator.createFromParcel(parcel));
        return i + i2;
    }

    /**
     * Mutates the passed builder, then returns its whole contents, including anything it held
     * before the call.
     */
    public static String appendViewDescription(RecyclerView recyclerView, StringBuilder sb2) {
        sb2.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb2.toString();
    }

    /**
     * String concatenation calls String.valueOf, so a null str or obj appears as the text "null".
     */
    public static String appendInt(String str, int i) {
        return str + i;
    }

    public static String appendObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Appends to the caller's builder and returns the full text, not just the new part.
     */
    public static String appendIntAndString(StringBuilder sb2, int i, String str) {
        sb2.append(i);
        sb2.append(str);
        return sb2.toString();
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Returns a new mutable HashMap holding the single class-to-response entry.
     */
    public static HashMap singletonClassMap(Class cls, ApiResponse apiResponse) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, apiResponse);
        return hashMap;
    }

    /**
     * Checks jobLocation and th for null, naming them by str and str2 in the failure message, then
     * returns jobLocation.toFailure(th2); th itself is not passed on.
     */
    public static Result wrapFailure(BaseRepository jobLocation, String str, Throwable th, String str2, Throwable th2) {
        Intrinsics.checkNotNullParameter(jobLocation, str);
        Intrinsics.checkNotNullParameter(th, str2);
        return jobLocation.toFailure(th2);
    }

    /**
     * Codes 1 to 3 give false and 4 and 5 give true; any other code reaches throw null, which
     * raises a NullPointerException.
     */
    public static boolean isTerminalState(int i) {
        switch (i) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Maps 1 to 28 onto standard Java system property keys; for example, 20 gives "os.name" and 28
     * gives "user.dir". Any other code throws a NullPointerException.
     */
    public static String systemPropertyKey(int i) {
        switch (i) {
            case 1:
                return "java.version";
            case 2:
                return "java.vendor";
            case 3:
                return "java.vendor.url";
            case 4:
                return "java.home";
            case 5:
                return "java.vm.specification.version";
            case 6:
                return "java.vm.specification.vendor";
            case 7:
                return "java.vm.specification.name";
            case 8:
                return "java.vm.version";
            case 9:
                return "java.vm.vendor";
            case 10:
                return "java.vm.name";
            case 11:
                return "java.specification.version";
            case 12:
                return "java.specification.vendor";
            case 13:
                return "java.specification.name";
            case 14:
                return "java.class.version";
            case 15:
                return "java.class.path";
            case 16:
                return "java.library.path";
            case 17:
                return "java.io.tmpdir";
            case 18:
                return "java.compiler";
            case 19:
                return "java.ext.dirs";
            case 20:
                return "os.name";
            case 21:
                return "os.arch";
            case 22:
                return "os.version";
            case 23:
                return "file.separator";
            case 24:
                return "path.separator";
            case 25:
                return "line.separator";
            case 26:
                return "user.name";
            case 27:
                return "user.home";
            case 28:
                return "user.dir";
            default:
                throw null;
        }
    }

    /**
     * Shifts f by f2, scales by f3 and offsets by f4: mapRange(5, 2, 3, 1) is (5 - 2) * 3 + 1 =
     * 10.
     */
    public static float mapRange(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Returns quietly only for null; any non-null argument throws ClassCastException.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Unknown codes, including 0 and negatives, return the four-letter string "null", not a null
     * reference; the same holds for the name lookups below.
     */
    public static String lifecycleImpactName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "ADDING";
            case 3:
                return "REMOVING";
            default:
                return "null";
        }
    }

    public static String AuthenticationState(int i) {
        switch (i) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            case 3:
                return "AUTH_ERROR";
            default:
                return "null";
        }
    }

    public static String runReasonName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }

    /**
     * Accepts codes 1 to 4; 5 and above fall through to the "null" text.
     */
    public static String backendStatusName(int i) {
        switch (i) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }

    public static String taskPhaseName(int i) {
        switch (i) {
            case 1:
                return "TASK_START";
            case 2:
                return "TASK_MIDDLE";
            case 3:
                return "TASK_END";
            default:
                return "null";
        }
    }

    /**
     * Ten 1-based token codes, from BEGIN_ARRAY at 1 to END_DOCUMENT at 10; 0 or 11 give "null".
     */
    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /*
     * Left out: the Firebase Installations component factory (its lambda is private to the
     * Firebase library) and the data-binding compiler's L.Client, which no served package exposes.
    @Override
    public Object getComponent(Dependency dependency) {
        return FirebaseInstallationsRegistrar.a(dependency);
    }

    @Override // android.databinding.tool.util.L.Client
    public void printMessage(Diagnostic.Kind kind, String str, Element element) {
        L.a(kind, str, element);
    }
    */
}

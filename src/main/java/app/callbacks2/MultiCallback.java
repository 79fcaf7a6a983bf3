package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/* Left out: Firebase's report parser, version extractor and event store (library internals that no served package exposes) and the API body unwrappers of response types that no longer exist (the repository unwraps ApiResponse itself).
import com.google.firebase.FirebaseCommonRegistrar;
*/

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
import api.ApiResponse;
*/
import app.di.viewmodel.MyJobsFragment;
/*
import app.model.DeleteAddressResponse;
*/
import app.model.EarningSummaryResponse;
import app.model.JobSummary;
/*
import app.model.JobSummaryListResponse;
import app.model.JobsListResponse;
import app.model.MyJobsResponse;
import app.model.WorkAddressesResponse;
*/
import app.text.StringUtils;
/*
import crashreport.ReportJsonParser;
import encoding.PayloadEncoding;
import functions.ValueCombiner;
import functions.ValueMapper;
import functions.ValuePredicate;
import jsonencoding.ReportEncoder;
*/
import kotlin.jvm.internal.Intrinsics;
/*
import lambdas.IndexedCallback;
import reportmodel.BinaryImage;
import reportmodel.ReportFormat;
import support.EventStore;
import tuples.ValuePair;
import versions.LibraryVersions;
*/

/**
 * One class serves many callback interfaces. type only matters in parse, extract and the
 * one-argument apply; the two-argument apply, onActivityResult and test ignore it.
 */
public final class MultiCallback implements ActivityResultCallback<ActivityResult>,
        io.reactivex.functions.Function, io.reactivex.functions.Predicate {

    public final int type;

    public MultiCallback(int type) {
        this.type = type;
    }

    /**
     * Pairs a phone number with a password; a null in either throws before the pair is built.
     */
/* Left out: Firebase's report parser, version extractor and event store (library internals that no served package exposes) and the API body unwrappers of response types that no longer exist (the repository unwraps ApiResponse itself).
    @Override
    public final ValuePair apply(Object first, Object second) {
        String phoneNumber = (String) first;
        String password = (String) second;
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(password, "password");
        return new ValuePair<>(phoneNumber, password);
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        switch (this.type) {
            // Type 24 delegates to parseEntry; any other type reads a BinaryImage object.
            case 24: {
                return ReportJsonParser.parseEntry(reader);
            }
            default: {
                ReportEncoder encoder = ReportJsonParser.ENCODER;
                BinaryImage.Builder builder = new BinaryImage.Builder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Unknown keys are skipped, so extra fields do not break parsing. Keys absent
                    // from the object leave the matching builder field unset.
                    switch (name) {
                        case "baseAddress":
                            builder.baseAddress = reader.nextLong();
                            break;
                        case "size":
                            builder.size = reader.nextLong();
                            break;
                        case "name":
                            String nextString = reader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.name = nextString;
                            break;
                        case "uuid":
                            // uuid arrives as Base64 text; flag 2 is Base64.NO_WRAP, and the
                            // decoded bytes become a string in ReportFormat.CHARSET.
                            String s2 = new String(Base64.decode(reader.nextString(), 2), ReportFormat.CHARSET);
                            builder.uuid = s2;
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.build();
            }
        }
    }

*/
    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult result = (ActivityResult) obj;
        int tabToday = MyJobsFragment.TAB_TODAY;
        // Any result code other than RESULT_OK is ignored. A missing intent or extras
        // leaves jobId null, while a non-Boolean "job_id" extra makes the cast throw.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent requestCode = result.getData();
            Object jobId = null;
            if (requestCode != null) {
                BaseBundle extras = requestCode.getExtras();
                if (extras != null) {
                    jobId = extras.get("job_id");
                }
            }
            Intrinsics.areEqual((Boolean) jobId, Boolean.TRUE);
        }
    }

/* Left out: Firebase's report parser, version extractor and event store (library internals that no served package exposes) and the API body unwrappers of response types that no longer exist (the repository unwraps ApiResponse itself).
    @Override
    public final String extract(Context context) {
        switch (this.type) {
            case 22: {
                // Type 22 returns the target SDK as decimal text, for example "33", or "" when
                // ApplicationInfo is null.
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            }
            default: {
                // Other types report the installer package, passed through
                // FirebaseCommonRegistrar.b, or "" when the platform reports none.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
            }
        }
    }

*/
    @Override
    public final boolean test(Object jobId) {
        String it = (String) jobId;
        Intrinsics.checkNotNullParameter(it, "it");
        return !StringUtils.isBlank(it);
    }

    @Override
    public final Object apply(Object obj) {
        // Types 0 to 6 wrap the value in Result.Success, 7 to 14 unwrap the API body, and 18 to 20
        // read the database. Types 15 to 17 and anything above 20 fall to default, which expects a
        // Cursor.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return new Result.Success<>(obj);
            }
            case 1: {
                JobSummary it = (JobSummary) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return new Result.Success<>(it);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return new Result.Success<>(obj);
            }
            case 3: {
                EarningSummaryResponse it2 = (EarningSummaryResponse) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return new Result.Success<>(it2);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return new Result.Success<>(obj);
            }
            case 5: {
                List it3 = (List) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return new Result.Success<>(it3);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(obj, "it");
                return new Result.Success<>(obj);
            }
/* Left out: Firebase's report parser, version extractor and event store (library internals that no served package exposes) and the API body unwrappers of response types that no longer exist (the repository unwraps ApiResponse itself).
            case 7: {
                ApiResponse it4 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(it4, "response");
                // The body is returned as is; cases 8, 11 and 13 call getData on it, so there a
                // null body throws NullPointerException.
                JobSummary a2 = (JobSummary) it4.body();
                return a2;
            }
            case 8: {
                ApiResponse it5 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(it5, "response");
                return ((JobsListResponse) it5.body()).getData();
            }
            case 9: {
                ApiResponse it7 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(it7, "response");
                MyJobsResponse myJobs = (MyJobsResponse) it7.body();
                return myJobs;
            }
            case 10: {
                ApiResponse it8 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(it8, "response");
                DeleteAddressResponse address = (DeleteAddressResponse) it8.body();
                return address;
            }
            case 11: {
                ApiResponse it9 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(it9, "response");
                return ((WorkAddressesResponse) it9.body()).getData();
            }
            case 12: {
                ApiResponse it10 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(it10, "response");
                Object address2 = it10.body();
                return address2;
            }
            case 13: {
                ApiResponse it11 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(it11, "response");
                JobSummaryListResponse response = (JobSummaryListResponse) it11.body();
                return response.getData();
            }
            case 14: {
                ApiResponse it12 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(it12, "response");
                Object response2 = it12.body();
                return response2;
            }
            case 18: {
                SQLiteDatabase db = (SQLiteDatabase) obj;
                PayloadEncoding encoding = EventStore.ENCODING;
                // Lists each transport context once, and only those still referenced by at least
                // one event; IndexedCallback(23) maps the rows.
                return (List) EventStore.withCursor(
                        db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                new String[0]), new IndexedCallback(23));
            }
            case 19: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding3 = EventStore.ENCODING;
                // Returns the first column of the first row, or 0 when the cursor is empty.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return Long.valueOf(0);
            }
            case 20: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding4 = EventStore.ENCODING;
                // Concatenates the first column's blobs of all rows into one array.
                ArrayList arrayList = new ArrayList();
                int i = 0;
                while (cursor.moveToNext()) {
                    byte[] array = cursor.getBlob(0);
                    byte[] array2 = array;
                    arrayList.add(array);
                    i += array2.length;
                }
                // i now holds the total length; for example, blobs of 3 and 5 bytes give an 8-byte
                // array, with the second copied at offset 3.
                byte[] allBytes = new byte[i];
                int writtenBytes = 0;
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    byte[] bArr = (byte[]) arrayList.get(i2);
                    byte[] bytes = bArr;
                    System.arraycopy(bArr, 0, allBytes, writtenBytes, bytes.length);
                    writtenBytes += bytes.length;
                }
                return allBytes;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding2 = EventStore.ENCODING;
                // Unlike type 19, an empty cursor yields null rather than 0.
                Long valueOf = !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
                return valueOf;
            }
*/
            default:
                throw new IllegalArgumentException("MultiCallback has no apply for type " + type);
        }
    }
}

/*
 * Turns a Throwable into a failure value by passing it, with the owning JobRemoteDataSourceImpl,
 * to FailureOutline.wrapFailure. Every case makes that same call; they differ only in the label
 * string passed with the throwable, which is "it" for types 0 and 6 and "throwable" for all the
 * others.
 */
package app.callbacks2;

import functions.ValueMapper;
import outline.FailureOutline;

public final class ErrorMapper implements ValueMapper {

    /**
     * Chooses the case in apply; values 0 to 9 have their own case, and any other value, for
     * example 10 or -1, takes the default, which behaves like types 1 to 5 and 7 to 9.
     */
    public final int type;
    public final JobRemoteDataSourceImpl owner;

    /**
     * The owner is stored unchecked and is passed to wrapFailure on every call, together with the
     * name "this$0".
     */
    public ErrorMapper(JobRemoteDataSourceImpl owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl = owner;
                // The input must be a Throwable; any other object makes this cast throw
                // ClassCastException before wrapFailure runs.
                Throwable p0 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl, "this$0", p0, "it", p0);
            }
            case 1: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl2 = owner;
                Throwable p02 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl2, "this$0", p02, "throwable", p02);
            }
            case 2: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl3 = owner;
                Throwable p03 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl3, "this$0", p03, "throwable", p03);
            }
            case 3: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl4 = owner;
                Throwable p04 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl4, "this$0", p04, "throwable", p04);
            }
            case 4: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl5 = owner;
                Throwable p05 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl5, "this$0", p05, "throwable", p05);
            }
            case 5: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl6 = owner;
                Throwable p06 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl6, "this$0", p06, "throwable", p06);
            }
            // Along with case 0, the only case that labels the throwable "it" rather than
            // "throwable"; the object passed is the same either way.
            case 6: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl7 = owner;
                Throwable p07 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl7, "this$0", p07, "it", p07);
            }
            case 7: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl8 = owner;
                Throwable p08 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl8, "this$0", p08, "throwable", p08);
            }
            case 8: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl9 = owner;
                Throwable p09 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl9, "this$0", p09, "throwable", p09);
            }
            case 9: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl10 = owner;
                Throwable p010 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl10, "this$0", p010, "throwable", p010);
            }
            default: {
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl11 = owner;
                Throwable p011 = (Throwable) obj;
                return FailureOutline.wrapFailure(jobRemoteDataSourceImpl11, "this$0", p011, "throwable", p011);
            }
        }
    }
}

/*
 * Turns the response to an upload-URL request into a saved glossary record. A null response only
 * posts an unknown-error message. Otherwise the captured protobuf builder receives the response's
 * unique code, fresh timestamps, version 1 and the values captured at construction. It is then
 * built into a UserGlossary and handed to UserGlossaryManager.saveUserGlossary, with a
 * GlossarySaveCallback in mode 1 to report the outcome.
 */
package app.glossary.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.GetUserGlossaryFileUploadUrlResponse;
import com.ixbebex.proto.UserGlossary;
import com.google.protobuf.GeneratedMessageLite;

import java.util.regex.Pattern;

import app.helper.CommonUtils;
import app.translate.UserGlossaryManager;
import builders.BareLiteBuilderM;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GlossaryUploadCallback implements Function1 {
    public final AddOrEditGlossaryDialog owner;
    /**
     * Every field written in invoke goes into this builder's instance before build is called.
     */
    public final BareLiteBuilderM generatedMessage;
    /**
     * These five values are copied into the record in invoke. Name becomes the source language,
     * description the target language, source the unique name, enabled the two-way flag and
     * isDefault the ignore-case flag.
     */
    public final String name;
    public final String description;
    public final String source;
    public final boolean enabled;
    public final boolean isDefault;

    public GlossaryUploadCallback(
            AddOrEditGlossaryDialog owner,
            BareLiteBuilderM builder,
            String name,
            String description,
            String source,
            boolean enabled,
            boolean isDefault) {
        this.owner = owner;
        this.generatedMessage = builder;
        this.name = name;
        this.description = description;
        this.source = source;
        this.enabled = enabled;
        this.isDefault = isDefault;
    }


    @Override
    public final Object invoke(Object result) {
        AddOrEditGlossaryDialog dialog = owner;
        boolean wrapContent = dialog.wrapContent;

        GetUserGlossaryFileUploadUrlResponse response = (GetUserGlossaryFileUploadUrlResponse) result;
        // On a null response the builder is left untouched and nothing is saved.
        if (response == null) {
            Context context = owner.getContext();
            String errorMsg = owner.getContext().getString(R.string.unknown_error);
            Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
            CommonUtils.postShowMessage(wrapContent, context, errorMsg, new Handler(Looper.getMainLooper()));
        } else {
            String uniqueCode = response.getUniqueCode();
            BareLiteBuilderM builder = this.generatedMessage;
            // Every write to builder.instance is preceded by ensureMutable. A new field should
            // keep the same pairing.
            builder.ensureMutable();
            UserGlossary.assignUsed((UserGlossary) builder.instance, false);
            builder.ensureMutable();
            // The remark is cleared so the saved record carries none; the unique code from the
            // response ties it to the upload.
            UserGlossary.resetRemark((UserGlossary) builder.instance);
            builder.ensureMutable();
            UserGlossary.resetFileType((UserGlossary) builder.instance);
            long timestamp = System.currentTimeMillis();
            builder.ensureMutable();
            UserGlossary.assignCreateTime((UserGlossary) builder.instance, timestamp);
            // The clock is read a second time, so the last-edit time can be a few milliseconds
            // later than the creation time.
            timestamp = System.currentTimeMillis();

            builder.ensureMutable();
            UserGlossary.assignLastEditTime((UserGlossary) builder.instance, timestamp);
            builder.ensureMutable();
            // A new record starts at version 1, unused, with no file type and no file checksum yet.
            UserGlossary.assignVersion((UserGlossary) builder.instance, 1L);
            builder.ensureMutable();
            UserGlossary.assignFileMd5((UserGlossary) builder.instance, "");
            builder.ensureMutable();
            UserGlossary.assignUniqueCode((UserGlossary) builder.instance, uniqueCode);
            builder.ensureMutable();
            UserGlossary.assignSrcLang((UserGlossary) builder.instance, name);
            builder.ensureMutable();
            UserGlossary.assignTargetLang((UserGlossary) builder.instance, description);
            builder.ensureMutable();
            UserGlossary.assignUniqueName((UserGlossary) builder.instance, source);
            builder.ensureMutable();
            UserGlossary.assignTwoWay((UserGlossary) builder.instance, enabled);
            builder.ensureMutable();
            UserGlossary.assignIgnoreCase((UserGlossary) builder.instance, isDefault);
            UserGlossary glossary = (UserGlossary) builder.build();
            Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
            // Mode 1 makes GlossarySaveCallback report a newly created glossary rather than an
            // edit. The same wrapContent flag decides how that message is shown.
            UserGlossaryManager.saveUserGlossary(owner.getContext(), wrapContent, glossary, new GlossarySaveCallback(owner, 1));
        }

        return Unit.INSTANCE;
    }
}

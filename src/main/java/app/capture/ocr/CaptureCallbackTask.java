/*
 * Runs one job picked by an int kind: uploading a glossary file and then reporting on the main
 * thread, applying a glossary to a segment, looking up a language history item and scheduling
 * follow-up work, sending a customer-service message, or switching the app language. Callers pack
 * up to four arguments into the generic slots at construction, and run casts them back according
 * to kind. The language branch writes the stored language keys in MmkvHolder.mMMKV and
 * LocalesManager's current language, refreshes the language list, and then calls openMainPage.
 */
package app.capture.ocr;




import app.task4.TaskRunnable;
import app.task5.TaskDispatcher;

import app.database.dao.MmkvHolder;
import app.transaction.RoomTransactionRunner;
import app.database.dao.GalriMexItemDao;
import app.database.dao.GalriMexItemDaoImpl;

import app.translate.CommonManager;
import app.translate.LocalesManager;

import app.translate2.TranslationHelper;


import app.glossary.SegmentRecord;

import app.customerservice.SendMessageFinishHandler;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;

import androidx.viewbinding.ViewBinding;

import app.account.FrameBindingHolderTwo;

import app.ipc.AppUtils;

import app.activity.Logger;





import functions.ResultCallback;
import functions.ResultCallback2;

import runtime.Checks;
import runtime.FlowHolder;

import app.query.ItemQuery;

import app.scheduler.SchedulerProvider;



import builders.ConversationType;

import locale.LocaleInfo;

import ui.galrimex.GalriMexSubmitAction;


import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.proto.FileUploadToken;
import com.ixbebex.proto.UserGlossary;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.ixbebex.ui.settings.AppLanguageChangeActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One Runnable shared by many unrelated jobs. kind picks the branch and fixes which type each of
 * the four slots must hold; a slot of the wrong type throws ClassCastException only when run.
 * Kinds 0 to 5 were decompiled CameraX lambdas that nothing in the tree creates; they stand in
 * CaptureCallbackTaskLibraryCode.java, out of the build.
 */
public final class CaptureCallbackTask implements Runnable
{
    public final int kind;
    /**
     * Slot contents by kind: 6 takes token, file, glossary and ResultCallback; 7 takes text,
     * FlowHolder, SegmentRecord and ResultCallback2; 8 takes two language strings, a Long time and
     * the submit action; 10 takes activity, message, conversation type and request id; every other
     * kind takes old LocaleInfo, AppLanguageChangeActivity, new LocaleInfo and holder.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    public CaptureCallbackTask( Object obj, Object obj2, Object obj3, Object obj4, int kind )
    {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        // Only kind 8 assigns galriMexItem, so it is declared before the switch with null as its
        // default.
        GalriMexItem galriMexItem = null;
        int kind = this.kind;
        // Kinds 6, 7, 8 and 10 each return from their own case, and every other value, including
        // 9, runs the language-change default.
        switch( kind )
        {
            case 6:
                FileUploadToken mFileUploadToken = (FileUploadToken) this.first;
                File glossaryFile = (File) second;
                UserGlossary userGlossary = (UserGlossary)this.third;
                ResultCallback listener = (ResultCallback)this.fourth;

                // The upload goes to the token's pre-signed URL and sends the glossary file with
                // the text/csv content type.
                String preSignUrl = mFileUploadToken.getPreSignUrl();
                Checks.checkNotNullValue( preSignUrl, "getPreSignUrl(...)" );

                app.locale.AppUtils.uploadFileToStorage( preSignUrl, glossaryFile, "text/csv", false );

                // The completion task is posted only after uploadFileToStorage returns, and it
                // goes to the main looper, so TaskRunnable kind 13 receives userGlossary and
                // listener on the main thread.
                Looper mainLooper = Looper.getMainLooper();
                new Handler( mainLooper ).post( new TaskRunnable(13, userGlossary, listener));

                return;

            case 7:
                String oriText = (String) this.first;

                FlowHolder results = (FlowHolder) this.second;
                SegmentRecord segmentRecord = (SegmentRecord) this.third;
                ResultCallback2 listener2 = (ResultCallback2) this.fourth;

                // results.value must hold a String, which is passed as the language argument, or
                // the cast fails.
                String simpleLanguage = (String) results.value;
                TranslationHelper.applyGlossaryToItem( oriText, simpleLanguage, segmentRecord );

                // The listener gets the same segmentRecord object that was handed to
                // applyGlossaryToItem, together with the fixed value 100.
                listener2.invoke(100, segmentRecord );

                return;

            case 8:
                String targetLang = (String) this.first;
                String langCode = (String) this.second;

                Long newTime = (Long) this.third;
                GalriMexSubmitAction action = (GalriMexSubmitAction) this.fourth;

                // With no database or no DAO, galriMexItem stays null, and the dispatcher task
                // is still scheduled with that null.
                AppDatabase dao = AppDatabase.getInstance();
                if( dao != null )
                {
                    GalriMexItemDao instance = dao.getUseLanguageHistoryDao();
                    if( instance != null )
                    {
                        // The query runs through RoomTransactionRunner on the DAO implementation's
                        // database, using ItemQuery kind 4 with targetLang and langCode, and its
                        // result is cast to GalriMexItem.
                        galriMexItem = (GalriMexItem) RoomTransactionRunner.execute( ( (GalriMexItemDaoImpl) instance ).__db,
                                new ItemQuery( 4, targetLang, langCode ) );
                    }
                }

                SchedulerProvider scheduler = SchedulerProvider.getInstance();
                // TaskDispatcher kind 5 gets the item, newTime and action and is handed to the
                // shared SchedulerProvider.
                scheduler.execute( new TaskDispatcher( galriMexItem, newTime, action, 5 ) );

                return;

            case 10:
                CustomerServiceActivity activity = (CustomerServiceActivity) this.first;
                String messageText = (String) this.second;
                ConversationType keyFromActivity = (ConversationType) this.third;
                String reqId = (String) this.fourth;
                int stable = CustomerServiceActivity.DEFAULT_FLAG;

                // The finish handler is kind 1 and gets the same activity and conversation type
                // that the send uses.
                activity.sendMessage( messageText, keyFromActivity, reqId, new SendMessageFinishHandler(activity, keyFromActivity, 1));

                return;

            default:
                LocaleInfo mOldLocaleInfo = (LocaleInfo) this.first;
                AppLanguageChangeActivity activity2 = (AppLanguageChangeActivity) this.second;
                String TAG = activity2.tag;

                LocaleInfo info = (LocaleInfo) this.third;
                FrameBindingHolderTwo holder = (FrameBindingHolderTwo) this.fourth;

                // one-based position of the old locale, 0 when it is unknown
                int index = 0;
                // For a list [en, fr, de] and an old locale of fr, i=0 does not match, so index
                // becomes 1; i=1 matches and breaks; the +1 then gives 2. If nothing matches,
                // index is set to -1 at the end of the list and the +1 leaves 0.
                if( mOldLocaleInfo != null )
                {
                    final ArrayList locales = LocalesManager.allLocales;
                    int size = locales.size();
                    int i = 0;
                    while( true )
                    {
                        if( i >= size )
                        {
                            index = -1;
                            break;
                        }

                        Object localeInfo = locales.get(i);
                        i++;
                        if( !Checks.areEqual( (LocaleInfo) localeInfo, mOldLocaleInfo ) )
                        {
                            index++;
                        }
                        else
                        {
                            break;
                        }
                    }
                    index = index + 1;
                }

                // Null locales are logged as empty strings, not as "null".
                Object mpOldLocale = mOldLocaleInfo;
                if( mOldLocaleInfo == null )
                {
                    mpOldLocale = "";
                }

                Object newLocale = info;
                if( info == null )
                {
                    newLocale = "";
                }

                Logger.info( TAG, "selectLanguage: " + newLocale + ", old:" + mpOldLocale + ", oldIndex:" + index );

                // originText is cast to ImageView and made visible (0 is View.VISIBLE) before the
                // language is applied.
                ImageView imageView = (ImageView) holder.binding.originText;
                imageView.setVisibility(0);

                // newLocale is reused as the script holder, and it starts empty so that a missing
                // info or script yields an empty script.
                newLocale = "";

                String language = ( info != null && info.language != null ) ? info.language : "";

                String country = ( info != null && info.country != null ) ? info.country : "";

                if( info != null && info.script != null )
                {
                    newLocale = info.script;
                }

                String script = (String) newLocale;

                // For zh, script Hans always gives CN, even when the country was TW. Any other or
                // missing script gives TW only when the country is empty, so zh/Hant/HK keeps HK
                // and zh with neither script nor country becomes zh_TW.
                if( language.equals("zh") )
                {
                    if( script.equalsIgnoreCase( "Hans" ) )
                    {
                        country = "CN";
                    }
                    else if( country.equals( "" ) )
                    {
                        country = "TW";
                    }
                }

                // With no language, both stored keys are removed and the app language falls back
                // to LocalesManager.systemAppUseLang.
                if( TextUtils.isEmpty(language) )
                {
                    MmkvHolder.mMMKV.removeValueForKey( "app_language_use" );

                    MMKV mmkv = MmkvHolder.mMMKV;
                    mmkv.removeValueForKey( "app_country_use" );

                    String str = LocalesManager.systemAppUseLang;
                    Checks.checkNotNull( str );
                    LocalesManager.setAppUseLang( str );

                }
                else
                {
                    // Locale lower-cases the language and upper-cases the country, so the values
                    // stored below are in those forms, for example zh and TW.
                    Locale locale = new Locale( language, country );
                    String locale2 = locale.toString();

                    Resources resources = activity2.getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();

                    // Setting both setLocale and setLocales leaves the chosen locale as the only
                    // entry. updateConfiguration applies it to the activity's existing Resources,
                    // while the context from createConfigurationContext is only checked for null.
                    configuration.setLocale( locale );
                    Locale[] arrayOfLocale = {locale};
                    configuration.setLocales( new LocaleList( arrayOfLocale ) );

                    Context createConfigurationContext = activity2.createConfigurationContext( configuration );
                    resources.updateConfiguration( configuration, displayMetrics );

                    Checks.checkNotNull( createConfigurationContext );

                    String language3 = locale.getLanguage();
                    Checks.checkNotNullValue( language3, "getLanguage(...)" );

                    // These two MMKV keys are the same ones the empty-language branch removes.
                    MmkvHolder.mMMKV.putString( "app_language_use", language3 );

                    String countey = locale.getCountry();
                    Checks.checkNotNullValue( countey, "getCountry(...)" );

                    MmkvHolder.mMMKV.putString( "app_country_use", countey );

                    String BoolCode = LocalesManager.localeToString( locale );
                    LocalesManager.setAppUseLang( BoolCode );
                }

                // binding must be a ListBinding. The adapter is refreshed at index, so row 0 is
                // notified when the old locale was null or not found.
                ViewBinding mBinding = activity2.binding;
                Checks.checkNotNull( mBinding );

                androidx.recyclerview.widget.RecyclerView.Adapter adapter = ( (ListBinding) mBinding ).recyclerView.getAdapter();

                if( adapter != null )
                {
                    adapter.notifyItemChanged( index );
                }

                // openMainPage runs last, after the language is stored and the list row is
                // refreshed.
                Logger.info( TAG, "selectLanguage quit app" );
                CommonManager commonManager = CommonManager.INSTANCE;
                CommonManager.openMainPage( activity2 );
        }
    }
}

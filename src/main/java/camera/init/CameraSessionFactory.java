/*
 * Builds an SdkLog from a context, a config object and a set of use cases. A
 * CameraUnavailableException from its constructor is rethrown as an InitializationException, so
 * callers deal with a single checked exception type.
 */
package camera.init;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

import app.sdk.SdkLog;

public final class CameraSessionFactory
{
    public static SdkLog create( Context context, Object config, LinkedHashSet useCases ) throws InitializationException
    {
        try
        {
            return new SdkLog( context, config, useCases );
        }
        catch( CameraUnavailableException e )
        {
            throw new InitializationException( e );
        }
    }
}

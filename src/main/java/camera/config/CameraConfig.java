/*
 * Builds a ViewHolder option set whose contents depend on mode. Mode 1 pins the target class to
 * DialogSingleton and makes sure a target name exists. wrapCamera fills a mode-2 config through
 * the camera's options, setRequestOption adds camera2 request keys as required options, and
 * toRequest freezes the result into a ClientConfig.
 */
package camera.config;

import app.camera2.ClientConfig;

import app.callback.CallbackDispatcher;

import app.camera.DialogSingleton;
import app.camera.ErrorMessageFormatter;

import app.options.ExecutorHolder;
import app.options.OptionSource;
import app.options.RequirementLevel;
import app.options.OptionBundle;
import app.options.ViewHolder;
import app.options.FrozenOptions;

import app.overlay.FloatWindow;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

public final class CameraConfig implements ErrorMessageFormatter
{
    public final int mode;
    public final ViewHolder config;

    /**
     * Every mode starts from a fresh ViewHolder. Only mode 1 checks and fills it, and modes 2 and
     * above and any other value leave it empty.
     */
    public CameraConfig( int mode )
    {
        this.mode = mode;
        switch( mode )
        {
            case 1:
                this.config = ViewHolder.create();
                ExecutorHolder executorHolder = FloatWindow.targetClassKey;
                Object targetClass = null;
                try
                {
                    // An IllegalArgumentException from read is swallowed and counts as no target
                    // class being set.
                    targetClass = this.config.read( executorHolder );
                }
                catch( IllegalArgumentException e )
                {
                }
                Class clazz = (Class) targetClass;
                // A preset target class other than DialogSingleton is rejected, and a missing one
                // or DialogSingleton itself passes.
                if( clazz != null && !clazz.equals( DialogSingleton.class ) )
                {
                    throw new IllegalArgumentException( "Invalid target class configuration for " + this + ": " + clazz );
                }

                ViewHolder conf = this.config;
                conf.put( FloatWindow.targetClassKey, DialogSingleton.class );

                ExecutorHolder key = FloatWindow.targetNameKey;
                Object targetId = null;
                try
                {
                    targetId = conf.read( key );
                }
                catch( IllegalArgumentException e )
                {
                }

                // give the target a unique name when none is set
                if( targetId == null )
                {
                    // The name is the class's canonical name, a hyphen and a random UUID. An
                    // existing name, found by the read above, is kept.
                    String newId = DialogSingleton.class.getCanonicalName()
                            + "-" + UUID.randomUUID();

                    conf.put( FloatWindow.targetNameKey, newId );

                }

                return;
            case 2:
                this.config = ViewHolder.create();
                return;
            default:
                this.config = ViewHolder.create();
                return;
        }
    }

    /**
     * The new mode-2 config and the camera are both handed to CallbackDispatcher kind 7, which
     * forEachOption is given.
     */
    public static CameraConfig wrapCamera( OptionSource camera )
    {
        CameraConfig camera2Config = new CameraConfig( 2 );
        camera.forEachOption( new CallbackDispatcher( 7, camera2Config, camera ) );
        return camera2Config;
    }

    /**
     * The options are frozen through FrozenOptions.from before they are wrapped, with the value
     * 10, in a ClientConfig.
     */
    public ClientConfig toRequest()
    {
        return new ClientConfig( FrozenOptions.from( this.config ), 10 );
    }

    /**
     * The camera2 key is mapped to its option key by CaptureRequestOptions and stored at
     * RequirementLevel.REQUIRED.
     */
    public void setRequestOption( CaptureRequest.Key key, Object value )
    {
        ExecutorHolder option = CaptureRequestOptions.keyFor( key );
        this.config.putWithLevel( option, RequirementLevel.REQUIRED, value );
    }


    @Override
    public OptionBundle getCameraConfig()
    {
        switch( mode )
        {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}

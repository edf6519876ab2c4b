package com.ixbebex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The user's avatar on the profile screens: an image view the avatar picture is loaded into.
 */
public class CertifiableProfileView extends AppCompatImageView {

    public CertifiableProfileView(Context context) {
        super(context);
    }

    /**
     * The attribute and style constructors let the view be declared in XML layouts.
     */
    public CertifiableProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CertifiableProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

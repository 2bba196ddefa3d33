package com.facebook.share.widget;

/** Stand-in for the Facebook SDK's LikeView (not served here): only its object types. */
public class LikeView {
    public enum ObjectType { UNKNOWN }
}

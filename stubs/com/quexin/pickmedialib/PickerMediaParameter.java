package com.quexin.pickmedialib;

/**
 * Stand-in for the pickmedialib library, which no registry serves: the parameter type of a media
 * picker launcher. The app only declares such a launcher and never launches it, so it holds
 * nothing.
 */
public class PickerMediaParameter {
}

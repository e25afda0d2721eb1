package com.bravira.common;

public final class R
{

    public R()
    {
    }
}

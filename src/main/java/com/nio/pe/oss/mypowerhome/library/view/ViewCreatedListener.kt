package com.nio.pe.oss.mypowerhome.library.view

/*
    onViewCreated 中的一些逻辑
*/
class ViewCreatedListener(val fragment: BlueToothFragment)

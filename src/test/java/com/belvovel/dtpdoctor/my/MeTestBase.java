package com.belvovel.dtpdoctor.my;

import com.belvovel.dtpdoctor.host.AppRunner;

import org.junit.runner.RunWith;

/** Base of the "Me" tests. */
@RunWith(AppRunner.class)
public abstract class MeTestBase {

}

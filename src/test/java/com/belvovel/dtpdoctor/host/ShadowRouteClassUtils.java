/*
 * Replaces ARouter's ClassUtils.getFileNameByPackageName under Robolectric, so the router can find
 * the classes of a package on the JVM class path. Each class-path entry is read either as a
 * directory of compiled classes or as a jar. The fully qualified names of classes that sit
 * directly in the package are gathered into one set, which is returned to the caller in place of
 * the device lookup.
 */
package com.belvovel.dtpdoctor.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host part for ARouter: on a device it finds its generated route tables by reading the APK's dex files,
 * which Robolectric has none of; this lists the classes of that package from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowRouteClassUtils {

    /**
     * The context argument is never read. Only the package name and the java.class.path property
     * decide the result.
     */
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        // A package such as a.b becomes the relative path a/b. That path serves both for folders
        // and for jar entry names.
        String path = packageName.replace('.', '/');
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                // listFiles does not recurse, so only classes directly in the package are taken.
                // It returns null when the folder is missing, hence the null check below.
                File[] classes = new File(file, path).listFiles((dir, name) -> name.endsWith(".class"));
                if (classes != null) {
                    for (File c : classes) {
                        // Cuts the six-character .class suffix: Foo$1.class gives
                        // packageName.Foo$1, so nested and anonymous classes are listed too.
                        names.add(packageName + "." + c.getName().substring(0, c.getName().length() - 6));
                    }
                }
            } else if (file.getName().endsWith(".jar") && file.isFile()) {
                // Try-with-resources closes each jar even if reading it throws. An IOException
                // reaches the caller.
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        // No further slash after the prefix means the entry sits directly in the
                        // package. For example, a/b/C.class matches, but a/b/c/D.class does not.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        // The set holds a class found in several entries only once, and its order is unspecified.
        return names;
    }
}

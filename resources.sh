#!/usr/bin/env bash
# Run by Maven's generate-sources phase: unzips the AARs that Maven copied to target/aar/main and
# target/aar/test, puts their classes on the main and test class paths, makes R and the resource
# apk with aapt, and tells Robolectric where the manifest and the apk are.
set -eu
framework_res=$1
target=target
mkdir -p $target/classes $target/test-classes/com/android/tools $target/generated-sources/r
res=""
for kind in main test; do
    out=$target/classes
    [ $kind = test ] && out=$target/test-classes
    for aar in $target/aar/$kind/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $out
        [ $kind = main ] && [ -d "$dir/res" ] && res="$res -S $dir/res"
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I "$framework_res" \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -J $target/generated-sources/r -F $target/resources.ap_
cat > $target/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.seldenix.pushups
END

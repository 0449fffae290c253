#!/usr/bin/env bash
# Build step for the Android parts that Maven does not know: it unpacks the classes of each
# AAR (copied to target/aars by the pom) into the output folder, those that only the tests use
# into the tests' one, and runs Debian's aapt over the app's resources and the AARs' resources,
# making R.java for the app, for each AAR's package and for the packages the code imports R from,
# and the resource package that Robolectric loads.
# Usage: aapt.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1 target=$2
framework=/usr/share/android-framework-res/framework-res.apk
packages=butterknife:com.intentsoftware.addapptr:com.gemius.sdk:com.lansano.otpublishers.headless:com.mopub.mobileads.base:com.smaato.sdk:com.example.library
res=(-S "$base/src/main/res")
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for aar in "$target"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [[ ! -d $dir ]]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    out=$target/test-classes
    [[ -f $target/aars/main/$name.aar ]] && out=$target/classes
    [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'
  fi
  [[ -f $target/aars/main/$name.aar ]] || continue
  [[ -d $dir/res ]] && res+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [[ -n $package && -s $dir/R.txt ]] && packages+=":$package"
done
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$base/src/main/assets" \
  -I "$framework" -F "$target/resources.ap_" --extra-packages "$packages"

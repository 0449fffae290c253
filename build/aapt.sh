#!/usr/bin/env bash
# Build step for the Android parts that Maven does not know: it unpacks the classes of each
# AAR (copied to target/aars by the pom) into the output folder, those that only the tests use
# into the tests' one, and runs Debian's aapt2 over the AARs' resources and the app's, which
# override them, making R.java for the app, for each AAR's package and for the packages the code
# imports R from, and the resource package that Robolectric loads.
# Usage: aapt.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1 target=$2
framework=/usr/share/android-framework-res/framework-res.apk
packages=butterknife:com.intentsoftware.addapptr:com.gemius.sdk:com.lansano.otpublishers.headless:com.mopub.mobileads.base:com.smaato.sdk:com.example.library
overlays=()
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar"
for aar in "$target"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [[ ! -d $dir ]]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    out=$target/test-classes
    [[ -f $target/aars/main/$name.aar ]] && out=$target/classes
    [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'
    # Service lists (ACRA finds its collectors, startup processors and senders through them).
    [[ -f $dir/classes.jar ]] && { unzip -qo "$dir/classes.jar" 'META-INF/services/*' -d "$out" || [[ $? == 11 ]]; }
    [[ -d $dir/res && -f $target/aars/main/$name.aar ]] && aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
  fi
  [[ -f $dir/res.zip ]] && overlays+=(-R "$dir/res.zip")
  [[ -f $target/aars/main/$name.aar ]] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [[ -n $package && -s $dir/R.txt ]] && packages+=":$package"
done
rm -f "$target/app-res.zip"
aapt2 compile --dir "$base/src/main/res" -o "$target/app-res.zip"
aapt2 link --auto-add-overlay "${overlays[@]}" -R "$target/app-res.zip" -I "$framework" \
  --manifest "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" \
  --java "$target/generated-sources/r" --extra-packages "$packages" -o "$target/resources.ap_"

#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes into target/classes,
# links src/main/res with every library's resources through Debian's aapt (R for every package,
# and the resource apk that Robolectric reads), and writes the test JVM's hosts file and TLS key
# for the stand-in server (stubs/server).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res_args=()
pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*' >/dev/null 2>&1 || true
    if [ -d "$dir/res" ]; then
      # aapt2 forms that Debian's aapt does not read
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
         s{<attr\b([^>]*)>}{my $a = $1; $a =~ s/\s*format="[^"]*"// if $a =~ /name="android:/; "<attr$a>"}ge' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/videopro.ap_
top=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$top/$T/videopro.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.telsafen.videopro
PROPS
# The app's host names resolve to this machine in the test JVM (-Djdk.net.hosts.file).
echo "127.0.0.1 localhost app.config.example content.example" > $T/hosts
if [ ! -f $T/server.p12 ]; then
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=app.config.example \
    -ext SAN=dns:app.config.example,dns:content.example,dns:localhost -storetype PKCS12 \
    -keystore $T/server.p12 -storepass changeit -keypass changeit >/dev/null 2>&1
fi

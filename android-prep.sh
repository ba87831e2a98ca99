#!/usr/bin/env bash
# Build preparation that Maven cannot do itself; maven-antrun-plugin runs it in generate-sources.
#  - target/src-main: copy of src/main/java minus the files listed in compile-excludes.txt
#    (one path or glob per line, relative to src/main/java; # comments) = the source root
#  - AAR classes.jar (+ libs/*.jar) -> target/classes (test-only AARs -> target/test-classes)
#  - aapt 1 links src/main/res + every AAR's res/ into target/resources.ap_ and writes R.java
#    for the app package and for each library package that has resources; javac puts the
#    R classes into target/classes
#  - target/test-classes/com/android/tools/test_config.properties tells Robolectric where the
#    manifest and the resource APK are
#  - stubs/ (stand-ins for outside code) is copied in beside src/main/java
# Usage: android-prep.sh [framework-res for aapt -I] [JDK home]   (run from the project root)
set -euo pipefail
cd "$(dirname "$0")"
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
JAVAC=${2:+$2/bin/}javac
T=target

# --- tools (Debian: aapt 1 from Android 10, API 29 framework-res) ------------------------
pkgs=()
command -v aapt >/dev/null || pkgs+=(aapt)
command -v unzip >/dev/null || pkgs+=(unzip)
[ -f "$FW" ] || [ "$FW" != /usr/share/android-framework-res/framework-res.apk ] || pkgs+=(android-framework-res)
if [ ${#pkgs[@]} -gt 0 ]; then
  sudo=; [ "$(id -u)" = 0 ] || sudo=sudo
  echo "android-prep.sh: apt-get install ${pkgs[*]}"
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq "${pkgs[@]}" >/dev/null
fi

# --- sources minus compile-excludes.txt -------------------------------------------------
rm -rf $T/src-main && mkdir -p $T && cp -Rp src/main/java $T/src-main
[ -d stubs ] && cp -Rp stubs/. $T/src-main/   # stand-ins for outside code: a second source root
shopt -s globstar nullglob
while read -r p; do
  p=${p%%#*}; p=${p%$'\r'}; p=${p%"${p##*[![:space:]]}"}
  [ -n "$p" ] || continue
  m=($T/src-main/$p)
  if [ -e "${m[0]:-}" ]; then rm -rf "${m[@]}"; else echo "android-prep.sh: compile-excludes.txt: nothing matches $p" >&2; fi
done < <(cat compile-excludes.txt 2>/dev/null || true)
shopt -u globstar nullglob

# --- AARs and resources: redone only when the AAR list, the manifest or src/main/res changed --
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
stamp=$T/prep.stamp
if [ -f $stamp ] && [ -f $T/resources.ap_ ] && [ -f $T/classes/R-done ] && cmp -s $T/aars-test.txt $T/prep.aars \
   && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer $stamp 2>/dev/null | head -1)" ]; then
  echo "android-prep.sh: AARs and resources unchanged since the last build"
else
# --- unpack AARs (lists written by maven-dependency-plugin, in dependency order) -----------
[ -f $T/aars-main.txt ] && [ -f $T/aars-test.txt ] || { echo "android-prep.sh: run it through mvn" >&2; exit 1; }
rm -rf $T/aar $T/r-src && mkdir -p $T/aar $T/r-src $T/classes $T/test-classes
res=() libpkgs=() i=0
while IFS= read -r aar; do                              # all AARs, dependents first
  [ -n "$aar" ] || continue
  i=$((i + 1)); d=$T/aar/$i-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  case ":$(cat $T/aars-main.txt):" in *":$aar:"*) out=$T/classes ;; *) out=$T/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done < <(tr ':' '\n' < $T/aars-test.txt)
find $T/classes $T/test-classes -name module-info.class -delete   # would make javac see a named module

# --- make aapt2-era library resources digestible for aapt 1 ------------------------------
find $T/aar -path '*/res/*' -name '*.xml' | perl -e '
  chomp(my @f = <STDIN>); my %m;
  sub slurp { local $/; open my $h, "<", $_[0] or die "$_[0]: $!"; my $s = <$h>; $s }
  for my $f (grep m{/values[^/]*/[^/]+$}, @f) { my $s = slurp($f); $m{$1} = $2 while $s =~ m{<macro name="([^"]+)">(.*?)</macro>}gs }
  for (1 .. 9) { s{\@macro/([\w.]+)}{$m{$1} // $&}ge for values %m }
  for my $f (@f) {
    my $s = slurp($f); my $o = $s;
    if ($f =~ m{/values[^/]*/[^/]+$}) {
      $s =~ s{\s*<macro name="[^"]+">.*?</macro>}{}gs;                      # <macro> is aapt2-only: inlined below
      $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;      # <id/> tag
      $s =~ s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g; # format= on android: attrs
      $s =~ s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
      $s =~ s{<dimen name="([^"]+)">([-\d.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    } else {
      $s =~ s{"\@id/}{"\@+id/}g;                                           # forward @id references
    }
    $s =~ s{\@macro/([\w.]+)}{$m{$1} // $&}ge;
    if ($s ne $o) { open my $h, ">", $f or die; print $h $s; close $h }
  }'

# --- aapt: resource APK + R.java ---------------------------------------------------------
extra=$(printf '%s\n' "${libpkgs[@]}" | grep -vxF "$app_pkg" | sort -u | paste -sd: -)
app=(); [ -d src/main/res ] && app+=(-S src/main/res); [ -d src/main/assets ] && app+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${app[@]}" "${res[@]}" \
  -I "$FW" -J $T/r-src --extra-packages "$extra" -F $T/resources.ap_
find $T/r-src -name R.java > $T/r-src.txt
"$JAVAC" -nowarn -encoding UTF-8 -d $T/classes @$T/r-src.txt

touch $T/classes/R-done $stamp; cp $T/aars-test.txt $T/prep.aars
fi

# --- Robolectric without the Android Gradle plugin -------------------------------------
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-prep.sh: $(wc -l < $T/r-src.txt) R classes, $T/resources.ap_"

#!/bin/sh
# Resource step for a Maven-only Android build (no Gradle, no SDK). Run by exec-maven-plugin in
# generate-sources, cwd = project basedir, after dependency:copy-dependencies put every AAR in target/aar/.
#  - unzips each AAR to target/aar-x/<name>/, its classes.jar and libs/*.jar into target/classes
#    (target/classes is on javac's classpath and on the test classpath)
#  - rewrites the few aapt2-only constructs of the AAR res dirs so Debian's aapt v1 (API 29) accepts them
#  - aapt v1 -> target/resources.ap_ (binary manifest + resources.arsc, read by Robolectric)
#           -> R.java for hpa.application.tellero and every library package, compiled into target/classes
set -eu
export LC_ALL=C   # fixed glob order -> same -S order -> same resource ids on every machine
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/r-src"
mkdir -p "$T/aar-x" "$T/r-src" "$T/classes"

RES=""; PKGS=""
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do   # exit 1 = only a warning (e.g. empty jar)
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes" || [ $? -eq 1 ]; fi
  done
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[0-9]*          # API 30+ folders: android:lStar, @android:color/system_* unknown to API 29
    RES="$RES -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then          # library has resources -> its classes use <package>.R
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done

# aapt2-only syntax -> aapt v1 syntax (first pass collects <macro>s, second rewrites the files)
find "$T/aar-x" -path '*/res/*' -name '*.xml' > "$T/aar-x/res-files.txt"
perl -e '
  my (%macro, %txt);
  chomp(my @files = <STDIN>);
  for my $f (@files) { local $/; open my $h, "<", $f or die "$f: $!"; $txt{$f} = <$h>;
    $macro{$1} = $2 while $txt{$f} =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g; }
  for my $f (@files) { my $t = $txt{$f};
    $t =~ s/<macro name="[^"]+">[^<]*<\/macro>\s*//g;                                  # material >= 1.8
    $t =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : die "no macro $1"/ge;
    $t =~ s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;                   # <id/> shorthand
    $t =~ s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;             # format= on android: attrs
    $t =~ s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g; # 30% dimens
    $t =~ s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;  # keeps R field name
    $t =~ s/"\@id\//"\@+id\//g if $f =~ m{/res/layout[^/]*/};                         # forward @id refs
    next if $t eq $txt{$f};
    open my $h, ">", $f or die "$f: $!"; print $h $t; close $h; }
' < "$T/aar-x/res-files.txt"

# $RES is unquoted on purpose: it is a list of "-S dir" words (paths contain no blanks)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I "$FW" --extra-packages "${PKGS#:}" \
  -J "$T/r-src" -F "$T/resources.ap_"

"$JAVA_HOME/bin/javac" -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/r-src" -name R.java)

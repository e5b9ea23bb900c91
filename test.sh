#!/bin/bash
shopt -s lastpipe
cd "$(dirname "$0")" && ./build.sh || exit 1
dir=$(mktemp -d) && mkdir $dir/plugins && cp build/plugins/*.jar $dir/plugins
cp=$PWD/build/stubs:/usr/share/java/snakeyaml.jar:/usr/share/java/guava.jar
passed=0 failed=0
server() { (cd $dir && java -Dfile.encoding=UTF-8 -cp $cp org.bukkit.Server &>log); out=$(<$dir/log); }
expect() {
	[[ $out == *"$2"* ]] && found=yes || found=no
	[ $found = $1 ] && passed=$((passed + 1)) || { failed=$((failed + 1)); echo "FAIL: expected $1: $2"; }
}

echo stop | server
expect yes "DreamMotd 1.0.0 is now enabled"
expect yes "DreamMotd1.0.0 is now disabled"

echo "$passed passed, $failed failed"
[ $failed = 0 ]

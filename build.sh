#!/bin/sh
set -e
cd "$(dirname "$0")"
cp=/usr/share/java/snakeyaml.jar:/usr/share/java/guava.jar
rm -rf build && mkdir -p build/plugins
javac -encoding UTF-8 -d build/stubs -cp $cp $(find stubs -name '*.java')
for dir in DreamWelcomer DreamMotd; do
	javac -encoding UTF-8 -d build/$dir -cp build/stubs:$cp $(find $dir -name '*.java')
	jar cf build/plugins/$dir.jar -C build/$dir . -C $dir/src/main/resources .
done

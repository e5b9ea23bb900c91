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

server <<'EOF'
join Eve 127.0.0.9
join Alex 127.0.0.3 op
join Steve 127.0.0.2
Alex /dreamwelcomer set &aWelkom op de server
Steve /dreamwelcomer set nope
Steve /dreamwelcomer
join Bob 127.0.0.4
ping 127.0.0.5
ping 127.0.0.3
Steve /dreammotd about
Alex /dreammotd about
Alex /dreammotd
console /dreamwelcomer set &aWelkom terug
EOF
expect yes "DreamMotd 1.0.0 is now enabled"
expect yes "DreamMotd1.0.0 is now disabled"
expect no "[Eve]"
expect yes "[Alex] §e§lDreamWelcomer §7- §aWelkom bericht is veranderd!"
expect yes "[Steve] §cYou are not permitted to do this!"
expect yes "[Steve] §a/dreamwelcomer set - zet eem welkomsbericht!"
expect yes "[Bob] §aWelkom op de server "
expect yes $'§6Welcome, §eGuest§6!\n§74/20 online, 4 in total\n  §eHello Guest'
expect yes "§6Welcome, §eAlex§6!"
expect yes "[Steve] §cNo permissions!"
expect yes "[Alex] §6DreamMotd1.0.0 "
expect yes "[Alex] §cUsage: /dreammotd reload/about"

: >$dir/log
{
	until grep -q enabled $dir/log || ((++tries > 99)); do sleep 0.1; done
	sed -i -e 's/^MOTDLine1:.*/MOTDLine1: "\&cEdited"/' -e 's/true/false/' $dir/plugins/DreamMotd/config.yml
	printf 'join Carl 127.0.0.6 op\nCarl /dreammotd reload\nping 127.0.0.7\n'
} | server
expect yes "[Carl] §aWelkom terug "
expect yes $'[Carl] §cMaintenance on!\n§cEdited\n'
expect no "  §e"

echo "$passed passed, $failed failed"
[ $failed = 0 ]

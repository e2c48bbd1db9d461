#!/usr/bin/env bash
# Stands in for the two memcached servers the common library talks to, with Debian's memcached
# (apt-get install -y memcached sasl2-bin): the Aliyun cache (aliyun_host:aliyun_port, binary
# protocol, SASL PLAIN as aliyun_username/aliyun_password) and the local pool (memcached_servers).
# Both are read from src/main/resources/shop-common.properties. A server already listening is left
# alone; the script returns once both accept connections.
set -euo pipefail
cd "$(dirname "$0")/.."
prop() { sed -n "s/^$1=//p" src/main/resources/shop-common.properties | tr -d '\r'; }
work="${TMPDIR:-/tmp}/pelvilio-memcached"
mkdir -p "$work"
listening() { (exec 3<>"/dev/tcp/$1/$2") 2>/dev/null; }

start() { # host port [memcached options...]
	local host=$1 port=$2
	shift 2
	listening "$host" "$port" && return
	memcached -d -u root -l "$host" -p "$port" -m 64 -P "$work/memcached-$port.pid" "$@"
}

# Aliyun path: a sasldb with the user, and a SASL config naming it, found through SASL_CONF_PATH.
# memcached looks users up in the realm of its host name, so the user is made in that realm.
host=$(prop aliyun_host)
port=$(prop aliyun_port)
prop aliyun_password | saslpasswd2 -a memcached -c -p -f "$work/sasldb2" -u "$(uname -n)" "$(prop aliyun_username)"
printf 'mech_list: plain\nsasldb_path: %s\n' "$work/sasldb2" >"$work/memcached.conf"
SASL_CONF_PATH="$work" start "$host" "$port" -S -B binary
servers="$host:$port"

# Local path: one plain instance for each entry of memcached_servers.
for server in $(prop memcached_servers | tr ',' ' '); do
	start "${server%:*}" "${server##*:}"
	servers="$servers $server"
done

for server in $servers; do
	for try in $(seq 50); do
		listening "${server%:*}" "${server##*:}" && continue 2
		sleep 0.1
	done
	echo "memcached on $server does not answer" >&2
	exit 1
done

// Stand-in for the vendor library's br.com.multinfe.kernel.AbstractRastreador: tracks one transmission by its protocol number.
package br.com.multinfe.kernel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractRastreador {
	private static final AtomicInteger SEQUENCIA = new AtomicInteger();

	private final String protocolo;

	protected AbstractRastreador(String protocolo) {
		this.protocolo = protocolo;
	}

	public String getProtocolo() {
		return protocolo;
	}

	/** A new protocol number, unique in this process: the time to the millisecond and a sequence. */
	public static String criaProtocolo() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + String.format("%04d", SEQUENCIA.incrementAndGet() % 10000);
	}
}

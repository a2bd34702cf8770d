// Plain stand-in for the core library's CAS2001P2BO (eSocial S-1298, reopening of periodic events): builds the event through ESocialEventos.
package sam.business.cas;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class CAS2001P2BO extends ProcessoMultitec {

	/** Generates the S-1298 of the period (1 monthly yyyy-MM, 2 annual yyyy); only a closed period can be reopened. */
	public void reabrirEventosPeriodicos(int indApuracao, Date mesRef) {
		if (mesRef == null) throw new ValidacaoException("Necessário informar o mês/ano.");
		if (indApuracao < 1) throw new ValidacaoException("Necessário informar o indicativo de período de apuração.");
		ESocialEventos eventos = new ESocialEventos();
		String perApur = ESocialEventos.perApur(indApuracao, mesRef);
		if (!eventos.periodoFechado(perApur)) throw new ValidacaoException("Os eventos periódicos de " + perApur + " não estão fechados.");
		int tpAmb = tpAmbDoFechamento(eventos.ultimoControleDoPeriodo(perApur).getAa16tpamb());
		eventos.gravar("S-1298", ESocialEventos.INCLUSAO, tpAmb, "Aa16", perApur, null, null,
				"indApuracao", String.valueOf(indApuracao), "perApur", perApur);
	}

	private static int tpAmbDoFechamento(String tpAmb) {
		try {
			return Integer.parseInt(tpAmb.trim());
		} catch (RuntimeException e) {
			return 1;
		}
	}
}

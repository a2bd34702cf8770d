// Plain stand-in for the core library's CAS2001P3BO (eSocial S-1299, closing of periodic events): builds the event through ESocialEventos.
package sam.business.cas;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class CAS2001P3BO extends ProcessoMultitec {

	/**
	 * Generates the S-1299 closing the period. The screen sends the indices of its combos: indApuracao
	 * 0 monthly / 1 annual, each flag 0 no / 1 yes. The period is the competence given (the screen's only
	 * date, first competence without movement), monthly yyyy-MM or annual yyyy. A closed period is refused.
	 */
	public void fecharEventosPeriodicos(int indApuracao, int evtRemun, int evtPgtos, int evtAqProd, int evtComProd, int evtContratAvNP, int evtInfoComplPer, Date compSemMovto) {
		if (indApuracao < 0) throw new ValidacaoException("Necessário informar o indicativo de período de apuração.");
		if (compSemMovto == null) throw new ValidacaoException("Necessário informar a competência.");
		int[] flags = { evtRemun, evtPgtos, evtAqProd, evtComProd, evtContratAvNP, evtInfoComplPer };
		for (int f : flags) {
			if (f < 0) throw new ValidacaoException("Necessário responder todas as perguntas do fechamento.");
		}
		ESocialEventos eventos = new ESocialEventos();
		String perApur = ESocialEventos.perApur(indApuracao + 1, compSemMovto);
		if (eventos.periodoFechado(perApur)) throw new ValidacaoException("Os eventos periódicos de " + perApur + " já estão fechados.");
		Object tpAmb = ultimoAmbiente();
		eventos.gravar("S-1299", ESocialEventos.INCLUSAO, tpAmb instanceof Number ? ((Number) tpAmb).intValue() : 1, "Aa16", perApur, null, null,
				"indApuracao", String.valueOf(indApuracao + 1), "perApur", perApur,
				"evtRemun", simNao(evtRemun), "evtPgtos", simNao(evtPgtos), "evtAqProd", simNao(evtAqProd), "evtComProd", simNao(evtComProd),
				"evtContratAvNP", simNao(evtContratAvNP), "evtInfoComplPer", simNao(evtInfoComplPer),
				"compSemMovto", new java.text.SimpleDateFormat("yyyy-MM").format(compSemMovto));
	}

	/** The environment of the most recent event generated (the closing goes to the same one), or null. */
	private Object ultimoAmbiente() {
		return new sam.business.kernel.ConsultaSQL().valorDe("SELECT CAST(aa16tpamb AS integer) FROM Aa16 WHERE aa16tpamb ~ '^[0-9]+$' ORDER BY aa16id DESC LIMIT 1");
	}

	private static String simNao(int i) {
		return i == 1 ? "S" : "N";
	}
}

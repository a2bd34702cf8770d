// Stand-in for the core library's SRFBO: rules of the invoicing module shared by screens.
package sam.business.srf;

import java.util.Date;
import sam.types.ParametrosWhere;
import sam.kernel.ProcessoMultitec;

public class SRFBO extends ProcessoMultitec {

	/** The where of the documents' entry/exit date in the period (each bound optional); empty when neither is given. */
	public ParametrosWhere getWhereDataES(Date inicio, Date fim) {
		ParametrosWhere w = new ParametrosWhere();
		if (inicio != null) w.addWhere("AND", "ea01dtes >= :dtesIni", "dtesIni", inicio);
		if (fim != null) w.addWhere("AND", "ea01dtes <= :dtesFin", "dtesFin", fim);
		return w;
	}

	/** The same where of the entry/exit date, on the documents' table under the alias given. */
	public ParametrosWhere getWhereDataES(Date inicio, Date fim, String alias) {
		String a = alias == null || alias.length() == 0 ? "" : alias + ".";
		ParametrosWhere w = new ParametrosWhere();
		if (inicio != null) w.addWhere("AND", a + "ea01dtes >= :dtesIni", "dtesIni", inicio);
		if (fim != null) w.addWhere("AND", a + "ea01dtes <= :dtesFin", "dtesFin", fim);
		return w;
	}

	/** The where of the entities' first sale date (ab80cpvda) in the period, on the entities' table under the alias given. */
	public ParametrosWhere getWhereDataPrimeiraVenda(Date inicio, Date fim, String alias) {
		String a = alias == null || alias.length() == 0 ? "" : alias + ".";
		ParametrosWhere w = new ParametrosWhere();
		if (inicio != null) w.addWhere("AND", a + "ab80cpvda >= :dtPrimVdaIni", "dtPrimVdaIni", inicio);
		if (fim != null) w.addWhere("AND", a + "ab80cpvda <= :dtPrimVdaFin", "dtPrimVdaFin", fim);
		return w;
	}

	/** The where of the documents' delivery date (ea01dtentrega) in the period (each bound optional; documents without the date kept when no start is given). */
	public ParametrosWhere getWhereDataEntregaDocumento(Date inicio, Date fim) {
		return getWhereDataEntregaDocumento(inicio, fim, null);
	}

	/** The where of the order items' delivery date (ea011dtentrega) in the period (each bound optional; items without the date kept when no start is given). */
	public ParametrosWhere getWhereDataEntregaItem(Date inicio, Date fim) {
		return getWhereDataEntregaItem(inicio, fim, null);
	}

	/** The where of the orders' due date (ea01dtvctoped) in the period. */
	public ParametrosWhere getWhereDataVencimentoPed(Date inicio, Date fim) {
		return periodoOuSem(null, "ea01dtvctoped", "dtVctoPed", inicio, fim);
	}


	/** The same where of the items' delivery date, on the items' table under the alias given. */
	public ParametrosWhere getWhereDataEntregaItem(Date inicio, Date fim, String alias) {
		return periodoOuSem(alias, "ea011dtentrega", "dtEntregaItem", inicio, fim);
	}

	/** The where of the orders' linking date (ea01atreldata) in the period. */
	public ParametrosWhere getWhereDataAtrelamento(Date inicio, Date fim) {
		return getWhereDataAtrelamento(inicio, fim, null);
	}

	/** The same where of the linking date, on the documents' table under the alias given. */
	public ParametrosWhere getWhereDataAtrelamento(Date inicio, Date fim, String alias) {
		return periodoOuSem(alias, "ea01atreldata", "dtAtrel", inicio, fim);
	}

	/** The where of the orders' unblocking date (ea01dtdesbloq) in the period. */
	public ParametrosWhere getWhereDataDesbloqueio(Date inicio, Date fim) {
		return periodoOuSem(null, "ea01dtdesbloq", "dtDesbloq", inicio, fim);
	}

	/** The where of the orders' approval date (ea01aprovdata) in the period. */
	public ParametrosWhere getWhereDataAprovacao(Date inicio, Date fim) {
		return periodoOuSem(null, "ea01aprovdata", "dtAprov", inicio, fim);
	}

	/** Column >= start and column < the day after the end, for the bounds given; empty when neither is given. */
	private ParametrosWhere periodo(String alias, String coluna, String par, Date inicio, Date fim) {
		String a = alias == null || alias.length() == 0 ? "" : alias + ".";
		ParametrosWhere w = new ParametrosWhere();
		if (inicio != null) w.addWhere("AND", a + coluna + " >= :" + par + "Ini", par + "Ini", inicio);
		if (fim != null) w.addWhere("AND", a + coluna + " < :" + par + "Fin", par + "Fin", new Date(fim.getTime() + 24L * 3600 * 1000));
		return w;
	}

	/** The same period on a date the order may not have yet: with no start given, the orders without the date are kept. */
	private ParametrosWhere periodoOuSem(String alias, String coluna, String par, Date inicio, Date fim) {
		if (inicio != null || fim == null) return periodo(alias, coluna, par, inicio, fim);
		String a = alias == null || alias.length() == 0 ? "" : alias + ".";
		ParametrosWhere w = new ParametrosWhere();
		w.addWhere("AND", "(" + a + coluna + " IS NULL OR " + a + coluna + " < :" + par + "Fin)", par + "Fin", new Date(fim.getTime() + 24L * 3600 * 1000));
		return w;
	}

	/** The delivery-date range of the documents, on the columns of the alias given (alias.ea01dtentrega). */
	public ParametrosWhere getWhereDataEntregaDocumento(Date inicio, Date fim, String alias) {
		return periodoOuSem(alias, "ea01dtentrega", "dtEnt", inicio, fim);
	}
}

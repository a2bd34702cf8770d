// Plain stand-in for the core library's CAS2001P4BO (eSocial non-periodic events S-1250, S-1300, S-2230, S-2299, S-2399, S-3000): builds the events through ESocialEventos.
package sam.business.cas;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class CAS2001P4BO extends ProcessoMultitec {

	/**
	 * Generates the ticked events: S-1300 one event with the union contributions (tipo, cnpj, valor rows);
	 * S-2230 (leave) one event per absence (Fb02, SFP0102) of the workers of its range that starts in its month, with the absence's data
	 * and its start date (dtIniAfast); S-2299 (dismissal) and S-2399 (end of non-employee work) one event per worker of their
	 * range dismissed (ab83dtres) in their month, dated by the dismissal; S-3000 the exclusion of the event of the given receipt for one worker; S-1250 the rural
	 * production purchase of the period: per supplier marked rural producer, natural person (ab80frural 1), its entry documents of the period. Fails when no event is ticked or a ticked one finds nothing.
	 */
	public void gerarEventosNaoPeriodicosDoESocial(boolean s1300, MultiMap contribuicoes, Date mesAnoS1300, int indApuracaoS1300, int indRetifS1300,
			boolean s2230, ParametrosWhere whereS2230, Date mesAnoS2230, boolean infoMesmoMtv,
			boolean s2299, ParametrosWhere whereS2299, Date mesAnoS2299, int indRetifS2299, boolean idConsig, String insConsig, String nrContr,
			boolean s2399, ParametrosWhere whereS2399, Date mesAnoS2399, int indRetifS2399,
			boolean s3000, String tpEventoS3000, String nrRecEvt, String cpf, String nit, Long ab83id, int indApuracaoS3000,
			boolean s1250, Date mesAnoS1250, int indApuracaoS1250, int indRetifS1250, int tpAmb) {
		if (!s1300 && !s2230 && !s2299 && !s2399 && !s3000 && !s1250) throw new ValidacaoException("Necessário selecionar um evento.");
		if (tpAmb < 1) throw new ValidacaoException("Necessário informar o tipo de ambiente.");
		ESocialEventos eventos = new ESocialEventos();
		String inc = ESocialEventos.INCLUSAO;
		if (s1300) {
			if (mesAnoS1300 == null) throw new ValidacaoException("Necessário informar o mês/ano do evento S-1300.");
			if (contribuicoes == null || contribuicoes.size() == 0) throw new ValidacaoException("Necessário informar as contribuições sindicais do evento S-1300.");
			StringBuilder corpo = new StringBuilder();
			for (int i = 0; i < contribuicoes.size(); i++) {
				corpo.append("<contribSind>");
				ESocialEventos.elemento(corpo, "tpContribSind", texto(contribuicoes.getValueAt(i, "tipo")));
				ESocialEventos.elemento(corpo, "cnpjSindic", texto(contribuicoes.getValueAt(i, "cnpj")));
				ESocialEventos.elemento(corpo, "vlrContribSind", texto(contribuicoes.getValueAt(i, "valor")));
				corpo.append("</contribSind>");
			}
			String per = ESocialEventos.perApur(indApuracaoS1300, mesAnoS1300);
			eventos.gravar("S-1300", inc, tpAmb, null, per, null, corpo.toString(), "indRetif", String.valueOf(indRetifS1300), "indApuracao", String.valueOf(indApuracaoS1300), "perApur", per);
		}
		if (s2230) {
			if (mesAnoS2230 == null) throw new ValidacaoException("Necessário informar o mês/ano do evento S-2230.");
			java.util.Calendar c = inicioDoMes(mesAnoS2230);
			Date ini = c.getTime();
			c.add(java.util.Calendar.MONTH, 1);
			ListResultSet trabs = eventos.registros(Ab83.class, whereS2230, null);
			int gerados = 0;
			for (int i = 0; i < trabs.size(); i++) {
				Long trab = ((Number) trabs.getObject(i, "ab83id")).longValue();
				ListResultSet afast = eventos.registros(sam.vo.sfp.Fb02.class, null, "fb02trab = :trab AND fb02dtsai >= :ini AND fb02dtsai < :fim", "trab", trab, "ini", ini, "fim", c.getTime());
				for (int a = 0; a < afast.size(); a++) {
					StringBuilder corpo = new StringBuilder();
					eventos.registro(corpo, "Ab83", trabs.getLinha(i));
					eventos.registro(corpo, "Fb02", afast.getLinha(a));
					eventos.gravar("S-2230", inc, tpAmb, "Fb02", String.valueOf(afast.getObject(a, "fb02id")), trab, corpo.toString(),
							"dtIniAfast", ESocialEventos.data((Date) afast.getObject(a, "fb02dtsai")), "infoMesmoMtv", infoMesmoMtv ? "S" : "N");
					gerados++;
				}
			}
			if (gerados == 0) throw new ValidacaoException("Nenhum afastamento encontrado para gerar o evento S-2230.");
		}
		if (s2299) porTrabalhador(eventos, "S-2299", whereS2299, mesAnoS2299, "dtDeslig", tpAmb, "indRetif", String.valueOf(indRetifS2299),
				"insConsig", idConsig ? insConsig : null, "nrContr", idConsig ? nrContr : null);
		if (s2399) porTrabalhador(eventos, "S-2399", whereS2399, mesAnoS2399, "dtTerm", tpAmb, "indRetif", String.valueOf(indRetifS2399));
		if (s3000) {
			if (ab83id == null) throw new ValidacaoException("Necessário informar o trabalhador.");
			if (nrRecEvt == null || nrRecEvt.trim().length() == 0) throw new ValidacaoException("Necessário informar o número do recibo do evento a excluir.");
			String tpEvento = tpEventoS3000 == null ? null : tpEventoS3000.trim();
			eventos.gravar("S-3000", ESocialEventos.EXCLUSAO, tpAmb, "Ab83", String.valueOf(ab83id), ab83id, null,
					"tpEvento", tpEvento, "nrRecEvt", nrRecEvt.trim(), "cpfTrab", cpf, "nisTrab", nit, "indApuracao", String.valueOf(indApuracaoS3000));
		}
		if (s1250) {
			if (mesAnoS1250 == null) throw new ValidacaoException("Necessário informar o mês/ano do evento S-1250.");
			String per = ESocialEventos.perApur(indApuracaoS1250, mesAnoS1250);
			eventos.gravar("S-1250", inc, tpAmb, null, per, null, aquisicoesRurais(mesAnoS1250, indApuracaoS1250), "indRetif", String.valueOf(indRetifS1250),
					"indApuracao", String.valueOf(indApuracaoS1250), "perApur", per);
		}
	}

	/** One event per worker of the range dismissed (ab83dtres) in the month of mesAno, its dismissal date in campoData. */
	private static void porTrabalhador(ESocialEventos eventos, String layout, ParametrosWhere where, Date mesAno, String campoData, int tpAmb, String... ideEvento) {
		if (mesAno == null) throw new ValidacaoException("Necessário informar o mês/ano do evento " + layout + ".");
		java.util.Calendar c = inicioDoMes(mesAno);
		Date ini = c.getTime();
		c.add(java.util.Calendar.MONTH, 1);
		ListResultSet rs = eventos.registros(Ab83.class, where, "ab83dtres >= :ini AND ab83dtres < :fim", "ini", ini, "fim", c.getTime());
		if (rs.size() == 0) throw new ValidacaoException("Nenhum trabalhador encontrado para gerar o evento " + layout + ".");
		String[] ide = java.util.Arrays.copyOf(ideEvento, ideEvento.length + 2);
		ide[ideEvento.length] = campoData;
		for (int i = 0; i < rs.size(); i++) {
			ide[ideEvento.length + 1] = ESocialEventos.data((Date) rs.getObject(i, "ab83dtres"));
			Long trab = ((Number) rs.getObject(i, "ab83id")).longValue();
			StringBuilder corpo = new StringBuilder();
			eventos.registro(corpo, "Ab83", rs.getLinha(i));
			eventos.gravar(layout, ESocialEventos.INCLUSAO, tpAmb, "Ab83", String.valueOf(trab), trab, corpo.toString(), ide);
		}
	}

	/**
	 * The S-1250 groups: one ideProdutor per entity marked rural producer, natural person (ab80frural 1, CAS0601's legend; 2, a legal person, sells
	 * through EFD-Reinf R-2050, not S-1250, as CAS2001P3 says "aquisição de produto rural de pessoas físicas") with entry documents (ea01oper 0, not
	 * cancelled) issued in the period (its month, or its year when indApuracao is 2): the entity's CNPJ/CPF (aa80ni), the gross value (the documents' total
	 * field CAMPOTOTALGERAL summed) and one nfs per document (series, number, issue date, value). No contribution is computed (a rule of law).
	 */
	private static String aquisicoesRurais(Date mesAno, int indApuracao) {
		sam.types.Decimal campo = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
		if (campo == null) throw new ValidacaoException("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.");
		java.util.Calendar c = inicioDoMes(mesAno);
		if (indApuracao == 2) c.set(java.util.Calendar.MONTH, java.util.Calendar.JANUARY);
		Date ini = c.getTime();
		c.add(indApuracao == 2 ? java.util.Calendar.YEAR : java.util.Calendar.MONTH, 1);
		ListResultSet docs = new sam.business.kernel.ConsultaSQL().consultar("SELECT ab80id, aa80ni, ea01serie, ea01num, ea01dtemis, COALESCE(ea01vlr" + campo.intValue() + ", 0) AS valor"
				+ " FROM Ea01 ea01 INNER JOIN Ab80 ON ab80id = ea01.ea01ent LEFT JOIN Aa80 ON aa80id = ab80ent WHERE ea01oper = 0 AND ea01cancdata IS NULL AND ab80frural = 1"
				+ " AND ea01dtemis >= :ini AND ea01dtemis < :fim" + sam.dao.kernel.RootDAO.getWherePadrao(" AND", sam.vo.srf.Ea01.class, "ea01", null)
				+ " ORDER BY ab80id, ea01dtemis, ea01num", "ini", ini, "fim", c.getTime());
		StringBuilder corpo = new StringBuilder();
		for (int i = 0; i < docs.size();) {
			Object ent = docs.getObject(i, "ab80id");
			StringBuilder nfs = new StringBuilder();
			java.math.BigDecimal bruto = java.math.BigDecimal.ZERO;
			for (; i < docs.size() && ent.equals(docs.getObject(i, "ab80id")); i++) {
				java.math.BigDecimal v = new java.math.BigDecimal(docs.getObject(i, "valor").toString());
				bruto = bruto.add(v);
				nfs.append("<nfs>");
				ESocialEventos.elemento(nfs, "serie", texto(docs.getObject(i, "ea01serie")));
				ESocialEventos.elemento(nfs, "nrDocto", texto(docs.getObject(i, "ea01num")));
				ESocialEventos.elemento(nfs, "dtEmisNF", ESocialEventos.data((Date) docs.getObject(i, "ea01dtemis")));
				ESocialEventos.elemento(nfs, "vlrBruto", v.toPlainString());
				nfs.append("</nfs>");
			}
			corpo.append("<ideProdutor>");
			ESocialEventos.elemento(corpo, "nrInscProd", texto(docs.getObject(i - 1, "aa80ni")));
			ESocialEventos.elemento(corpo, "vlrBruto", bruto.toPlainString());
			corpo.append(nfs).append("</ideProdutor>");
		}
		return corpo.toString();
	}

	private static java.util.Calendar inicioDoMes(Date d) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(d);
		c.set(java.util.Calendar.DAY_OF_MONTH, 1);
		c.set(java.util.Calendar.HOUR_OF_DAY, 0); c.set(java.util.Calendar.MINUTE, 0); c.set(java.util.Calendar.SECOND, 0); c.set(java.util.Calendar.MILLISECOND, 0);
		return c;
	}

	private static String texto(Object o) {
		return o == null ? null : o.toString();
	}
}

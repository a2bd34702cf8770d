// Stand-in for the core library's SCF0603BO: conciliates the treasury items (Da112) and posts each one (or each group of equal accounts) to the accounting lot or entries file.
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.sgc.Eb04;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;

public class SCF0603BO extends ProcessoMultitec {

	/**
	 * Marks the items conciliated on the date and posts their values: the debit and credit accounts by the option of each side (0 not posted,
	 * 1 the entity's account (Ab801), 2 the bearer account's (Da102 of the sequence given), 3 the fixed account given, 4 the nature's (Ab401
	 * of the sequence given)), the other way round for an item of money out (da11dc 1); the history the entry's (0) or the standard one (1), composed with the item's document and the entity's short (comporHistorico 0) or full name. With a lot the postings go to it (Eb071) and their total is added to its value, without one
	 * straight to the entries (Eb04, through Eb04BO.gravarLancamento, with their accounts' balances). Grouping sums the items of equal accounts into one posting.
	 */
	public void conciliarLctosContabilizando(List<Long> da112ids, Integer debOpc, Integer seqDeb, Ab21 ctaDeb, Integer credOpc, Integer seqCred, Ab21 ctaCred, Integer histOpc,
			Ab23 ab23, Date dataConc, Eb07 lote, boolean agrupar, int comporHistorico) throws Exception {
		if (dataConc == null) throw new ValidacaoException("Necessário informar a data de conciliação.");
		if (da112ids == null || da112ids.isEmpty()) throw new ValidacaoException("Nenhum lançamento selecionado para conciliar.");
		ConsultaSQL sql = new ConsultaSQL();
		ListResultSet rs = sql.consultar("SELECT da112id, da112valor, da112num, da112dtemis, ab15nome, aa80na, aa80nome, da11id, da11hist, da11ctac, da11ent, da11data, da11dc"
				+ " FROM Da112 INNER JOIN Da11 ON da11id = Da112.da11 LEFT JOIN Ab15 ON ab15id = Da112.ab15 LEFT JOIN Ab80 ON ab80id = da11ent LEFT JOIN Aa80 ON aa80id = Ab80.ab80ent"
				+ " WHERE da112id IN (:ids) ORDER BY da112id", "ids", da112ids);
		LinkedHashMap<String, Object[]> postagens = new LinkedHashMap<>();
		for (int i = 0; i < rs.size(); i++) {
			Long deb = conta(sql, opc(debOpc), seqDeb, ctaDeb, rs, i);
			Long cred = conta(sql, opc(credOpc), seqCred, ctaCred, rs, i);
			if (Integer.valueOf(1).equals(rs.getInteger(i, "da11dc"))) {
				Long t = deb;
				deb = cred;
				cred = t;
			}
			Decimal valor = rs.getDecimal(i, "da112valor");
			String hist = opc(histOpc) == 1 && ab23 != null ? sam.util.MetodosDiversos.montarHistorico(ab23.getAb23redacao(), rs.getString(i, "ab15nome"), rs.getInteger(i, "da112num"),
					null, rs.getDate(i, "da112dtemis"), rs.getString(i, comporHistorico == 0 ? "aa80na" : "aa80nome"), null, null, null, null) : rs.getString(i, "da11hist");
			if ((deb != null || cred != null) && valor != null && valor.signum() > 0) {
				String chave = agrupar ? deb + "/" + cred : "id" + rs.getLong(i, "da112id");
				Object[] p = postagens.get(chave);
				if (p == null) postagens.put(chave, new Object[] {deb, cred, valor, hist, rs.getInteger(i, "da112num")});
				else p[2] = ((Decimal) p[2]).sum(valor);
			}
		}
		sam.dao.scf.Da112DAO dao = RootDAO.factory.getDa112DAO();
		dao.beginTransaction();
		try {
			sql.executar("UPDATE Da112 SET da112conc = 1, da112dtconc = :data WHERE da112id IN (:ids)", "data", dataConc, "ids", da112ids);
			if (!postagens.isEmpty() && lote != null && lote.getEb07id() == null) new sam.business.sgc.Eb07BO().gravarLoteContabil(lote, false, false);
			Decimal total = new Decimal(0);
			for (Object[] p : postagens.values()) {
				Ab21 d = p[0] == null ? null : RootDAO.factory.getAb21DAO().get((Long) p[0]);
				Ab21 c = p[1] == null ? null : RootDAO.factory.getAb21DAO().get((Long) p[1]);
				if (lote != null) {
					Eb071 e = new Eb071();
					e.setEb07(lote);
					e.setEb071data(dataConc);
					e.setAb21ByEb071ctadeb(d);
					e.setAb21ByEb071ctacred(c);
					e.setEb071valor((Decimal) p[2]);
					e.setEb071historico((String) p[3]);
					e.setEb071docnum(agrupar ? null : (Integer) p[4]);
					e.setEb071ctacc(0);
					new sam.business.sgc.Eb07BO().gravarLancamentoContabil(e, false, false);
					total = total.sum((Decimal) p[2]);
				} else {
					Eb04 e = new Eb04();
					e.comporEntidade((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Eb04.class), null, dataConc, d, c, 0, (Decimal) p[2], (String) p[3], 0, 0, 0, null, null,
							agrupar ? null : (Integer) p[4], null, null, null, null, 0, null, null, 0);
					ProcessoMultitec.factory.getEb04BO().gravarLancamento(e, false, null);
				}
			}
			if (lote != null) sam.business.sgc.Lotes.somaValor(lote, total);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	private static int opc(Integer o) {
		return o == null ? 0 : o.intValue();
	}

	/** The account id of the option for the item of row i. */
	private static Long conta(ConsultaSQL sql, int opc, Integer seq, Ab21 fixa, ListResultSet rs, int i) {
		switch (opc) {
		case 1:
			return id(sql.valorDe("SELECT ab21 FROM Ab801 WHERE ab80 = :ent AND ab21 IS NOT NULL ORDER BY ab801id LIMIT 1", "ent", rs.getLong(i, "da11ent")));
		case 2:
			return id(sql.valorDe("SELECT ab21 FROM Da102 WHERE da102 = :cta AND (:seq = 0 OR da102seq = :seq) ORDER BY da102seq LIMIT 1", "cta", rs.getLong(i, "da11ctac"), "seq",
					seq == null ? 0 : seq));
		case 3:
			return fixa == null ? null : fixa.getAb21id();
		case 4:
			return id(sql.valorDe("SELECT Ab401.ab21 FROM Ab401 INNER JOIN Da1111 ON Da1111.ab40 = Ab401.ab401 INNER JOIN Da111 ON da111id = Da1111.da111"
					+ " WHERE Da111.da11 = :lct AND (:seq = 0 OR ab401seq = :seq) ORDER BY da1111id LIMIT 1", "lct", rs.getLong(i, "da11id"), "seq", seq == null ? 0 : seq));
		default:
			return null;
		}
	}

	private static Long id(Object o) {
		return o == null ? null : ((Number) o).longValue();
	}
}

// Stand-in for the core library's business object SGC0504BO (accounting): marks as conciliated (or not) the accounting entries that the conciliation screen (SGC0504) found matching.
package sam.business.sgc;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb04;

public class SGC0504BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	private static String empresa() {
		return RootDAO.getWherePadrao("AND", Eb04.class, "Eb04", null);
	}

	/** Sets the debit side (eb04concdeb) of the entries that debit the account, and the credit side of those that credit it, within the where given. */
	private void marcar(boolean conciliar, Long ab21id, String where, Object... nomeValor) {
		int v = conciliar ? 1 : 0;
		List<Object> p = new ArrayList<Object>(Arrays.asList(nomeValor));
		p.add("cta");
		p.add(ab21id);
		p.add("v");
		p.add(v);
		sql.executar("UPDATE Eb04 SET eb04concdeb = :v WHERE eb04ctadeb = :cta AND " + where + empresa(), p.toArray());
		sql.executar("UPDATE Eb04 SET eb04conccred = :v WHERE eb04ctacred = :cta AND " + where + empresa(), p.toArray());
	}

	private static Date fimDoMes(Date data) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);
		return c.getTime();
	}

	/** Conciliates (or not) the entries of the accounts (Ab21 ids) up to the end of the month of the date. */
	public void conciliarLancamentos(boolean conciliar, Date mesAno, List<Long> ab21ids) throws Exception {
		if (ab21ids == null) return;
		Date fim = fimDoMes(mesAno);
		for (Long id : ab21ids) {
			verificaCancelamento();
			if (id != null) marcar(conciliar, id, "eb04data <= CAST(:fim AS timestamp)", "fim", fim);
		}
	}

	/** Conciliates (or not) the entries up to the date of the accounting accounts of the bank accounts (Da10 ids; their Da102 accounts). */
	public void conciliarContasCCor(boolean conciliar, Date data, List<Long> da10ids) throws Exception {
		if (da10ids == null) return;
		String dono = ConsultaSQL.colunaDono(sam.vo.scf.Da10.class, sam.vo.scf.Da102.class);
		for (Long da10id : da10ids) {
			verificaCancelamento();
			sam.types.ListResultSet contas = sql.consultar("SELECT DISTINCT ab21 FROM Da102 WHERE " + dono + " = :conta AND ab21 IS NOT NULL", "conta", da10id);
			for (int i = 0; i < contas.size(); i++) marcar(conciliar, contas.getLong(i, "ab21"), "eb04data <= CAST(:fim AS timestamp)", "fim", data);
		}
	}

	/** Conciliates (or not) the entries up to the date of each account (key) with the entity (value, eb04docent). */
	public void conciliarLancamentoFinanc(boolean conciliar, Date data, Map<Long, Long> contasEntidades) throws Exception {
		if (contasEntidades == null) return;
		for (Map.Entry<Long, Long> e : contasEntidades.entrySet()) {
			verificaCancelamento();
			if (e.getKey() == null || e.getValue() == null) continue;
			marcar(conciliar, e.getKey(), "eb04data <= CAST(:fim AS timestamp) AND eb04docent = :ent", "fim", data, "ent", e.getValue());
		}
	}

	/** Conciliates (or not) the entries of the period on the accounts of the range. */
	public void conciliarLancamentosFiscal(boolean conciliar, Date ini, Date fim, ParametrosWhere whereAb21) throws Exception {
		List<Object> p = new ArrayList<Object>();
		p.add("ini");
		p.add(ini);
		p.add("fim");
		p.add(fim);
		String contas = "";
		if (whereAb21 != null && whereAb21.getWhere() != null && whereAb21.getWhere().trim().length() > 0) {
			contas = " AND (" + whereAb21.getWhere() + ")";
			for (Map.Entry<String, Object> e : whereAb21.getParametros().entrySet()) {
				p.add(e.getKey());
				p.add(e.getValue());
			}
		}
		sam.types.ListResultSet rs = sql.consultar("SELECT ab21id FROM Ab21 WHERE 1 = 1" + contas, p.toArray());
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			marcar(conciliar, rs.getLong(i, "ab21id"), "eb04data >= CAST(:ini AS timestamp) AND eb04data <= CAST(:fim AS timestamp)", "ini", ini, "fim", fim);
		}
	}
}

// Stand-in for the core library's SGT1011BO: the ICMS ST assessment of the digital fiscal bookkeeping (Ed26), one per state, a plain stand-in of the legal rules: the retention is the ICMS ST of the month's exit book entries (Ea04) of the state, the returns that of its entry book entries, the adjustments (Ed261) count by the 4th character of their code (0-1 debits, 2-3 credits, 4 deductions, 5 extra debits), the previous month's carried-over credit of the state is brought forward; adjustments by document are not kept (0).
package sam.business.sgt;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa60;
import sam.vo.sgt.Ed26;
import sam.vo.sgt.Ed261;
import sam.vo.srf.Ea01;

public class SGT1011BO extends ProcessoMultitec {

	private static final String FROM = " FROM Ea04 INNER JOIN Ea01 ON ea01id = Ea04.ea01 WHERE ea04data >= CAST(:ini AS timestamp) AND ea04data <= CAST(:fim AS timestamp) AND ";

	/** Assesses every state with ICMS ST in the month's book entries: each state's assessment of the month is created or recomputed and saved. */
	public void apurarICMS_ST_ByAllUFs(Date referencia) throws Exception {
		Date[] p = periodo(referencia);
		ListResultSet ufs = new ConsultaSQL().consultar("SELECT DISTINCT Ea04.aa60 AS uf" + FROM + UtilDAO.whereEmpresa(Ea01.class, "Ea01")
				+ " AND Ea04.aa60 IS NOT NULL AND COALESCE(ea04icmsst, 0) <> 0 ORDER BY Ea04.aa60", "ini", p[0], "fim", p[1], "empresa", RootDAO.idEmpresa(Ea01.class));
		if (ufs.size() == 0) throw new ValidacaoException("Não há lançamentos com ICMS ST no período.");
		RootDAO<Ed26> dao = RootDAO.factory.getEd26DAO();
		for (int i = 0; i < ufs.size(); i++) {
			verificaCancelamento();
			Aa60 uf = new ConsultaSQL().unicoDe(Aa60.class, "WHERE aa60id = :id", "id", ((Number) ufs.getObject(i, "uf")).longValue());
			setMensagem("Apurando ICMS ST de " + uf.getAa60uf());
			Ed26 ed26 = new ConsultaSQL().unicoDe(Ed26.class, "WHERE ed26ano = :ano AND ed26mes = :mes AND ed26uf = :uf" + RootDAO.getWherePadrao(" AND", Ed26.class, null),
					"ano", ano(p[0]), "mes", mes(p[0]), "uf", uf.getAa60id());
			if (ed26 == null) {
				ed26 = new Ed26();
				ed26.setAa60(uf);
				ed26.setEd26ano(ano(p[0]));
				ed26.setEd26mes(mes(p[0]));
				ed26.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed26.getNomeEmpCentralizadora()));
			}
			apurarICMS_ST_ByUF(referencia, uf, ed26);
			dao.saveOrUpdate(ed26);
		}
	}

	/** Computes the month's assessment of the state into ed26. */
	public void apurarICMS_ST_ByUF(Date referencia, Aa60 uf, Ed26 ed26) throws Exception {
		if (uf == null) throw new ValidacaoException("Necessário informar a UF.");
		Date[] p = periodo(referencia);
		ed26.setEd26retencao(icmsst(1, p, uf));
		ed26.setEd26devolucao(icmsst(0, p, uf));
		ed26.setEd26outrosdeb(new Decimal(0));
		ed26.setEd26outroscred(new Decimal(0));
		ed26.setEd26ressarcimento(new Decimal(0));
		Ed26 anterior = new ConsultaSQL().unicoDe(Ed26.class, "WHERE ed26uf = :uf AND (ed26ano * 100 + ed26mes) < :atual" + RootDAO.getWherePadrao(" AND", Ed26.class, null)
				+ " ORDER BY ed26ano DESC, ed26mes DESC", "uf", uf.getAa60id(), "atual", ano(p[0]) * 100 + mes(p[0]));
		ed26.setEd26credant(anterior == null || anterior.getEd26saldocredor() == null ? new Decimal(0) : anterior.getEd26saldocredor());
		recalcularAjustesICMSST(ed26);
	}

	/** Sums the adjustments (Ed261) of ed26 by kind and recomputes its balances. */
	public void recalcularAjustesICMSST(Ed26 ed26) throws Exception {
		if (ed26 == null) throw new ValidacaoException("Necessário apurar o ICMS ST antes de recalcular os ajustes.");
		Decimal[] a = new Decimal[6];
		for (int i = 0; i < a.length; i++) a[i] = new Decimal(0);
		if (ed26.getEd261s() != null) {
			for (Ed261 e : ed26.getEd261s()) {
				String codigo = e == null || e.getAb19() == null ? null : e.getAb19().getAb19codigo();
				if (codigo == null || codigo.length() < 4 || e.getEd261valor() == null) continue;
				int tipo = codigo.charAt(3) - '0';
				if (tipo >= 0 && tipo < a.length) a[tipo] = a[tipo].sum(e.getEd261valor());
			}
		}
		ed26.setEd26ajustesdeb(a[0].sum(a[1]));
		ed26.setEd26ajustescred(a[2].sum(a[3]));
		ed26.setEd26deducoes(a[4]);
		ed26.setEd26extra(a[5]);
		Decimal saldo = nz(ed26.getEd26retencao()).sum(nz(ed26.getEd26outrosdeb())).sum(nz(ed26.getEd26ajustesdeb()))
				.subtract(nz(ed26.getEd26credant()).sum(nz(ed26.getEd26devolucao())).sum(nz(ed26.getEd26ressarcimento())).sum(nz(ed26.getEd26outroscred()))
						.sum(nz(ed26.getEd26ajustescred())));
		ed26.setEd26saldo(saldo.compareTo(0) >= 0 ? saldo : new Decimal(0));
		ed26.setEd26saldocredor(saldo.compareTo(0) < 0 ? saldo.abs() : new Decimal(0));
		ed26.setEd26saldodevedor(ed26.getEd26saldo().subtract(a[4]));
	}

	private static Decimal icmsst(int oper, Date[] p, Aa60 uf) {
		ListResultSet rs = new ConsultaSQL().consultar("SELECT sum(ea04icmsst) AS v" + FROM + "ea01oper = :oper AND Ea04.aa60 = :uf AND " + UtilDAO.whereEmpresa(Ea01.class, "Ea01"),
				"ini", p[0], "fim", p[1], "oper", oper, "uf", uf.getAa60id(), "empresa", RootDAO.idEmpresa(Ea01.class));
		Object v = rs.size() == 0 ? null : rs.getObject(0, "v");
		return v == null ? new Decimal(0) : new Decimal(new java.math.BigDecimal(v.toString()));
	}

	private static Decimal nz(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	private static Date[] periodo(Date referencia) {
		if (referencia == null) throw new ValidacaoException("Necessário informar a referência.");
		Calendar c = new GregorianCalendar();
		c.setTime(referencia);
		return new Date[] {new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1).getTime(), new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 0).getTime()};
	}

	private static int ano(Date d) {
		Calendar c = new GregorianCalendar();
		c.setTime(d);
		return c.get(Calendar.YEAR);
	}

	private static int mes(Date d) {
		Calendar c = new GregorianCalendar();
		c.setTime(d);
		return c.get(Calendar.MONTH) + 1;
	}
}

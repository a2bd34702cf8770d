// Stand-in for the core library's SGT1013BO: the ICMS rate-difference (DIFAL) and poverty-fund (FCP) assessment of the digital fiscal bookkeeping (Ed28), one per state, a plain stand-in of the legal rules: the DIFAL of a book entry (Ea04) of the state is its ICMS base times the state's internal rate (Aa60) less the entry's rate, when positive (debits from the month's exits, credits from its entries); no FCP rate is registered, so FCP debits and credits are 0; the adjustments (Ed281) count by their code (3rd character 3 FCP, else DIFAL; 4th: 0-1 debits, 2-3 credits, 4 deductions, 5 extra debits); the previous month's carried-over credits of the state are brought forward.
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
import sam.vo.sgt.Ed28;
import sam.vo.sgt.Ed281;
import sam.vo.srf.Ea01;

public class SGT1013BO extends ProcessoMultitec {

	private static final String FROM = " FROM Ea04 INNER JOIN Ea01 ON ea01id = Ea04.ea01 INNER JOIN Aa60 ON aa60id = Ea04.aa60"
			+ " WHERE ea04data >= CAST(:ini AS timestamp) AND ea04data <= CAST(:fim AS timestamp) AND ";
	private static final String DIFAL = "GREATEST(COALESCE(ea04bcicms, 0) * (COALESCE(aa60txicminterna, 0) - COALESCE(ea04txicms, 0)) / 100, 0)";

	/** Assesses every state with DIFAL in the month's book entries: each state's assessment of the month is created or recomputed and saved. */
	public void apurarICMS_ST_ByAllUFs(Date referencia) throws Exception {
		Date[] p = periodo(referencia);
		ListResultSet ufs = new ConsultaSQL().consultar("SELECT DISTINCT aa60id AS uf" + FROM + UtilDAO.whereEmpresa(Ea01.class, "Ea01") + " AND " + DIFAL + " > 0 ORDER BY aa60id",
				"ini", p[0], "fim", p[1], "empresa", RootDAO.idEmpresa(Ea01.class));
		if (ufs.size() == 0) throw new ValidacaoException("Não há lançamentos com diferencial de alíquota no período.");
		RootDAO<Ed28> dao = RootDAO.factory.getEd28DAO();
		for (int i = 0; i < ufs.size(); i++) {
			verificaCancelamento();
			Aa60 uf = new ConsultaSQL().unicoDe(Aa60.class, "WHERE aa60id = :id", "id", ((Number) ufs.getObject(i, "uf")).longValue());
			setMensagem("Apurando ICMS DIFAL de " + uf.getAa60uf());
			Ed28 ed28 = new ConsultaSQL().unicoDe(Ed28.class, "WHERE ed28ano = :ano AND ed28mes = :mes AND ed28uf = :uf" + RootDAO.getWherePadrao(" AND", Ed28.class, null),
					"ano", campo(p[0], Calendar.YEAR), "mes", campo(p[0], Calendar.MONTH) + 1, "uf", uf.getAa60id());
			if (ed28 == null) {
				ed28 = new Ed28();
				ed28.setAa60(uf);
				ed28.setEd28ano(campo(p[0], Calendar.YEAR));
				ed28.setEd28mes(campo(p[0], Calendar.MONTH) + 1);
				ed28.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed28.getNomeEmpCentralizadora()));
			}
			apurarICMS_ST_ByUF(referencia, uf, ed28);
			dao.saveOrUpdate(ed28);
		}
	}

	/** Computes the month's assessment of the state into ed28. */
	public void apurarICMS_ST_ByUF(Date referencia, Aa60 uf, Ed28 ed28) throws Exception {
		if (uf == null) throw new ValidacaoException("Necessário informar a UF.");
		Date[] p = periodo(referencia);
		ed28.setEd28debdifal(difal(1, p, uf));
		ed28.setEd28creddifal(difal(0, p, uf));
		ed28.setEd28debfcp(new Decimal(0));
		ed28.setEd28credfcp(new Decimal(0));
		int atual = campo(p[0], Calendar.YEAR) * 100 + campo(p[0], Calendar.MONTH) + 1;
		Ed28 anterior = new ConsultaSQL().unicoDe(Ed28.class, "WHERE ed28uf = :uf AND (ed28ano * 100 + ed28mes) < :atual" + RootDAO.getWherePadrao(" AND", Ed28.class, null)
				+ " ORDER BY ed28ano DESC, ed28mes DESC", "uf", uf.getAa60id(), "atual", atual);
		ed28.setEd28sdocredantdifal(anterior == null ? new Decimal(0) : nz(anterior.getEd28sdocreddifal()));
		ed28.setEd28sdocredantfcp(anterior == null ? new Decimal(0) : nz(anterior.getEd28sdocredfcp()));
		recalcularAjustesICMSDif_Fcp(ed28);
	}

	/** Sums the adjustments (Ed281) of ed28 by kind and recomputes its balances. */
	public void recalcularAjustesICMSDif_Fcp(Ed28 ed28) throws Exception {
		if (ed28 == null) throw new ValidacaoException("Necessário apurar o ICMS DIFAL antes de recalcular os ajustes.");
		Decimal[][] a = new Decimal[2][6];
		for (Decimal[] l : a) for (int i = 0; i < l.length; i++) l[i] = new Decimal(0);
		if (ed28.getEd281s() != null) {
			for (Ed281 e : ed28.getEd281s()) {
				String codigo = e == null || e.getAb19() == null ? null : e.getAb19().getAb19codigo();
				if (codigo == null || codigo.length() < 4 || e.getEd281valor() == null) continue;
				int tipo = codigo.charAt(3) - '0';
				if (tipo >= 0 && tipo < 6) a[codigo.charAt(2) == '3' ? 1 : 0][tipo] = a[codigo.charAt(2) == '3' ? 1 : 0][tipo].sum(e.getEd281valor());
			}
		}
		ed28.setEd28ajudebdifal(a[0][0].sum(a[0][1]));
		ed28.setEd28ajucreddifal(a[0][2].sum(a[0][3]));
		ed28.setEd28deducoesdifal(a[0][4]);
		ed28.setEd28extradifal(a[0][5]);
		ed28.setEd28ajudebfcp(a[1][0].sum(a[1][1]));
		ed28.setEd28ajucredfcp(a[1][2].sum(a[1][3]));
		ed28.setEd28deducoesfcp(a[1][4]);
		ed28.setEd28extrafcp(a[1][5]);
		Decimal saldo = nz(ed28.getEd28debdifal()).sum(ed28.getEd28ajudebdifal())
				.subtract(nz(ed28.getEd28sdocredantdifal()).sum(nz(ed28.getEd28creddifal())).sum(ed28.getEd28ajucreddifal()));
		ed28.setEd28sdodevdifal(saldo.compareTo(0) >= 0 ? saldo : new Decimal(0));
		ed28.setEd28vlrrecoldifal(ed28.getEd28sdodevdifal().subtract(a[0][4]));
		ed28.setEd28sdocreddifal(saldo.compareTo(0) < 0 ? saldo.abs() : new Decimal(0));
		Decimal fcp = nz(ed28.getEd28debfcp()).sum(ed28.getEd28ajudebfcp())
				.subtract(nz(ed28.getEd28sdocredantfcp()).sum(nz(ed28.getEd28credfcp())).sum(ed28.getEd28ajucredfcp()));
		ed28.setEd28sdodevfcp(fcp.compareTo(0) >= 0 ? fcp : new Decimal(0));
		ed28.setEd28vlrrecolfcp(ed28.getEd28sdodevfcp().subtract(a[1][4]));
		ed28.setEd28sdocredfcp(fcp.compareTo(0) < 0 ? fcp.abs() : new Decimal(0));
	}

	private static Decimal difal(int oper, Date[] p, Aa60 uf) {
		ListResultSet rs = new ConsultaSQL().consultar("SELECT sum(" + DIFAL + ") AS v" + FROM + "ea01oper = :oper AND aa60id = :uf AND " + UtilDAO.whereEmpresa(Ea01.class, "Ea01"),
				"ini", p[0], "fim", p[1], "oper", oper, "uf", uf.getAa60id(), "empresa", RootDAO.idEmpresa(Ea01.class));
		Object v = rs.size() == 0 ? null : rs.getObject(0, "v");
		return v == null ? new Decimal(0) : new Decimal(new java.math.BigDecimal(v.toString())).round(2);
	}

	private static Decimal nz(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	private static Date[] periodo(Date referencia) {
		if (referencia == null) throw new ValidacaoException("Necessário informar a referência.");
		return new Date[] {new GregorianCalendar(campo(referencia, Calendar.YEAR), campo(referencia, Calendar.MONTH), 1).getTime(),
				new GregorianCalendar(campo(referencia, Calendar.YEAR), campo(referencia, Calendar.MONTH) + 1, 0).getTime()};
	}

	private static int campo(Date d, int campo) {
		Calendar c = new GregorianCalendar();
		c.setTime(d);
		return c.get(campo);
	}
}

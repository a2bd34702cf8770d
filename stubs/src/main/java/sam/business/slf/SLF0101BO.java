// Stand-in for the core library's SLF0101BO: the ICMS/IPI assessment (Ee01), a plain stand-in of the tax rules: the tax of the period's exit book entries (Ea04) is the debit, that of its entry book entries the credit, and the credit balance of the previous assessment of the same type (and state) is carried over.
package sam.business.slf;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.slf.Ee01;

public class SLF0101BO extends ProcessoMultitec {

	/**
	 * Assesses the type (legend ee01tipo: 0 ICMS, 1 IPI, 2 ICMS ST by state, 3 ICMS of incentivised items, 4 ICMS of the other items) in the month of
	 * dataRef (for IPI, apuracao 1-3 is a ten-day period of it). ee01 null: a new assessment is returned; for ICMS ST without a state one assessment per
	 * state of the period's entries is saved. Otherwise the tax debits, credits and the previous credit balance of ee01 are set.
	 */
	public Ee01 apurarICMS(Integer tipo, Date dataRef, Integer apuracao, Aa60 aa60, Ee01 ee01) throws Exception {
		if (tipo == null) throw new ValidacaoException("Necessário informar o tipo.");
		if (dataRef == null) throw new ValidacaoException("Necessário informar o mês/ano.");
		Calendar c = new GregorianCalendar();
		c.setTime(dataRef);
		int mes = c.get(Calendar.MONTH) + 1, ano = c.get(Calendar.YEAR);
		int periodo = tipo == 1 && apuracao != null ? apuracao : 0;
		if (tipo == 2 && ee01 == null && aa60 == null) {
			RootDAO<Ee01> dao = new RootDAO<Ee01>(Ee01.class) {
			};
			ListResultSet ufs = UtilSLF.consulta("SELECT DISTINCT aa60id" + UtilSLF.FROM_LANCAMENTOS, UtilSLF.whereLancamentos(0, inicio(ano, mes, 0), fim(ano, mes, 0)),
					"AND aa60id IS NOT NULL ORDER BY aa60id");
			Ee01 ultimo = null;
			for (int i = 0; i < ufs.size(); i++) {
				Aa60 uf = new ConsultaSQL().unicoDe(Aa60.class, "WHERE aa60id = :id", "id", ((Number) ufs.getObject(i, "aa60id")).longValue());
				Ee01 e = new ConsultaSQL().unicoDe(Ee01.class, "WHERE ee01tipo = 2 AND ee01ano = :ano AND ee01mes = :mes AND ee01apuracao = 0 AND ee01uf = :uf"
						+ RootDAO.getWherePadrao(" AND", Ee01.class, null), "ano", ano, "mes", mes, "uf", uf.getAa60id());
				if (e == null) e = novo(tipo, ano, mes, 0, uf);
				calcular(e, tipo, ano, mes, 0, uf);
				dao.saveOrUpdate(e);
				ultimo = e;
			}
			return ultimo;
		}
		if (ee01 == null) ee01 = novo(tipo, ano, mes, periodo, aa60);
		calcular(ee01, tipo, ano, mes, periodo, aa60);
		return ee01;
	}

	private Ee01 novo(int tipo, int ano, int mes, int periodo, Aa60 aa60) {
		Ee01 e = new Ee01();
		e.setEe01tipo(tipo);
		e.setEe01ano(ano);
		e.setEe01mes(mes);
		e.setEe01apuracao(periodo);
		e.setAa60(aa60);
		e.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(e.getNomeEmpCentralizadora()));
		for (String campo : new String[] {"outrosdeb", "estcred", "outroscred", "estdeb", "deducoes"}) {
			try {
				Ee01.class.getMethod("setEe01" + campo, Decimal.class).invoke(e, new Decimal(0));
			} catch (ReflectiveOperationException ex) {
				throw new IllegalStateException(ex);
			}
		}
		return e;
	}

	private static void calcular(Ee01 e, int tipo, int ano, int mes, int periodo, Aa60 aa60) {
		Date ini = inicio(ano, mes, periodo), fim = fim(ano, mes, periodo);
		e.setEe01debimp(imposto(1, tipo, ini, fim, aa60));
		e.setEe01credimp(imposto(0, tipo, ini, fim, aa60));
		// the credit balance of the latest earlier assessment of the type (and state)
		Ee01 ant = new ConsultaSQL().unicoDe(Ee01.class, "WHERE ee01tipo = :tipo AND (ee01ano * 100 + ee01mes) * 10 + ee01apuracao < :atual"
				+ (tipo == 2 && aa60 != null ? " AND ee01uf = " + aa60.getAa60id().longValue() : "") + RootDAO.getWherePadrao(" AND", Ee01.class, null)
				+ " ORDER BY ee01ano DESC, ee01mes DESC, ee01apuracao DESC", "tipo", tipo, "atual", (ano * 100 + mes) * 10 + periodo);
		Decimal credant = new Decimal(0);
		if (ant != null) {
			Decimal debitos = SLF1101BO.nz(ant.getEe01debimp()).sum(SLF1101BO.nz(ant.getEe01outrosdeb())).sum(SLF1101BO.nz(ant.getEe01estcred()));
			Decimal creditos = SLF1101BO.nz(ant.getEe01credimp()).sum(SLF1101BO.nz(ant.getEe01outroscred())).sum(SLF1101BO.nz(ant.getEe01estdeb()))
					.sum(SLF1101BO.nz(ant.getEe01credant()));
			if (creditos.compareTo(debitos) > 0) credant = creditos.subtract(debitos);
		}
		e.setEe01credant(credant);
	}

	/** The tax of the type on the book entries (or, types 3 and 4, their items) of the operation (0 entries, 1 exits) in the period. */
	private static Decimal imposto(int oper, int tipo, Date ini, Date fim, Aa60 aa60) {
		ListResultSet rs;
		if (tipo == 3 || tipo == 4) {
			rs = UtilSLF.consulta("SELECT sum(ea041icms) AS imposto" + UtilSLF.FROM_ITENS, UtilSLF.whereLancamentos(oper, ini, fim,
					new ParametrosWhere(tipo == 3 ? "ea011incentivo = 1" : "(ea011incentivo IS NULL OR ea011incentivo <> 1)")), "");
		} else {
			String coluna = tipo == 1 ? "ea04ipi" : tipo == 2 ? "ea04icmsst" : "ea04icms";
			ParametrosWhere uf = tipo == 2 && aa60 != null ? new ParametrosWhere("aa60id = :uf", "uf", aa60.getAa60id()) : null;
			rs = UtilSLF.consulta("SELECT sum(" + coluna + ") AS imposto" + UtilSLF.FROM_LANCAMENTOS, UtilSLF.whereLancamentos(oper, ini, fim, uf), "");
		}
		return SLF1101BO.dec(rs.size() == 0 ? null : rs.getObject(0, "imposto"));
	}

	/** The assessment (legend ee01apuracao): 0 the month, 1 days 1-10, 2 days 11-20, 3 day 21 to the month's end. */
	private static Date inicio(int ano, int mes, int periodo) {
		return new GregorianCalendar(ano, mes - 1, periodo <= 1 ? 1 : (periodo - 1) * 10 + 1).getTime();
	}

	private static Date fim(int ano, int mes, int periodo) {
		return periodo == 1 || periodo == 2 ? new GregorianCalendar(ano, mes - 1, periodo * 10).getTime() : new GregorianCalendar(ano, mes, 0).getTime();
	}
}

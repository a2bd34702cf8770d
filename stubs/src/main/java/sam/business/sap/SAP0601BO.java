// Plain stand-in for the core library's BO of SAP0601 (monthly depreciation of the fixed assets, straight line from the registered rates, no legal depreciation rules, and its posting to the accounting module).
package sam.business.sap;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab21;
import sam.vo.sap.Ec02;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec031;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;

public class SAP0601BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * Depreciates each month of refInicial-refFinal, which must follow the last posted month (Ec02): every asset of the company
	 * immobilized by the month's end and not written off in it or before (none from the write-off's month on, as SAP0401's result counts
	 * it) gets that month's depreciation (Ec031), straight line from its
	 * registered rate: fiscal = value (ec03va) x rate (ec03txdepr) / 100 / 12 from the month of ec03dtimob, corporate = ec03vas x
	 * ec03txdeprs / 100 / 12 (the fiscal value and rate when empty or 0, as SAP0103 shows them) from the month of ec03dtimobs, each up to what is left of its value. The fiscal
	 * depreciation is posted into the lot on dtLctos, debit the depreciation account (ec01ctadd) and credit the accumulated
	 * depreciation account (ec01ctada) of the asset's classification in the month (Ec032), one entry per asset or, when agrupar, per
	 * classification and month; history from hpDepreciacao with $6 the classification's name. The corporate difference (corporate minus
	 * fiscal depreciation) is posted beside it with the history hpDeprSocietaria: a gain debit ec01ctaddg and credit ec01ctadag, a loss
	 * debit ec01ctadap and credit ec01ctaddp. Each month is recorded as posted (Ec02).
	 */
	public void contabilizarDepreciacao(Date refInicial, Date refFinal, Eb07 lote, String nomeLote, Date dtLote, Date dtLctos, String hpDepreciacao,
			String hpDeprSocietaria, Date docData, String docNome, Integer docNum, String docSerie, String docEmit, boolean agrupar) throws Exception {
		if (refInicial == null || refFinal == null) throw new ValidacaoException("Necessário informar o período de referência.");
		int mIni = SAPUtil.numMeses(refInicial), mFim = SAPUtil.numMeses(refFinal);
		if (mIni > mFim) throw new ValidacaoException("O mês de referência inicial é maior que o final.");
		Integer ultimo = RootDAO.factory.getEc02DAO().findNumMesesDaUltimaContabilizacao();
		if (ultimo != null && ultimo > 0 && mIni <= ultimo) {
			throw new ValidacaoException("O período informado já foi contabilizado. Último mês contabilizado: " + mes(ultimo) + ".");
		}
		if (dtLctos == null) throw new ValidacaoException("Necessário informar a data dos lançamentos.");
		if (lote == null) throw new ValidacaoException("Necessário informar o nome do lote.");
		sam.business.sgc.Eb07BO eb07bo = ProcessoMultitec.factory.getEb07BO();
		String dono = ConsultaSQL.colunaDono(Ec03.class, Ec031.class);
		sql.beginTransaction();
		try {
			if (lote.getEb07id() == null) eb07bo.gravarLoteContabil(lote, false, false);
			Decimal totalLote = dec(lote.getEb07valor());
			for (int m = mIni; m <= mFim; m++) {
				int ano = (m - 1) / 12, mes = (m - 1) % 12 + 1;
				Date fim = new GregorianCalendar(ano, mes, 1).getTime();
				setMensagem("Depreciando " + mes(m));
				ListResultSet bens = sql.consultar("SELECT ec03id, ab25codigo, ab25nome, ec03va, ec03txdepr, ec03dtimob, ec03vas, ec03txdeprs, ec03dtimobs, "
						+ "ec01nome, ec01ctadd, ec01ctada, ec01ctaddg, ec01ctadag, ec01ctaddp, ec01ctadap, (SELECT COALESCE(SUM(ec031dd), 0) FROM Ec031 WHERE Ec031." + dono + " = ec03id AND ec031ano * 12 + ec031mes < :sapnm) AS acum, "
						+ "(SELECT COALESCE(SUM(ec031dds), 0) FROM Ec031 WHERE Ec031." + dono + " = ec03id AND ec031ano * 12 + ec031mes < :sapnm) AS acums "
						+ "FROM Ec03 INNER JOIN Ab25 ON ab25id = ec03bem " + SAPUtil.joinClassificacao() + "WHERE " + SAPUtil.whereEmpresaEc03()
						+ " AND ec03dtimob < CAST(:fim AS timestamp) AND (ab25baixa IS NULL OR ab25baixa >= CAST(:fim AS timestamp)) ORDER BY ec01nome, ab25codigo",
						"sapnm", m, "fim", fim);
				Map<String, Object[]> grupos = new LinkedHashMap<>();
				for (int i = 0; i < bens.size(); i++) {
					Decimal dd = parcela(bens.getDecimal(i, "ec03va"), bens.getDecimal(i, "ec03txdepr"), bens.getDecimal(i, "acum"));
					Date dtimobs = bens.getDate(i, "ec03dtimobs");
					Decimal txs = ou(bens.getDecimal(i, "ec03txdeprs"), bens.getDecimal(i, "ec03txdepr"));
					Decimal dds = dtimobs != null && !dtimobs.before(fim) ? new Decimal(0)
							: parcela(ou(bens.getDecimal(i, "ec03vas"), bens.getDecimal(i, "ec03va")), txs, bens.getDecimal(i, "acums"));
					if (dd.signum() == 0 && dds.signum() == 0) continue;
					Long ec03id = bens.getLong(i, "ec03id");
					sql.executar("DELETE FROM Ec031 WHERE " + dono + " = :id AND ec031ano = :ano AND ec031mes = :mes", "id", ec03id, "ano", ano, "mes", mes);
					sql.executar("INSERT INTO Ec031 (ec031id, " + dono + ", ec031ano, ec031mes, ec031dd, ec031dds) VALUES (nextval('ec_sequence'), :id, :ano, :mes, :dd, :dds)",
							"id", ec03id, "ano", ano, "mes", mes, "dd", dd, "dds", dds);
					String hp = hpDepreciacao == null ? "Depreciação $6 " + mes(m) : hpDepreciacao;
					if (dd.signum() != 0) somar(grupos, agrupar, bens, i, "ec01ctadd", "ec01ctada", dd, hp);
					Decimal dif = dds.subtract(dd);
					hp = hpDeprSocietaria == null ? "Depreciação societária $6 " + mes(m) : hpDeprSocietaria;
					if (dif.signum() > 0) somar(grupos, agrupar, bens, i, "ec01ctaddg", "ec01ctadag", dif, hp);
					if (dif.signum() < 0) somar(grupos, agrupar, bens, i, "ec01ctadap", "ec01ctaddp", new Decimal(dif.abs()), hp);
				}
				for (Object[] g : grupos.values()) {
					Eb071 e = new Eb071();
					e.setEb07(lote);
					e.setEb071data(dtLctos);
					e.setAb21ByEb071ctadeb(RootDAO.factory.getAb21DAO().get((Long) g[0]));
					e.setAb21ByEb071ctacred(RootDAO.factory.getAb21DAO().get((Long) g[1]));
					e.setEb071valor((Decimal) g[2]);
					e.setEb071ctacc(0);
					e.setEb071historico(((String) g[4]).replace("$6", g[3] == null ? "" : (String) g[3]).trim());
					e.setEb071docnome(docNome);
					e.setEb071docnum(docNum);
					e.setEb071docser(docSerie);
					e.setEb071docdata(docData);
					e.setEb071docemit(docEmit);
					eb07bo.gravarLancamentoContabil(e, false, false);
					totalLote = totalLote.sum((Decimal) g[2]);
				}
				Ec02 ec02 = new Ec02();
				ec02.setAa65((Aa65) RootDAO.empresaDaSessao(Ec02.class));
				ec02.setEc02ano(ano);
				ec02.setEc02mes(mes);
				ec02.setEc02data(dtLctos);
				ec02.setEc02lote(lote.getEb07lote());
				sql.saveOrUpdate(ec02);
			}
			SAP0302BO.totalDoLote(sql, lote, totalLote);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Adds the value to the entry of the asset (or, when agrupar, of its classification) on the accounts of the columns deb and cred with the history hp. */
	private static void somar(Map<String, Object[]> grupos, boolean agrupar, ListResultSet bens, int i, String deb, String cred, Decimal valor, String hp) {
		Long d = bens.getLong(i, deb), c = bens.getLong(i, cred);
		if (d == null || c == null) throw new ValidacaoException("A classificação do bem " + bens.getString(i, "ab25codigo") + " não tem as contas de depreciação.");
		String chave = (agrupar ? bens.getString(i, "ec01nome") : bens.getLong(i, "ec03id")) + "|" + d + "|" + c + "|" + hp;
		Object[] g = grupos.get(chave);
		if (g == null) grupos.put(chave, g = new Object[] {d, c, new Decimal(0), bens.getString(i, "ec01nome"), hp});
		g[2] = ((Decimal) g[2]).sum(valor);
	}

	/** A month's straight-line depreciation of the value at the yearly rate, up to what is left after the accumulated amount; 0 without value or rate. */
	private static Decimal parcela(Decimal valor, Decimal taxa, Decimal acumulado) {
		if (valor == null || taxa == null || valor.signum() <= 0 || taxa.signum() <= 0) return new Decimal(0);
		Decimal resto = valor.subtract(dec(acumulado));
		if (resto.signum() <= 0) return new Decimal(0);
		Decimal p = valor.multiply(taxa).divide(new Decimal(1200), 2);
		return p.compareTo(resto) > 0 ? resto : p;
	}

	/** The corporate value v, or the fiscal one when v is empty or 0 (SAP0103 saves its disabled corporate fields as 0). */
	private static Decimal ou(Decimal v, Decimal fiscal) {
		return v == null || v.signum() == 0 ? fiscal : v;
	}

	private static Decimal dec(Object o) {
		return o == null ? new Decimal(0) : o instanceof Decimal ? (Decimal) o : new Decimal(o.toString());
	}

	private static String mes(int numMeses) {
		Calendar c = new GregorianCalendar((numMeses - 1) / 12, (numMeses - 1) % 12, 1);
		return new SimpleDateFormat("MM/yyyy").format(c.getTime());
	}
}
